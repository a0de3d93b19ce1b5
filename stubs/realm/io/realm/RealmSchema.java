/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.CompileOnly;

import java.util.LinkedHashSet;
import java.util.Set;

/** The classes a store holds objects of, by their Realm name (the simple class name). */
public class RealmSchema {
    final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        for (Class<?> clazz : store.classes()) {
            if (clazz.getSimpleName().equals(className)) {
                return new RealmObjectSchema(clazz);
            }
        }
        return null;
    }

    public boolean contains(String className) {
        return get(className) != null;
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (Class<?> clazz : store.classes()) {
            all.add(new RealmObjectSchema(clazz));
        }
        return all;
    }

    /** Compile-only: what the generated proxies call; the store never creates managed proxies. */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw CompileOnly.error();
    }
}
