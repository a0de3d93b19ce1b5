/*
 * Stand-in for Realm Java's io.realm.internal (5.11-6.x), COMPILE-ONLY: the generated proxies in
 * src/main/java/io/realm call it, but the in-memory store (io.realm.RealmStore) never creates managed
 * proxies, so none of this runs; each call throws.
 */
package io.realm.internal;

/** The error every compile-only member throws. */
public final class CompileOnly {
    private CompileOnly() {
    }

    public static UnsupportedOperationException error() {
        return new UnsupportedOperationException(
                "Compile-only Realm internals: the in-memory store never creates managed proxies.");
    }
}
