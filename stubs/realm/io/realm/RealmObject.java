/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import java.util.Collections;

/**
 * Base of the app's models. An object that the store holds is managed: it is the stored row itself, so
 * its setters change the store (inside a transaction, as with Realm's managed objects).
 */
public abstract class RealmObject implements RealmModel {
    /** The store holding this object; null while unmanaged. Transient, so Gson and the store skip it. */
    transient RealmStore realmStore;
    /** Set when the store deleted this object. */
    transient boolean realmDeleted;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(Collections.singletonList(object));
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.storeOf(object) != null
                || object instanceof RealmObject && ((RealmObject) object).realmDeleted;
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !(object instanceof RealmObject && ((RealmObject) object).realmDeleted);
    }
}
