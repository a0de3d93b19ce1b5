/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import io.realm.internal.CompileOnly;
import io.realm.internal.OsList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list field of a model. Unmanaged it is a plain list; a managed one (a field of a stored object) copies
 * the unmanaged objects added to it into the store, as Realm does (by primary key when the class has one).
 */
public class RealmList<E> extends ArrayList<E> {
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /** Compile-only: a managed proxy's list; the store never creates managed proxies. */
    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw CompileOnly.error();
    }

    public boolean isManaged() {
        return store != null;
    }

    private E managed(E object) {
        if (store == null) {
            return object;
        }
        store.checkInTransaction();
        store.changed();
        Map<Object, Object> copies = new HashMap<>();
        return store.copyIn(object, object != null && RealmStore.primaryKey(object.getClass()) != null, copies);
    }

    private List<E> managed(Collection<? extends E> objects) {
        List<E> result = new ArrayList<>(objects.size());
        for (E object : objects) {
            result.add(managed(object));
        }
        return result;
    }

    @Override
    public boolean add(E object) {
        return super.add(managed(object));
    }

    @Override
    public void add(int index, E object) {
        super.add(index, managed(object));
    }

    @Override
    public E set(int index, E object) {
        return super.set(index, managed(object));
    }

    @Override
    public boolean addAll(Collection<? extends E> objects) {
        return super.addAll(managed(objects));
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> objects) {
        return super.addAll(index, managed(objects));
    }

    @Override
    public E remove(int index) {
        changed();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object object) {
        changed();
        return super.remove(object);
    }

    @Override
    public void clear() {
        changed();
        super.clear();
    }

    private void changed() {
        if (store != null) {
            store.checkInTransaction();
            store.changed();
        }
    }

    @SuppressWarnings("unchecked")
    void addRaw(Object object) {
        super.add((E) object);
    }

    void removeRaw(Map<Object, Boolean> gone) {
        super.removeIf(gone::containsKey);
    }

    @SuppressWarnings("unchecked")
    void setContent(List<Object> content) {
        super.clear();
        super.addAll((Collection<? extends E>) content);
    }
}
