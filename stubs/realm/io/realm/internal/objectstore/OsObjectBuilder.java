/*
 * Stand-in for Realm Java's io.realm.internal (5.11-6.x), COMPILE-ONLY: the generated proxies in
 * src/main/java/io/realm call it, but the in-memory store (io.realm.RealmStore) never creates managed
 * proxies, so none of this runs; each call throws.
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.CompileOnly;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Set;

/**
 * Even the constructor throws CompileOnly.error(), so no builder is ever made; Realm's
 * OsObjectBuilder gathers column values and then creates or updates a native row.
 */
public class OsObjectBuilder {
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        throw CompileOnly.error();
    }

    public void addInteger(long columnIndex, Integer value) {
        throw CompileOnly.error();
    }

    public void addInteger(long columnIndex, Long value) {
        throw CompileOnly.error();
    }

    public void addString(long columnIndex, String value) {
        throw CompileOnly.error();
    }

    public void addBoolean(long columnIndex, Boolean value) {
        throw CompileOnly.error();
    }

    public void addDouble(long columnIndex, Double value) {
        throw CompileOnly.error();
    }

    public void addNull(long columnIndex) {
        throw CompileOnly.error();
    }

    public void addObject(long columnIndex, RealmModel value) {
        throw CompileOnly.error();
    }

    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        throw CompileOnly.error();
    }

    public UncheckedRow createNewObject() {
        throw CompileOnly.error();
    }

    public void updateExistingObject() {
        throw CompileOnly.error();
    }
}
