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
    private final Class<E> clazz;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long seen;

    RealmResults(RealmStore store, Class<E> clazz, Supplier<List<E>> query) {
        this.store = store;
        this.clazz = clazz;
        this.query = query;
    }

    private List<E> rows() {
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

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    /** A query within these results. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, () -> new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(rows());
        store.delete(all);
        return !all.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        store.checkInTransaction();
        if (isEmpty()) {
            return false;
        }
        store.delete(java.util.Collections.singletonList(get(0)));
        return true;
    }

    public boolean deleteLastFromRealm() {
        store.checkInTransaction();
        if (isEmpty()) {
            return false;
        }
        store.delete(java.util.Collections.singletonList(get(size() - 1)));
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isManaged() {
        return true;
    }
}
