// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
// Migration API, compile-only: the in-memory store starts empty at the configured schema version,
// so there is never an older schema to migrate and no instance of this type is ever made.
package io.realm;

/** A row of a DynamicRealm, read and written by field name. */
public abstract class DynamicRealmObject {
    DynamicRealmObject() {
    }

    public abstract void setBoolean(String fieldName, boolean value);

    public abstract void setString(String fieldName, String value);

    public abstract int getInt(String fieldName);

    public abstract void setObject(String fieldName, DynamicRealmObject value);
}
