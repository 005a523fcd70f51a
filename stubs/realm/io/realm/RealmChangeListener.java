// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

/** Called after each committed write transaction (used by the io.realm.kotlin flows). */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
