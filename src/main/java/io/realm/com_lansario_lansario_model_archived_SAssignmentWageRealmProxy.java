/*
 * Maps the SAssignmentWage model onto a Realm table of seven nullable columns: three floats (base,
 * factor, payableAmount), two booleans (isValidWage, isDisabled) and two single-object links
 * (wageType, wageTypeValue). A managed instance reads and writes its row through a ProxyState and
 * a SAssignmentWageColumnInfo, which realm$injectObjectContext takes from the thread-local object
 * context that newProxyInstance sets just before construction and clears right after. The static
 * methods bring data in from JSON, from unmanaged objects (copy, insert, insertOrUpdate), or back
 * out as detached copies. Each of them recurses into the two linked types with one shared identity
 * cache, so an object reachable twice in a graph is handled once. None of the insert paths looks
 * up an existing row: unless an object already belongs to this Realm, each creates a new one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lansario.lansario.model.archived.SAssignmentWage;
import com.lansario.lansario.model.archived.SAssignmentWageType;
import com.lansario.lansario.model.archived.SAssignmentWageTypeValue;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_lansario_lansario_model_archived_SAssignmentWageRealmProxy extends SAssignmentWage
    implements RealmObjectProxy, com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface {

    /**
     * Holds the column key of each of the seven properties, resolved by name against the live
     * schema, so the accessors below address cells by key and never by property name.
     */
    static final class SAssignmentWageColumnInfo extends ColumnInfo {
        long baseColKey;
        long factorColKey;
        long payableAmountColKey;
        long wageTypeColKey;
        long wageTypeValueColKey;
        long isValidWageColKey;
        long isDisabledColKey;

        /**
         * Resolves each property in the "SAssignmentWage" object schema; the 7 passed to super
         * matches the seven addColumnDetails calls, and a new property needs its own key field, a
         * call here and a line in copy(ColumnInfo, ColumnInfo).
         */
        SAssignmentWageColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SAssignmentWage");
            this.baseColKey = addColumnDetails("base", "base", objectSchemaInfo);
            this.factorColKey = addColumnDetails("factor", "factor", objectSchemaInfo);
            this.payableAmountColKey = addColumnDetails("payableAmount", "payableAmount", objectSchemaInfo);
            this.wageTypeColKey = addColumnDetails("wageType", "wageType", objectSchemaInfo);
            this.wageTypeValueColKey = addColumnDetails("wageTypeValue", "wageTypeValue", objectSchemaInfo);
            this.isValidWageColKey = addColumnDetails("isValidWage", "isValidWage", objectSchemaInfo);
            this.isDisabledColKey = addColumnDetails("isDisabled", "isDisabled", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super takes care of the mutable flag, and copy(src, this) then
         * fills in the seven keys from the source.
         */
        SAssignmentWageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate of this key set with the requested mutability; the field copy itself
         * is done by the two-argument copy below.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SAssignmentWageColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so it may only be handed SAssignmentWageColumnInfo
         * objects; a key field left out here stays 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SAssignmentWageColumnInfo src = (SAssignmentWageColumnInfo) rawSrc;
            final SAssignmentWageColumnInfo dst = (SAssignmentWageColumnInfo) rawDst;
            dst.baseColKey = src.baseColKey;
            dst.factorColKey = src.factorColKey;
            dst.payableAmountColKey = src.payableAmountColKey;
            dst.wageTypeColKey = src.wageTypeColKey;
            dst.wageTypeValueColKey = src.wageTypeValueColKey;
            dst.isValidWageColKey = src.isValidWageColKey;
            dst.isDisabledColKey = src.isDisabledColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter, setter, equals and
     * hashCode below uses them without a null check.
     */
    private SAssignmentWageColumnInfo columnInfo;
    private ProxyState<SAssignmentWage> proxyState;


    /**
     * Reads proxyState without a null check, so realm$injectObjectContext must already have filled
     * it from the object context by the time this body runs; newProxyInstance sets that context
     * around the construction.
     */
    com_lansario_lansario_model_archived_SAssignmentWageRealmProxy() {
        // Until this call the proxy counts as under construction, and the realmSet$ methods take
        // their default-value branch instead of the ordinary row write.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column keys, default-value flag and excluded field names out of the
     * per-thread context set up by whoever is creating the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy keeps the row it was first bound to.
        if (this.proxyState != null) {
            return;
        }

        // The cast assumes the context was set with this class's column info, as newProxyInstance
        // does through getColumnInfo(SAssignmentWage.class).
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SAssignmentWageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SAssignmentWage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives null for a null cell and otherwise boxes the stored float, so callers must handle
     * both; the same pattern is used for every scalar getter below.
     */
    @Override
    public Float realmGet$base() {
        // Validates the owning Realm before any row access; each getter and each setter outside
        // construction starts with the same check.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.baseColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.baseColKey);
    }

    /**
     * Has two paths: while the proxy is under construction the value is a default and is dropped
     * entirely when the context refuses defaults; afterwards it is an ordinary row write after the
     * Realm check. Null clears the cell in both paths.
     */
    @Override
    public void realmSet$base(Float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the row's object key and a
            // trailing true, marking it as a default-value write rather than a plain row update.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.baseColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a real null cell, not as 0, so realmGet$base will report null
        // afterwards.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.baseColKey, value);
        }
    }

    /**
     * Same null-then-box pattern as realmGet$base, against the factor column key.
     */
    @Override
    public Float realmGet$factor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.factorColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.factorColKey);
    }

    /**
     * Mirrors realmSet$base for the factor column, including dropping the value during
     * construction when defaults are refused.
     */
    @Override
    public void realmSet$factor(Float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.factorColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factorColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.factorColKey, value);
        }
    }

    /**
     * Same null-then-box pattern as realmGet$base, against the payableAmount column key.
     */
    @Override
    public Float realmGet$payableAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.payableAmountColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.payableAmountColKey);
    }

    /**
     * Mirrors realmSet$base for the payableAmount column.
     */
    @Override
    public void realmSet$payableAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payableAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.payableAmountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payableAmountColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.payableAmountColKey, value);
        }
    }

    /**
     * An empty link gives null; otherwise the stored object key is resolved to a managed
     * SAssignmentWageType through the Realm, with no excluded fields.
     */
    @Override
    public SAssignmentWageType realmGet$wageType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.wageTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SAssignmentWageType.class, proxyState.getRow$realm().getLink(columnInfo.wageTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the value is skipped if defaults are refused or if "wageType" is in the
     * excluded fields, and an unmanaged value is copied into the Realm first so there is an object
     * key to link to. After construction there is no copy: a non-null value goes to
     * checkValidObject before its object key is read.
     */
    @Override
    public void realmSet$wageType(SAssignmentWageType value) {
        // The cast to Realm is needed for copyToRealm, which only the construction branch uses.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists this field when its JSON carries the key, so a
            // default link is not written here and the JSON value set later is the only one
            // stored.
            if (proxyState.getExcludeFields$realm().contains("wageType")) {
                return;
            }
            // The cast to RealmObjectProxy further down needs a managed object, which is why an
            // unmanaged default is turned into its own row here.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.wageTypeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.wageTypeColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link and returns before checkValidObject, which is only applied to
        // non-null values.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.wageTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the target's object key, read from the target proxy's own row.
        proxyState.getRow$realm().setLink(columnInfo.wageTypeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link-resolution pattern as realmGet$wageType, against the wageTypeValue column and
     * SAssignmentWageTypeValue.
     */
    @Override
    public SAssignmentWageTypeValue realmGet$wageTypeValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.wageTypeValueColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SAssignmentWageTypeValue.class, proxyState.getRow$realm().getLink(columnInfo.wageTypeValueColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$wageType, with "wageTypeValue" as the excluded-field name checked during
     * construction.
     */
    @Override
    public void realmSet$wageTypeValue(SAssignmentWageTypeValue value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same exclusion rule as for wageType: a JSON key for this field means the default
            // link is skipped.
            if (proxyState.getExcludeFields$realm().contains("wageTypeValue")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.wageTypeValueColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.wageTypeValueColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.wageTypeValueColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.wageTypeValueColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Three-state result: null for a null cell, otherwise the stored true or false.
     */
    @Override
    public Boolean realmGet$isValidWage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isValidWageColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isValidWageColKey);
    }

    /**
     * Mirrors realmSet$base with boolean cells; null clears the cell instead of storing false.
     */
    @Override
    public void realmSet$isValidWage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isValidWageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isValidWageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isValidWageColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isValidWageColKey, value);
        }
    }

    /**
     * Same three-state pattern as realmGet$isValidWage, against the isDisabled column.
     */
    @Override
    public Boolean realmGet$isDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDisabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDisabledColKey);
    }

    /**
     * Mirrors realmSet$isValidWage for the isDisabled column.
     */
    @Override
    public void realmSet$isDisabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDisabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDisabledColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDisabledColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDisabledColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: seven persisted properties and no computed ones,
     * matching the 7 and 0 given to the builder. Every scalar passes false for all three flags,
     * and the getters' null checks depend on these columns accepting null. Each link names its
     * target by class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SAssignmentWage", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "base", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "factor", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "payableAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "wageType", RealmFieldType.OBJECT, "SAssignmentWageType");
        builder.addPersistedLinkProperty(NO_ALIAS, "wageTypeValue", RealmFieldType.OBJECT, "SAssignmentWageTypeValue");
        builder.addPersistedProperty(NO_ALIAS, "isValidWage", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isDisabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema, one key per property.
     */
    public static SAssignmentWageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SAssignmentWageColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed SAssignmentWage and fills it with the values present in the given JSONObject.
     * Link fields present in the JSON are excluded from default values.
     */
    public static SAssignmentWage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two link fields, the only ones this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("wageType")) {
            excludeFields.add("wageType");
        }
        if (json.has("wageTypeValue")) {
            excludeFields.add("wageTypeValue");
        }
        // The managed row is created up front with defaults accepted, so keys absent from the JSON
        // keep their defaults and only the listed links skip theirs. Example: {"base": 1.5,
        // "wageType": null} excludes wageType, sets base to 1.5 and clears the wageType link,
        // while factor and the other fields keep their defaults.
        SAssignmentWage obj = realm.createObjectInternal(SAssignmentWage.class, true, excludeFields);
        // The setters called through this interface are the proxy's own, so each one writes
        // straight to the new row.
        final com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface objProxy = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface) obj;
        // has() tells a missing key, which leaves the field alone, from an explicit JSON null,
        // which is written as null.
        if (json.has("base")) {
            if (json.isNull("base")) {
                objProxy.realmSet$base(null);
            } else {
                // getDouble followed by a float cast narrows the value; 0.1 is stored as the
                // nearest float, about 0.100000001.
                objProxy.realmSet$base((float) json.getDouble("base"));
            }
        }
        if (json.has("factor")) {
            if (json.isNull("factor")) {
                objProxy.realmSet$factor(null);
            } else {
                objProxy.realmSet$factor((float) json.getDouble("factor"));
            }
        }
        if (json.has("payableAmount")) {
            if (json.isNull("payableAmount")) {
                objProxy.realmSet$payableAmount(null);
            } else {
                objProxy.realmSet$payableAmount((float) json.getDouble("payableAmount"));
            }
        }
        // A nested object is created or updated first through the linked type's own JSON method
        // with the same update flag, and only then linked.
        if (json.has("wageType")) {
            if (json.isNull("wageType")) {
                objProxy.realmSet$wageType(null);
            } else {
                // getJSONObject throws JSONException when the value is present but not a JSON
                // object, leaving this row already created.
                SAssignmentWageType wageTypeObj = com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wageType"), update);
                objProxy.realmSet$wageType(wageTypeObj);
            }
        }
        if (json.has("wageTypeValue")) {
            if (json.isNull("wageTypeValue")) {
                objProxy.realmSet$wageTypeValue(null);
            } else {
                SAssignmentWageTypeValue wageTypeValueObj = com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wageTypeValue"), update);
                objProxy.realmSet$wageTypeValue(wageTypeValueObj);
            }
        }
        if (json.has("isValidWage")) {
            if (json.isNull("isValidWage")) {
                objProxy.realmSet$isValidWage(null);
            } else {
                // org.json's getBoolean also accepts the strings "true" and "false", in any case.
                objProxy.realmSet$isValidWage((boolean) json.getBoolean("isValidWage"));
            }
        }
        if (json.has("isDisabled")) {
            if (json.isNull("isDisabled")) {
                objProxy.realmSet$isDisabled(null);
            } else {
                objProxy.realmSet$isDisabled((boolean) json.getBoolean("isDisabled"));
            }
        }
        // The returned object is the managed proxy, not a new unmanaged instance.
        return obj;
    }

    /**
     * Reads a SAssignmentWage from a JSON stream and copies it into the Realm.
     * It is the responsibility of the caller to close the stream after usage.
     */
    public static SAssignmentWage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parsing fills an unmanaged object and copies it in only at the end, so this object's row
        // is written after its whole JSON object has been read, whereas linked objects are written
        // as soon as their own nested object ends.
        SAssignmentWage obj = new SAssignmentWage();
        // The model class must implement this interface for the cast to succeed; on an unmanaged
        // object these setters are the model's own, not the row writes above.
        final com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface objProxy = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject fails
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("base")) {
                // A null token still has to be consumed with skipValue, or the following nextName
                // would land on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$base(null);
                } else {
                    // nextDouble also parses a numeric string; the result is narrowed to float as
                    // in the JSONObject path.
                    objProxy.realmSet$base((float) reader.nextDouble());
                }
            } else if (name.equals("factor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$factor(null);
                } else {
                    objProxy.realmSet$factor((float) reader.nextDouble());
                }
            } else if (name.equals("payableAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payableAmount(null);
                } else {
                    objProxy.realmSet$payableAmount((float) reader.nextDouble());
                }
            } else if (name.equals("wageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wageType(null);
                } else {
                    // The nested call consumes the whole nested object from the same reader and
                    // returns the object it created, which is then attached to the unmanaged
                    // parent.
                    SAssignmentWageType wageTypeObj = com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wageType(wageTypeObj);
                }
            } else if (name.equals("wageTypeValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wageTypeValue(null);
                } else {
                    SAssignmentWageTypeValue wageTypeValueObj = com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wageTypeValue(wageTypeValueObj);
                }
            } else if (name.equals("isValidWage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isValidWage(null);
                } else {
                    objProxy.realmSet$isValidWage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDisabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isDisabled(null);
                } else {
                    objProxy.realmSet$isDisabled((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the parsed object and returns the managed copy; the unmanaged obj is
        // not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread-local context, constructing, then
     * clearing it.
     */
    static com_lansario_lansario_model_archived_SAssignmentWageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the Realm, the row, this class's column info, a refusal of default
        // values and no excluded fields; the proxy's realm$injectObjectContext reads exactly
        // these.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SAssignmentWage.class), false, Collections.<String>emptyList());
        com_lansario_lansario_model_archived_SAssignmentWageRealmProxy obj = new com_lansario_lansario_model_archived_SAssignmentWageRealmProxy();
        // Clearing right after construction keeps this row from leaking into the next proxy built
        // on the same thread; the proxy already holds its own references.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already a live proxy of this same Realm file;
     * otherwise reuses an earlier copy from the cache or makes a new one through copy.
     */
    public static SAssignmentWage copyOrUpdate(Realm realm, SAssignmentWageColumnInfo columnInfo, SAssignmentWage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut and always go on to the cache check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object of another thread's Realm is rejected with
                // IllegalArgumentException before any data is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives here; a different path falls
                // through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a hit returns the copy made earlier in the
        // same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SAssignmentWage) cachedRealmObject;
        }

        // The update flag is only forwarded here; copy passes it on to the linked types'
        // copyOrUpdate.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the five scalar fields through an OsObjectBuilder, creates the row, then sets the two
     * links, recursing into the linked types when needed.
     */
    public static SAssignmentWage copy(Realm realm, SAssignmentWageColumnInfo columnInfo, SAssignmentWage newObj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObj);
        if (cachedRealmObject != null) {
            return (SAssignmentWage) cachedRealmObject;
        }

        // The source may be managed or unmanaged; either way its values are read through its
        // realmGet$ methods.
        final com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface) newObj;
        Table table = realm.getTable(SAssignmentWage.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addFloat(columnInfo.baseColKey, realmObjectSource.realmGet$base());
        builder.addFloat(columnInfo.factorColKey, realmObjectSource.realmGet$factor());
        builder.addFloat(columnInfo.payableAmountColKey, realmObjectSource.realmGet$payableAmount());
        // Boxed nulls are handed to the builder as they are, so a null field in the source becomes
        // a null cell in the copy.
        builder.addBoolean(columnInfo.isValidWageColKey, realmObjectSource.realmGet$isValidWage());
        builder.addBoolean(columnInfo.isDisabledColKey, realmObjectSource.realmGet$isDisabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is fully constructed by the time it is returned, so the realmSet$ calls below
        // take the ordinary row-write path, not the default-value branch.
        com_lansario_lansario_model_archived_SAssignmentWageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObj, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SAssignmentWageType wageTypeObj = realmObjectSource.realmGet$wageType();
        // A null link in the source is written as an explicit null on the new row.
        if (wageTypeObj == null) {
            realmObjectCopy.realmSet$wageType(null);
        } else {
            // A target already copied in this operation is reused, so two wages that share one
            // SAssignmentWageType still share one row after the copy.
            SAssignmentWageType cachewageType = (SAssignmentWageType) cache.get(wageTypeObj);
            if (cachewageType != null) {
                realmObjectCopy.realmSet$wageType(cachewageType);
            } else {
                // Otherwise the target is copied through its own copyOrUpdate with the same Realm,
                // update flag, cache and flags, and the result is linked.
                realmObjectCopy.realmSet$wageType(com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.SAssignmentWageTypeColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWageType.class), wageTypeObj, update, cache, flags));
            }
        }

        SAssignmentWageTypeValue wageTypeValueObj = realmObjectSource.realmGet$wageTypeValue();
        if (wageTypeValueObj == null) {
            realmObjectCopy.realmSet$wageTypeValue(null);
        } else {
            SAssignmentWageTypeValue cachewageTypeValue = (SAssignmentWageTypeValue) cache.get(wageTypeValueObj);
            if (cachewageTypeValue != null) {
                realmObjectCopy.realmSet$wageTypeValue(cachewageTypeValue);
            } else {
                realmObjectCopy.realmSet$wageTypeValue(com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.SAssignmentWageTypeValueColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWageTypeValue.class), wageTypeValueObj, update, cache, flags));
            }
        }

        // Returns the new proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls and returns its object key; a live
     * proxy of the same Realm file is not rewritten, and its existing key is returned.
     */
    public static long insert(Realm realm, SAssignmentWage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SAssignmentWage.class);
        long tableNativePtr = table.getNativePtr();
        SAssignmentWageColumnInfo columnInfo = (SAssignmentWageColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWage.class);
        // A new row is created on every call that gets this far; no existing row is looked up.
        long objKey = OsObject.createRow(table);
        // The key is cached before any field or link is written, so a link cycle leading back to
        // this object resolves to objKey instead of inserting it again.
        cache.put(object, objKey);
        com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface objProxy = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface) object;
        Float realmGet$base = objProxy.realmGet$base();
        // Null fields are skipped, leaving the new row's initial cell value, unlike
        // insertOrUpdate, which writes null explicitly.
        if (realmGet$base != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.baseColKey, objKey, realmGet$base, false);
        }
        Float realmGet$factor = objProxy.realmGet$factor();
        if (realmGet$factor != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.factorColKey, objKey, realmGet$factor, false);
        }
        Float realmGet$payableAmount = objProxy.realmGet$payableAmount();
        if (realmGet$payableAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.payableAmountColKey, objKey, realmGet$payableAmount, false);
        }

        SAssignmentWageType wageTypeObj = objProxy.realmGet$wageType();
        if (wageTypeObj != null) {
            // A null cache entry means the target has not been inserted yet in this operation, so
            // it is inserted first to obtain a key.
            Long cachewageType = cache.get(wageTypeObj);
            if (cachewageType == null) {
                cachewageType = com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insert(realm, wageTypeObj, cache);
            }
            // The link is set with the trailing false flag, as an ordinary value rather than a
            // default.
            Table.nativeSetLink(tableNativePtr, columnInfo.wageTypeColKey, objKey, cachewageType, false);
        }

        SAssignmentWageTypeValue wageTypeValueObj = objProxy.realmGet$wageTypeValue();
        if (wageTypeValueObj != null) {
            Long cachewageTypeValue = cache.get(wageTypeValueObj);
            if (cachewageTypeValue == null) {
                cachewageTypeValue = com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insert(realm, wageTypeValueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wageTypeValueColKey, objKey, cachewageTypeValue, false);
        }
        Boolean realmGet$isValidWage = objProxy.realmGet$isValidWage();
        if (realmGet$isValidWage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidWageColKey, objKey, realmGet$isValidWage, false);
        }
        Boolean realmGet$isDisabled = objProxy.realmGet$isDisabled();
        if (realmGet$isDisabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, objKey, realmGet$isDisabled, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are resolved once for the
     * whole iterator instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SAssignmentWage.class);
        long tableNativePtr = table.getNativePtr();
        SAssignmentWageColumnInfo columnInfo = (SAssignmentWageColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWage.class);
        SAssignmentWage object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model class.
            object = (SAssignmentWage) objects.next();
            // Objects already in the cache, for instance inserted earlier as a link target, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of the same Realm file is only recorded with its existing
                        // key, and nothing is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row, which is cached before its fields for the
                // same cycle reason as in single insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface objProxy = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface) object;
                Float realmGet$base = objProxy.realmGet$base();
                if (realmGet$base != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.baseColKey, objKey, realmGet$base, false);
                }
                Float realmGet$factor = objProxy.realmGet$factor();
                if (realmGet$factor != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.factorColKey, objKey, realmGet$factor, false);
                }
                Float realmGet$payableAmount = objProxy.realmGet$payableAmount();
                if (realmGet$payableAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.payableAmountColKey, objKey, realmGet$payableAmount, false);
                }

                // Link targets not yet in the cache are inserted through the linked type's
                // single-object insert with the same cache.
                SAssignmentWageType wageTypeObj = objProxy.realmGet$wageType();
                if (wageTypeObj != null) {
                    Long cachewageType = cache.get(wageTypeObj);
                    if (cachewageType == null) {
                        cachewageType = com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insert(realm, wageTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wageTypeColKey, objKey, cachewageType, false);
                }

                SAssignmentWageTypeValue wageTypeValueObj = objProxy.realmGet$wageTypeValue();
                if (wageTypeValueObj != null) {
                    Long cachewageTypeValue = cache.get(wageTypeValueObj);
                    if (cachewageTypeValue == null) {
                        cachewageTypeValue = com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insert(realm, wageTypeValueObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wageTypeValueColKey, objKey, cachewageTypeValue, false);
                }
                Boolean realmGet$isValidWage = objProxy.realmGet$isValidWage();
                if (realmGet$isValidWage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidWageColKey, objKey, realmGet$isValidWage, false);
                }
                Boolean realmGet$isDisabled = objProxy.realmGet$isDisabled();
                if (realmGet$isDisabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, objKey, realmGet$isDisabled, false);
                }
            }
        }
    }

    /**
     * Like insert, but null values are written as explicit nulls, missing links are nullified, and
     * link targets go through their own insertOrUpdate. It still does no row lookup, so any object
     * not already in this Realm gets a new row.
     */
    public static long insertOrUpdate(Realm realm, SAssignmentWage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SAssignmentWage.class);
        long tableNativePtr = table.getNativePtr();
        SAssignmentWageColumnInfo columnInfo = (SAssignmentWageColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWage.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface objProxy = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface) object;
        Float realmGet$base = objProxy.realmGet$base();
        if (realmGet$base != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.baseColKey, objKey, realmGet$base, false);
        } else {
            // Explicit null rather than a skip, so the null cell on the new row is written out
            // instead of relying on its initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.baseColKey, objKey, false);
        }
        Float realmGet$factor = objProxy.realmGet$factor();
        if (realmGet$factor != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.factorColKey, objKey, realmGet$factor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factorColKey, objKey, false);
        }
        Float realmGet$payableAmount = objProxy.realmGet$payableAmount();
        if (realmGet$payableAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.payableAmountColKey, objKey, realmGet$payableAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payableAmountColKey, objKey, false);
        }

        SAssignmentWageType wageTypeObj = objProxy.realmGet$wageType();
        if (wageTypeObj != null) {
            Long cachewageType = cache.get(wageTypeObj);
            if (cachewageType == null) {
                cachewageType = com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insertOrUpdate(realm, wageTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wageTypeColKey, objKey, cachewageType, false);
        } else {
            // An absent link is cleared explicitly on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wageTypeColKey, objKey);
        }

        SAssignmentWageTypeValue wageTypeValueObj = objProxy.realmGet$wageTypeValue();
        if (wageTypeValueObj != null) {
            Long cachewageTypeValue = cache.get(wageTypeValueObj);
            if (cachewageTypeValue == null) {
                // Link targets go through insertOrUpdate, so nested objects follow the same update
                // rules as their own type.
                cachewageTypeValue = com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insertOrUpdate(realm, wageTypeValueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wageTypeValueColKey, objKey, cachewageTypeValue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wageTypeValueColKey, objKey);
        }
        Boolean realmGet$isValidWage = objProxy.realmGet$isValidWage();
        if (realmGet$isValidWage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidWageColKey, objKey, realmGet$isValidWage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isValidWageColKey, objKey, false);
        }
        Boolean realmGet$isDisabled = objProxy.realmGet$isDisabled();
        if (realmGet$isDisabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, objKey, realmGet$isDisabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDisabledColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SAssignmentWage.class);
        long tableNativePtr = table.getNativePtr();
        SAssignmentWageColumnInfo columnInfo = (SAssignmentWageColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWage.class);
        SAssignmentWage object = null;
        while (objects.hasNext()) {
            object = (SAssignmentWage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new row per uncached object; every field is then written, null or not.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface objProxy = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface) object;
                Float realmGet$base = objProxy.realmGet$base();
                if (realmGet$base != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.baseColKey, objKey, realmGet$base, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baseColKey, objKey, false);
                }
                Float realmGet$factor = objProxy.realmGet$factor();
                if (realmGet$factor != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.factorColKey, objKey, realmGet$factor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.factorColKey, objKey, false);
                }
                Float realmGet$payableAmount = objProxy.realmGet$payableAmount();
                if (realmGet$payableAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.payableAmountColKey, objKey, realmGet$payableAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.payableAmountColKey, objKey, false);
                }

                SAssignmentWageType wageTypeObj = objProxy.realmGet$wageType();
                if (wageTypeObj != null) {
                    Long cachewageType = cache.get(wageTypeObj);
                    if (cachewageType == null) {
                        cachewageType = com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insertOrUpdate(realm, wageTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wageTypeColKey, objKey, cachewageType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wageTypeColKey, objKey);
                }

                SAssignmentWageTypeValue wageTypeValueObj = objProxy.realmGet$wageTypeValue();
                if (wageTypeValueObj != null) {
                    Long cachewageTypeValue = cache.get(wageTypeValueObj);
                    if (cachewageTypeValue == null) {
                        cachewageTypeValue = com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insertOrUpdate(realm, wageTypeValueObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wageTypeValueColKey, objKey, cachewageTypeValue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wageTypeValueColKey, objKey);
                }
                Boolean realmGet$isValidWage = objProxy.realmGet$isValidWage();
                if (realmGet$isValidWage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidWageColKey, objKey, realmGet$isValidWage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isValidWageColKey, objKey, false);
                }
                Boolean realmGet$isDisabled = objProxy.realmGet$isDisabled();
                if (realmGet$isDisabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisabledColKey, objKey, realmGet$isDisabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDisabledColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. Example with
     * maxDepth 1: the wage at depth 0 is copied, its wageType at depth 1 is copied, and that
     * object's own links at depth 2 come back null.
     */
    public static SAssignmentWage createDetachedCopy(SAssignmentWage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null source the result is null, which is how links beyond
        // maxDepth end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SAssignmentWage unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before its fields
        // are filled, so a cycle back to it returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new SAssignmentWage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already reached at this depth or shallower is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                // Object is already in cache
                return (SAssignmentWage) cachedObject.object;
            }
            // Reached again at a shallower depth: the same unmanaged instance is refilled and
            // minDepth lowered. Example with maxDepth 2: first seen at depth 2, its links were cut
            // off; seen again at depth 1, it is refilled so its links at depth 2 are now included.
            unmanagedObject = (SAssignmentWage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface unmanagedCopy = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface) unmanagedObject;
        com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface realmSource = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Scalars are copied as boxed values, so nulls stay null in the copy.
        unmanagedCopy.realmSet$base(realmSource.realmGet$base());
        unmanagedCopy.realmSet$factor(realmSource.realmGet$factor());
        unmanagedCopy.realmSet$payableAmount(realmSource.realmGet$payableAmount());

        // Deep copy of wageType
        unmanagedCopy.realmSet$wageType(com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.createDetachedCopy(realmSource.realmGet$wageType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of wageTypeValue
        unmanagedCopy.realmSet$wageTypeValue(com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.createDetachedCopy(realmSource.realmGet$wageTypeValue(), currentDepth + 1, maxDepth, cache));
        // The booleans are copied last; their position has no effect on the result because each
        // setter writes a separate field.
        unmanagedCopy.realmSet$isValidWage(realmSource.realmGet$isValidWage());
        unmanagedCopy.realmSet$isDisabled(realmSource.realmGet$isDisabled());

        // The returned object is the cached unmanaged instance, shared by every path that reached
        // this source.
        return unmanagedObject;
    }

    /**
     * Prints each field as {name:value} inside "SAssignmentWage = proxy[...]"; an object whose row
     * is no longer valid prints as "Invalid object" without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SAssignmentWage = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("base:");
        // Each getter is called twice per field, once for the null test and once for the value.
        stringBuilder.append(realmGet$base() != null ? realmGet$base() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("factor:");
        stringBuilder.append(realmGet$factor() != null ? realmGet$factor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("payableAmount:");
        stringBuilder.append(realmGet$payableAmount() != null ? realmGet$payableAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("wageType:");
        // Links show only the target's class name, or "null", never the target's fields, so a
        // printed link cannot recurse.
        stringBuilder.append(realmGet$wageType() != null ? "SAssignmentWageType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("wageTypeValue:");
        stringBuilder.append(realmGet$wageTypeValue() != null ? "SAssignmentWageTypeValue" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isValidWage:");
        stringBuilder.append(realmGet$isValidWage() != null ? realmGet$isValidWage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isDisabled:");
        stringBuilder.append(realmGet$isDisabled() != null ? realmGet$isDisabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, all of which equals also compares, so
     * equal proxies hash alike; the version and frozen state that equals also checks are left out.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 31-based fold starting at 17; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 contributes 5, while key 4294967299 (2^32 + 3)
        // contributes 3 ^ 1 = 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, at the same version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged SAssignmentWage never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_lansario_lansario_model_archived_SAssignmentWageRealmProxy aSAssignmentWage = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSAssignmentWage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one for the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file are unequal, even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSAssignmentWage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper mismatches on path, state, version and
        // table.
        if (proxyState.getRow$realm().getObjectKey() != aSAssignmentWage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name used in the schema description and in the column-info lookup
     * above.
     */
    public static String getSimpleClassName() {
        return "SAssignmentWage";
    }

    /**
     * Exposes that name as a compile-time constant, usable where a constant expression is
     * required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SAssignmentWage";
    }
}
