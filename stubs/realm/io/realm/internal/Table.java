/*
 * Stand-in for Realm Java's io.realm.internal (5.11-6.x), COMPILE-ONLY: the generated proxies in
 * src/main/java/io/realm call it, but the in-memory store (io.realm.RealmStore) never creates managed
 * proxies, so none of this runs; each call throws.
 */
package io.realm.internal;

/**
 * Every method throws CompileOnly.error() where Realm's Table works on a native table; only
 * NO_MATCH, -1, keeps the library's value.
 */
public class Table {
    public static final long NO_MATCH = -1;

    public String getName() {
        throw CompileOnly.error();
    }

    public long getNativePtr() {
        throw CompileOnly.error();
    }

    public UncheckedRow getUncheckedRow(long index) {
        throw CompileOnly.error();
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw CompileOnly.error();
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public long findFirstLong(long columnIndex, long value) {
        throw CompileOnly.error();
    }

    public long findFirstString(long columnIndex, String value) {
        throw CompileOnly.error();
    }

    public long findFirstNull(long columnIndex) {
        throw CompileOnly.error();
    }

    /**
     * In Realm this throws RealmPrimaryKeyConstraintException; here it throws CompileOnly's error
     * instead.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw CompileOnly.error();
    }

    /**
     * Realm declares the native* methods as JNI natives; here they are ordinary static methods
     * that throw.
     */
    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw CompileOnly.error();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw CompileOnly.error();
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        throw CompileOnly.error();
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        throw CompileOnly.error();
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        throw CompileOnly.error();
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        throw CompileOnly.error();
    }
}
