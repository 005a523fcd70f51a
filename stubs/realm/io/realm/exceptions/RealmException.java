// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm.exceptions;

/** Thrown for a failed async transaction that has no error callback. */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
