/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.CompileOnly;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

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

    public String getPath() {
        return configuration.getPath();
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

    // ---- compile-only: what the generated proxies call; the store never creates managed proxies ----

    static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    public RealmSchema getSchema() {
        throw CompileOnly.error();
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw CompileOnly.error();
    }

    static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }

    /** What a proxy's constructor reads: the realm and row it is bound to. */
    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        Row getRow() {
            return row;
        }

        ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        List<String> getExcludeFields() {
            return excludeFields;
        }

        void clear() {
            set(null, null, null, false, null);
        }
    }

    /**
     * Only a closed instance is refused here; Realm also throws IllegalStateException when an
     * instance is used from a thread other than the one that opened it, a check this stub never
     * makes although it records threadId.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
