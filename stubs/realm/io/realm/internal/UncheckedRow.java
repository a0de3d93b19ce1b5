/*
 * Stand-in for Realm Java's io.realm.internal (5.11-6.x), COMPILE-ONLY: the generated proxies in
 * src/main/java/io/realm call it, but the in-memory store (io.realm.RealmStore) never creates managed
 * proxies, so none of this runs; each call throws.
 */
package io.realm.internal;

/**
 * Every Row method throws CompileOnly.error() where Realm's UncheckedRow reads or writes a native
 * row, so a proxy holding one fails on its first field access.
 */
public class UncheckedRow implements Row {
    @Override
    public Table getTable() {
        throw CompileOnly.error();
    }

    @Override
    public long getIndex() {
        throw CompileOnly.error();
    }

    @Override
    public long getLong(long columnIndex) {
        throw CompileOnly.error();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        throw CompileOnly.error();
    }

    @Override
    public double getDouble(long columnIndex) {
        throw CompileOnly.error();
    }

    @Override
    public String getString(long columnIndex) {
        throw CompileOnly.error();
    }

    @Override
    public long getLink(long columnIndex) {
        throw CompileOnly.error();
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        throw CompileOnly.error();
    }

    @Override
    public OsList getModelList(long columnIndex) {
        throw CompileOnly.error();
    }

    @Override
    public boolean isNull(long columnIndex) {
        throw CompileOnly.error();
    }

    @Override
    public void setLong(long columnIndex, long value) {
        throw CompileOnly.error();
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        throw CompileOnly.error();
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        throw CompileOnly.error();
    }

    @Override
    public void setString(long columnIndex, String value) {
        throw CompileOnly.error();
    }

    @Override
    public void setLink(long columnIndex, long value) {
        throw CompileOnly.error();
    }

    @Override
    public void nullifyLink(long columnIndex) {
        throw CompileOnly.error();
    }

    @Override
    public void setNull(long columnIndex) {
        throw CompileOnly.error();
    }
}
