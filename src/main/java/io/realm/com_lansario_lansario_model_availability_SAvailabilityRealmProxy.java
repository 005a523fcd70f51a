/*
 * Connects the SAvailability model to Realm storage: each proxy instance wraps one row of the
 * SAvailability table through a ProxyState, reading and writing the availabilityRequestId primary
 * key, the nullable employeeId and a list of links to SAvailabilityItem rows. Static helpers build
 * the expected schema and column keys, create or update rows from JSON objects and streams, copy
 * unmanaged objects in, insert them in bulk by native calls, and make detached unmanaged copies.
 * The static paths hand linked items to the matching static method of the SAvailabilityItem proxy.
 * A cache map passed down each call tree, keyed by source object, lets each object be written or
 * copied once. Proxies here are constructed while BaseRealm.objectContext holds the realm, row and
 * column info, which realm$injectObjectContext reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lansario.lansario.model.availability.SAvailability;
import com.lansario.lansario.model.availability.SAvailabilityItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_lansario_lansario_model_availability_SAvailabilityRealmProxy extends SAvailability
        implements RealmObjectProxy, com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface {

    /**
     * Holds the native column keys for the three SAvailability properties, resolved by property
     * name from the schema so the accessors can address columns by key.
     */
    static final class SAvailabilityColumnInfo extends ColumnInfo {
        long availabilityRequestIdColKey;
        long employeeIdColKey;
        long availabilitiesColKey;

        SAvailabilityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three column entries registered below, one per persisted property.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SAvailability");
            this.availabilityRequestIdColKey = this.addColumnDetails("availabilityRequestId", "availabilityRequestId", objectSchemaInfo);
            this.employeeIdColKey = this.addColumnDetails("employeeId", "employeeId", objectSchemaInfo);
            this.availabilitiesColKey = this.addColumnDetails("availabilities", "availabilities", objectSchemaInfo);
        }

        /**
         * Copy constructor: mutability is passed to ColumnInfo, and copy(src, this) then transfers
         * the three keys, so no schema lookup is repeated.
         */
        SAvailabilityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        protected final ColumnInfo copy(boolean mutable) {
            return new SAvailabilityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to SAvailabilityColumnInfo, so passing any other ColumnInfo
         * subclass fails with a ClassCastException.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            SAvailabilityColumnInfo src = (SAvailabilityColumnInfo)rawSrc;
            SAvailabilityColumnInfo dst = (SAvailabilityColumnInfo)rawDst;
            dst.availabilityRequestIdColKey = src.availabilityRequestIdColKey;
            dst.employeeIdColKey = src.employeeIdColKey;
            dst.availabilitiesColKey = src.availabilitiesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, describing
     * the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the thread's object context; every accessor reads
     * column keys from here.
     */
    private SAvailabilityColumnInfo columnInfo;
    private ProxyState<SAvailability> proxyState;
    /**
     * Lazily built wrapper over the native link list, kept so repeated getter calls return the
     * same RealmList.
     */
    private RealmList<SAvailabilityItem> availabilitiesRealmList;

    /**
     * The constructor dereferences proxyState, so realm$injectObjectContext must already have run
     * against a filled BaseRealm.objectContext; the static factories below fill that thread-local
     * context before calling new and clear it afterwards.
     */
    com_lansario_lansario_model_availability_SAvailabilityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance, since a set proxyState makes later calls return at once. It
     * copies the realm, row, column info, default-value flag and excluded field names from the
     * current thread's object context into a new ProxyState.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SAvailabilityColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public long realmGet$availabilityRequestId() {
        // The owning realm is validated before the native row is read.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.availabilityRequestIdColKey);
    }

    public void realmSet$availabilityRequestId(long value) {
        // During construction any value is ignored, because the key comes with row creation; after
        // construction every call throws, since the primary key identifies the row and cannot
        // change.
        if (this.proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'availabilityRequestId' cannot be changed after object was created.");
        }
    }

    public Long realmGet$employeeId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null cell is returned as null instead of 0, so a missing employeeId stays distinct
        // from a stored zero.
        return !this.proxyState.getRow$realm().isNull(this.columnInfo.employeeIdColKey) ? this.proxyState.getRow$realm().getLong(this.columnInfo.employeeIdColKey) : null;
    }

    public void realmSet$employeeId(Long value) {
        // During construction the value is written only when default values are accepted, and then
        // through the table with the default flag set to true; otherwise the call does nothing.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.employeeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.employeeIdColKey, row.getObjectKey(), (long)value, true);
            }
        } else {
            // After construction the value is written straight to the row, with null stored as a
            // null cell.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.employeeIdColKey);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.employeeIdColKey, (long)value);
            }
        }
    }

    /**
     * Builds the RealmList over the native link list on first use and caches it in
     * availabilitiesRealmList, so later calls skip the native lookup.
     */
    public RealmList<SAvailabilityItem> realmGet$availabilities() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.availabilitiesRealmList != null) {
            return this.availabilitiesRealmList;
        } else {
            Class<SAvailabilityItem> item = SAvailabilityItem.class;
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.availabilitiesColKey);
            this.availabilitiesRealmList = new RealmList(item, osList, this.proxyState.getRealm$realm());
            return this.availabilitiesRealmList;
        }
    }

    public void realmSet$availabilities(RealmList<SAvailabilityItem> value) {
        // During construction the list is skipped when defaults are not accepted or when the
        // caller excluded 'availabilities', as createOrUpdateUsingJsonObject does when the JSON
        // supplies the list itself.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("availabilities")) {
                return;
            }

            // An unmanaged list is rebuilt so each unmanaged item is first copied into this realm
            // with copyToRealm; null and already managed items are added unchanged, keeping the
            // original order.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<SAvailabilityItem> original = value;
                value = new RealmList();

                for (SAvailabilityItem item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Reached both after construction and during construction when defaults are accepted.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.availabilitiesColKey);
        // When the new list has as many entries as the stored one, links are overwritten position
        // by position; otherwise the stored list is emptied and refilled. For example, 3 stored
        // links and a 3-item value give three setRow calls, while a 2-item value gives removeAll
        // and two addRow calls. A null value leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            int size = value.size();

            for(int i = 0; i < size; ++i) {
                RealmModel linkedObject = (RealmModel)value.get(i);
                // Each element is checked and then cast to RealmObjectProxy to read its object
                // key, so unmanaged items must already have been copied in, as the construction
                // branch above does.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow((long)i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }

            int size = value.size();

            for(int i = 0; i < size; ++i) {
                RealmModel linkedObject = (RealmModel)value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a class named SAvailability with three persisted and no computed properties.
        // availabilityRequestId is flagged primary key, indexed and required; employeeId gets none
        // of those flags, matching its nullable accessor; availabilities is a list of links to
        // SAvailabilityItem.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SAvailability", false, 3, 0);
        builder.addPersistedProperty("", "availabilityRequestId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("", "employeeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "availabilities", RealmFieldType.LIST, "SAvailabilityItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema by property name, through the first
     * SAvailabilityColumnInfo constructor.
     */
    public static SAvailabilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SAvailabilityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SAvailability";
    }

    /**
     * With update true, an existing row matching the JSON primary key is reused; otherwise, or
     * when none matches, a new row is created. Then only keys present in the JSON are applied, so
     * absent fields keep their stored values on update. For
     * {"availabilityRequestId":7,"employeeId":null} with update true and row 7 present, employeeId
     * becomes null and the link list is left as it was.
     */
    public static SAvailability createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects property names whose defaults must not be written while the new row's proxy is
        // constructed.
        List<String> excludeFields = new ArrayList(1);
        com_lansario_lansario_model_availability_SAvailabilityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SAvailability.class);
            long pkColumnKey = ((SAvailabilityColumnInfo)realm.getSchema().getColumnInfo(SAvailability.class)).availabilityRequestIdColKey;
            long rowIndex = -1L;
            // org.json's isNull is also true for an absent key, so a missing primary key skips the
            // lookup and reaches the create branch below, which throws IllegalArgumentException.
            if (!json.isNull("availabilityRequestId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("availabilityRequestId"));
            }

            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

                // The thread-local context is filled just for the constructor call and cleared in
                // finally even if construction fails, so no stale row is left for the next proxy
                // built on this thread.
                try {
                    BaseRealm realm2 = realm;
                    Row row = table.getUncheckedRow(rowIndex);
                    ColumnInfo columnInfo = realm.getSchema().getColumnInfo(SAvailability.class);
                    List<String> excludeFieldNames = Collections.emptyList();
                    objectContext.set(realm2, row, columnInfo, false, excludeFieldNames);
                    obj = new com_lansario_lansario_model_availability_SAvailabilityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // Listing 'availabilities' stops realmSet$availabilities from writing a default list
            // during construction, since the JSON value is applied further down.
            if (json.has("availabilities")) {
                excludeFields.add("availabilities");
            }

            // A JSON object without the primary key key cannot create a row, so it is rejected
            // here before anything is written.
            if (!json.has("availabilityRequestId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'availabilityRequestId'.");
            }

            if (json.isNull("availabilityRequestId")) {
                obj = (com_lansario_lansario_model_availability_SAvailabilityRealmProxy)realm.createObjectInternal(SAvailability.class, null, true, excludeFields);
            } else {
                obj = (com_lansario_lansario_model_availability_SAvailabilityRealmProxy)realm.createObjectInternal(SAvailability.class, json.getLong("availabilityRequestId"), true, excludeFields);
            }
        }

        com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface objProxy = (com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)obj;
        // employeeId is touched only when the key is present; a JSON null stores a null cell
        // rather than zero.
        if (json.has("employeeId")) {
            if (json.isNull("employeeId")) {
                objProxy.realmSet$employeeId((Long)null);
            } else {
                objProxy.realmSet$employeeId(json.getLong("employeeId"));
            }
        }

        // A JSON null clears the links through the setter; an array first clears the list and then
        // appends one item per element, each created or updated by the SAvailabilityItem proxy
        // with the same update flag. realmGet$availabilities returns the cached wrapper, so
        // calling it inside the loop does not rebuild it.
        if (json.has("availabilities")) {
            if (json.isNull("availabilities")) {
                objProxy.realmSet$availabilities((RealmList)null);
            } else {
                objProxy.realmGet$availabilities().clear();
                JSONArray array = json.getJSONArray("availabilities");

                for(int i = 0; i < array.length(); ++i) {
                    SAvailabilityItem item = com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$availabilities().add(item);
                }
            }
        }

        return obj;
    }

    /**
     * Reads the stream into an unmanaged SAvailability and then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same key is updated rather than duplicated.
     * Unknown names are skipped. A null key throws as soon as it is read; a missing key throws
     * only after the whole object has been consumed by endObject.
     */
    public static SAvailability createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        SAvailability obj = new SAvailability();
        com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface objProxy = (com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("availabilityRequestId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is left positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'availabilityRequestId' to null.");
                }

                objProxy.realmSet$availabilityRequestId(reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if (name.equals("employeeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$employeeId((Long)null);
                } else {
                    objProxy.realmSet$employeeId(reader.nextLong());
                }
            } else if (name.equals("availabilities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$availabilities((RealmList)null);
                } else {
                    // A fresh unmanaged list is set first; each array element is parsed by the
                    // SAvailabilityItem proxy's stream reader and appended in order.
                    objProxy.realmSet$availabilities(new RealmList());
                    reader.beginArray();

                    while(reader.hasNext()) {
                        SAvailabilityItem item = com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$availabilities().add(item);
                    }

                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();
        if (jsonHasPrimaryKey) {
            return (SAvailability)realm.copyToRealmOrUpdate(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'availabilityRequestId'.");
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local object context around the
     * constructor call; column info comes from the realm's schema and no fields are excluded.
     */
    static com_lansario_lansario_model_availability_SAvailabilityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SAvailability.class), false, Collections.emptyList());
        com_lansario_lansario_model_availability_SAvailabilityRealmProxy obj = new com_lansario_lansario_model_availability_SAvailabilityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SAvailability for the given object: an existing proxy when possible, else
     * an update of the row with the same primary key when update is true and such a row exists,
     * else a fresh copy.
     */
    public static SAvailability copyOrUpdate(Realm realm, SAvailabilityColumnInfo columnInfo, SAvailability object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already in a realm at the same path is returned as is, and one from a realm
        // on another thread is rejected. Frozen proxies skip this shortcut and go through the
        // cache and copy steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        // The cache maps each source object to its proxy for the current call tree, so an object
        // reached twice through links maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SAvailability)cachedRealmObject;
        }

        com_lansario_lansario_model_availability_SAvailabilityRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update, the source's primary key is looked up; a match is wrapped in a proxy and
        // cached before update() runs, and no match switches to copy(). Example: source key 42
        // with row 42 present goes to update; without row 42, copy creates it.
        if (update) {
            Table table = realm.getTable(SAvailability.class);
            long pkColumnKey = columnInfo.availabilityRequestIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

                try {
                    BaseRealm realm2 = realm;
                    Row row = table.getUncheckedRow(rowIndex);
                    ColumnInfo columnInfo2 = columnInfo;
                    List<String> excludeFieldNames = Collections.emptyList();
                    objectContext.set(realm2, row, columnInfo2, false, excludeFieldNames);
                    realmObject = new com_lansario_lansario_model_availability_SAvailabilityRealmProxy();
                    cache.put(object, (RealmObjectProxy)realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the primary key and employeeId through OsObjectBuilder, wraps it
     * and registers it in the cache before walking the list, so later lookups of the same source
     * during this copy return the new proxy instead of creating a second row.
     */
    public static SAvailability copy(Realm realm, SAvailabilityColumnInfo columnInfo, SAvailability newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SAvailability)cachedRealmObject;
        } else {
            com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface unmanagedSource = (com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)newObject;
            Table table = realm.getTable(SAvailability.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.availabilityRequestIdColKey, unmanagedSource.realmGet$availabilityRequestId());
            builder.addInteger(columnInfo.employeeIdColKey, unmanagedSource.realmGet$employeeId());
            com_lansario_lansario_model_availability_SAvailabilityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObject);
            RealmList<SAvailabilityItem> availabilitiesList = unmanagedSource.realmGet$availabilities();
            if (availabilitiesList != null) {
                RealmList<SAvailabilityItem> availabilitiesRealmList = realmObject.realmGet$availabilities();
                // The new row's list is cleared before appending; each item comes from the cache
                // if already copied, otherwise from the SAvailabilityItem proxy's copyOrUpdate
                // with the caller's update flag.
                availabilitiesRealmList.clear();

                for(int i = 0; i < availabilitiesList.size(); ++i) {
                    SAvailabilityItem availabilitiesItem = (SAvailabilityItem)availabilitiesList.get(i);
                    SAvailabilityItem cacheitem = (SAvailabilityItem)cache.get(availabilitiesItem);
                    if (cacheitem != null) {
                        availabilitiesRealmList.add(cacheitem);
                    } else {
                        availabilitiesRealmList.add(com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.SAvailabilityItemColumnInfo)realm.getSchema().getColumnInfo(SAvailabilityItem.class), availabilitiesItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes a new row by native calls and returns its object key; a managed proxy of a realm at
     * the same path returns its existing key instead. A row that already holds the same primary
     * key is reported through Table.throwDuplicatePrimaryKeyException rather than overwritten.
     */
    public static long insert(Realm realm, SAvailability object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(SAvailability.class);
        long tableNativePtr = table.getNativePtr();
        SAvailabilityColumnInfo columnInfo = (SAvailabilityColumnInfo)realm.getSchema().getColumnInfo(SAvailability.class);
        long pkColumnKey = columnInfo.availabilityRequestIdColKey;
        long rowIndex = -1L;
        // The primitive key is boxed here, so the null check passes for every object and the
        // lookup always runs.
        Object primaryKeyValue = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId());
        }

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }

        // The new key is cached before links are written, so cache lookups for this object during
        // the item inserts return this key.
        cache.put(object, rowIndex);
        Number employeeIdValue = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$employeeId();
        // A null employeeId is not written, leaving the new row's value for that column as
        // created.
        if (employeeIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.employeeIdColKey, rowIndex, employeeIdValue.longValue(), false);
        }

        RealmList<SAvailabilityItem> availabilitiesList = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilities();
        // Each item is appended by the key found in the cache or, if absent, the key returned from
        // inserting it through the SAvailabilityItem proxy; a null list writes no links.
        if (availabilitiesList != null) {
            OsList availabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availabilitiesColKey);
            Iterator itemIterator = availabilitiesList.iterator();

            while(itemIterator.hasNext()) {
                SAvailabilityItem availabilitiesItem = (SAvailabilityItem)itemIterator.next();
                Long cacheItemIndexavailabilities = (Long)cache.get(availabilitiesItem);
                if (cacheItemIndexavailabilities == null) {
                    cacheItemIndexavailabilities = com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insert(realm, availabilitiesItem, cache);
                }

                availabilitiesOsList.addRow(cacheItemIndexavailabilities);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object of the iterator, with table, native
     * pointer and column keys resolved once for the batch. Objects already in the cache are
     * skipped, and managed proxies of a realm at the same path are just cached under their
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SAvailability.class);
        long tableNativePtr = table.getNativePtr();
        SAvailabilityColumnInfo columnInfo = (SAvailabilityColumnInfo)realm.getSchema().getColumnInfo(SAvailability.class);
        long pkColumnKey = columnInfo.availabilityRequestIdColKey;

        while(true) {
            while(objects.hasNext()) {
                SAvailability object = (SAvailability)objects.next();
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    long rowIndex = -1L;
                    Object primaryKeyValue = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId());
                    }

                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId());
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    Number employeeIdValue = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$employeeId();
                    if (employeeIdValue != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.employeeIdColKey, rowIndex, employeeIdValue.longValue(), false);
                    }

                    RealmList<SAvailabilityItem> availabilitiesList = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilities();
                    if (availabilitiesList != null) {
                        OsList availabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availabilitiesColKey);
                        Iterator itemIterator = availabilitiesList.iterator();

                        while(itemIterator.hasNext()) {
                            SAvailabilityItem availabilitiesItem = (SAvailabilityItem)itemIterator.next();
                            Long cacheItemIndexavailabilities = (Long)cache.get(availabilitiesItem);
                            if (cacheItemIndexavailabilities == null) {
                                cacheItemIndexavailabilities = com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insert(realm, availabilitiesItem, cache);
                            }

                            availabilitiesOsList.addRow(cacheItemIndexavailabilities);
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Unlike insert, a row matching the primary key is reused instead of reported as a duplicate,
     * and every column is rewritten: a null employeeId is stored as null, clearing any old value.
     */
    public static long insertOrUpdate(Realm realm, SAvailability object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(SAvailability.class);
        long tableNativePtr = table.getNativePtr();
        SAvailabilityColumnInfo columnInfo = (SAvailabilityColumnInfo)realm.getSchema().getColumnInfo(SAvailability.class);
        long pkColumnKey = columnInfo.availabilityRequestIdColKey;
        long rowIndex = -1L;
        if (Long.valueOf(((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId());
        }

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId());
        }

        cache.put(object, rowIndex);
        Number employeeIdValue = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$employeeId();
        if (employeeIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.employeeIdColKey, rowIndex, employeeIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employeeIdColKey, rowIndex, false);
        }

        // The link list follows the same rule as the setter: with 2 stored links and 2 source
        // items, setRow rewrites positions 0 and 1; with 4 source items, removeAll runs and 4 rows
        // are added; a null source list leaves the stored list empty.
        OsList availabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availabilitiesColKey);
        RealmList<SAvailabilityItem> availabilitiesList = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilities();
        Long cacheItemIndexavailabilities;
        if (availabilitiesList != null && availabilitiesList.size() == availabilitiesOsList.size()) {
            int i = 0;
            for(int size = availabilitiesList.size(); i < size; ++i) {
                SAvailabilityItem availabilitiesItem = (SAvailabilityItem)availabilitiesList.get(i);
                cacheItemIndexavailabilities = (Long)cache.get(availabilitiesItem);
                if (cacheItemIndexavailabilities == null) {
                    cacheItemIndexavailabilities = com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insertOrUpdate(realm, availabilitiesItem, cache);
                }

                availabilitiesOsList.setRow((long)i, cacheItemIndexavailabilities);
            }
        } else {
            availabilitiesOsList.removeAll();
            if (availabilitiesList != null) {
                Iterator itemIterator = availabilitiesList.iterator();

                while(itemIterator.hasNext()) {
                    SAvailabilityItem availabilitiesItem = (SAvailabilityItem)itemIterator.next();
                    cacheItemIndexavailabilities = (Long)cache.get(availabilitiesItem);
                    if (cacheItemIndexavailabilities == null) {
                        cacheItemIndexavailabilities = com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insertOrUpdate(realm, availabilitiesItem, cache);
                    }

                    availabilitiesOsList.addRow(cacheItemIndexavailabilities);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object of the iterator, resolving
     * table and column keys once; cached objects are skipped and same-path managed proxies are
     * cached under their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SAvailability.class);
        long tableNativePtr = table.getNativePtr();
        SAvailabilityColumnInfo columnInfo = (SAvailabilityColumnInfo)realm.getSchema().getColumnInfo(SAvailability.class);
        long pkColumnKey = columnInfo.availabilityRequestIdColKey;

        while(true) {
            while(objects.hasNext()) {
                SAvailability object = (SAvailability)objects.next();
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    long rowIndex = -1L;
                    if (Long.valueOf(((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId()) != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId());
                    }

                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilityRequestId());
                    }

                    cache.put(object, rowIndex);
                    Number employeeIdValue = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$employeeId();
                    if (employeeIdValue != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.employeeIdColKey, rowIndex, employeeIdValue.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.employeeIdColKey, rowIndex, false);
                    }

                    OsList availabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availabilitiesColKey);
                    RealmList<SAvailabilityItem> availabilitiesList = ((com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)object).realmGet$availabilities();
                    Long cacheItemIndexavailabilities;
                    if (availabilitiesList != null && availabilitiesList.size() == availabilitiesOsList.size()) {
                        int i = 0;

                        for(int size = availabilitiesList.size(); i < size; ++i) {
                            SAvailabilityItem availabilitiesItem = (SAvailabilityItem)availabilitiesList.get(i);
                            cacheItemIndexavailabilities = (Long)cache.get(availabilitiesItem);
                            if (cacheItemIndexavailabilities == null) {
                                cacheItemIndexavailabilities = com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insertOrUpdate(realm, availabilitiesItem, cache);
                            }

                            availabilitiesOsList.setRow((long)i, cacheItemIndexavailabilities);
                        }
                    } else {
                        availabilitiesOsList.removeAll();
                        if (availabilitiesList != null) {
                            Iterator itemIterator = availabilitiesList.iterator();

                            while(itemIterator.hasNext()) {
                                SAvailabilityItem availabilitiesItem = (SAvailabilityItem)itemIterator.next();
                                cacheItemIndexavailabilities = (Long)cache.get(availabilitiesItem);
                                if (cacheItemIndexavailabilities == null) {
                                    cacheItemIndexavailabilities = com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insertOrUpdate(realm, availabilitiesItem, cache);
                                }

                                availabilitiesOsList.addRow(cacheItemIndexavailabilities);
                            }
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth. Example with maxDepth
     * 1: the object at depth 0 gets its scalars and an item list whose items are copied at depth
     * 1; an object reached exactly at maxDepth gets its scalars and a null list.
     */
    public static SAvailability createDetachedCopy(SAvailability realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            SAvailability unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SAvailability();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // An object already copied at the same or a shallower depth is reused as is. When
                // it is reached again at a smaller depth, its copy is refilled and minDepth
                // lowered, so links cut off at the deeper visit are copied now; e.g. first seen at
                // depth 2 with maxDepth 2, then at depth 1, the list is rebuilt.
                if (currentDepth >= cachedObject.minDepth) {
                    return (SAvailability)cachedObject.object;
                }

                unmanagedObject = (SAvailability)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface unmanagedCopy = (com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)unmanagedObject;
            com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface realmSource = (com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)realmObject;
            Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$availabilityRequestId(realmSource.realmGet$availabilityRequestId());
            unmanagedCopy.realmSet$employeeId(realmSource.realmGet$employeeId());
            if (currentDepth == maxDepth) {
                unmanagedCopy.realmSet$availabilities((RealmList)null);
            } else {
                RealmList<SAvailabilityItem> managedavailabilitiesList = realmSource.realmGet$availabilities();
                RealmList<SAvailabilityItem> unmanagedavailabilitiesList = new RealmList();
                unmanagedCopy.realmSet$availabilities(unmanagedavailabilitiesList);
                int nextDepth = currentDepth + 1;
                int size = managedavailabilitiesList.size();

                for(int i = 0; i < size; ++i) {
                    SAvailabilityItem item = com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.createDetachedCopy((SAvailabilityItem)managedavailabilitiesList.get(i), nextDepth, maxDepth, cache);
                    unmanagedavailabilitiesList.add(item);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Rewrites every column of the existing row from the source object through OsObjectBuilder; a
     * null source list becomes an empty list, so all stored links are dropped. Items come from the
     * cache or from the SAvailabilityItem proxy's copyOrUpdate with update forced to true. The
     * passed proxy is returned and reflects the new values once updateExistingTopLevelObject has
     * written them.
     */
    static SAvailability update(Realm realm, SAvailabilityColumnInfo columnInfo, SAvailability realmObject, SAvailability newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface realmObjectTarget = (com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)realmObject;
        com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_availability_SAvailabilityRealmProxyInterface)newObject;
        Table table = realm.getTable(SAvailability.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.availabilityRequestIdColKey, realmObjectSource.realmGet$availabilityRequestId());
        builder.addInteger(columnInfo.employeeIdColKey, realmObjectSource.realmGet$employeeId());
        RealmList<SAvailabilityItem> availabilitiesList = realmObjectSource.realmGet$availabilities();
        RealmList managedCopy;
        if (availabilitiesList != null) {
            managedCopy = new RealmList();

            for(int i = 0; i < availabilitiesList.size(); ++i) {
                SAvailabilityItem linkedItem = (SAvailabilityItem)availabilitiesList.get(i);
                SAvailabilityItem cachedSAvailabilityItem = (SAvailabilityItem)cache.get(linkedItem);
                if (cachedSAvailabilityItem != null) {
                    managedCopy.add(cachedSAvailabilityItem);
                } else {
                    managedCopy.add(com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.SAvailabilityItemColumnInfo)realm.getSchema().getColumnInfo(SAvailabilityItem.class), linkedItem, true, cache, flags));
                }
            }

            builder.addObjectList(columnInfo.availabilitiesColKey, managedCopy);
        } else {
            builder.addObjectList(columnInfo.availabilitiesColKey, new RealmList());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An object that is no longer valid prints "Invalid object"; otherwise the list appears only
     * by its size, e.g. SAvailability =
     * proxy[{availabilityRequestId:7},{employeeId:null},{availabilities:RealmList<SAvailabilityItem>[2]}].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("SAvailability = proxy[");
            stringBuilder.append("{availabilityRequestId:");
            stringBuilder.append(this.realmGet$availabilityRequestId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{employeeId:");
            stringBuilder.append(this.realmGet$employeeId() != null ? this.realmGet$employeeId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{availabilities:");
            stringBuilder.append("RealmList<SAvailabilityItem>[").append(this.realmGet$availabilities().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 31 multiplier; the key is folded to
     * an int by XOR of its high and low halves. For key 5 the term is 5; for key 4294967297 (2^32
     * + 1) both halves are 1, they cancel and the term is 0.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Proxies are equal only when they are of the same class and share realm path, frozen state,
     * realm version, table name and object key, so the same row read through realm instances at
     * different versions compares unequal. hashCode uses a subset of these fields, so equal
     * proxies still hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            com_lansario_lansario_model_availability_SAvailabilityRealmProxy aSAvailability = (com_lansario_lansario_model_availability_SAvailabilityRealmProxy)o;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            BaseRealm thisRealm = aSAvailability.proxyState.getRealm$realm();
            String otherRealmPath = otherRealm.getPath();
            String thisRealmPath = thisRealm.getPath();
            if (otherRealmPath == null) {
                if (thisRealmPath != null) {
                    return false;
                }
            } else if (!otherRealmPath.equals(thisRealmPath)) {
                return false;
            }

            if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
                return false;
            } else if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String otherTableName = this.proxyState.getRow$realm().getTable().getName();
                String thisTableName = aSAvailability.proxyState.getRow$realm().getTable().getName();
                if (otherTableName == null) {
                    if (thisTableName != null) {
                        return false;
                    }
                } else if (!otherTableName.equals(thisTableName)) {
                    return false;
                }

                return this.proxyState.getRow$realm().getObjectKey() == aSAvailability.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Exposes the internal class name, the same string used by getSimpleClassName and the schema
     * builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SAvailability";

        public ClassNameHelper() {
        }
    }
}
