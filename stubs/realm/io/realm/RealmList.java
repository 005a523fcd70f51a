// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a model (of models, String or Integer). Used through the java.util.List API; a
 * stored object's list holds stored objects.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
