/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

/** Flags of copyToRealm/copyToRealmOrUpdate; the store needs none of them. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
