// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

/** For tests only (Realm has no such class): clearing the store and waiting for background writes. */
public final class RealmTestHooks {
    private static final long TIMEOUT_MILLIS = 30_000;

    private RealmTestHooks() {
    }

    /**
     * Waits until no executeTransactionAsync or executeTransactionAwait work is queued or running.
     * Callbacks they post to a Looper run when that Looper is idled.
     */
    public static void awaitIdle() {
        Realm.awaitIdle(TIMEOUT_MILLIS);
    }

    /** Waits for background writes, then drops all stored data and every open Realm instance. */
    public static void reset() {
        awaitIdle();
        Realm.reset();
    }
}
