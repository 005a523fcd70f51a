// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the primary key field: copyToRealmOrUpdate/insertOrUpdate replace the row with that key. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
