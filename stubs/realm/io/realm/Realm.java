/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.CompileOnly;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A store opened on this thread. getInstance gives the same instance on one thread until it is closed as
 * many times as it was got. Writes need a transaction; objects copied in come back managed.
 */
public class Realm extends BaseRealm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private int references = 1;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    /** Call once at start: the stores live under the context's files folder. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
        defaultConfiguration = new RealmConfiguration.Builder(applicationContext).build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.getPath());
        if (realm != null && !realm.isClosed()) {
            // Only the schema version is compared in this stub; Realm compares the whole
            // configuration and throws this same error on any difference, such as another
            // migration or file settings.
            if (realm.configuration.getSchemaVersion() != configuration.getSchemaVersion()) {
                throw new IllegalArgumentException(
                        "Configurations cannot be different if used to open the same file: " + configuration.getPath());
            }
            realm.references++;
            return realm;
        }
        realm = new Realm(configuration, RealmStore.open(configuration));
        open.put(configuration.getPath(), realm);
        return realm;
    }

    @Override
    public void close() {
        if (isClosed()) {
            return;
        }
        if (--references == 0) {
            super.close();
            OPEN.get().remove(getPath(), this);
        }
    }

    public interface Transaction {
        void execute(Realm realm);

    }

    /** Runs the transaction and commits it; when it throws, its changes are undone and the error is passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz);
    }

    /** Copies the object and what it links into the store; a primary key the store holds is refused. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false);
    }

    /** As copyToRealm, but an object whose primary key the store holds overwrites the one there. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkHasPrimaryKey(object);
        return copy(object, true);
    }

    /** As copyToRealmOrUpdate, also for classes without a primary key (those are added). */
    public void insertOrUpdate(RealmModel object) {
        copy(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copy(object, true);
        }
    }

    private <E> E copy(E object, boolean update) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
        return store.copyIn(object, update, new IdentityHashMap<>());
    }

    private static void checkHasPrimaryKey(Object object) {
        if (object != null && RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException(
                    "A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    /** An unmanaged deep copy of a managed object. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return RealmStore.copyOut(object, new IdentityHashMap<>());
    }

    /**
     * Unlike the single-object copyFromRealm above and unlike Realm, this makes no closed-instance
     * check and does not refuse unmanaged or deleted objects, so they go straight to copyOut.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(RealmStore.copyOut(object, done));
        }
        return copies;
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.checkInTransaction();
        store.delete(new ArrayList<>(store.table(clazz)));
    }

    // ---- compile-only: what the generated proxies call; the store never creates managed proxies ----

    Table getTable(Class<? extends RealmModel> clazz) {
        throw CompileOnly.error();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw CompileOnly.error();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        throw CompileOnly.error();
    }
}
