// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** A String-keyed map field of a model. */
public class RealmDictionary<V> extends LinkedHashMap<String, V> {
    public RealmDictionary() {
    }

    public RealmDictionary(Map<String, V> map) {
        super(map);
    }
}
