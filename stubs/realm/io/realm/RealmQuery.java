/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * A query on the objects of one model class: conditions on field values joined by AND, or() starting an
 * alternative; then a sort and a limit. A field name that the class lacks is refused, as Realm does.
 */
public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> alternatives = new ArrayList<>();
    private Predicate<Object> current;
    private Field sortField;
    private Sort sortOrder;
    private long limit = -1;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    /** A condition on the value of a field. */
    private RealmQuery<E> on(String fieldName, Predicate<Object> test) {
        // Realm also accepts a dotted path into linked objects, but only a direct field of clazz
        // is found here, so such a path is refused with IllegalArgumentException.
        Field field = RealmStore.field(clazz, fieldName);
        Predicate<Object> condition = object -> test.test(RealmStore.get(field, object));
        current = current == null ? condition : current.and(condition);
        return this;
    }

    private static String fold(Object value, Case casing) {
        // Case folding here lowercases any Unicode text with Locale.ROOT, while Realm's
        // case-insensitive matching covers only Latin characters.
        return casing == Case.INSENSITIVE ? value.toString().toLowerCase(Locale.ROOT) : value.toString();
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // The field's type is not checked against the argument. Realm throws on a type mismatch,
        // but this stub only compares through RealmStore.sameValue, so an Integer simply never
        // matches a String field.
        return on(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return on(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return on(fieldName, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return on(fieldName, v -> v != null && fold(v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> or() {
        if (current == null) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        alternatives.add(current);
        current = null;
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortField = RealmStore.field(clazz, fieldName);
        if (RealmList.class.isAssignableFrom(sortField.getType())) {
            throw new IllegalArgumentException("Cannot sort on the list field " + fieldName);
        }
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    /** Live results: they run the query again after each change of the store. */
    public RealmResults<E> findAll() {
        List<Predicate<Object>> all = new ArrayList<>(alternatives);
        if (current != null) {
            all.add(current);
        }
        Field field = sortField;
        Sort order = sortOrder;
        long max = limit;
        return new RealmResults<>(store, () -> {
            List<E> rows = new ArrayList<>();
            for (E object : store.table(clazz)) {
                if (all.isEmpty() || all.stream().anyMatch(condition -> condition.test(object))) {
                    rows.add(object);
                }
            }
            if (field != null) {
                rows.sort((a, b) -> (order == Sort.DESCENDING ? -1 : 1)
                        * compare(RealmStore.get(field, a), RealmStore.get(field, b)));
            }
            return max >= 0 && rows.size() > max ? new ArrayList<>(rows.subList(0, (int) max)) : rows;
        });
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** Nulls first, then numbers, strings, booleans and dates in their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (RealmStore.isIntegral(a) && RealmStore.isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
