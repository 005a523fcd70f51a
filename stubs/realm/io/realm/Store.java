// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one Realm file (one per configuration name), shared by every thread and instance.
 * A table per model class holds the app's model objects themselves ("stored objects"); queries
 * return them, so a setter called on one inside a transaction is what gets stored. Persisted
 * fields are the model's own non-static, non-transient fields without @Ignore. All data access
 * holds LOCK; a write transaction also holds writeLock, so writes from different threads queue
 * as in Realm. Uncommitted changes are visible to other threads and cancelTransaction does not
 * roll back (the app never cancels a transaction that has written).
 */
final class Store {
    static final Object LOCK = new Object();
    private static final Map<String, Store> STORES = new HashMap<>();
    /** The store each stored object belongs to; DELETED once it has been deleted. */
    private static final Map<Object, Store> OWNER = new IdentityHashMap<>();
    /** findFirstAsync objects: their results until first asked for after loading, then the row found (or themselves). */
    private static final Map<Object, Object> FIRST = new IdentityHashMap<>();
    private static final Store DELETED = new Store();
    private static final Object NULL_KEY = new Object();
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();
    /** Bumped by every change and every commit; RealmResults re-run their query when it moves. */
    long version;

    static Store of(RealmConfiguration configuration) {
        synchronized (LOCK) {
            return STORES.computeIfAbsent(configuration.name, name -> new Store());
        }
    }

    static void resetAll() {
        synchronized (LOCK) {
            STORES.clear();
            OWNER.clear();
            FIRST.clear();
        }
    }

    /** The store of an object (of the row it stands for, for a loaded findFirstAsync object). */
    static Store owner(Object object) {
        synchronized (LOCK) {
            return OWNER.get(found(object));
        }
    }

    static boolean isManaged(Object object) {
        return owner(object) != null;
    }

    /** As RealmObject.isValid: false only for a deleted object; unmanaged objects are valid. */
    static boolean isValid(Object object) {
        return owner(object) != DELETED;
    }

    /** What findFirstAsync returns: a managed object that is not valid (see found). */
    static Object placeholder(Class<?> type) {
        Object object = model(type).newInstance();
        synchronized (LOCK) {
            OWNER.put(object, DELETED);
        }
        return object;
    }

    static void firstOf(Object object, RealmResults<?> results) {
        synchronized (LOCK) {
            FIRST.put(object, results);
        }
    }

    /** The results of a findFirstAsync object while they are not loaded; otherwise null. */
    static RealmResults<?> loading(Object object) {
        synchronized (LOCK) {
            Object first = FIRST.get(object);
            return first instanceof RealmResults && !((RealmResults<?>) first).isLoaded() ? (RealmResults<?>) first : null;
        }
    }

    /** For a loaded findFirstAsync object, the row it found (itself if none); any other object itself. */
    static Object found(Object object) {
        synchronized (LOCK) {
            Object first = FIRST.get(object);
            if (first instanceof RealmResults) {
                RealmResults<?> results = (RealmResults<?>) first;
                if (!results.isLoaded()) {
                    return object;
                }
                first = results.isEmpty() ? object : results.get(0);
                FIRST.put(object, first);
            }
            return first != null ? first : object;
        }
    }

