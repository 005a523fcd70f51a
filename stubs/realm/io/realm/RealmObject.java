// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

/**
 * Base class of the app's models. It has no instance fields (Gson reads and writes models); which
 * objects are stored, and which have been deleted, is kept by the stand-in's store.
 */
public abstract class RealmObject implements RealmModel {

    /** False once the object has been deleted from Realm; an unmanaged object is always valid. */
    public final boolean isValid() {
        return isValid(this);
    }

    /** Deletes this stored object. Needs a write transaction. */
    public final void deleteFromRealm() {
        Store store = Store.owner(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!Store.isValid(this)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.checkInWrite();
        synchronized (Store.LOCK) {
            store.delete(Store.found(this));
        }
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && Store.isValid(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Store.isManaged(object);
    }

    /** False only for an object of findFirstAsync whose query has not run yet. */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return Store.loading(object) == null;
    }

    /**
     * Stands in for a frozen copy: the stored object itself (for a loaded findFirstAsync object, the
     * row it found).
     */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> E freeze(E object) {
        return (E) Store.found(object);
    }

    /**
     * Called after every committed write transaction, on the committing thread, with the object;
     * after the commit that deletes it, once more and then no longer. An object of findFirstAsync
     * is first called when its query has loaded.
     */
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmResults<?> loading = Store.loading(object);
        if (loading != null) {
            loading.addListener(listener, () -> {
                loading.removeListener(listener);
                addChangeListener(object, listener);
                listener.onChange(object);
            });
            return;
        }
        Store store = Store.owner(object);
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        // There is no Looper check and no hand-off here. Realm throws on a thread without a
        // Looper, and delivers on the thread that added the listener.
        store.addListener(listener, () -> {
            listener.onChange(object);
            if (!Store.isValid(object)) {
                store.removeListener(listener);
            }
        });
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        RealmResults<?> loading = Store.loading(object);
        if (loading != null) {
            loading.removeListener(listener);
        }
        Store store = Store.owner(object);
        if (store != null) {
            store.removeListener(listener);
        }
    }
}
