// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm.internal;

/**
 * Implemented by Realm's generated proxies. The stand-in stores the model objects themselves and
 * creates no proxies, so no object is ever an instance of this.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
