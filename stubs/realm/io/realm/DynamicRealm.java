/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

/** The Realm a migration gets: the store as it was kept, at its old schema version. */
public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }
}
