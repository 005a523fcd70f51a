// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

/** Handle of a pending executeTransactionAsync. */
public interface RealmAsyncTask {
    /** Stops the transaction if it has not run yet (a running one is interrupted and not committed). */
    void cancel();

    boolean isCancelled();
}
