// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
// Migration API, compile-only: the in-memory store starts empty at the configured schema version,
// so there is never an older schema to migrate and no instance of this type is ever made.
package io.realm;

/** The string-keyed view of a Realm handed to a migration. */
public abstract class DynamicRealm {
    DynamicRealm() {
    }

    public abstract RealmSchema getSchema();

    public abstract DynamicRealmObject createObject(String className);
}
