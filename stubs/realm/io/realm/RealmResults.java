// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Live results of a query: the query runs again whenever the data has changed since it last ran,
 * so rows added, changed or deleted (in a transaction or by another thread) show on the next
 * access. Iteration walks the rows as they were when it started. freeze() gives fixed results.
 * Results of findAllAsync are empty until they load; sort() of them gives loaded results, as in Realm.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmResults<E> base;
    private final Predicate<Object> predicate;
    private final List<UnaryOperator<List<E>>> descriptors;
    private final List<E> frozen;
    private List<E> rows;
    private Store rowsStore;
    private long rowsVersion;
    /** False from findAllAsync until the Looper has run the query. */
    private volatile boolean loaded = true;
    /** Each listener's key and what it runs, for the load (commits reach them through the store). */
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, Class<E> clazz, RealmResults<E> base, Predicate<Object> predicate,
            List<UnaryOperator<List<E>>> descriptors) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        this.predicate = predicate;
        this.descriptors = descriptors;
        this.frozen = null;
    }

    private RealmResults(Realm realm, Class<E> clazz, List<E> frozen) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = null;
        this.predicate = null;
        this.descriptors = Collections.emptyList();
        this.frozen = Collections.unmodifiableList(frozen);
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows()).iterator();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        UnaryOperator<List<E>> sorter = RealmQuery.sorter(clazz, new String[] {fieldName}, new Sort[] {sortOrder});
        return new RealmResults<>(realm, clazz, this, null, Collections.singletonList(sorter));
    }

    /** A query over these results, in their current order. */
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, this);
    }

    /** Deletes every row; false if there was none. Needs a write transaction. */
    public boolean deleteAllFromRealm() {
        Store store = checkWrite();
        synchronized (Store.LOCK) {
            List<E> all = rows();
            for (E row : all) {
                if (Store.owner(row) == store) {
                    store.delete(row);
                }
            }
            return !all.isEmpty();
        }
    }

    /** Deletes the first row; false if there was none. Needs a write transaction. */
    public boolean deleteFirstFromRealm() {
        Store store = checkWrite();
        synchronized (Store.LOCK) {
            List<E> all = rows();
            if (all.isEmpty()) {
                return false;
            }
            store.delete(all.get(0));
            return true;
        }
    }

    /** Results fixed at their current rows (the rows themselves stay the stored objects). */
    public RealmResults<E> freeze() {
        // The frozen results keep the live Realm, so deleting through them and adding listeners
        // still work. Realm rejects both on frozen data.
        return new RealmResults<>(realm, clazz, new ArrayList<>(rows()));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Called when findAllAsync's results load, on the Looper, and after every committed write
     * transaction once loaded, on the committing thread.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // There is no Looper check, and it is called after every commit even when the rows are
        // unchanged. Realm throws without a Looper and calls only when the results changed.
        addListener(listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    // ---- used by the other stand-in classes ----

    /** findAllAsync: not loaded until this thread's Looper runs the query, then the listeners are called. */
    RealmResults<E> loadLater() {
        loaded = false;
        new Handler(Looper.myLooper()).post(() -> {
            loaded = true;
            for (Object[] entry : listeners) {
                ((Runnable) entry[1]).run();
            }
        });
        return this;
    }

    void addListener(Object key, Runnable listener) {
        Runnable whenLoaded = () -> {
            if (loaded) {
                listener.run();
            }
        };
        listeners.add(new Object[] {key, whenLoaded});
        realm.store().addListener(key, whenLoaded);
    }

    void removeListener(Object key) {
        listeners.removeIf(entry -> entry[0] == key);
        realm.store().removeListener(key);
    }

    private Store checkWrite() {
        realm.checkIfValid();
        Store store = realm.store();
        store.checkInWrite();
        return store;
    }

    /** The current rows, none until loaded. */
    private List<E> rows() {
        return loaded ? current() : Collections.emptyList();
    }

    /** The rows, loaded or not: the query is run again if the data changed since the last run. */
    private List<E> current() {
        if (frozen != null) {
            return frozen;
        }
        Store store = realm.store();
        synchronized (Store.LOCK) {
            if (rows == null || rowsStore != store || rowsVersion != store.version) {
                List<E> matched = new ArrayList<>();
                for (E row : base != null ? base.current() : store.rows(clazz)) {
                    if (predicate == null || predicate.test(row)) {
                        matched.add(row);
                    }
                }
                for (UnaryOperator<List<E>> descriptor : descriptors) {
                    matched = descriptor.apply(matched);
                }
                rows = matched;
                rowsStore = store;
                rowsVersion = store.version;
            }
            return rows;
        }
    }
}
