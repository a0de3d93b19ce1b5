/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

/** Handle of an asynchronous transaction; the store runs transactions at once, so it is already done. */
public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
