/*
 * Stand-in for Realm Java's io.realm.internal (5.11-6.x), COMPILE-ONLY: the generated proxies in
 * src/main/java/io/realm call it, but the in-memory store (io.realm.RealmStore) never creates managed
 * proxies, so none of this runs; each call throws.
 */
package io.realm.internal;

public class OsList {
    public OsList(UncheckedRow row, long columnIndex) {
        throw CompileOnly.error();
    }

    public long size() {
        throw CompileOnly.error();
    }

    public void setRow(long pos, long targetRowIndex) {
        throw CompileOnly.error();
    }

    public void addRow(long targetRowIndex) {
        throw CompileOnly.error();
    }

    public void removeAll() {
        throw CompileOnly.error();
    }
}
