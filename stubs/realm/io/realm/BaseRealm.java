/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import java.io.Closeable;

/** What Realm and DynamicRealm share: the store they open, its transactions and the instance's life. */
public abstract class BaseRealm implements Closeable {
    final long threadId;
    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.store = store;
    }

    public abstract RealmSchema getSchema();

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.inTransaction();
    }

    /** Deletes every object of the store. */
    public void deleteAll() {
        checkIfValid();
        store.deleteAll();
    }

    public boolean isEmpty() {
        checkIfValid();
        for (Class<?> clazz : store.classes()) {
            if (!store.table(clazz).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** The schema version the store is kept at. */
    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            if (store.inTransaction()) {
                store.cancel();
            }
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
