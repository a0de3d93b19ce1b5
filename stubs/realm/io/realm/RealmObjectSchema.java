/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

/** The persisted fields of one model class, read from the class. */
public class RealmObjectSchema {
    final Class<?> clazz;

    RealmObjectSchema(Class<?> clazz) {
        this.clazz = clazz;
    }

    public String getClassName() {
        return clazz.getSimpleName();
    }

    public Set<String> getFieldNames() {
        Set<String> names = new LinkedHashSet<>();
        for (Field field : RealmStore.fields(clazz)) {
            names.add(field.getName());
        }
        return names;
    }

    public boolean hasField(String fieldName) {
        return getFieldNames().contains(fieldName);
    }

    public boolean hasPrimaryKey() {
        return RealmStore.primaryKey(clazz) != null;
    }

    public String getPrimaryKey() {
        Field key = RealmStore.primaryKey(clazz);
        if (key == null) {
            throw new IllegalStateException(getClassName() + " does not have a primary key.");
        }
        return key.getName();
    }
}
