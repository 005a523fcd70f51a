// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

/** Sort order of a query or of results. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
