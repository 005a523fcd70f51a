// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * A query over the rows of one class (or over earlier results). Conditions are joined by AND;
 * or() starts a new AND-list, so AND binds tighter than OR, and beginGroup/endGroup nest. A field
 * may be a path through links ("openActions.checkins.open"): a null link matches nothing and a
 * list of links matches if any element does. sort, distinct and limit apply in the order given.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmResults<E> base;
    /** Open groups, innermost first; a group is a list of AND-lists joined by OR. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<E>>> descriptors = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        groups.push(newGroup());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, String.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, Number.class, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, Number.class, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, Boolean.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, Number.class, v -> !same(v, value));
    }

    /** Matches a value equal to one of values; an empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return condition(fieldName, Number.class, v -> {
            for (Integer value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return condition(fieldName, Number.class, v -> v != null && Store.compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return condition(fieldName, Number.class, v -> v != null && Store.compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, Number.class, v -> v != null && Store.compare(v, value) <= 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subgroup required before calling 'endGroup()'");
        }
        return add(any(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        descriptors.add(sorter(clazz, fieldNames, sortOrders));
        return this;
    }

    /** Keeps the first row of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        Field[] path = Store.path(clazz, fieldName);
        descriptors.add(rows -> {
            Set<Object> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                if (seen.add(Store.key(Store.first(row, path)))) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        descriptors.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    public long count() {
        return results(descriptors).size();
    }

    /** Largest value of a number field (Long for whole numbers, else Double); null with no values. */
    public Number max(String fieldName) {
        Field[] path = path(fieldName, Number.class);
        Object max = null;
        for (E row : results(Collections.emptyList())) {
            for (Object value : Store.values(row, path)) {
                if (value != null && (max == null || Store.compare(value, max) > 0)) {
                    max = value;
                }
            }
        }
        if (max == null) {
            return null;
        }
        // A float field gives a Double here, unlike Realm, which gives a Float for float fields.
        return Store.isIntegral(max.getClass()) ? (Number) ((Number) max).longValue() : (Number) ((Number) max).doubleValue();
    }

    public RealmResults<E> findAll() {
        return results(descriptors);
    }

    public E findFirst() {
        List<E> rows = results(descriptors);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * As in Realm: needs a thread with a Looper, and returns results not loaded yet (empty,
     * isLoaded() false); they load when the Looper runs, which calls their change listeners.
     */
    public RealmResults<E> findAllAsync() {
        checkLooper();
        return findAll().loadLater();
    }

    /**
     * As in Realm: returns an object not loaded yet, whose isValid() is false. Once findAllAsync's
     * results have loaded it stands for their first row (RealmObject.freeze gives that row; its own
     * fields stay unset) or, when nothing matches, stays not valid. Its change listeners are first
     * called then.
     */
    @SuppressWarnings("unchecked")
    public E findFirstAsync() {
        RealmResults<E> results = findAllAsync();
        E object = (E) Store.placeholder(clazz);
        Store.firstOf(object, results);
        return object;
    }

    // ---- shared with RealmResults ----

    static <T> UnaryOperator<List<T>> sorter(Class<?> clazz, String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Field[][] paths = new Field[fieldNames.length][];
        for (int i = 0; i < fieldNames.length; i++) {
            paths[i] = Store.path(clazz, fieldNames[i]);
        }
        Comparator<T> comparator = (a, b) -> {
            for (int i = 0; i < paths.length; i++) {
                int order = Store.compare(Store.first(a, paths[i]), Store.first(b, paths[i]));
                if (order != 0) {
                    return sortOrders[i] == Sort.DESCENDING ? -order : order;
                }
            }
            return 0;
        };
        return rows -> {
            List<T> sorted = new ArrayList<>(rows);
            sorted.sort(comparator);
            return sorted;
        };
    }

    // ---- building ----

    private RealmResults<E> results(List<UnaryOperator<List<E>>> withDescriptors) {
        realm.checkIfValid();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing right-parenthesis, 'endGroup()' must be called");
        }
        List<List<Predicate<Object>>> root = new ArrayList<>();
        for (List<Predicate<Object>> andList : groups.peek()) {
            root.add(new ArrayList<>(andList));
        }
        return new RealmResults<>(realm, clazz, base, any(root), new ArrayList<>(withDescriptors));
    }

    private RealmQuery<E> condition(String fieldName, Class<?> argumentType, Predicate<Object> test) {
        Field[] path = path(fieldName, argumentType);
        return add(row -> {
            for (Object value : Store.values(row, path)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Resolves a field path and checks that its type fits the argument, as Realm does. */
    private Field[] path(String fieldName, Class<?> argumentType) {
        Field[] path = Store.path(clazz, fieldName);
        Class<?> type = path[path.length - 1].getType();
        boolean fits = argumentType == Number.class ? Store.isNumber(type)
                : argumentType == Boolean.class ? type == boolean.class || type == Boolean.class
                : type == argumentType;
        if (!fits) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' of type " + type.getSimpleName()
                    + " cannot be compared with a " + argumentType.getSimpleName() + ".");
        }
        return path;
    }

    private RealmQuery<E> add(Predicate<Object> predicate) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(predicate);
        return this;
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> any(List<List<Predicate<Object>>> group) {
        return row -> {
            for (List<Predicate<Object>> andList : group) {
                boolean all = true;
                for (Predicate<Object> predicate : andList) {
                    if (!predicate.test(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        };
    }

    private static boolean same(Object value, Object argument) {
        return Store.key(value).equals(Store.key(argument));
    }

    private static void checkLooper() {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Async query cannot be created on current thread.");
        }
    }
}
