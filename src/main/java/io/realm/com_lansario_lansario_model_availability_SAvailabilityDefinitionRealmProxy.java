/*
 * Maps SAvailabilityDefinition objects onto rows of a Realm table keyed by the long
 * availabilityRequestId, with three link-list columns that hold rules, time slots and requested
 * time slots. A proxy instance takes its Realm, row and column keys from the thread's
 * BaseRealm.objectContext, so each place that constructs one fills that context first and clears
 * it afterwards. Its realmGet$ and realmSet$ accessors then read and write the row through the
 * keys in SAvailabilityDefinitionColumnInfo. The static helpers bring data in from JSON objects,
 * JSON streams, unmanaged objects (copyOrUpdate, which picks copy or update) or straight into rows
 * (insert, insertOrUpdate), recursing into the proxies of the three linked classes and passing one
 * identity cache down so that an object reached twice maps to one row. createDetachedCopy goes the
 * other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lansario.lansario.model.availability.SAvailabilityDefinition;
import com.lansario.lansario.model.availability.SAvailabilityRule;
import com.lansario.lansario.model.availability.SAvailabilityTimeSlot;
import com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot;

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

public class com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy
    extends SAvailabilityDefinition
    implements io.realm.internal.RealmObjectProxy,
        com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted properties, resolved by name from the
     * Realm's schema. The proxy accessors and static helpers address row cells only through these
     * keys, so the names used here must match those declared in createExpectedObjectSchemaInfo.
     */
    static final class SAvailabilityDefinitionColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for the property of the same name, and
         * copy(src, dst) transfers them field by field. A new column therefore needs a field here,
         * a line in the constructor and a line in that copy method.
         */
        long availabilityRequestIdColKey;
        long rulesColKey;
        long timeSlotsColKey;
        long requestedAvailabilitiesColKey;

        SAvailabilityDefinitionColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of addColumnDetails calls that follow, one per persisted property.
            super(4);
            // Fetches the class by the internal name SAvailabilityDefinition, the same name the
            // schema builder, getSimpleClassName and ClassNameHelper use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SAvailabilityDefinition");
            this.availabilityRequestIdColKey = addColumnDetails("availabilityRequestId", "availabilityRequestId", objectSchemaInfo);
            this.rulesColKey = addColumnDetails("rules", "rules", objectSchemaInfo);
            this.timeSlotsColKey = addColumnDetails("timeSlots", "timeSlots", objectSchemaInfo);
            this.requestedAvailabilitiesColKey = addColumnDetails("requestedAvailabilities", "requestedAvailabilities", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info for copy(boolean). The base constructor
         * receives the mutability flag, and copy(src, this) then transfers the four keys.
         */
        SAvailabilityDefinitionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys, mutable or not as requested, through the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SAvailabilityDefinitionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model class
         * throws ClassCastException before any key is written.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SAvailabilityDefinitionColumnInfo src = (SAvailabilityDefinitionColumnInfo) rawSrc;
            final SAvailabilityDefinitionColumnInfo dst = (SAvailabilityDefinitionColumnInfo) rawDst;
            dst.availabilityRequestIdColKey = src.availabilityRequestIdColKey;
            dst.rulesColKey = src.rulesColKey;
            dst.timeSlotsColKey = src.timeSlotsColKey;
            dst.requestedAvailabilitiesColKey = src.requestedAvailabilitiesColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property when the expected schema
     * is built.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys and per-object proxy state. realm$injectObjectContext assigns both, and every
     * accessor dereferences them without a null check.
     */
    private SAvailabilityDefinitionColumnInfo columnInfo;
    private ProxyState<SAvailabilityDefinition> proxyState;
    /**
     * List wrappers cached on first read by the matching realmGet$ accessor, so repeated calls
     * return one RealmList bound to the row's list column. The setters never touch these fields;
     * they write through a freshly opened OsList over the same column instead.
     */
    private RealmList<SAvailabilityRule> rulesRealmList;
    private RealmList<SAvailabilityTimeSlot> timeSlotsRealmList;
    private RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilitiesRealmList;

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns. That method
     * must therefore already have run for this instance with the thread's object context filled,
     * as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject arrange. Until
     * setConstructionFinished is called, the setters take their under-construction branch.
     */
    com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guards against re-injection: once proxyState exists the method returns, so a second call
        // keeps the first row and column info instead of reading whatever the thread context holds
        // at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot that the caller filled with objectContext.set just
        // before constructing this proxy. Everything needed is copied into fields here, which lets
        // callers clear the slot as soon as construction returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SAvailabilityDefinitionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SAvailabilityDefinition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter while the object is under construction. With
        // acceptDefaultValue false, the list setters ignore incoming values. The exclude list
        // names fields whose values are supplied later, as in JSON import.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$availabilityRequestId() {
        // checkIfValid runs before the row is read, so reading through a Realm instance that is
        // closed, or that is used from another thread, throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.availabilityRequestIdColKey);
    }

    public void realmSet$availabilityRequestId(long value) {
        // While the object is under construction the value is dropped without a check, because the
        // key column is filled when the row is created with its primary key. After construction,
        // every call validates the Realm and then throws, so this setter never changes a stored
        // object's id.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'availabilityRequestId' cannot be changed after object was created.");
    }

    /**
     * Returns the cached wrapper when there is one. Otherwise it wraps the row's OsList for the
     * rules column in a RealmList bound to this Realm and caches it, so later calls return that
     * same live list.
     */
    public RealmList<SAvailabilityRule> realmGet$rules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rulesRealmList != null) {
            return rulesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rulesColKey);
            rulesRealmList = new RealmList<SAvailabilityRule>(SAvailabilityRule.class, osList, proxyState.getRealm$realm());
            return rulesRealmList;
        }
    }

    /**
     * Replaces the contents of the rules column with the given list. Under construction, the value
     * is ignored when default values are not accepted or when rules is excluded. Otherwise an
     * unmanaged list is rebuilt with each unmanaged item copied into the Realm through
     * copyToRealm, while null and already-managed items are kept as they are. A null value leaves
     * the column empty.
     */
    public void realmSet$rules(RealmList<SAvailabilityRule> value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false for proxies built by newProxyInstance, by copyOrUpdate's
            // update path and by the JSON update path, so during their construction the row's
            // rules list stays untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts rules in the exclude list when the JSON carries
            // that key, because it fills the list itself right after creation.
            if (proxyState.getExcludeFields$realm().contains("rules")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed list skips this loop, and its items go
            // straight to checkValidObject below.
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed for copyToRealm, so this branch expects the proxy's
                // Realm to be a Realm rather than another BaseRealm subtype.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SAvailabilityRule> original = value;
                value = new RealmList<SAvailabilityRule>();
                for (SAvailabilityRule item : original) {
                    // Null entries pass through unchanged here and reach checkValidObject later.
                    // Managed items are kept so that they are linked rather than duplicated.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Validity is checked on every call, including after the construction branch above, before
        // the list column is opened.
        proxyState.getRealm$realm().checkIfValid();
        // A fresh OsList over the rules column is opened for the write. Any cached rulesRealmList
        // was built over the same row column by realmGet$rules.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rulesColKey);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list [A, B] given the value [B, A] takes this equal-length path
            // and becomes [B, A] through setRow(0, B) and setRow(1, A), without the list ever
            // being emptied in between.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject before the cast to RealmObjectProxy that
                // reads its object key, so the loop stops at the first element that fails the
                // check.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The lengths differ or the value is null, so the column is emptied first and the
            // items of the value are then appended in order. For example, a stored [A, B, C] given
            // [D] ends as [D].
            osList.removeAll();
            // Null therefore means an empty list, not an unchanged one.
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$rules, over the timeSlots column.
     */
    public RealmList<SAvailabilityTimeSlot> realmGet$timeSlots() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (timeSlotsRealmList != null) {
            return timeSlotsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timeSlotsColKey);
            timeSlotsRealmList = new RealmList<SAvailabilityTimeSlot>(SAvailabilityTimeSlot.class, osList, proxyState.getRealm$realm());
            return timeSlotsRealmList;
        }
    }

    /**
     * Follows the same steps as realmSet$rules for the timeSlots column: the construction filters,
     * then copying of unmanaged items, then either an overwrite in place when the lengths match or
     * a clear followed by appends.
     */
    public void realmSet$timeSlots(RealmList<SAvailabilityTimeSlot> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import excludes timeSlots when that key is present, so no default value is
            // stored ahead of the parsed items.
            if (proxyState.getExcludeFields$realm().contains("timeSlots")) {
                return;
            }
            // Unmanaged items are copied into the Realm one by one, so only managed objects or
            // nulls reach the link list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SAvailabilityTimeSlot> original = value;
                value = new RealmList<SAvailabilityTimeSlot>();
                for (SAvailabilityTimeSlot item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timeSlotsColKey);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            // A null value never takes this path, even when the stored list is empty, because the
            // null test guards the size comparison.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so a null value clears the stored time slots.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$rules, over the requestedAvailabilities column.
     */
    public RealmList<SRequestedAvailabilityTimeSlot> realmGet$requestedAvailabilities() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (requestedAvailabilitiesRealmList != null) {
            return requestedAvailabilitiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.requestedAvailabilitiesColKey);
            requestedAvailabilitiesRealmList = new RealmList<SRequestedAvailabilityTimeSlot>(SRequestedAvailabilityTimeSlot.class, osList, proxyState.getRealm$realm());
            return requestedAvailabilitiesRealmList;
        }
    }

    /**
     * Same write rules as realmSet$rules, applied to the requestedAvailabilities column, whose
     * items are SRequestedAvailabilityTimeSlot objects.
     */
    public void realmSet$requestedAvailabilities(RealmList<SRequestedAvailabilityTimeSlot> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during JSON import when the JSON carries requestedAvailabilities, because
            // the importer fills the list right after creation.
            if (proxyState.getExcludeFields$realm().contains("requestedAvailabilities")) {
                return;
            }
            // Each unmanaged item is replaced by the managed object that copyToRealm returns
            // before any linking takes place.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SRequestedAvailabilityTimeSlot> original = value;
                value = new RealmList<SRequestedAvailabilityTimeSlot>();
                for (SRequestedAvailabilityTimeSlot item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.requestedAvailabilitiesColKey);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                // Every element is validated before its object key is linked, so the loop stops at
                // the first element that fails the check.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A different length or a null value clears the requested availabilities before any
            // appends.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the expected shape of the class: a long primary key plus three link lists, each
     * naming its target class by internal name. 4 is the count of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SAvailabilityDefinition", false, 4, 0);
        // primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "availabilityRequestId", RealmFieldType.INTEGER, true, true, true);
        // Each list links to the class named by the internal name in the last argument.
        builder.addPersistedLinkProperty(NO_ALIAS, "rules", RealmFieldType.LIST, "SAvailabilityRule");
        builder.addPersistedLinkProperty(NO_ALIAS, "timeSlots", RealmFieldType.LIST, "SAvailabilityTimeSlot");
        builder.addPersistedLinkProperty(NO_ALIAS, "requestedAvailabilities", RealmFieldType.LIST, "SRequestedAvailabilityTimeSlot");
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization, so every call returns the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. The result is what the accessors later
     * read through columnInfo.
     */
    public static SAvailabilityDefinitionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SAvailabilityDefinitionColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name that the schema builder and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "SAvailabilityDefinition";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SAvailabilityDefinition";
    }

    /**
     * Creates or updates one object from a JSON object. With update true, the id is looked up and
     * a matching row is wrapped in a proxy that accepts no default values. Without a match, or
     * with update false, a new object is created with that id, and the list fields present in the
     * JSON are excluded from default values. Each list key in the JSON then replaces the stored
     * list, a JSON null clears it, and an absent key leaves it untouched. Example:
     * {"availabilityRequestId": 7, "rules": [r1]} with update true and row 7 stored keeps row 7,
     * replaces rules with the one item built from r1, and leaves both time-slot lists as they
     * were.
     */
    public static SAvailabilityDefinition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three list fields, the only ones this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(3);
        SAvailabilityDefinition obj = null;
        if (update) {
            Table table = realm.getTable(SAvailabilityDefinition.class);
            // The primary key's column key comes from the schema's column info, cast to this
            // class's type.
            long pkColumnKey = ((SAvailabilityDefinitionColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityDefinition.class)).availabilityRequestIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or absent id leaves rowIndex at NO_MATCH, so such JSON continues to the
            // creation branch below.
            if (!json.isNull("availabilityRequestId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("availabilityRequestId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally makes sure the thread's object context does not keep holding
                // this row if construction throws; the proxy reads that context while it is being
                // constructed.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SAvailabilityDefinition.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no stored row has this id.
        if (obj == null) {
            // Each list key present in the JSON is excluded, so creation does not store default
            // values that the code below would replace at once.
            if (json.has("rules")) {
                excludeFields.add("rules");
            }
            if (json.has("timeSlots")) {
                excludeFields.add("timeSlots");
            }
            if (json.has("requestedAvailabilities")) {
                excludeFields.add("requestedAvailabilities");
            }
            // The id key is required: without it the call throws IllegalArgumentException before
            // any object exists.
            if (json.has("availabilityRequestId")) {
                if (json.isNull("availabilityRequestId")) {
                    // A JSON null id is passed on to createObjectInternal as a null primary key
                    // value.
                    obj = (io.realm.com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy) realm.createObjectInternal(SAvailabilityDefinition.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy) realm.createObjectInternal(SAvailabilityDefinition.class, json.getLong("availabilityRequestId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'availabilityRequestId'.");
            }
        }

        // Both the update branch and the creation branch yield a proxy of this class, so the cast
        // to the accessor interface holds either way.
        final com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface objProxy = (com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) obj;
        if (json.has("rules")) {
            // A JSON null calls the setter with null, which on a constructed proxy empties the
            // list.
            if (json.isNull("rules")) {
                objProxy.realmSet$rules(null);
            } else {
                // Clearing first makes the array replace the stored list rather than extend it, so
                // an empty array leaves the list empty.
                objProxy.realmGet$rules().clear();
                JSONArray array = json.getJSONArray("rules");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the rule proxy's own JSON import, with the same
                    // Realm and update flag, before being appended.
                    SAvailabilityRule item = io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$rules().add(item);
                }
            }
        }
        // Same replace-or-clear handling as rules, for timeSlots.
        if (json.has("timeSlots")) {
            if (json.isNull("timeSlots")) {
                objProxy.realmSet$timeSlots(null);
            } else {
                objProxy.realmGet$timeSlots().clear();
                JSONArray array = json.getJSONArray("timeSlots");
                for (int i = 0; i < array.length(); i++) {
                    SAvailabilityTimeSlot item = io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$timeSlots().add(item);
                }
            }
        }
        // Same handling for requestedAvailabilities, with each element imported by its own proxy.
        if (json.has("requestedAvailabilities")) {
            if (json.isNull("requestedAvailabilities")) {
                objProxy.realmSet$requestedAvailabilities(null);
            } else {
                objProxy.realmGet$requestedAvailabilities().clear();
                JSONArray array = json.getJSONArray("requestedAvailabilities");
                for (int i = 0; i < array.length(); i++) {
                    SRequestedAvailabilityTimeSlot item = io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$requestedAvailabilities().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SAvailabilityDefinition, then stores it with
     * copyToRealmOrUpdate, so a stored object with the same id is updated rather than duplicated.
     * Keys are handled in the order they appear and unknown keys are skipped. A null id throws at
     * once, while a missing id throws only after the whole object has been read. Nested list items
     * are read through the linked proxies' createUsingJsonStream.
     */
    @SuppressWarnings("cast")
    public static SAvailabilityDefinition createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object starts unmanaged. Its fields are set through the accessor interface while
        // parsing, and nothing reaches the Realm before the final copy.
        SAvailabilityDefinition obj = new SAvailabilityDefinition();
        final com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface objProxy = (com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasAvailabilityRequestId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("availabilityRequestId")) {
                // The null token is consumed before throwing, so the reader has moved past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'availabilityRequestId' to null.");
                } else {
                    objProxy.realmSet$availabilityRequestId((long) reader.nextLong());
                }
                // Set only after a non-null id was read, because the null case throws first.
                hasAvailabilityRequestId = true;
            } else if (name.equals("rules")) {
                // A null list is stored as null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rules(null);
                } else {
                    // A fresh list is installed before the array is read, so that items can be
                    // appended one at a time.
                    objProxy.realmSet$rules(new RealmList<SAvailabilityRule>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is handed to the rule proxy's stream reader along
                        // with the same Realm.
                        SAvailabilityRule item = io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$rules().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("timeSlots")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeSlots(null);
                } else {
                    // Same pattern for time slots: install an empty list, then append each parsed
                    // element until the array ends.
                    objProxy.realmSet$timeSlots(new RealmList<SAvailabilityTimeSlot>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SAvailabilityTimeSlot item = io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$timeSlots().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("requestedAvailabilities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$requestedAvailabilities(null);
                } else {
                    // Same pattern for requested availabilities, each element parsed by its own
                    // proxy.
                    objProxy.realmSet$requestedAvailabilities(new RealmList<SRequestedAvailabilityTimeSlot>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SRequestedAvailabilityTimeSlot item = io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$requestedAvailabilities().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are skipped whole, including any nested object or array, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check comes after endObject, so a missing id is reported only once the whole
        // object has been consumed.
        if (!hasAvailabilityRequestId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'availabilityRequestId'.");
        }
        // copyToRealmOrUpdate writes the unmanaged object and its lists, updating the stored
        // object when the id already exists, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The thread's object context is filled with this row, the
     * constructor pulls it in through realm$injectObjectContext, and the context is then cleared
     * so that a later construction on this thread does not pick up this row.
     */
    static com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SAvailabilityDefinition.class), false, Collections.<String> emptyList());
        com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy obj = new io.realm.com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SAvailabilityDefinition for the given object. An unfrozen proxy already
     * managed by a Realm with the same path is returned as is, and one managed on another thread
     * is rejected. Otherwise, with update true and a stored row holding the same id, that row is
     * wrapped and updated from the object; in every other case copy creates a new row. The cache
     * maps source objects to their managed results for the whole operation.
     */
    public static SAvailabilityDefinition copyOrUpdate(Realm realm, SAvailabilityDefinitionColumnInfo columnInfo, SAvailabilityDefinition object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache check and the copy or update
        // below, like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread: the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied or updated earlier in the same operation, for
        // instance as an item in a linked object's list.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SAvailabilityDefinition) cachedRealmObject;
        }

        SAvailabilityDefinition realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SAvailabilityDefinition.class);
            long pkColumnKey = columnInfo.availabilityRequestIdColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId();
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstLong(pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId());
            }
            // No stored row has this id, so the object is copied instead. The original update flag
            // is still passed on, so linked objects may be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps the wrapper's construction from writing into
                    // the stored row before update() runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy();
                    // Cached before update() runs, so a link cycle that leads back to this object
                    // resolves to the stored row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() receives the wrapper around the stored row together with the source object,
        // while copy() receives only the source.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object. The id goes into an OsObjectBuilder, the row is created
     * and wrapped, the wrapper is cached, and only then are the three lists filled. Each list item
     * is taken from the cache or passed to its proxy's copyOrUpdate with the same update flag,
     * cache and flags.
     */
    public static SAvailabilityDefinition copy(Realm realm, SAvailabilityDefinitionColumnInfo columnInfo, SAvailabilityDefinition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy, so the same source object never produces two rows
        // in one operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SAvailabilityDefinition) cachedRealmObject;
        }

        com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) newObject;

        Table table = realm.getTable(SAvailabilityDefinition.class);
        // The builder collects the values and the import flags for a single row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.availabilityRequestIdColKey, realmObjectSource.realmGet$availabilityRequestId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, which ignores default values.
        com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<SAvailabilityRule> rulesList = realmObjectSource.realmGet$rules();
        // A null source list leaves the new row's list as it was created. A non-null one is
        // cleared and then filled item by item in source order.
        if (rulesList != null) {
            RealmList<SAvailabilityRule> rulesRealmList = realmObjectCopy.realmGet$rules();
            rulesRealmList.clear();
            for (int i = 0; i < rulesList.size(); i++) {
                SAvailabilityRule rulesItem = rulesList.get(i);
                // Items already handled in this operation, including those reached through other
                // lists or through cycles, are reused from the cache.
                SAvailabilityRule cacherulesItem = (SAvailabilityRule) cache.get(rulesItem);
                if (cacherulesItem != null) {
                    rulesRealmList.add(cacherulesItem);
                } else {
                    // Uncached items are copied or updated by the rule proxy, with the same cache,
                    // update flag and import flags.
                    rulesRealmList.add(io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.copyOrUpdate(realm, (io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.SAvailabilityRuleColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityRule.class), rulesItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy loop for timeSlots.
        RealmList<SAvailabilityTimeSlot> timeSlotsList = realmObjectSource.realmGet$timeSlots();
        if (timeSlotsList != null) {
            RealmList<SAvailabilityTimeSlot> timeSlotsRealmList = realmObjectCopy.realmGet$timeSlots();
            timeSlotsRealmList.clear();
            for (int i = 0; i < timeSlotsList.size(); i++) {
                SAvailabilityTimeSlot timeSlotsItem = timeSlotsList.get(i);
                SAvailabilityTimeSlot cachetimeSlotsItem = (SAvailabilityTimeSlot) cache.get(timeSlotsItem);
                if (cachetimeSlotsItem != null) {
                    timeSlotsRealmList.add(cachetimeSlotsItem);
                } else {
                    timeSlotsRealmList.add(io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.copyOrUpdate(realm, (io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.SAvailabilityTimeSlotColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityTimeSlot.class), timeSlotsItem, update, cache, flags));
                }
            }
        }

        // Same loop for requestedAvailabilities. The proxy returned at the end is the one cached
        // before the lists were filled.
        RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilitiesList = realmObjectSource.realmGet$requestedAvailabilities();
        if (requestedAvailabilitiesList != null) {
            RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilitiesRealmList = realmObjectCopy.realmGet$requestedAvailabilities();
            requestedAvailabilitiesRealmList.clear();
            for (int i = 0; i < requestedAvailabilitiesList.size(); i++) {
                SRequestedAvailabilityTimeSlot requestedAvailabilitiesItem = requestedAvailabilitiesList.get(i);
                SRequestedAvailabilityTimeSlot cacherequestedAvailabilitiesItem = (SRequestedAvailabilityTimeSlot) cache.get(requestedAvailabilitiesItem);
                if (cacherequestedAvailabilitiesItem != null) {
                    requestedAvailabilitiesRealmList.add(cacherequestedAvailabilitiesItem);
                } else {
                    requestedAvailabilitiesRealmList.add(io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.copyOrUpdate(realm, (io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.SRequestedAvailabilityTimeSlotColumnInfo) realm.getSchema().getColumnInfo(SRequestedAvailabilityTimeSlot.class), requestedAvailabilitiesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new row without building proxies and returns its object key. An
     * unfrozen object already managed by a Realm at the same path returns its own key. Otherwise
     * the id is searched: a stored row with that id makes the call throw through
     * throwDuplicatePrimaryKeyException, and if there is none a row is created with that id. The
     * lists are then appended item by item, each item taken from the cache or inserted by its
     * proxy.
     */
    public static long insert(Realm realm, SAvailabilityDefinition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SAvailabilityDefinition.class);
        // The native table pointer is what nativeFindFirstInt needs to search the primary key
        // column.
        long tableNativePtr = table.getNativePtr();
        SAvailabilityDefinitionColumnInfo columnInfo = (SAvailabilityDefinitionColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityDefinition.class);
        long pkColumnKey = columnInfo.availabilityRequestIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId());
        }
        // Example: inserting id 7 when no row has 7 creates that row, while inserting id 7 a
        // second time finds the row and throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the lists are written, so a list that leads back to this object
        // links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<SAvailabilityRule> rulesList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$rules();
        if (rulesList != null) {
            // The row was just created, so items are only appended; there is no removeAll step as
            // in insertOrUpdate.
            OsList rulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rulesColKey);
            for (SAvailabilityRule rulesItem : rulesList) {
                // A cached key means the item was inserted or found earlier in this operation.
                Long cacheItemIndexrules = cache.get(rulesItem);
                if (cacheItemIndexrules == null) {
                    cacheItemIndexrules = io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insert(realm, rulesItem, cache);
                }
                rulesOsList.addRow(cacheItemIndexrules);
            }
        }

        // Same append loop for time slots.
        RealmList<SAvailabilityTimeSlot> timeSlotsList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$timeSlots();
        if (timeSlotsList != null) {
            OsList timeSlotsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeSlotsColKey);
            for (SAvailabilityTimeSlot timeSlotsItem : timeSlotsList) {
                Long cacheItemIndextimeSlots = cache.get(timeSlotsItem);
                if (cacheItemIndextimeSlots == null) {
                    cacheItemIndextimeSlots = io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insert(realm, timeSlotsItem, cache);
                }
                timeSlotsOsList.addRow(cacheItemIndextimeSlots);
            }
        }

        // Same append loop for requested availabilities. The value returned afterwards is the
        // object key held in rowIndex.
        RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilitiesList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$requestedAvailabilities();
        if (requestedAvailabilitiesList != null) {
            OsList requestedAvailabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requestedAvailabilitiesColKey);
            for (SRequestedAvailabilityTimeSlot requestedAvailabilitiesItem : requestedAvailabilitiesList) {
                Long cacheItemIndexrequestedAvailabilities = cache.get(requestedAvailabilitiesItem);
                if (cacheItemIndexrequestedAvailabilities == null) {
                    cacheItemIndexrequestedAvailabilities = io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insert(realm, requestedAvailabilitiesItem, cache);
                }
                requestedAvailabilitiesOsList.addRow(cacheItemIndexrequestedAvailabilities);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are looked up once, and each
     * object is handled as in the single-object insert. Objects already in the cache are skipped,
     * and managed objects of a Realm at the same path only record their existing key. An id that
     * matches a stored row throws, including a row inserted earlier in the same loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SAvailabilityDefinition.class);
        long tableNativePtr = table.getNativePtr();
        SAvailabilityDefinitionColumnInfo columnInfo = (SAvailabilityDefinitionColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityDefinition.class);
        long pkColumnKey = columnInfo.availabilityRequestIdColKey;
        SAvailabilityDefinition object = null;
        while (objects.hasNext()) {
            // Each element is cast to SAvailabilityDefinition, so the iterator must hold only
            // objects of this class.
            object = (SAvailabilityDefinition) objects.next();
            // The cache check skips an object already handled in this call, whether it was reached
            // as a list item or appears twice in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The managed object's key is recorded so that later links from other
                        // objects resolve to it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId());
                } else {
                    // Throws when the id is already taken, which ends the loop at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the lists are written, for the same cycle reason as in the single
                // insert.
                cache.put(object, rowIndex);
                RealmList<SAvailabilityRule> rulesList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$rules();
                if (rulesList != null) {
                    OsList rulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rulesColKey);
                    for (SAvailabilityRule rulesItem : rulesList) {
                        Long cacheItemIndexrules = cache.get(rulesItem);
                        if (cacheItemIndexrules == null) {
                            cacheItemIndexrules = io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insert(realm, rulesItem, cache);
                        }
                        rulesOsList.addRow(cacheItemIndexrules);
                    }
                }

                // Same append loop for time slots.
                RealmList<SAvailabilityTimeSlot> timeSlotsList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$timeSlots();
                if (timeSlotsList != null) {
                    OsList timeSlotsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeSlotsColKey);
                    for (SAvailabilityTimeSlot timeSlotsItem : timeSlotsList) {
                        Long cacheItemIndextimeSlots = cache.get(timeSlotsItem);
                        if (cacheItemIndextimeSlots == null) {
                            cacheItemIndextimeSlots = io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insert(realm, timeSlotsItem, cache);
                        }
                        timeSlotsOsList.addRow(cacheItemIndextimeSlots);
                    }
                }

                // Same append loop for requested availabilities.
                RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilitiesList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$requestedAvailabilities();
                if (requestedAvailabilitiesList != null) {
                    OsList requestedAvailabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requestedAvailabilitiesColKey);
                    for (SRequestedAvailabilityTimeSlot requestedAvailabilitiesItem : requestedAvailabilitiesList) {
                        Long cacheItemIndexrequestedAvailabilities = cache.get(requestedAvailabilitiesItem);
                        if (cacheItemIndexrequestedAvailabilities == null) {
                            cacheItemIndexrequestedAvailabilities = io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insert(realm, requestedAvailabilitiesItem, cache);
                        }
                        requestedAvailabilitiesOsList.addRow(cacheItemIndexrequestedAvailabilities);
                    }
                }

            }
        }
    }

    /**
     * Inserts or updates one object by its id and returns the object key. A managed object of a
     * Realm at the same path returns its key unchanged. Otherwise a stored row with the same id is
     * reused, or a new one is created, and every list column is rewritten from the object. Equal
     * lengths are overwritten slot by slot, other lengths are cleared and re-appended, and a null
     * list leaves the column empty. Items come from the cache or from recursive insertOrUpdate
     * calls on their proxies.
     */
    public static long insertOrUpdate(Realm realm, SAvailabilityDefinition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SAvailabilityDefinition.class);
        long tableNativePtr = table.getNativePtr();
        SAvailabilityDefinitionColumnInfo columnInfo = (SAvailabilityDefinitionColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityDefinition.class);
        long pkColumnKey = columnInfo.availabilityRequestIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId());
        }
        // Unlike insert, a stored row with this id is reused rather than rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId());
        }
        cache.put(object, rowIndex);
        // The OsList is opened whether or not the object has rules, because a null list must still
        // clear the column.
        OsList rulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rulesColKey);
        RealmList<SAvailabilityRule> rulesList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$rules();
        // Example: a stored row with rules [A, B] and an object whose rules are [C, D] takes this
        // path and ends with setRow(0, C) and setRow(1, D).
        if (rulesList != null && rulesList.size() == rulesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = rulesList.size();
            for (int i = 0; i < objects; i++) {
                SAvailabilityRule rulesItem = rulesList.get(i);
                Long cacheItemIndexrules = cache.get(rulesItem);
                if (cacheItemIndexrules == null) {
                    cacheItemIndexrules = io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insertOrUpdate(realm, rulesItem, cache);
                }
                rulesOsList.setRow(i, cacheItemIndexrules);
            }
        } else {
            // Example: stored [A, B, C] and object rules [D] differ in length, so the column is
            // emptied and then holds [D]. A null list on the object ends as an empty column.
            rulesOsList.removeAll();
            if (rulesList != null) {
                for (SAvailabilityRule rulesItem : rulesList) {
                    Long cacheItemIndexrules = cache.get(rulesItem);
                    if (cacheItemIndexrules == null) {
                        cacheItemIndexrules = io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insertOrUpdate(realm, rulesItem, cache);
                    }
                    rulesOsList.addRow(cacheItemIndexrules);
                }
            }
        }

        // Same overwrite-or-rebuild logic for time slots.
        OsList timeSlotsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeSlotsColKey);
        RealmList<SAvailabilityTimeSlot> timeSlotsList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$timeSlots();
        if (timeSlotsList != null && timeSlotsList.size() == timeSlotsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = timeSlotsList.size();
            for (int i = 0; i < objects; i++) {
                SAvailabilityTimeSlot timeSlotsItem = timeSlotsList.get(i);
                Long cacheItemIndextimeSlots = cache.get(timeSlotsItem);
                if (cacheItemIndextimeSlots == null) {
                    cacheItemIndextimeSlots = io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, timeSlotsItem, cache);
                }
                timeSlotsOsList.setRow(i, cacheItemIndextimeSlots);
            }
        } else {
            timeSlotsOsList.removeAll();
            if (timeSlotsList != null) {
                for (SAvailabilityTimeSlot timeSlotsItem : timeSlotsList) {
                    Long cacheItemIndextimeSlots = cache.get(timeSlotsItem);
                    if (cacheItemIndextimeSlots == null) {
                        cacheItemIndextimeSlots = io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, timeSlotsItem, cache);
                    }
                    timeSlotsOsList.addRow(cacheItemIndextimeSlots);
                }
            }
        }

        // Same overwrite-or-rebuild logic for requested availabilities.
        OsList requestedAvailabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requestedAvailabilitiesColKey);
        RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilitiesList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$requestedAvailabilities();
        if (requestedAvailabilitiesList != null && requestedAvailabilitiesList.size() == requestedAvailabilitiesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = requestedAvailabilitiesList.size();
            for (int i = 0; i < objects; i++) {
                SRequestedAvailabilityTimeSlot requestedAvailabilitiesItem = requestedAvailabilitiesList.get(i);
                Long cacheItemIndexrequestedAvailabilities = cache.get(requestedAvailabilitiesItem);
                if (cacheItemIndexrequestedAvailabilities == null) {
                    cacheItemIndexrequestedAvailabilities = io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, requestedAvailabilitiesItem, cache);
                }
                requestedAvailabilitiesOsList.setRow(i, cacheItemIndexrequestedAvailabilities);
            }
        } else {
            requestedAvailabilitiesOsList.removeAll();
            if (requestedAvailabilitiesList != null) {
                for (SRequestedAvailabilityTimeSlot requestedAvailabilitiesItem : requestedAvailabilitiesList) {
                    Long cacheItemIndexrequestedAvailabilities = cache.get(requestedAvailabilitiesItem);
                    if (cacheItemIndexrequestedAvailabilities == null) {
                        cacheItemIndexrequestedAvailabilities = io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, requestedAvailabilitiesItem, cache);
                    }
                    requestedAvailabilitiesOsList.addRow(cacheItemIndexrequestedAvailabilities);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The shared lookups are done once, objects already in the cache
     * are skipped, and managed objects of a Realm at the same path only record their key. Each
     * remaining object is written as in the single-object form, with a stored row of the same id
     * reused.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SAvailabilityDefinition.class);
        long tableNativePtr = table.getNativePtr();
        SAvailabilityDefinitionColumnInfo columnInfo = (SAvailabilityDefinitionColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityDefinition.class);
        long pkColumnKey = columnInfo.availabilityRequestIdColKey;
        SAvailabilityDefinition object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be an SAvailabilityDefinition.
            object = (SAvailabilityDefinition) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No stored row matches the id, so a new row is created with it.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$availabilityRequestId());
                }
                // Caching before the lists lets nested items that link back here resolve to this
                // row.
                cache.put(object, rowIndex);
                // All three list columns are rewritten for every object, with the same
                // equal-length rule as the single-object form.
                OsList rulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rulesColKey);
                RealmList<SAvailabilityRule> rulesList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$rules();
                if (rulesList != null && rulesList.size() == rulesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objs = rulesList.size();
                    for (int i = 0; i < objs; i++) {
                        SAvailabilityRule rulesItem = rulesList.get(i);
                        Long cacheItemIndexrules = cache.get(rulesItem);
                        if (cacheItemIndexrules == null) {
                            cacheItemIndexrules = io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insertOrUpdate(realm, rulesItem, cache);
                        }
                        rulesOsList.setRow(i, cacheItemIndexrules);
                    }
                } else {
                    // Lengths differ or the list is null: clear, then append in source order.
                    rulesOsList.removeAll();
                    if (rulesList != null) {
                        for (SAvailabilityRule rulesItem : rulesList) {
                            Long cacheItemIndexrules = cache.get(rulesItem);
                            if (cacheItemIndexrules == null) {
                                cacheItemIndexrules = io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insertOrUpdate(realm, rulesItem, cache);
                            }
                            rulesOsList.addRow(cacheItemIndexrules);
                        }
                    }
                }

                OsList timeSlotsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timeSlotsColKey);
                RealmList<SAvailabilityTimeSlot> timeSlotsList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$timeSlots();
                if (timeSlotsList != null && timeSlotsList.size() == timeSlotsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objs = timeSlotsList.size();
                    for (int i = 0; i < objs; i++) {
                        SAvailabilityTimeSlot timeSlotsItem = timeSlotsList.get(i);
                        Long cacheItemIndextimeSlots = cache.get(timeSlotsItem);
                        if (cacheItemIndextimeSlots == null) {
                            cacheItemIndextimeSlots = io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, timeSlotsItem, cache);
                        }
                        timeSlotsOsList.setRow(i, cacheItemIndextimeSlots);
                    }
                } else {
                    // Lengths differ or the list is null: the time slots are cleared, then
                    // appended.
                    timeSlotsOsList.removeAll();
                    if (timeSlotsList != null) {
                        for (SAvailabilityTimeSlot timeSlotsItem : timeSlotsList) {
                            Long cacheItemIndextimeSlots = cache.get(timeSlotsItem);
                            if (cacheItemIndextimeSlots == null) {
                                cacheItemIndextimeSlots = io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, timeSlotsItem, cache);
                            }
                            timeSlotsOsList.addRow(cacheItemIndextimeSlots);
                        }
                    }
                }

                OsList requestedAvailabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requestedAvailabilitiesColKey);
                RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilitiesList = ((com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) object).realmGet$requestedAvailabilities();
                if (requestedAvailabilitiesList != null && requestedAvailabilitiesList.size() == requestedAvailabilitiesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objs = requestedAvailabilitiesList.size();
                    for (int i = 0; i < objs; i++) {
                        SRequestedAvailabilityTimeSlot requestedAvailabilitiesItem = requestedAvailabilitiesList.get(i);
                        Long cacheItemIndexrequestedAvailabilities = cache.get(requestedAvailabilitiesItem);
                        if (cacheItemIndexrequestedAvailabilities == null) {
                            cacheItemIndexrequestedAvailabilities = io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, requestedAvailabilitiesItem, cache);
                        }
                        requestedAvailabilitiesOsList.setRow(i, cacheItemIndexrequestedAvailabilities);
                    }
                } else {
                    // Lengths differ or the list is null: the requested availabilities are
                    // cleared, then appended.
                    requestedAvailabilitiesOsList.removeAll();
                    if (requestedAvailabilitiesList != null) {
                        for (SRequestedAvailabilityTimeSlot requestedAvailabilitiesItem : requestedAvailabilitiesList) {
                            Long cacheItemIndexrequestedAvailabilities = cache.get(requestedAvailabilitiesItem);
                            if (cacheItemIndexrequestedAvailabilities == null) {
                                cacheItemIndexrequestedAvailabilities = io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, requestedAvailabilitiesItem, cache);
                            }
                            requestedAvailabilitiesOsList.addRow(cacheItemIndexrequestedAvailabilities);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and, recursively, of its linked items, down to
     * maxDepth. The cache stores each copy with the smallest depth at which it was reached.
     * Reaching a cached object again at the same or a greater depth returns the existing copy,
     * while reaching it at a smaller depth refills that same copy. Example: with maxDepth 0 the
     * copy gets the id and null for all three lists; with maxDepth 1 the lists are filled with
     * items detached at depth 1.
     */
    public static SAvailabilityDefinition createDetachedCopy(SAvailabilityDefinition realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null object or a depth beyond maxDepth returns null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        SAvailabilityDefinition unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SAvailabilityDefinition();
            // The copy is cached before its lists are filled, so a cycle back to this object
            // returns the copy in progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at depth 2 and reached again at depth 1 fails this test, so
            // it is refilled from depth 1 and minDepth drops to 1. Reached again at depth 3, it is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (SAvailabilityDefinition)cachedObject.object;
            }
            unmanagedObject = (SAvailabilityDefinition)cachedObject.object;
            // Lowering minDepth records the shallower depth, so later visits at this depth or
            // deeper return this copy.
            cachedObject.minDepth = currentDepth;
        }
        com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface unmanagedCopy = (com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) unmanagedObject;
        com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface realmSource = (com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of availabilityRequestId
        unmanagedCopy.realmSet$availabilityRequestId(realmSource.realmGet$availabilityRequestId());

        // Deep copy of rules

        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than to empty lists, so a copy
            // cut off by depth differs from one whose stored lists were empty.
            unmanagedCopy.realmSet$rules(null);
        } else {
            RealmList<SAvailabilityRule> managedrulesList = realmSource.realmGet$rules();
            RealmList<SAvailabilityRule> unmanagedrulesList = new RealmList<SAvailabilityRule>();
            // Each fill builds a new list and sets it on the copy before adding the items.
            unmanagedCopy.realmSet$rules(unmanagedrulesList);
            int nextDepth = currentDepth + 1;
            int size = managedrulesList.size();
            for (int i = 0; i < size; i++) {
                // Items are detached one level deeper with the shared cache, so an item that was
                // already copied is reused.
                SAvailabilityRule item = io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.createDetachedCopy(managedrulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrulesList.add(item);
            }
        }

        // Deep copy of timeSlots

        if (currentDepth == maxDepth) {
            // At the depth limit the time slots are likewise set to null.
            unmanagedCopy.realmSet$timeSlots(null);
        } else {
            RealmList<SAvailabilityTimeSlot> managedtimeSlotsList = realmSource.realmGet$timeSlots();
            RealmList<SAvailabilityTimeSlot> unmanagedtimeSlotsList = new RealmList<SAvailabilityTimeSlot>();
            unmanagedCopy.realmSet$timeSlots(unmanagedtimeSlotsList);
            int nextDepth = currentDepth + 1;
            int size = managedtimeSlotsList.size();
            for (int i = 0; i < size; i++) {
                SAvailabilityTimeSlot item = io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.createDetachedCopy(managedtimeSlotsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtimeSlotsList.add(item);
            }
        }

        // Deep copy of requestedAvailabilities

        if (currentDepth == maxDepth) {
            // At the depth limit the requested availabilities are likewise set to null.
            unmanagedCopy.realmSet$requestedAvailabilities(null);
        } else {
            RealmList<SRequestedAvailabilityTimeSlot> managedrequestedAvailabilitiesList = realmSource.realmGet$requestedAvailabilities();
            RealmList<SRequestedAvailabilityTimeSlot> unmanagedrequestedAvailabilitiesList = new RealmList<SRequestedAvailabilityTimeSlot>();
            unmanagedCopy.realmSet$requestedAvailabilities(unmanagedrequestedAvailabilitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedrequestedAvailabilitiesList.size();
            for (int i = 0; i < size; i++) {
                SRequestedAvailabilityTimeSlot item = io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.createDetachedCopy(managedrequestedAvailabilitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrequestedAvailabilitiesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites a stored object from a source object through one OsObjectBuilder: the id and all
     * three lists are added to the builder and written together by updateExistingTopLevelObject.
     * List items come from the cache or from their proxies' copyOrUpdate with update forced to
     * true, and a null source list is written as an empty list. Returns the managed target that
     * was passed in.
     */
    static SAvailabilityDefinition update(Realm realm, SAvailabilityDefinitionColumnInfo columnInfo, SAvailabilityDefinition realmObject, SAvailabilityDefinition newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface realmObjectTarget = (com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) realmObject;
        com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxyInterface) newObject;
        Table table = realm.getTable(SAvailabilityDefinition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written as well. It equals the stored id, since the target row was found by
        // it.
        builder.addInteger(columnInfo.availabilityRequestIdColKey, realmObjectSource.realmGet$availabilityRequestId());

        RealmList<SAvailabilityRule> rulesList = realmObjectSource.realmGet$rules();
        if (rulesList != null) {
            RealmList<SAvailabilityRule> rulesManagedCopy = new RealmList<SAvailabilityRule>();
            for (int i = 0; i < rulesList.size(); i++) {
                SAvailabilityRule rulesItem = rulesList.get(i);
                SAvailabilityRule cacherulesItem = (SAvailabilityRule) cache.get(rulesItem);
                if (cacherulesItem != null) {
                    rulesManagedCopy.add(cacherulesItem);
                } else {
                    // true is passed for nested items regardless of the update flag that
                    // copyOrUpdate received.
                    rulesManagedCopy.add(io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.copyOrUpdate(realm, (io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.SAvailabilityRuleColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityRule.class), rulesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.rulesColKey, rulesManagedCopy);
        } else {
            // A null source list stores an empty list, which clears the links.
            builder.addObjectList(columnInfo.rulesColKey, new RealmList<SAvailabilityRule>());
        }

        RealmList<SAvailabilityTimeSlot> timeSlotsList = realmObjectSource.realmGet$timeSlots();
        if (timeSlotsList != null) {
            RealmList<SAvailabilityTimeSlot> timeSlotsManagedCopy = new RealmList<SAvailabilityTimeSlot>();
            for (int i = 0; i < timeSlotsList.size(); i++) {
                SAvailabilityTimeSlot timeSlotsItem = timeSlotsList.get(i);
                SAvailabilityTimeSlot cachetimeSlotsItem = (SAvailabilityTimeSlot) cache.get(timeSlotsItem);
                if (cachetimeSlotsItem != null) {
                    timeSlotsManagedCopy.add(cachetimeSlotsItem);
                } else {
                    timeSlotsManagedCopy.add(io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.copyOrUpdate(realm, (io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.SAvailabilityTimeSlotColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityTimeSlot.class), timeSlotsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.timeSlotsColKey, timeSlotsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.timeSlotsColKey, new RealmList<SAvailabilityTimeSlot>());
        }

        RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilitiesList = realmObjectSource.realmGet$requestedAvailabilities();
        if (requestedAvailabilitiesList != null) {
            RealmList<SRequestedAvailabilityTimeSlot> requestedAvailabilitiesManagedCopy = new RealmList<SRequestedAvailabilityTimeSlot>();
            for (int i = 0; i < requestedAvailabilitiesList.size(); i++) {
                SRequestedAvailabilityTimeSlot requestedAvailabilitiesItem = requestedAvailabilitiesList.get(i);
                SRequestedAvailabilityTimeSlot cacherequestedAvailabilitiesItem = (SRequestedAvailabilityTimeSlot) cache.get(requestedAvailabilitiesItem);
                if (cacherequestedAvailabilitiesItem != null) {
                    requestedAvailabilitiesManagedCopy.add(cacherequestedAvailabilitiesItem);
                } else {
                    requestedAvailabilitiesManagedCopy.add(io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.copyOrUpdate(realm, (io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.SRequestedAvailabilityTimeSlotColumnInfo) realm.getSchema().getColumnInfo(SRequestedAvailabilityTimeSlot.class), requestedAvailabilitiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.requestedAvailabilitiesColKey, requestedAvailabilitiesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.requestedAvailabilitiesColKey, new RealmList<SRequestedAvailabilityTimeSlot>());
        }

        // Nothing reaches the row until this call, which writes every value added to the builder
        // in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders the id and the size of each list, not the list items. For id 7 with two rules and no
     * slots it gives SAvailabilityDefinition =
     * proxy[{availabilityRequestId:7},{rules:RealmList<SAvailabilityRule>[2]},{timeSlots:RealmList<SAvailabilityTimeSlot>[0]},{requestedAvailabilities:RealmList<SRequestedAvailabilityTimeSlot>[0]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted one or one whose Realm is closed, prints a fixed
        // text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SAvailabilityDefinition = proxy[");
        stringBuilder.append("{availabilityRequestId:");
        stringBuilder.append(realmGet$availabilityRequestId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rules:");
        stringBuilder.append("RealmList<SAvailabilityRule>[").append(realmGet$rules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeSlots:");
        stringBuilder.append("RealmList<SAvailabilityTimeSlot>[").append(realmGet$timeSlots().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestedAvailabilities:");
        stringBuilder.append("RealmList<SRequestedAvailabilityTimeSlot>[").append(realmGet$requestedAvailabilities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers use this accessor to reach another proxy's Realm and row, for example to
     * read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 17 and 31 scheme.
     * The 64-bit key is folded by xoring its high and low halves, so key 5 contributes 5. The
     * snapshot version is left out; equal proxies still hash alike, because equals also requires
     * the same path, table and key.
     */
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

    /**
     * Two proxies are equal when both are of this class and they share Realm path, frozen state,
     * snapshot version, table name and object key. Two wrappers for the same row from different
     * Realm instances at the same path and version are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy aSAvailabilityDefinition = (io.realm.com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSAvailabilityDefinition.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different snapshot versions compare unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSAvailabilityDefinition.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSAvailabilityDefinition.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
