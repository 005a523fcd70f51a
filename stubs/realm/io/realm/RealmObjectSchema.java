// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
// Migration API, compile-only: the in-memory store starts empty at the configured schema version,
// so there is never an older schema to migrate and no instance of this type is ever made.
package io.realm;

/** The fields of one class of a Realm; the editing calls return this schema for chaining. */
public abstract class RealmObjectSchema {
    RealmObjectSchema() {
    }

    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    public abstract RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema);

    public abstract RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema);

    public abstract RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType);

    public abstract RealmObjectSchema addRealmDictionaryField(String fieldName, Class<?> primitiveType);

    public abstract RealmObjectSchema removeField(String fieldName);

    public abstract RealmObjectSchema renameField(String currentFieldName, String newFieldName);

    public abstract boolean hasField(String fieldName);

    public abstract RealmFieldType getFieldType(String fieldName);

    public abstract RealmObjectSchema transform(Function function);

    public abstract RealmObjectSchema setEmbedded(boolean embedded);

    /** Applied to every row of the class by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
