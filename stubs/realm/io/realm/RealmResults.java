/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * The objects a query found, live: after a change of the store the query runs again. Iterating works on a
 * snapshot, so deleting the objects of a loop inside it is safe. The list itself cannot be changed.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long seen;

    RealmResults(RealmStore store, Supplier<List<E>> query) {
        this.store = store;
        this.query = query;
    }

    private List<E> rows() {
        // Readers take the store's lock, so a read waits while another thread's write transaction
        // is open, whereas Realm readers never wait on writers.
        store.lock();
        try {
            if (rows == null || seen != store.version()) {
                seen = store.version();
                rows = query.get();
            }
            return rows;
        } finally {
            store.unlock();
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }
}