    void checkInWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Rows of a class, in insertion order, as a new list. Caller holds LOCK. */
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> type) {
        List<Object> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    /**
     * copyToRealm/copyToRealmOrUpdate/insertOrUpdate of one object graph; done maps each source
     * object to its stored object. An object already stored here is returned as it is, after
     * storing any unstored objects set on it. Otherwise a primary-key class replaces the fields of
     * the row with that key (update) or fails if one exists, an embedded class is copied by value,
     * and any other class gets a new row. Caller holds LOCK and the write lock.
     */
    Object copy(Object source, boolean update, Map<Object, Object> done) {
        if (source == null) {
            return null;
        }
        Object target = done.get(source);
        if (target != null) {
            return target;
        }
        Model model = model(source.getClass());
        Store owner = OWNER.get(source);
        if (owner == this || owner == DELETED) {
            target = source;
        } else if (model.embedded) {
            target = model.newInstance();
            OWNER.put(target, this);
        } else {
            List<Object> table = tables.computeIfAbsent(model.type, type -> new ArrayList<>());
            if (model.primaryKey != null) {
                Object key = key(read(model.primaryKey, source));
                for (Object row : table) {
                    if (key.equals(key(read(model.primaryKey, row)))) {
                        target = row;
                        break;
                    }
                }
                if (target != null && !update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: "
                            + read(model.primaryKey, source) + " .");
                }
            }
            if (target == null) {
                target = model.newInstance();
                table.add(target);
                OWNER.put(target, this);
            }
        }
        done.put(source, target);
        for (Field field : model.fields) {
            Object value = read(field, source);
            Class<?> type = field.getType();
            if (RealmModel.class.isAssignableFrom(type)) {
                write(field, target, copy(value, update, done));
            } else if (RealmList.class.isAssignableFrom(type)) {
                List<Object> items = new ArrayList<>();
                for (Object item : value == null ? Collections.emptyList() : (List<?>) value) {
                    items.add(item instanceof RealmModel ? copy(item, update, done) : item);
                }
                @SuppressWarnings("unchecked")
                RealmList<Object> list = (RealmList<Object>) read(field, target);
                if (list == null) {
                    list = new RealmList<>();
                }
                list.clear();
                list.addAll(items);
                write(field, target, list);
            } else if (RealmDictionary.class.isAssignableFrom(type)) {
                Map<String, Object> entries = new LinkedHashMap<>();
                if (value != null) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                        Object v = e.getValue();
                        entries.put((String) e.getKey(), v instanceof RealmModel ? copy(v, update, done) : v);
                    }
                }
                @SuppressWarnings("unchecked")
                RealmDictionary<Object> map = (RealmDictionary<Object>) read(field, target);
                if (map == null) {
                    map = new RealmDictionary<>();
                }
                map.clear();
                map.putAll(entries);
                write(field, target, map);
            } else if (target != source) {
                write(field, target, value);
            }
        }
        if (target != source) {
            version++;
        }
        return target;
    }

    /** copyFromRealm: a detached deep copy; @Ignore fields keep their defaults. Caller holds LOCK. */
    static Object detach(Object source, Map<Object, Object> done) {
        // Unmanaged or deleted objects are copied too, unlike Realm, whose copyFromRealm throws
        // IllegalArgumentException for any object that is not a valid managed one.
        if (source == null) {
            return null;
        }
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Model model = model(source.getClass());
        copy = model.newInstance();
        done.put(source, copy);
        for (Field field : model.fields) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    list.add(item instanceof RealmModel ? detach(item, done) : item);
                }
                value = list;
            } else if (value instanceof RealmDictionary) {
                RealmDictionary<Object> map = new RealmDictionary<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    Object v = e.getValue();
                    map.put((String) e.getKey(), v instanceof RealmModel ? detach(v, done) : v);
                }
                value = map;
            }
            write(field, copy, value);
        }
        return copy;
    }

    /** Deletes one stored object (and the embedded objects it holds). Caller holds LOCK. */
    void delete(Object object) {
        Model model = model(object.getClass());
        List<Object> table = tables.get(model.type);
        if (table != null) {
            for (Iterator<Object> it = table.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                    break;
                }
            }
        }
        OWNER.put(object, DELETED);
        // Only embedded objects held directly in a field are marked deleted. Those in lists, in
        // dictionaries or nested deeper stay valid, unlike Realm, which deletes every embedded
        // object the parent owns.
        for (Field field : model.fields) {
            Object value = read(field, object);
            if (value instanceof RealmModel && model(value.getClass()).embedded) {
                OWNER.put(value, DELETED);
            }
        }
        version++;
    }

    /** Realm.delete(Class). Caller holds LOCK. */
    void deleteAll(Class<?> type) {
        for (Object row : rows(type)) {
            delete(row);
        }
    }

    void addListener(Object key, Runnable listener) {
        listeners.add(new Object[] {key, listener});
    }

    void removeListener(Object key) {
        listeners.removeIf(entry -> entry[0] == key);
    }

    void notifyListeners() {
        for (Object[] entry : listeners) {
            ((Runnable) entry[1]).run();
        }
    }

    // ---- model metadata and values ----

    static Model model(Class<?> type) {
        return MODELS.computeIfAbsent(type, Model::new);
    }

    /** A field path such as "openActions.checkins.open": one persisted field per step. */
    static Field[] path(Class<?> type, String path) {
        String[] names = path.split("\\.");
        Field[] fields = new Field[names.length];
        Class<?> current = type;
        for (int i = 0; i < names.length; i++) {
            Field field = RealmModel.class.isAssignableFrom(current) ? model(current).byName.get(names[i]) : null;
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '"
                        + current.getSimpleName() + "' (path '" + path + "').");
            }
            fields[i] = field;
            current = RealmList.class.isAssignableFrom(field.getType()) ? elementType(field) : field.getType();
        }
        return fields;
    }

    /** The values a path reaches from an object: a null link reaches nothing, a list of links each element. */
    static List<Object> values(Object object, Field[] path) {
        List<Object> current = Collections.singletonList(object);
        for (int i = 0; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object value = read(path[i], o);
                if (i < path.length - 1 && value instanceof List) {
                    next.addAll((List<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    static Object first(Object object, Field[] path) {
        List<Object> values = values(object, path);
        return values.isEmpty() ? null : values.get(0);
    }

    static boolean isIntegral(Class<?> type) {
        return type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
    }

    static boolean isNumber(Class<?> type) {
        return isIntegral(type) || type == float.class || type == double.class || type == Float.class
                || type == Double.class;
    }

    /** Equality key: whole numbers of any width compare by value. */
    static Object key(Object value) {
        if (value == null) {
            return NULL_KEY;
        }
        if (value instanceof Number && isIntegral(value.getClass())) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /** Order as Realm sorts: null first, numbers by value, then the values' natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a.getClass()) && isIntegral(b.getClass())) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static Class<?> elementType(Field field) {
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) generic).getActualTypeArguments();
            if (args[0] instanceof Class) {
                return (Class<?>) args[0];
            }
        }
        return Object.class;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What Realm's annotation processor reads from a model class. */
    static final class Model {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final boolean embedded;
        Field primaryKey;
        private final Constructor<?> constructor;

        Model(Class<?> type) {
            if (!RealmModel.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException(type + " is not part of the schema for this Realm.");
            }
            this.type = type;
            RealmClass realmClass = type.getAnnotation(RealmClass.class);
            embedded = realmClass != null && realmClass.embedded();
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
                byName.put(field.getName(), field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKey = field;
                }
            }
            try {
                constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(type + " must declare a constructor with no arguments.", e);
            }
        }

        Object newInstance() {
            try {
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create " + type, e);
            }
        }
    }
}
