/*
 * Maps the SLocation model onto a Realm table row, with an int primary key `key` and a required
 * boolean `isOn`, read and written through column keys held in SLocationColumnInfo. A proxy learns
 * its realm, row and column info from the thread-local BaseRealm.objectContext: callers set that
 * context, construct the proxy, then clear it, and realm$injectObjectContext copies the values
 * into proxyState. Static helpers describe the expected schema and build managed objects from JSON
 * objects or streams. They also copy unmanaged objects in, with copyOrUpdate picking update or
 * copy by a primary key lookup, write rows straight through native table calls, and make detached
 * unmanaged copies. Two proxies count as equal when they share realm path, frozen state, version,
 * table and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class com_lansario_lansario_model_SLocationRealmProxy extends com.lansario.lansario.model.SLocation
    implements RealmObjectProxy, com_lansario_lansario_model_SLocationRealmProxyInterface {

    /**
     * Caches the native column keys of the two SLocation properties, so accessors index the row
     * directly instead of resolving names on every call.
     */
    static final class SLocationColumnInfo extends ColumnInfo {
        long keyColKey;
        long isOnColKey;

        SLocationColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly two columns, matching the two addColumnDetails calls below; adding
            // a property means changing both.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SLocation");
            // Registers the Java field name and the internal column name (identical here) and
            // returns the column key that the accessors use.
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.isOnColKey = addColumnDetails("isOn", "isOn", objectSchemaInfo);
        }

        /**
         * The base constructor takes the shared state and mutability, then copy(src, this) fills
         * in the two key fields the base class does not know about.
         */
        SLocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SLocationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if given a ColumnInfo for another model class.
            final SLocationColumnInfo src = (SLocationColumnInfo) rawSrc;
            final SLocationColumnInfo dst = (SLocationColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.isOnColKey = src.isOnColKey;
        }
    }

    /**
     * Passed wherever the schema builder takes an alternative name, for the class and for both
     * properties.
     */
    private static final String NO_ALIAS = "";
    private SLocationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the realm, row, default-value
     * flag and exclude list that every accessor relies on.
     */
    private ProxyState<com.lansario.lansario.model.SLocation> proxyState;
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Expects proxyState to be set already by realm$injectObjectContext, since the body
     * dereferences it; marking construction finished switches the setters from default-value
     * handling to normal writes.
     */
    com_lansario_lansario_model_SLocationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so repeated calls are harmless. The values come from
     * the thread-local context, so this only binds the intended row while a caller holds that
     * context between set and clear.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SLocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lansario.lansario.model.SLocation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyColKey);
    }

    /**
     * While the proxy is being built the call is ignored, because the key is already fixed when
     * the row is created. Afterwards it never stores anything: it throws, from checkIfValid or
     * else the RealmException.
     */
    public void realmSet$key(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    public boolean realmGet$isOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnColKey);
    }

    /**
     * During construction the value is written only when the context accepts default values, and
     * the final true passed to setBoolean marks it as a default; otherwise the row is written
     * directly after a validity check.
     */
    public void realmSet$isOn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOnColKey, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SLocation", false, 2, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "key", RealmFieldType.INTEGER, true, false, true);
        // isOn is required but is neither primary key nor indexed.
        builder.addPersistedProperty(NO_ALIAS, "isOn", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an open realm, so the keys match that file's
     * actual layout.
     */
    public static SLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SLocationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SLocation";
    }

    /**
     * Exposes the internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SLocation";
    }

    @SuppressWarnings("cast")
    public static com.lansario.lansario.model.SLocation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final java.util.List<String> excludeFields = Collections.<String> emptyList();
        com.lansario.lansario.model.SLocation obj = null;
        if (update) {
            Table table = realm.getTable(com.lansario.lansario.model.SLocation.class);
            SLocationColumnInfo columnInfo = (SLocationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SLocation.class);
            long pkColumnKey = columnInfo.keyColKey;
            long rowIndex = Table.NO_MATCH;
            // A null key skips the lookup, so rowIndex stays NO_MATCH and control falls through to
            // the creation branch.
            if (!json.isNull("key")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("key"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context lives only for the duration of the constructor call; the finally
                    // clear keeps it from binding a later, unrelated construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.lansario.lansario.model.SLocation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lansario_lansario_model_SLocationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("key")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
            if (json.isNull("key")) {
                // A JSON null key is passed on to createObjectInternal as a null primary key
                // rather than rejected here.
                obj = (io.realm.com_lansario_lansario_model_SLocationRealmProxy) realm.createObjectInternal(com.lansario.lansario.model.SLocation.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_lansario_lansario_model_SLocationRealmProxy) realm.createObjectInternal(com.lansario.lansario.model.SLocation.class, json.getInt("key"), true, excludeFields);
            }
        }

        final com_lansario_lansario_model_SLocationRealmProxyInterface objProxy = (com_lansario_lansario_model_SLocationRealmProxyInterface) obj;
        // A missing "isOn" leaves whatever value the new or existing row already holds.
        if (json.has("isOn")) {
            if (json.isNull("isOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOn' to null.");
            } else {
                objProxy.realmSet$isOn((boolean) json.getBoolean("isOn"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.lansario.lansario.model.SLocation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.lansario.lansario.model.SLocation obj = new com.lansario.lansario.model.SLocation();
        final com_lansario_lansario_model_SLocationRealmProxyInterface objProxy = (com_lansario_lansario_model_SLocationRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    objProxy.realmSet$key((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("isOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOn' to null.");
                } else {
                    objProxy.realmSet$isOn((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a fresh proxy to a row that already exists in otherRealm by filling the thread-local
     * context around the constructor and clearing it after.
     */
    static com_lansario_lansario_model_SLocationRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.lansario.lansario.model.SLocation.class), false, Collections.<String> emptyList());
        io.realm.com_lansario_lansario_model_SLocationRealmProxy obj = new io.realm.com_lansario_lansario_model_SLocationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from this same realm path comes back unchanged, and one from another
     * thread is rejected. Frozen objects skip that check and are copied. The cache maps each
     * source object to its managed result, so an object reached twice in one import maps to one
     * row. With update true, a stored row with the same key is overwritten by update; otherwise
     * copy creates a new row.
     */
    public static com.lansario.lansario.model.SLocation copyOrUpdate(Realm realm, SLocationColumnInfo columnInfo, com.lansario.lansario.model.SLocation object, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lansario.lansario.model.SLocation) cachedRealmObject;
        }

        com.lansario.lansario.model.SLocation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.lansario.lansario.model.SLocation.class);
            long pkColumnKey = columnInfo.keyColKey;
            // Looks up the existing row by the source object's int key.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lansario_lansario_model_SLocationRealmProxy();
                    // Cached before update runs so that a later visit to the same source object
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // When no matching row was found, canUpdate is false and copy receives the caller's
        // original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static com.lansario.lansario.model.SLocation copy(Realm realm, SLocationColumnInfo columnInfo, com.lansario.lansario.model.SLocation newObject, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lansario.lansario.model.SLocation) cachedRealmObject;
        }

        com_lansario_lansario_model_SLocationRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_SLocationRealmProxyInterface) newObject;

        Table table = realm.getTable(com.lansario.lansario.model.SLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addBoolean(columnInfo.isOnColKey, realmObjectSource.realmGet$isOn());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.com_lansario_lansario_model_SLocationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object without creating a proxy and returns its object key. An object already
     * managed by this realm path returns its own key with nothing written. Otherwise the key is
     * looked up: no match creates a row with that key, and a match goes to
     * throwDuplicatePrimaryKeyException. isOn is then stored through the native table pointer.
     */
    public static long insert(Realm realm, com.lansario.lansario.model.SLocation object, java.util.Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lansario.lansario.model.SLocation.class);
        long tableNativePtr = table.getNativePtr();
        SLocationColumnInfo columnInfo = (SLocationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SLocation.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key());
        } else {
            // Example: inserting an object with key 5 when a row with key 5 is already stored ends
            // here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before isOn is written, so the cache holds the key of every row this call
        // created.
        cache.put(object, rowIndex);
        // The false flag stores isOn as an explicit value, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnColKey, rowIndex, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$isOn(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column keys are fetched once before the loop.
     * Objects already in the cache are skipped, so an element that repeats is written once.
     * Managed objects from this realm path are only recorded with their existing key.
     */
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lansario.lansario.model.SLocation.class);
        long tableNativePtr = table.getNativePtr();
        SLocationColumnInfo columnInfo = (SLocationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SLocation.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.lansario.lansario.model.SLocation object = null;
        while (objects.hasNext()) {
            object = (com.lansario.lansario.model.SLocation) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnColKey, rowIndex, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$isOn(), false);
        }
    }

    /**
     * Same flow as insert, but a stored row with the same key is reused and its isOn overwritten
     * instead of raising a duplicate error. Example: stored {key 5, isOn false} and object {key 5,
     * isOn true} leave one row 5 with isOn true.
     */
    public static long insertOrUpdate(Realm realm, com.lansario.lansario.model.SLocation object, java.util.Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lansario.lansario.model.SLocation.class);
        long tableNativePtr = table.getNativePtr();
        SLocationColumnInfo columnInfo = (SLocationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SLocation.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnColKey, rowIndex, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$isOn(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-realm shortcut as the
     * bulk insert.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lansario.lansario.model.SLocation.class);
        long tableNativePtr = table.getNativePtr();
        SLocationColumnInfo columnInfo = (SLocationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SLocation.class);
        long pkColumnKey = columnInfo.keyColKey;
        com.lansario.lansario.model.SLocation object = null;
        while (objects.hasNext()) {
            object = (com.lansario.lansario.model.SLocation) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$key());
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnColKey, rowIndex, ((com_lansario_lansario_model_SLocationRealmProxyInterface) object).realmGet$isOn(), false);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache keyed by
     * the managed object keeps the unmanaged copy and the shallowest depth it was made at. A later
     * visit at the same or a greater depth reuses that copy; a shallower visit refills it and
     * lowers minDepth. Example: first seen at depth 2, then at depth 1, it is refilled and
     * minDepth becomes 1.
     */
    public static com.lansario.lansario.model.SLocation createDetachedCopy(com.lansario.lansario.model.SLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        CacheData<com.lansario.lansario.model.SLocation> cachedObject = (CacheData) cache.get(realmObject);
        com.lansario.lansario.model.SLocation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.lansario.lansario.model.SLocation();
            // Cached before the fields are filled, so a repeat lookup of the same source during
            // this call finds the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            unmanagedObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lansario_lansario_model_SLocationRealmProxyInterface unmanagedCopy = (com_lansario_lansario_model_SLocationRealmProxyInterface) unmanagedObject;
        com_lansario_lansario_model_SLocationRealmProxyInterface realmSource = (com_lansario_lansario_model_SLocationRealmProxyInterface) realmObject;
        ProxyState realmSourceProxyState = ((RealmObjectProxy) realmObject).realmGet$proxyState();
        Realm realmSourceRealm = (Realm) realmSourceProxyState.getRealm$realm();
        // Deep value copy of non-Realm fields
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$isOn(realmSource.realmGet$isOn());

        return unmanagedObject;
    }

    /**
     * Overwrites both columns of the already-found row with newObject's values through
     * OsObjectBuilder. The key written equals the one just matched, so the row keeps its identity,
     * and the returned realmObject proxy then reads the new values.
     */
    static com.lansario.lansario.model.SLocation update(Realm realm, SLocationColumnInfo columnInfo, com.lansario.lansario.model.SLocation realmObject, com.lansario.lansario.model.SLocation newObject, java.util.Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        com_lansario_lansario_model_SLocationRealmProxyInterface realmObjectTarget = (com_lansario_lansario_model_SLocationRealmProxyInterface) realmObject;
        com_lansario_lansario_model_SLocationRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_SLocationRealmProxyInterface) newObject;
        Table table = realm.getTable(com.lansario.lansario.model.SLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addBoolean(columnInfo.isOnColKey, realmObjectSource.realmGet$isOn());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SLocation = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOn:");
        stringBuilder.append(realmGet$isOn());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_lansario_lansario_model_SLocationRealmProxy aSLocation = (com_lansario_lansario_model_SLocationRealmProxy)o;

        BaseRealm otherRealm = aSLocation.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = proxyState.getRealm$realm().isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        if (frozen != otherFrozen) return false;
        // The same row seen from two different versions of the realm compares unequal.
        boolean sameVersion = proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID());
        if (!sameVersion) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSLocation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSLocation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
