/*
 * Stand-in for Realm Java's io.realm.internal (5.11-6.x), COMPILE-ONLY: the generated proxies in
 * src/main/java/io/realm call it, but the in-memory store (io.realm.RealmStore) never creates managed
 * proxies, so none of this runs; each call throws.
 */
package io.realm.internal;

/**
 * Declares only part of Realm's Row methods; its one implementation here, UncheckedRow, throws on
 * every call.
 */
public interface Row {
    Table getTable();

    long getIndex();

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    double getDouble(long columnIndex);

    String getString(long columnIndex);

    long getLink(long columnIndex);

    boolean isNullLink(long columnIndex);

    OsList getModelList(long columnIndex);

    boolean isNull(long columnIndex);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setDouble(long columnIndex, double value);

    void setString(long columnIndex, String value);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);

    void setNull(long columnIndex);
}
