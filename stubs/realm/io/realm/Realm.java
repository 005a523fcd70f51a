// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread's handle on a Realm. As in Realm, getInstance returns the same instance to every caller
 * on one thread and counts references; close() releases one, and the instance stops working when
 * the count reaches zero. An instance may only be used on the thread that opened it.
 */
public class Realm implements Closeable {
    /** The one thread that runs executeTransactionAsync and executeTransactionAwait work. */
    public static final ExecutorService WRITE_EXECUTOR = new WriteExecutor();

    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final Map<Thread, Map<String, Realm>> INSTANCES = new WeakHashMap<>();

    private final RealmConfiguration configuration;
    private final Thread thread = Thread.currentThread();
    private int referenceCount;
    private boolean closed;
    /** The store whose write lock this instance holds, while in a transaction. */
    private Store transactionStore;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context application = context.getApplicationContext();
            applicationContext = application != null ? application : context;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException(applicationContext == null
                    ? "Call `Realm.init(Context)` before calling this method."
                    : "Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (INSTANCES) {
            Map<String, Realm> own = INSTANCES.computeIfAbsent(Thread.currentThread(), t -> new HashMap<>());
            // Instances are looked up by configuration name alone, so a later, different
            // configuration with the same name gets back the instance opened with the first one.
            // Realm Java keys its cache by the file path and throws an IllegalArgumentException
            // when a different configuration opens a file that is already open.
            Realm realm = own.computeIfAbsent(configuration.name, name -> new Realm(configuration));
            realm.referenceCount++;
            return realm;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        Store.model(clazz);
        return new RealmQuery<>(this, clazz, null);
    }

    public void beginTransaction() {
        checkIfValid();
        if (transactionStore != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.name);
        }
        Store store = store();
        store.writeLock.lock();
        transactionStore = store;
    }

    public void commitTransaction() {
        checkInTransaction();
        endTransaction(true);
    }

    public void cancelTransaction() {
        checkInTransaction();
        endTransaction(false);
    }

    public boolean isInTransaction() {
        checkIfValid();
        return transactionStore != null;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (!closed && transactionStore != null) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction on WRITE_EXECUTOR with that thread's own instance. On a thread with a
     * Looper the outcome is posted to it: onSuccess, onError, or (without onError) a thrown
     * RealmException, as Realm does.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
            final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException("Callback cannot be delivered on current thread.");
        }
        final Handler handler = looper == null ? null : new Handler(looper);
        final RealmConfiguration config = configuration;
        final Future<?> future = WRITE_EXECUTOR.submit(() -> {
            Throwable error = null;
            boolean committed = false;
            Realm realm = Realm.getInstance(config);
            try {
                realm.beginTransaction();
                transaction.execute(realm);
                if (!Thread.currentThread().isInterrupted()) {
                    realm.commitTransaction();
                    committed = true;
                }
            } catch (Throwable e) {
                error = e;
            } finally {
                if (!realm.closed && realm.transactionStore != null) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
            final Throwable failure = error;
            if (handler != null) {
                if (committed && onSuccess != null) {
                    handler.post(onSuccess::onSuccess);
                } else if (failure != null) {
                    handler.post(() -> {
                        if (onError == null) {
                            throw new RealmException("Async transaction failed", failure);
                        }
                        onError.onError(failure);
                    });
                }
            } else if (failure != null) {
                throw new RealmException("Async transaction failed", failure);
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(true);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object != null && Store.model(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects);
    }

    public void insertOrUpdate(RealmModel object) {
        copy(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        copyAll(objects);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkDetachable(realmObject);
        synchronized (Store.LOCK) {
            @SuppressWarnings("unchecked")
            E copy = (E) Store.detach(Store.found(realmObject), new IdentityHashMap<>());
            return copy;
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkDetachable(object);
            synchronized (Store.LOCK) {
                @SuppressWarnings("unchecked")
                E copy = (E) Store.detach(object, done);
                copies.add(copy);
            }
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        Store store = store();
        store.checkInWrite();
        synchronized (Store.LOCK) {
            store.deleteAll(clazz);
        }
    }

    @Override
    public void close() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        synchronized (INSTANCES) {
            if (closed || --referenceCount > 0) {
                return;
            }
            closed = true;
            Map<String, Realm> own = INSTANCES.get(thread);
            if (own != null && own.get(configuration.name) == this) {
                own.remove(configuration.name);
            }
        }
        if (transactionStore != null) {
            endTransaction(false);
        }
    }

    // ---- used by the other stand-in classes ----

    Store store() {
        return Store.of(configuration);
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (transactionStore == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void endTransaction(boolean commit) {
        Store store = transactionStore;
        transactionStore = null;
        synchronized (Store.LOCK) {
            store.version++;
        }
        store.writeLock.unlock();
        if (commit) {
            store.notifyListeners();
        }
    }

    private <E> E copy(E object, boolean update) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Store store = store();
        store.checkInWrite();
        synchronized (Store.LOCK) {
            @SuppressWarnings("unchecked")
            E copy = (E) store.copy(object, update, new IdentityHashMap<>());
            return copy;
        }
    }

    private <E> List<E> copyAll(Iterable<E> objects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        Store store = store();
        store.checkInWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        synchronized (Store.LOCK) {
            for (E object : objects) {
                if (object == null) {
                    throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
                }
                @SuppressWarnings("unchecked")
                E copy = (E) store.copy(object, true, done);
                copies.add(copy);
            }
        }
        return copies;
    }

    private static void checkDetachable(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!Store.isManaged(object) || !Store.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /** RealmTestHooks.reset: forgets every stored object and every open instance. */
    static void reset() {
        synchronized (INSTANCES) {
            INSTANCES.clear();
        }
        Store.resetAll();
    }

    static void awaitIdle(long timeoutMillis) {
        ((WriteExecutor) WRITE_EXECUTOR).awaitIdle(timeoutMillis);
    }

    /** A transaction run by executeTransaction or executeTransactionAsync. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Single daemon thread that also counts queued and running tasks for RealmTestHooks.awaitIdle. */
    private static final class WriteExecutor extends ThreadPoolExecutor {
        private int pending;

        WriteExecutor() {
            super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "RealmWriteThread");
                thread.setDaemon(true);
                return thread;
            });
        }

        @Override
        public void execute(Runnable command) {
            synchronized (this) {
                pending++;
            }
            try {
                super.execute(command);
            } catch (RuntimeException e) {
                finished();
                throw e;
            }
        }

        @Override
        protected void afterExecute(Runnable runnable, Throwable error) {
            finished();
        }

        private synchronized void finished() {
            pending--;
            notifyAll();
        }

        synchronized void awaitIdle(long timeoutMillis) {
            long end = System.currentTimeMillis() + timeoutMillis;
            try {
                while (pending > 0) {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) {
                        throw new IllegalStateException("Realm write thread still busy after " + timeoutMillis + " ms");
                    }
                    wait(left);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
