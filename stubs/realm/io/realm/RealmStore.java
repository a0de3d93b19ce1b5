/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One Realm "file": the objects of each model class, held in this process only, keyed by the
 * configuration's path. The objects it holds are the managed objects the app gets back (their
 * setters write straight into the store, as a managed proxy's would); copies go in and out.
 * A write transaction holds the store's lock; cancelling it puts back every field and row.
 */
final class RealmStore {
    private static final Map<String, RealmStore> FILES = new HashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

    final String path;
    long schemaVersion;
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    /** Moves on every change, so that RealmResults know to run their query again. */
    private long version;
    private Map<Class<?>, List<RealmModel>> savedTables;
    private Map<Object, Object[]> savedValues;
    private Map<RealmList<?>, List<Object>> savedLists;

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    /** Opens the store at the configuration's path, migrating it when it was kept at a lower schema version. */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        String path = configuration.getPath();
        long newVersion = configuration.getSchemaVersion();
        RealmStore store = FILES.get(path);
        if (store == null) {
            store = new RealmStore(path, newVersion);
            FILES.put(path, store);
            return store;
        }
        // Only the version numbers decide here. Realm also compares the model classes with the
        // kept schema, but in this stub a changed class at an unchanged version opens without any
        // migration.
        long oldVersion = store.schemaVersion;
        if (newVersion < oldVersion) {
            throw new IllegalArgumentException(String.format(
                    "Provided schema version %d is less than last set version %d.", newVersion, oldVersion));
        }
        if (newVersion > oldVersion) {
            if (configuration.getMigration() == null) {
                throw new RealmMigrationNeededException(path, String.format(
                        "Migration is required: schema version %d was kept, %d is asked for and no migration is set.",
                        oldVersion, newVersion));
            }
            DynamicRealm realm = new DynamicRealm(configuration, store);
            realm.beginTransaction();
            try {
                configuration.getMigration().migrate(realm, oldVersion, newVersion);
                realm.commitTransaction();
            } catch (RuntimeException | Error e) {
                realm.cancelTransaction();
                throw e;
            }
            store.schemaVersion = newVersion;
        }
        return store;
    }

    // ---- model classes, read by reflection ----

    /** The persisted fields: not static, transient or @Ignore, from the model class up to RealmObject. */
    static Field[] fields(Class<?> clazz) {
        Field[] cached = FIELDS.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        // Superclass fields are gathered too, each class's fields placed ahead of its subclass's,
        // although Realm itself lets no model class extend another model class.
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                field.setAccessible(true);
                own.add(field);
            }
            fields.addAll(0, own);
        }
        Field[] result = fields.toArray(new Field[0]);
        FIELDS.put(clazz, result);
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(String.format(
                "Invalid field name: '%s' is not a field of class '%s'.", name, clazz.getSimpleName()));
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field, e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field, e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("A model class needs a no-argument constructor: " + clazz.getName(), e);
        }
    }

    static RealmStore storeOf(Object object) {
        return object instanceof RealmObject ? ((RealmObject) object).realmStore : null;
    }

    private void own(Object object, RealmStore store) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = store;
            ((RealmObject) object).realmDeleted = store == null;
        }
    }

    /** Primary keys match when equal, whatever the boxed number type. */
    static boolean sameValue(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue()) == 0;
        }
        return a.equals(b);
    }

    static boolean isIntegral(Object number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }

    // ---- transactions ----

    void lock() {
        // Nothing here ties objects to a thread, whereas Realm throws IllegalStateException when a
        // managed object or a Realm is used from a thread other than its own.
        lock.lock();
    }

    void unlock() {
        lock.unlock();
    }

    long version() {
        return version;
    }

    boolean inTransaction() {
        return lock.isHeldByCurrentThread() && savedTables != null;
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        lock.lock();
        savedTables = new HashMap<>();
        savedValues = new IdentityHashMap<>();
        savedLists = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            Field[] fields = fields(table.getKey());
            for (RealmModel object : table.getValue()) {
                Object[] values = new Object[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    values[i] = get(fields[i], object);
                    if (values[i] instanceof RealmList) {
                        savedLists.put((RealmList<?>) values[i], new ArrayList<>((RealmList<?>) values[i]));
                    }
                }
                savedValues.put(object, values);
            }
        }
    }

    void commit() {
        checkInTransaction();
        savedTables = null;
        savedValues = null;
        savedLists = null;
        version++;
        lock.unlock();
    }

    /** Puts back the rows and field values that the transaction found. */
    void cancel() {
        checkInTransaction();
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                own(object, null);
            }
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmModel>> table : savedTables.entrySet()) {
            tables.put(table.getKey(), table.getValue());
            Field[] fields = fields(table.getKey());
            for (RealmModel object : table.getValue()) {
                own(object, this);
                Object[] values = savedValues.get(object);
                for (int i = 0; i < fields.length; i++) {
                    set(fields[i], object, values[i]);
                }
            }
        }
        for (Map.Entry<RealmList<?>, List<Object>> list : savedLists.entrySet()) {
            list.getKey().setContent(list.getValue());
        }
        savedTables = null;
        savedValues = null;
        savedLists = null;
        version++;
        lock.unlock();
    }

    void changed() {
        version++;
    }

    // ---- rows ----

    @SuppressWarnings("unchecked")
    <E> List<E> table(Class<E> clazz) {
        // Queries hand out these very instances, so two lookups of one row give the same object
        // (==), where Realm gives a new proxy each time.
        List<RealmModel> table = tables.get(clazz);
        return table == null ? Collections.emptyList() : (List<E>) table;
    }

    private void add(Class<?> clazz, RealmModel object) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        // Rows stay in insertion order, and removeIf in delete keeps the rest in order. Realm
        // promises no order for unsorted results, so code that passes here may lean on an order
        // Realm does not guarantee.
        table.add(object);
        own(object, this);
        changed();
    }

    private RealmModel findByKey(Class<?> clazz, Field key, Object value) {
        for (Object object : table(clazz)) {
            if (sameValue(get(key, object), value)) {
                return (RealmModel) object;
            }
        }
        return null;
    }

    /**
     * Copies an unmanaged object (and the objects it links) into the store. An object whose primary key
     * the store holds already is overwritten when update is set, else refused; objects of classes
     * without a primary key are always added.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, boolean update, Map<Object, Object> copies) {
        if (!(object instanceof RealmModel)) {
            return object;
        }
        RealmStore owner = storeOf(object);
        if (owner == this) {
            return object;
        }
        if (owner != null) {
            throw new IllegalArgumentException("Objects of another Realm file cannot be copied into " + path);
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        checkInTransaction();
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        RealmModel target = null;
        // A class without @PrimaryKey gets a new row even when update is set, where Realm's
        // copyToRealmOrUpdate would throw IllegalArgumentException for such a class.
        if (key != null) {
            Object value = get(key, object);
            target = findByKey(clazz, key, value);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException(
                        "Primary key value already exists: " + value + " (" + clazz.getSimpleName() + ")");
            }
        }
        boolean added = target == null;
        if (added) {
            target = (RealmModel) newInstance(clazz);
        }
        copies.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = copyIn(value, update, copies);
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                value = managedList(value == null ? Collections.emptyList() : (List<?>) value, update, copies);
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            set(field, target, value);
        }
        if (added) {
            add(clazz, target);
        } else {
            changed();
        }
        return (E) target;
    }

    private RealmList<Object> managedList(List<?> items, boolean update, Map<Object, Object> copies) {
        RealmList<Object> list = new RealmList<>();
        for (Object item : items) {
            list.addRaw(copyIn(item, update, copies));
        }
        list.store = this;
        return list;
    }

    /** Deep unmanaged copy of a managed object, for copyFromRealm. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, Map<Object, Object> copies) {
        if (!(object instanceof RealmModel)) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<?> clazz = object.getClass();
        Object copy = newInstance(clazz);
        copies.put(object, copy);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = copyOut(value, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.addRaw(copyOut(item, copies));
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, copy, value);
        }
        return (E) copy;
    }

    /** Removes the objects and every link and list entry that points at them. */
    void delete(Collection<?> objects) {
        checkInTransaction();
        if (objects.isEmpty()) {
            return;
        }
        Map<Object, Boolean> gone = new IdentityHashMap<>();
        for (Object object : objects) {
            if (storeOf(object) != this) {
                throw new IllegalStateException("The object is not held by this Realm (deleted, or never copied in).");
            }
            gone.put(object, Boolean.TRUE);
        }
        for (List<RealmModel> table : tables.values()) {
            table.removeIf(gone::containsKey);
        }
        for (Object object : gone.keySet()) {
            own(object, null);
        }
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            for (Field field : fields(table.getKey())) {
                boolean list = RealmList.class.isAssignableFrom(field.getType());
                if (!list && !RealmModel.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                for (RealmModel object : table.getValue()) {
                    Object value = get(field, object);
                    if (list && value != null) {
                        ((RealmList<?>) value).removeRaw(gone);
                    } else if (value != null && gone.containsKey(value)) {
                        set(field, object, null);
                    }
                }
            }
        }
        changed();
    }

    void deleteAll() {
        checkInTransaction();
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                own(object, null);
            }
        }
        tables.clear();
        changed();
    }
}
