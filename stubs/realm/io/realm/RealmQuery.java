/*
 * Stand-in for Realm Java (io.realm, 5.11-6.x API): Realm's native library is Android-only, so an in-memory
 * store keeps, queries, updates and deletes the app's model objects by reflection on their fields.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A query on the objects of one model class (or on a RealmResults). Conditions are joined by AND, or()
 * starts an alternative, beginGroup()/endGroup() nest, not() negates the next condition or group. A field
 * name may follow links with dots ("rank.title"); through a list it matches when any element matches.
 */
public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1;

    RealmQuery(RealmStore store, Class<E> clazz, Supplier<List<E>> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    private static final class Group {
        final List<Predicate<Object>> alternatives = new ArrayList<>();
        Predicate<Object> current;
        boolean negateNext;

        Predicate<Object> predicate() {
            List<Predicate<Object>> all = new ArrayList<>(alternatives);
            if (current != null) {
                all.add(current);
            }
            return object -> {
                for (Predicate<Object> alternative : all) {
                    if (alternative.test(object)) {
                        return true;
                    }
                }
                return all.isEmpty();
            };
        }
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        Group group = groups.peek();
        if (group.negateNext) {
            condition = condition.negate();
            group.negateNext = false;
        }
        group.current = group.current == null ? condition : group.current.and(condition);
        return this;
    }

    /** A condition on the values found at a field path. */
    private RealmQuery<E> on(String fieldPath, Predicate<Object> test) {
        checkPath(fieldPath);
        String[] path = fieldPath.split("\\.");
        return add(object -> {
            for (Object value : values(object, path, 0)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private void checkPath(String fieldPath) {
        Class<?> type = clazz;
        for (String name : fieldPath.split("\\.")) {
            if (!RealmModel.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException("Invalid query: '" + fieldPath + "' does not lead through links.");
            }
            type = RealmStore.linkedClass(RealmStore.field(type, name));
        }
    }

    private static List<Object> values(Object object, String[] path, int index) {
        if (index == path.length) {
            return Collections.singletonList(object);
        }
        if (object == null) {
            return Collections.singletonList(null);
        }
        Object value = RealmStore.get(RealmStore.field(object.getClass(), path[index]), object);
        if (value instanceof RealmList && index + 1 < path.length) {
            List<Object> found = new ArrayList<>();
            for (Object item : (RealmList<?>) value) {
                found.addAll(values(item, path, index + 1));
            }
            return found;
        }
        return values(value, path, index + 1);
    }

    private static boolean equal(Object value, Object wanted, Case casing) {
        if (casing == Case.INSENSITIVE && value instanceof String && wanted instanceof String) {
            return ((String) value).equalsIgnoreCase((String) wanted);
        }
        return RealmStore.sameValue(value, wanted);
    }

    private static String fold(Object value, Case casing) {
        return casing == Case.INSENSITIVE ? value.toString().toLowerCase(Locale.ROOT) : value.toString();
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return on(fieldName, v -> equal(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return on(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return on(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return on(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return on(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return on(fieldName, v -> Arrays.stream(values).anyMatch(w -> equal(v, w, Case.SENSITIVE)));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return on(fieldName, v -> Arrays.stream(values).anyMatch(w -> equal(v, w, Case.SENSITIVE)));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return on(fieldName, v -> Arrays.stream(values).anyMatch(w -> equal(v, w, Case.SENSITIVE)));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return on(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return on(fieldName, v -> v != null);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return on(fieldName, v -> v != null && fold(v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return on(fieldName, v -> v != null && fold(v, casing).startsWith(fold(value, casing)));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return on(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return on(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return on(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return on(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return on(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return on(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return on(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return on(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return on(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return on(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> or() {
        Group group = groups.peek();
        if (group.current == null) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        group.alternatives.add(group.current);
        group.current = null;
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new UnsupportedOperationException("endGroup() without beginGroup()");
        }
        return add(groups.pop().predicate());
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            checkPath(fieldNames[i]);
            sortFields.add(fieldNames[i]);
            this.sortOrders.add(sortOrders[i]);
        }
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
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Predicate<Object> filter = groups.peek().predicate();
        List<String> fields = new ArrayList<>(sortFields);
        List<Sort> orders = new ArrayList<>(sortOrders);
        long max = limit;
        return new RealmResults<>(store, clazz, () -> {
            List<E> rows = new ArrayList<>();
            for (E object : source.get()) {
                if (filter.test(object)) {
                    rows.add(object);
                }
            }
            if (!fields.isEmpty()) {
                rows.sort(comparator(fields, orders));
            }
            return max >= 0 && rows.size() > max ? new ArrayList<>(rows.subList(0, (int) max)) : rows;
        });
    }

    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private static Comparator<Object> comparator(List<String> fields, List<Sort> orders) {
        Comparator<Object> result = null;
        for (int i = 0; i < fields.size(); i++) {
            String[] path = fields.get(i).split("\\.");
            Comparator<Object> next = (a, b) -> compare(values(a, path, 0).get(0), values(b, path, 0).get(0));
            if (orders.get(i) == Sort.DESCENDING) {
                next = next.reversed();
            }
            result = result == null ? next : result.thenComparing(next);
        }
        return result;
    }

    /** Nulls first, then numbers, strings, booleans and dates in their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (RealmStore.isIntegral(a) && RealmStore.isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Cannot compare " + a.getClass().getSimpleName() + " values with "
                + b.getClass().getSimpleName() + " values.");
    }
}
