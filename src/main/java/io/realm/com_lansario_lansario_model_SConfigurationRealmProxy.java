/*
 * Maps the SConfiguration model onto a Realm table keyed by an int assignmentId, with twelve
 * nullable links to SConfigurationItem, SOpenActionsCheckIn and SReportingFormsConfigurationItem
 * objects, and moves that data between unmanaged objects, managed rows and JSON.
 * SConfigurationColumnInfo resolves each property name to a native column key from the schema. A
 * proxy receives those keys, its Row and its construction policy from the thread-local
 * BaseRealm.objectContext, which realm$injectObjectContext reads while the constructor runs; every
 * accessor then reads or writes the row through the keys. The static copy, copyOrUpdate, update,
 * insert, insertOrUpdate and createDetachedCopy routines walk the link graph depth-first and pass
 * one identity cache down, so a target reached twice maps to one row or one copy. JSON import
 * either builds the managed object first and then sets links, or fills an unmanaged object from a
 * stream and persists it at the end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

/**
 * Subclass of the model whose accessors redirect every field to a row of the SConfiguration table.
 * An instance is only usable after the object context has been set by its creator
 * (newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject). It then holds the column keys
 * and ProxyState that every accessor below depends on.
 */
public class com_lansario_lansario_model_SConfigurationRealmProxy extends com.lansario.lansario.model.SConfiguration
    implements RealmObjectProxy, com_lansario_lansario_model_SConfigurationRealmProxyInterface {

    /**
     * Per-schema table of the native column keys for the 13 persisted properties. Accessors and
     * the static import and export routines index rows with these keys instead of property names.
     * An instance can be cloned mutable or immutable through the copy methods below.
     */
    static final class SConfigurationColumnInfo extends ColumnInfo {
        /**
         * Key of the int primary key column. Besides the getter, findFirstLong and
         * nativeFindFirstInt use it to find an existing row by id before deciding between creating
         * and updating a row.
         */
        long assignmentIdColKey;
        /**
         * This key and the eleven after it each address a single-object link column. Their target
         * classes are declared in createExpectedObjectSchemaInfo, and a null link is stored as an
         * empty link rather than a row.
         */
        long dataCollectionColKey;
        long liveStampsColKey;
        long checkinsColKey;
        long workTimeProposalsColKey;
        long wageProposalsColKey;
        long teamSheetColKey;
        long plannerVisibleColKey;
        long contactVisibleColKey;
        long clientVisibleColKey;
        long assignmentTimeUpdateColKey;
        long reportingFormsColKey;
        long projectLinkedInteractionColKey;

        /**
         * Looks up the "SConfiguration" object schema and records one key per property. The 13
         * passed to super matches the number of addColumnDetails calls. Each call passes the same
         * string as Java field name and as internal column name.
         */
        SConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SConfiguration");
            // A property rename has to be made here, in createExpectedObjectSchemaInfo and in the
            // JSON key checks together, because all three look columns up by these literal
            // strings.
            this.assignmentIdColKey = addColumnDetails("assignmentId", "assignmentId", objectSchemaInfo);
            this.dataCollectionColKey = addColumnDetails("dataCollection", "dataCollection", objectSchemaInfo);
            this.liveStampsColKey = addColumnDetails("liveStamps", "liveStamps", objectSchemaInfo);
            this.checkinsColKey = addColumnDetails("checkins", "checkins", objectSchemaInfo);
            this.workTimeProposalsColKey = addColumnDetails("workTimeProposals", "workTimeProposals", objectSchemaInfo);
            this.wageProposalsColKey = addColumnDetails("wageProposals", "wageProposals", objectSchemaInfo);
            this.teamSheetColKey = addColumnDetails("teamSheet", "teamSheet", objectSchemaInfo);
            this.plannerVisibleColKey = addColumnDetails("plannerVisible", "plannerVisible", objectSchemaInfo);
            this.contactVisibleColKey = addColumnDetails("contactVisible", "contactVisible", objectSchemaInfo);
            this.clientVisibleColKey = addColumnDetails("clientVisible", "clientVisible", objectSchemaInfo);
            this.assignmentTimeUpdateColKey = addColumnDetails("assignmentTimeUpdate", "assignmentTimeUpdate", objectSchemaInfo);
            this.reportingFormsColKey = addColumnDetails("reportingForms", "reportingForms", objectSchemaInfo);
            this.projectLinkedInteractionColKey = addColumnDetails("projectLinkedInteraction", "projectLinkedInteraction", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability. The superclass constructor copies the
         * shared base state first, then copy(src, this) fills in the 13 subclass keys, which would
         * otherwise stay at the long default of zero.
         */
        SConfigurationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SConfigurationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SConfigurationColumnInfo src = (SConfigurationColumnInfo) rawSrc;
            final SConfigurationColumnInfo dst = (SConfigurationColumnInfo) rawDst;
            dst.assignmentIdColKey = src.assignmentIdColKey;
            dst.dataCollectionColKey = src.dataCollectionColKey;
            dst.liveStampsColKey = src.liveStampsColKey;
            dst.checkinsColKey = src.checkinsColKey;
            dst.workTimeProposalsColKey = src.workTimeProposalsColKey;
            dst.wageProposalsColKey = src.wageProposalsColKey;
            dst.teamSheetColKey = src.teamSheetColKey;
            dst.plannerVisibleColKey = src.plannerVisibleColKey;
            dst.contactVisibleColKey = src.contactVisibleColKey;
            dst.clientVisibleColKey = src.clientVisibleColKey;
            dst.assignmentTimeUpdateColKey = src.assignmentTimeUpdateColKey;
            dst.reportingFormsColKey = src.reportingFormsColKey;
            dst.projectLinkedInteractionColKey = src.projectLinkedInteractionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises; getExpectedObjectSchemaInfo hands out this same
     * instance every time instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table of this proxy's row. Set together with proxyState in
     * realm$injectObjectContext and read by every getter and setter.
     */
    private SConfigurationColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm, its row, the accept-default-value flag and the excluded field
     * names. Stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.lansario.lansario.model.SConfiguration> proxyState;

    @SuppressWarnings("unused")
    com_lansario_lansario_model_SConfigurationRealmProxy() {
        // Ends the construction phase. After this, the link setters skip their default-value
        // branch and write straight to the row, and realmSet$assignmentId throws instead of
        // ignoring the value.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context having been set with SConfiguration column info; every
        // objectContext.set call in this class passes exactly that.
        this.columnInfo = (SConfigurationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lansario.lansario.model.SConfiguration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The flag and the exclude list are read only by the construction-time branch of the link
        // setters, so they must be in place before any field initializer of the model runs through
        // those setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$assignmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.assignmentIdColKey);
    }

    @Override
    public void realmSet$assignmentId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field. It's not possible to change this after the object has been created.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'assignmentId' cannot be changed after object was created.");
    }

    @Override
    public com.lansario.lansario.model.SConfigurationItem realmGet$dataCollection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataCollectionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.dataCollectionColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$dataCollection(com.lansario.lansario.model.SConfigurationItem value) {
        // The cast to Realm is needed for copyToRealm in the construction branch; it happens
        // before either branch is chosen.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Proxies built by newProxyInstance, copyOrUpdate or the update lookup in JSON import
            // have defaults turned off. Field initializers of the model therefore cannot create
            // linked rows there or overwrite links of an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts 'dataCollection' in this list when the JSON has
            // that key. The initializer's value is then dropped, and the JSON value set afterwards
            // is the only one stored.
            if (proxyState.getExcludeFields$realm().contains("dataCollection")) {
                return;
            }
            // A default value that is not yet managed is copied into the realm first, so that it
            // has a row key to link to. For example, an initializer that creates a new
            // SConfigurationItem produces one new item row here.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default empties the link instead of creating a row.
                row.nullifyLink(columnInfo.dataCollectionColKey);
            } else {
                proxyState.checkValidObject(value);
                // Written through the table with the last argument true, which Table.setLink takes
                // as isDefault, marking this link as a default value and not as an explicit one.
                row.getTable().setLink(columnInfo.dataCollectionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Normal path: unlike the construction branch, it does not copy an unmanaged value
            // into the realm. The value must already be managed and pass checkValidObject before
            // its row key is read.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.dataCollectionColKey);
            } else {
                proxyState.checkValidObject(value);
                // Stores the target's row key in this row's dataCollection column; any earlier
                // target is replaced, not deleted.
                proxyState.getRow$realm().setLink(columnInfo.dataCollectionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.SConfigurationItem realmGet$liveStamps() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveStampsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.liveStampsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$liveStamps(com.lansario.lansario.model.SConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("liveStamps")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveStampsColKey);
            } else {
                proxyState.checkValidObject(value);
                // As for dataCollection, a default link here is flagged isDefault through the
                // table, unlike the explicit write in the other branch.
                row.getTable().setLink(columnInfo.liveStampsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.liveStampsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.liveStampsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.SOpenActionsCheckIn realmGet$checkins() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.checkinsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SOpenActionsCheckIn.class, proxyState.getRow$realm().getLink(columnInfo.checkinsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$checkins(com.lansario.lansario.model.SOpenActionsCheckIn value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("checkins")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.checkinsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.checkinsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.checkinsColKey);
            } else {
                proxyState.checkValidObject(value);
                // Links the check-in's row key; the referenced object keeps its own row and is not
                // copied.
                proxyState.getRow$realm().setLink(columnInfo.checkinsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.SConfigurationItem realmGet$workTimeProposals() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workTimeProposalsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.workTimeProposalsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$workTimeProposals(com.lansario.lansario.model.SConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workTimeProposals")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workTimeProposalsColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link is written through the table with this row's object key as the source,
                // because during construction the row has not been wrapped for normal writes yet.
                row.getTable().setLink(columnInfo.workTimeProposalsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.workTimeProposalsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.workTimeProposalsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.SConfigurationItem realmGet$wageProposals() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.wageProposalsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.wageProposalsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$wageProposals(com.lansario.lansario.model.SConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wageProposals")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.wageProposalsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.wageProposalsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // An explicit null after construction empties the link; the previously linked
                // SConfigurationItem row stays in its table.
                proxyState.getRow$realm().nullifyLink(columnInfo.wageProposalsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.wageProposalsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.SConfigurationItem realmGet$teamSheet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.teamSheetColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.teamSheetColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$teamSheet(com.lansario.lansario.model.SConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("teamSheet")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.teamSheetColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.teamSheetColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.teamSheetColKey);
            } else {
                proxyState.checkValidObject(value);
                // After construction, Row.setLink is used directly instead of the table call, so
                // this write carries no default flag.
                proxyState.getRow$realm().setLink(columnInfo.teamSheetColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.SConfigurationItem realmGet$plannerVisible() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.plannerVisibleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.plannerVisibleColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$plannerVisible(com.lansario.lansario.model.SConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("plannerVisible")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.plannerVisibleColKey);
            } else {
                proxyState.checkValidObject(value);
                // Default link for plannerVisible, written through the table with the isDefault
                // flag set.
                row.getTable().setLink(columnInfo.plannerVisibleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.plannerVisibleColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.plannerVisibleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.SConfigurationItem realmGet$contactVisible() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contactVisibleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.contactVisibleColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$contactVisible(com.lansario.lansario.model.SConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contactVisible")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.contactVisibleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.contactVisibleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.contactVisibleColKey);
            } else {
                proxyState.checkValidObject(value);
                // Links an already-managed item; a value from another realm or an unmanaged one is
                // handled by checkValidObject before its key is read.
                proxyState.getRow$realm().setLink(columnInfo.contactVisibleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.SConfigurationItem realmGet$clientVisible() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clientVisibleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.clientVisibleColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$clientVisible(com.lansario.lansario.model.SConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("clientVisible")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.clientVisibleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.clientVisibleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.clientVisibleColKey);
            } else {
                proxyState.checkValidObject(value);
                // Overwrites whatever clientVisible pointed to with the given row key.
                proxyState.getRow$realm().setLink(columnInfo.clientVisibleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.SConfigurationItem realmGet$assignmentTimeUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assignmentTimeUpdateColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.SConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.assignmentTimeUpdateColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assignmentTimeUpdate(com.lansario.lansario.model.SConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assignmentTimeUpdate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.assignmentTimeUpdateColKey);
            } else {
                proxyState.checkValidObject(value);
                // Default link stored with the isDefault flag during construction.
                row.getTable().setLink(columnInfo.assignmentTimeUpdateColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.assignmentTimeUpdateColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.assignmentTimeUpdateColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem realmGet$reportingForms() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reportingFormsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.reportingFormsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$reportingForms(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reportingForms")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reportingFormsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.reportingFormsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.reportingFormsColKey);
            } else {
                proxyState.checkValidObject(value);
                // Explicit write of the reporting forms link after construction.
                proxyState.getRow$realm().setLink(columnInfo.reportingFormsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem realmGet$projectLinkedInteraction() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.projectLinkedInteractionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class, proxyState.getRow$realm().getLink(columnInfo.projectLinkedInteractionColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$projectLinkedInteraction(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("projectLinkedInteraction")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.projectLinkedInteractionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.projectLinkedInteractionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.projectLinkedInteractionColKey);
            } else {
                proxyState.checkValidObject(value);
                // Stores the row key. Assigning the same managed object as reportingForms makes
                // both columns refer to one row.
                proxyState.getRow$realm().setLink(columnInfo.projectLinkedInteractionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the table shape this class expects. The builder is sized for 13 persisted and 0
     * computed properties, which matches the one primary key plus twelve links added below. Every
     * link is a nullable OBJECT link whose target is named by its internal class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SConfiguration", false, 13, 0);
        // primary key, not indexed, required
        builder.addPersistedProperty("", "assignmentId", RealmFieldType.INTEGER, true, false, true);
        // Link targets are given by internal class name, so these strings must name classes that
        // exist in the same schema: SConfigurationItem, SOpenActionsCheckIn and
        // SReportingFormsConfigurationItem.
        builder.addPersistedLinkProperty("", "dataCollection", RealmFieldType.OBJECT, "SConfigurationItem");
        builder.addPersistedLinkProperty("", "liveStamps", RealmFieldType.OBJECT, "SConfigurationItem");
        builder.addPersistedLinkProperty("", "checkins", RealmFieldType.OBJECT, "SOpenActionsCheckIn");
        builder.addPersistedLinkProperty("", "workTimeProposals", RealmFieldType.OBJECT, "SConfigurationItem");
        builder.addPersistedLinkProperty("", "wageProposals", RealmFieldType.OBJECT, "SConfigurationItem");
        builder.addPersistedLinkProperty("", "teamSheet", RealmFieldType.OBJECT, "SConfigurationItem");
        builder.addPersistedLinkProperty("", "plannerVisible", RealmFieldType.OBJECT, "SConfigurationItem");
        builder.addPersistedLinkProperty("", "contactVisible", RealmFieldType.OBJECT, "SConfigurationItem");
        builder.addPersistedLinkProperty("", "clientVisible", RealmFieldType.OBJECT, "SConfigurationItem");
        builder.addPersistedLinkProperty("", "assignmentTimeUpdate", RealmFieldType.OBJECT, "SConfigurationItem");
        builder.addPersistedLinkProperty("", "reportingForms", RealmFieldType.OBJECT, "SReportingFormsConfigurationItem");
        builder.addPersistedLinkProperty("", "projectLinkedInteraction", RealmFieldType.OBJECT, "SReportingFormsConfigurationItem");
        return builder.build();
    }

    /**
     * Returns the shared instance built in the static initializer.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema; the result depends on that schema, not on
     * the expected schema above.
     */
    public static SConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SConfigurationColumnInfo(schemaInfo);
    }

    /**
     * Simple class name under which the model's table is known; it matches the internal name in
     * the schema builder.
     */
    public static String getSimpleClassName() {
        return "SConfiguration";
    }

    /**
     * Holder for the internal class name as a compile-time constant that other code can reference.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SConfiguration";
    }

    @SuppressWarnings("cast")
    public static com.lansario.lansario.model.SConfiguration createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 12 is the number of link names that can be excluded; the primary key never goes
        // into this list.
        final List<String> excludeFields = new ArrayList<String>(12);
        com.lansario.lansario.model.SConfiguration obj = null;
        if (update) {
            Table table = realm.getTable(com.lansario.lansario.model.SConfiguration.class);
            SConfigurationColumnInfo columnInfo = (SConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfiguration.class);
            long pkColumnKey = columnInfo.assignmentIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true for a missing key as well as an explicit null, so both skip
            // the lookup. They then reach the creation path, where a missing key throws and a null
            // key is passed on.
            if (!json.isNull("assignmentId")) {
                // getLong also accepts a numeric string. For example, {"assignmentId": 42} or
                // {"assignmentId": "42"} both search the primary key column for 42.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("assignmentId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads realm, row and column info from this thread-local
                // context. Clearing it in finally keeps it from staying set for later
                // constructions, even when construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted here, so wrapping an existing row can never
                    // overwrite its stored links with the model's field initializer values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfiguration.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lansario_lansario_model_SConfigurationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this id, so a new row has to be created.
        if (obj == null) {
            // Each link present in the JSON, even as null, is excluded from defaults, because the
            // loop below will set it anyway.
            if (json.has("dataCollection")) {
                excludeFields.add("dataCollection");
            }
            if (json.has("liveStamps")) {
                excludeFields.add("liveStamps");
            }
            if (json.has("checkins")) {
                excludeFields.add("checkins");
            }
            if (json.has("workTimeProposals")) {
                excludeFields.add("workTimeProposals");
            }
            if (json.has("wageProposals")) {
                excludeFields.add("wageProposals");
            }
            if (json.has("teamSheet")) {
                excludeFields.add("teamSheet");
            }
            if (json.has("plannerVisible")) {
                excludeFields.add("plannerVisible");
            }
            if (json.has("contactVisible")) {
                excludeFields.add("contactVisible");
            }
            if (json.has("clientVisible")) {
                excludeFields.add("clientVisible");
            }
            if (json.has("assignmentTimeUpdate")) {
                excludeFields.add("assignmentTimeUpdate");
            }
            if (json.has("reportingForms")) {
                excludeFields.add("reportingForms");
            }
            if (json.has("projectLinkedInteraction")) {
                excludeFields.add("projectLinkedInteraction");
            }
            // has, not isNull, decides here: a present null id goes to createObjectInternal with a
            // null key, and a missing id throws below.
            if (json.has("assignmentId")) {
                if (json.isNull("assignmentId")) {
                    // true accepts defaults for every link not in excludeFields. For example, JSON
                    // with only assignmentId and checkins leaves eleven links open to initializer
                    // defaults and excludes checkins.
                    obj = (io.realm.com_lansario_lansario_model_SConfigurationRealmProxy) realm.createObjectInternal(com.lansario.lansario.model.SConfiguration.class, null, true, excludeFields);
                } else {
                    // getInt narrows the JSON number to int, the Java type of assignmentId.
                    obj = (io.realm.com_lansario_lansario_model_SConfigurationRealmProxy) realm.createObjectInternal(com.lansario.lansario.model.SConfiguration.class, json.getInt("assignmentId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'assignmentId'.");
            }
        }

        // obj is now a fully built managed proxy, either wrapped or newly created, so each setter
        // below takes the post-construction path and writes straight to the row.
        final com_lansario_lansario_model_SConfigurationRealmProxyInterface objProxy = (com_lansario_lansario_model_SConfigurationRealmProxyInterface) obj;
        // JSON has no key for this link: the link keeps its current value, which for an updated
        // row is the previously stored one.
        if (json.has("dataCollection")) {
            if (json.isNull("dataCollection")) {
                // An explicit JSON null clears the link, even on an existing row.
                objProxy.realmSet$dataCollection(null);
            } else {
                // The nested object is imported first, getting its own row or reusing one with
                // update true, and is then linked here.
                com.lansario.lansario.model.SConfigurationItem dataCollectionObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dataCollection"), update);
                objProxy.realmSet$dataCollection(dataCollectionObj);
            }
        }
        if (json.has("liveStamps")) {
            if (json.isNull("liveStamps")) {
                objProxy.realmSet$liveStamps(null);
            } else {
                com.lansario.lansario.model.SConfigurationItem liveStampsObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("liveStamps"), update);
                objProxy.realmSet$liveStamps(liveStampsObj);
            }
        }
        if (json.has("checkins")) {
            if (json.isNull("checkins")) {
                objProxy.realmSet$checkins(null);
            } else {
                // Check-ins are imported through their own proxy class, with the same update flag.
                com.lansario.lansario.model.SOpenActionsCheckIn checkinsObj = com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("checkins"), update);
                objProxy.realmSet$checkins(checkinsObj);
            }
        }
        if (json.has("workTimeProposals")) {
            if (json.isNull("workTimeProposals")) {
                objProxy.realmSet$workTimeProposals(null);
            } else {
                com.lansario.lansario.model.SConfigurationItem workTimeProposalsObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workTimeProposals"), update);
                objProxy.realmSet$workTimeProposals(workTimeProposalsObj);
            }
        }
        if (json.has("wageProposals")) {
            if (json.isNull("wageProposals")) {
                objProxy.realmSet$wageProposals(null);
            } else {
                com.lansario.lansario.model.SConfigurationItem wageProposalsObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wageProposals"), update);
                objProxy.realmSet$wageProposals(wageProposalsObj);
            }
        }
        if (json.has("teamSheet")) {
            if (json.isNull("teamSheet")) {
                objProxy.realmSet$teamSheet(null);
            } else {
                com.lansario.lansario.model.SConfigurationItem teamSheetObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("teamSheet"), update);
                objProxy.realmSet$teamSheet(teamSheetObj);
            }
        }
        if (json.has("plannerVisible")) {
            if (json.isNull("plannerVisible")) {
                objProxy.realmSet$plannerVisible(null);
            } else {
                com.lansario.lansario.model.SConfigurationItem plannerVisibleObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("plannerVisible"), update);
                objProxy.realmSet$plannerVisible(plannerVisibleObj);
            }
        }
        if (json.has("contactVisible")) {
            if (json.isNull("contactVisible")) {
                objProxy.realmSet$contactVisible(null);
            } else {
                com.lansario.lansario.model.SConfigurationItem contactVisibleObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contactVisible"), update);
                objProxy.realmSet$contactVisible(contactVisibleObj);
            }
        }
        if (json.has("clientVisible")) {
            if (json.isNull("clientVisible")) {
                objProxy.realmSet$clientVisible(null);
            } else {
                com.lansario.lansario.model.SConfigurationItem clientVisibleObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("clientVisible"), update);
                objProxy.realmSet$clientVisible(clientVisibleObj);
            }
        }
        if (json.has("assignmentTimeUpdate")) {
            if (json.isNull("assignmentTimeUpdate")) {
                objProxy.realmSet$assignmentTimeUpdate(null);
            } else {
                com.lansario.lansario.model.SConfigurationItem assignmentTimeUpdateObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assignmentTimeUpdate"), update);
                objProxy.realmSet$assignmentTimeUpdate(assignmentTimeUpdateObj);
            }
        }
        if (json.has("reportingForms")) {
            if (json.isNull("reportingForms")) {
                objProxy.realmSet$reportingForms(null);
            } else {
                // Reporting forms configuration is imported through the reportforms proxy, with
                // the same update flag.
                com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem reportingFormsObj = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reportingForms"), update);
                objProxy.realmSet$reportingForms(reportingFormsObj);
            }
        }
        if (json.has("projectLinkedInteraction")) {
            if (json.isNull("projectLinkedInteraction")) {
                objProxy.realmSet$projectLinkedInteraction(null);
            } else {
                com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem projectLinkedInteractionObj = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("projectLinkedInteraction"), update);
                objProxy.realmSet$projectLinkedInteraction(projectLinkedInteractionObj);
            }
        }
        // Returns the managed proxy, which is either the existing row with the JSON's links
        // applied or the newly created row.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.lansario.lansario.model.SConfiguration createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy. The setters called through objProxy act on its Java
        // fields, and no row is touched until the final copyToRealmOrUpdate.
        final com.lansario.lansario.model.SConfiguration obj = new com.lansario.lansario.model.SConfiguration();
        final com_lansario_lansario_model_SConfigurationRealmProxyInterface objProxy = (com_lansario_lansario_model_SConfigurationRealmProxyInterface) obj;
        // Tracks whether the id key appeared at all: a present but null id throws at once, and an
        // absent one throws after endObject.
        boolean hasAssignmentId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("assignmentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is already past
                    // the value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentId' to null.");
                } else {
                    // JsonReader.nextInt throws if the token is not a number that fits in an int.
                    objProxy.realmSet$assignmentId((int) reader.nextInt());
                }
                // Set only after a non-null id was read, because the null case has already thrown.
                hasAssignmentId = true;
            } else if (name.equals("dataCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so that the next loop pass starts at the
                    // next name.
                    reader.skipValue();
                    objProxy.realmSet$dataCollection(null);
                } else {
                    // The nested call reads the whole nested object, leaving the reader at this
                    // object's next name.
                    com.lansario.lansario.model.SConfigurationItem dataCollectionObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$dataCollection(dataCollectionObj);
                }
            } else if (name.equals("liveStamps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveStamps(null);
                } else {
                    com.lansario.lansario.model.SConfigurationItem liveStampsObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$liveStamps(liveStampsObj);
                }
            } else if (name.equals("checkins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkins(null);
                } else {
                    // The check-in is read through its own class's streaming importer and comes
                    // back as an object for this link.
                    com.lansario.lansario.model.SOpenActionsCheckIn checkinsObj = com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$checkins(checkinsObj);
                }
            } else if (name.equals("workTimeProposals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workTimeProposals(null);
                } else {
                    com.lansario.lansario.model.SConfigurationItem workTimeProposalsObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workTimeProposals(workTimeProposalsObj);
                }
            } else if (name.equals("wageProposals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wageProposals(null);
                } else {
                    com.lansario.lansario.model.SConfigurationItem wageProposalsObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wageProposals(wageProposalsObj);
                }
            } else if (name.equals("teamSheet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teamSheet(null);
                } else {
                    com.lansario.lansario.model.SConfigurationItem teamSheetObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$teamSheet(teamSheetObj);
                }
            } else if (name.equals("plannerVisible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$plannerVisible(null);
                } else {
                    com.lansario.lansario.model.SConfigurationItem plannerVisibleObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$plannerVisible(plannerVisibleObj);
                }
            } else if (name.equals("contactVisible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactVisible(null);
                } else {
                    com.lansario.lansario.model.SConfigurationItem contactVisibleObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$contactVisible(contactVisibleObj);
                }
            } else if (name.equals("clientVisible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clientVisible(null);
                } else {
                    com.lansario.lansario.model.SConfigurationItem clientVisibleObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$clientVisible(clientVisibleObj);
                }
            } else if (name.equals("assignmentTimeUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignmentTimeUpdate(null);
                } else {
                    com.lansario.lansario.model.SConfigurationItem assignmentTimeUpdateObj = com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$assignmentTimeUpdate(assignmentTimeUpdateObj);
                }
            } else if (name.equals("reportingForms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reportingForms(null);
                } else {
                    // Reporting forms configuration is read the same way through the reportforms
                    // proxy.
                    com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem reportingFormsObj = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reportingForms(reportingFormsObj);
                }
            } else if (name.equals("projectLinkedInteraction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$projectLinkedInteraction(null);
                } else {
                    com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem projectLinkedInteractionObj = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$projectLinkedInteraction(projectLinkedInteractionObj);
                }
            } else {
                // Any key this class does not know is skipped whole, nested structure included, so
                // the reader stays aligned on name and value pairs.
                reader.skipValue();
            }
        }
        // Must balance beginObject; if the stream ends early, the reader throws before the id
        // check.
        reader.endObject();
        if (!hasAssignmentId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'assignmentId'.");
        }
        // Persists the in-memory graph, including the nested link objects built above, and returns
        // the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set only around the constructor call,
     * which reads it through realm$injectObjectContext.
     */
    static com_lansario_lansario_model_SConfigurationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so no linked objects get created while building the proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off and no field is excluded, so the model's initializers cannot write
        // links into the row being wrapped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfiguration.class), false, Collections.<String>emptyList());
        io.realm.com_lansario_lansario_model_SConfigurationRealmProxy obj = new io.realm.com_lansario_lansario_model_SConfigurationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an object into this realm. A live proxy from the same realm path is returned as is,
     * and one bound to a realm on another thread is rejected. A frozen object skips both checks
     * and is copied. Next, an object already in the cache returns its managed counterpart. With
     * update true, an existing row with the same id is wrapped and overwritten through update;
     * otherwise, or if no row matches, copy creates a new row.
     */
    public static com.lansario.lansario.model.SConfiguration copyOrUpdate(Realm realm, com_lansario_lansario_model_SConfigurationRealmProxy.SConfigurationColumnInfo columnInfo, com.lansario.lansario.model.SConfiguration object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only a proxy that is attached to a realm qualifies for the shortcuts below.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the same realm, so no copy is needed; a proxy from a
                // different path falls through and its values are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole copy operation. A
        // hit means this object was already reached through another link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lansario.lansario.model.SConfiguration) cachedRealmObject;
        }

        com.lansario.lansario.model.SConfiguration realmObject = null;
        // Starts as the caller's update flag and drops to false when no row has this id, so a new
        // row is made by copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.lansario.lansario.model.SConfiguration.class);
            long pkColumnKey = columnInfo.assignmentIdColKey;
            // Reads the id through the source's getter; for an unmanaged object that is its Java
            // field.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lansario_lansario_model_SConfigurationRealmProxy();
                    // The existing row is cached before update runs, so links that lead back to
                    // this object resolve to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy also receives the original update flag, so nested objects can still update their
        // existing rows when this object itself is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. The primary key is staged in OsObjectBuilder, and the row
     * is created, wrapped and cached before any link is followed. Each link is then set on the
     * managed copy: null clears it, a cached target is reused, and any other target goes through
     * its class's copyOrUpdate with the same update flag, cache and flags.
     */
    public static com.lansario.lansario.model.SConfiguration copy(Realm realm, com_lansario_lansario_model_SConfigurationRealmProxy.SConfigurationColumnInfo columnInfo, com.lansario.lansario.model.SConfiguration newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A hit means newObject was already copied earlier in this operation, so the existing
        // managed copy is returned instead of a second row.
        if (cachedRealmObject != null) {
            return (com.lansario.lansario.model.SConfiguration) cachedRealmObject;
        }

        // Despite the name, this may also be a proxy from another realm file or a frozen object,
        // since copyOrUpdate lets those through; values are read through its getters in every
        // case.
        com_lansario_lansario_model_SConfigurationRealmProxyInterface unmanagedSource = (com_lansario_lansario_model_SConfigurationRealmProxyInterface) newObject;

        Table table = realm.getTable(com.lansario.lansario.model.SConfiguration.class);
        // flags are the caller's import flags; the builder applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.assignmentIdColKey, unmanagedSource.realmGet$assignmentId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance does not accept defaults, so the new row's links are all empty until
        // they are set below.
        com_lansario_lansario_model_SConfigurationRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching now, before any link is followed, lets a cycle that leads back to newObject find
        // this managed copy.
        cache.put(newObject, managedCopy);

        com.lansario.lansario.model.SConfigurationItem dataCollectionObj = unmanagedSource.realmGet$dataCollection();
        if (dataCollectionObj == null) {
            // managedCopy has finished construction, so this call only checks the realm and clears
            // the link.
            managedCopy.realmSet$dataCollection(null);
        } else {
            // A hit reuses the managed row. For example, if dataCollection and liveStamps hold the
            // same SConfigurationItem instance, the second lookup finds the first copy and both
            // columns point at one row.
            com.lansario.lansario.model.SConfigurationItem cachesdataCollection = (com.lansario.lansario.model.SConfigurationItem) cache.get(dataCollectionObj);
            if (cachesdataCollection != null) {
                managedCopy.realmSet$dataCollection(cachesdataCollection);
            } else {
                // The SConfigurationItem column info is fetched from the schema at each use and
                // passed to that class's copyOrUpdate together with the shared cache.
                managedCopy.realmSet$dataCollection(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), dataCollectionObj, update, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem liveStampsObj = unmanagedSource.realmGet$liveStamps();
        if (liveStampsObj == null) {
            managedCopy.realmSet$liveStamps(null);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesliveStamps = (com.lansario.lansario.model.SConfigurationItem) cache.get(liveStampsObj);
            if (cachesliveStamps != null) {
                managedCopy.realmSet$liveStamps(cachesliveStamps);
            } else {
                managedCopy.realmSet$liveStamps(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), liveStampsObj, update, cache, flags));
            }
        }

        // Same steps for the check-in link, using SOpenActionsCheckIn's proxy and column info.
        com.lansario.lansario.model.SOpenActionsCheckIn checkinsObj = unmanagedSource.realmGet$checkins();
        if (checkinsObj == null) {
            managedCopy.realmSet$checkins(null);
        } else {
            com.lansario.lansario.model.SOpenActionsCheckIn cachescheckins = (com.lansario.lansario.model.SOpenActionsCheckIn) cache.get(checkinsObj);
            if (cachescheckins != null) {
                managedCopy.realmSet$checkins(cachescheckins);
            } else {
                // The cast to SOpenActionsCheckInColumnInfo assumes the schema returns that
                // class's own column info type.
                managedCopy.realmSet$checkins(com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.SOpenActionsCheckInColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SOpenActionsCheckIn.class), checkinsObj, update, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem workTimeProposalsObj = unmanagedSource.realmGet$workTimeProposals();
        if (workTimeProposalsObj == null) {
            managedCopy.realmSet$workTimeProposals(null);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesworkTimeProposals = (com.lansario.lansario.model.SConfigurationItem) cache.get(workTimeProposalsObj);
            if (cachesworkTimeProposals != null) {
                managedCopy.realmSet$workTimeProposals(cachesworkTimeProposals);
            } else {
                managedCopy.realmSet$workTimeProposals(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), workTimeProposalsObj, update, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem wageProposalsObj = unmanagedSource.realmGet$wageProposals();
        if (wageProposalsObj == null) {
            managedCopy.realmSet$wageProposals(null);
        } else {
            com.lansario.lansario.model.SConfigurationItem cacheswageProposals = (com.lansario.lansario.model.SConfigurationItem) cache.get(wageProposalsObj);
            if (cacheswageProposals != null) {
                managedCopy.realmSet$wageProposals(cacheswageProposals);
            } else {
                managedCopy.realmSet$wageProposals(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), wageProposalsObj, update, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem teamSheetObj = unmanagedSource.realmGet$teamSheet();
        if (teamSheetObj == null) {
            managedCopy.realmSet$teamSheet(null);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesteamSheet = (com.lansario.lansario.model.SConfigurationItem) cache.get(teamSheetObj);
            if (cachesteamSheet != null) {
                managedCopy.realmSet$teamSheet(cachesteamSheet);
            } else {
                managedCopy.realmSet$teamSheet(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), teamSheetObj, update, cache, flags));
            }
        }

        // plannerVisible follows the same cache-or-copy rule; like each of these blocks, it may
        // recurse deeply if the linked item links onward.
        com.lansario.lansario.model.SConfigurationItem plannerVisibleObj = unmanagedSource.realmGet$plannerVisible();
        if (plannerVisibleObj == null) {
            managedCopy.realmSet$plannerVisible(null);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesplannerVisible = (com.lansario.lansario.model.SConfigurationItem) cache.get(plannerVisibleObj);
            if (cachesplannerVisible != null) {
                managedCopy.realmSet$plannerVisible(cachesplannerVisible);
            } else {
                managedCopy.realmSet$plannerVisible(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), plannerVisibleObj, update, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem contactVisibleObj = unmanagedSource.realmGet$contactVisible();
        if (contactVisibleObj == null) {
            managedCopy.realmSet$contactVisible(null);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachescontactVisible = (com.lansario.lansario.model.SConfigurationItem) cache.get(contactVisibleObj);
            if (cachescontactVisible != null) {
                managedCopy.realmSet$contactVisible(cachescontactVisible);
            } else {
                managedCopy.realmSet$contactVisible(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), contactVisibleObj, update, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem clientVisibleObj = unmanagedSource.realmGet$clientVisible();
        if (clientVisibleObj == null) {
            managedCopy.realmSet$clientVisible(null);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesclientVisible = (com.lansario.lansario.model.SConfigurationItem) cache.get(clientVisibleObj);
            if (cachesclientVisible != null) {
                managedCopy.realmSet$clientVisible(cachesclientVisible);
            } else {
                managedCopy.realmSet$clientVisible(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), clientVisibleObj, update, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem assignmentTimeUpdateObj = unmanagedSource.realmGet$assignmentTimeUpdate();
        if (assignmentTimeUpdateObj == null) {
            managedCopy.realmSet$assignmentTimeUpdate(null);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesassignmentTimeUpdate = (com.lansario.lansario.model.SConfigurationItem) cache.get(assignmentTimeUpdateObj);
            if (cachesassignmentTimeUpdate != null) {
                managedCopy.realmSet$assignmentTimeUpdate(cachesassignmentTimeUpdate);
            } else {
                managedCopy.realmSet$assignmentTimeUpdate(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), assignmentTimeUpdateObj, update, cache, flags));
            }
        }

        // The reporting forms links use the reportforms proxy and its
        // SReportingFormsConfigurationItemColumnInfo.
        com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem reportingFormsObj = unmanagedSource.realmGet$reportingForms();
        if (reportingFormsObj == null) {
            managedCopy.realmSet$reportingForms(null);
        } else {
            com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem cachesreportingForms = (com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem) cache.get(reportingFormsObj);
            if (cachesreportingForms != null) {
                managedCopy.realmSet$reportingForms(cachesreportingForms);
            } else {
                managedCopy.realmSet$reportingForms(com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.SReportingFormsConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class), reportingFormsObj, update, cache, flags));
            }
        }

        com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem projectLinkedInteractionObj = unmanagedSource.realmGet$projectLinkedInteraction();
        if (projectLinkedInteractionObj == null) {
            managedCopy.realmSet$projectLinkedInteraction(null);
        } else {
            com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem cachesprojectLinkedInteraction = (com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem) cache.get(projectLinkedInteractionObj);
            if (cachesprojectLinkedInteraction != null) {
                managedCopy.realmSet$projectLinkedInteraction(cachesprojectLinkedInteraction);
            } else {
                managedCopy.realmSet$projectLinkedInteraction(com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.SReportingFormsConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class), projectLinkedInteractionObj, update, cache, flags));
            }
        }

        // The managed copy is returned with every link set; the row was already in the table from
        // createNewObject on.
        return managedCopy;
    }

    /**
     * Writes an object and the objects it links to straight through native table calls, without
     * creating proxies, and returns the row key. A proxy from this realm returns its own key
     * unchanged. Otherwise a row is created for assignmentId; if that id is already stored, Table
     * throws a duplicate primary key error. The key is cached before links are followed, then each
     * non-null link target is inserted or taken from the cache and linked. Null links are left
     * unset.
     */
    public static long insert(Realm realm, com.lansario.lansario.model.SConfiguration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A live proxy in this realm already has a row, so its key is returned without writing
            // anything.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lansario.lansario.model.SConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        SConfigurationColumnInfo columnInfo = (SConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfiguration.class);
        long pkColumnKey = columnInfo.assignmentIdColKey;
        Integer primaryKeyValue = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Looks the id up in the primary key column; a hit means the id is taken.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row's key becomes the source of every link set below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId());
        } else {
            // insert never overwrites: an existing id ends in the duplicate primary key exception,
            // not in an update.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching before descending lets a link cycle that leads back to this object resolve to
        // rowIndex instead of inserting it again.
        cache.put(object, rowIndex);

        com.lansario.lansario.model.SConfigurationItem dataCollectionObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$dataCollection();
        // A null link is skipped, so the new row keeps the empty link it was created with.
        if (dataCollectionObj != null) {
            // This cache holds row keys, not proxies; a hit means the target was already inserted
            // during this call.
            Long cachesdataCollection = cache.get(dataCollectionObj);
            if (cachesdataCollection == null) {
                // The nested insert has the same duplicate-id rule, so a linked item whose id
                // already exists ends in that item class's exception.
                cachesdataCollection = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, dataCollectionObj, cache);
            }
            // The last argument is false, the isDefault flag, because this is an explicit value.
            Table.nativeSetLink(tableNativePtr, columnInfo.dataCollectionColKey, rowIndex, cachesdataCollection, false);
        }

        com.lansario.lansario.model.SConfigurationItem liveStampsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$liveStamps();
        if (liveStampsObj != null) {
            Long cachesliveStamps = cache.get(liveStampsObj);
            if (cachesliveStamps == null) {
                cachesliveStamps = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, liveStampsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveStampsColKey, rowIndex, cachesliveStamps, false);
        }

        com.lansario.lansario.model.SOpenActionsCheckIn checkinsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$checkins();
        if (checkinsObj != null) {
            Long cachescheckins = cache.get(checkinsObj);
            if (cachescheckins == null) {
                // The check-in target is inserted through its own class and linked by its returned
                // row key.
                cachescheckins = com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insert(realm, checkinsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkinsColKey, rowIndex, cachescheckins, false);
        }

        com.lansario.lansario.model.SConfigurationItem workTimeProposalsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$workTimeProposals();
        if (workTimeProposalsObj != null) {
            Long cachesworkTimeProposals = cache.get(workTimeProposalsObj);
            if (cachesworkTimeProposals == null) {
                cachesworkTimeProposals = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, workTimeProposalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTimeProposalsColKey, rowIndex, cachesworkTimeProposals, false);
        }

        com.lansario.lansario.model.SConfigurationItem wageProposalsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$wageProposals();
        if (wageProposalsObj != null) {
            Long cacheswageProposals = cache.get(wageProposalsObj);
            if (cacheswageProposals == null) {
                cacheswageProposals = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, wageProposalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wageProposalsColKey, rowIndex, cacheswageProposals, false);
        }

        com.lansario.lansario.model.SConfigurationItem teamSheetObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$teamSheet();
        if (teamSheetObj != null) {
            Long cachesteamSheet = cache.get(teamSheetObj);
            if (cachesteamSheet == null) {
                cachesteamSheet = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, teamSheetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamSheetColKey, rowIndex, cachesteamSheet, false);
        }

        com.lansario.lansario.model.SConfigurationItem plannerVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$plannerVisible();
        if (plannerVisibleObj != null) {
            Long cachesplannerVisible = cache.get(plannerVisibleObj);
            if (cachesplannerVisible == null) {
                cachesplannerVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, plannerVisibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.plannerVisibleColKey, rowIndex, cachesplannerVisible, false);
        }

        com.lansario.lansario.model.SConfigurationItem contactVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$contactVisible();
        if (contactVisibleObj != null) {
            Long cachescontactVisible = cache.get(contactVisibleObj);
            if (cachescontactVisible == null) {
                cachescontactVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, contactVisibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contactVisibleColKey, rowIndex, cachescontactVisible, false);
        }

        com.lansario.lansario.model.SConfigurationItem clientVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$clientVisible();
        if (clientVisibleObj != null) {
            Long cachesclientVisible = cache.get(clientVisibleObj);
            if (cachesclientVisible == null) {
                cachesclientVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, clientVisibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientVisibleColKey, rowIndex, cachesclientVisible, false);
        }

        com.lansario.lansario.model.SConfigurationItem assignmentTimeUpdateObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentTimeUpdate();
        if (assignmentTimeUpdateObj != null) {
            Long cachesassignmentTimeUpdate = cache.get(assignmentTimeUpdateObj);
            if (cachesassignmentTimeUpdate == null) {
                cachesassignmentTimeUpdate = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, assignmentTimeUpdateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignmentTimeUpdateColKey, rowIndex, cachesassignmentTimeUpdate, false);
        }

        com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem reportingFormsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$reportingForms();
        if (reportingFormsObj != null) {
            Long cachesreportingForms = cache.get(reportingFormsObj);
            if (cachesreportingForms == null) {
                // Reporting forms targets are inserted through the reportforms proxy.
                cachesreportingForms = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insert(realm, reportingFormsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportingFormsColKey, rowIndex, cachesreportingForms, false);
        }

        com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem projectLinkedInteractionObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$projectLinkedInteraction();
        if (projectLinkedInteractionObj != null) {
            Long cachesprojectLinkedInteraction = cache.get(projectLinkedInteractionObj);
            if (cachesprojectLinkedInteraction == null) {
                cachesprojectLinkedInteraction = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insert(realm, projectLinkedInteractionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectLinkedInteractionColKey, rowIndex, cachesprojectLinkedInteraction, false);
        }
        // Row key of the new row; callers receive it and the cache also holds it for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, column info and primary key column are resolved once, then each
     * object is handled like the single insert. An object already in the cache is skipped, so
     * repeats in the iterator are written once, and an object from this realm just records its own
     * row key. Link targets go through the single-object insert of their class with the shared
     * cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lansario.lansario.model.SConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        SConfigurationColumnInfo columnInfo = (SConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfiguration.class);
        long pkColumnKey = columnInfo.assignmentIdColKey;
        // Declared outside the loop only to be reassigned each pass; the cast throws if the
        // iterator yields another model type.
        com.lansario.lansario.model.SConfiguration object = null;
        while (objects.hasNext()) {
            object = (com.lansario.lansario.model.SConfiguration) objects.next();
            // An object already written, earlier in the iterator or as a link target of an earlier
            // object, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key so that later links to this object reuse it,
                        // then moves on without writing.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Creates the row for a new id; the id check above has found no row with it.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId());
                } else {
                    // A repeated id, in the table or among objects earlier in this batch, ends the
                    // batch with an exception; rows written before it stay written unless the
                    // caller's transaction is cancelled.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links so that cycles resolve, as in the single insert.
                cache.put(object, rowIndex);
                com.lansario.lansario.model.SConfigurationItem dataCollectionObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$dataCollection();
                if (dataCollectionObj != null) {
                    Long cachesdataCollection = cache.get(dataCollectionObj);
                    if (cachesdataCollection == null) {
                        cachesdataCollection = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, dataCollectionObj, cache);
                    }
                    // An explicit link (isDefault false) from the new row to the target's key.
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataCollectionColKey, rowIndex, cachesdataCollection, false);
                }

                com.lansario.lansario.model.SConfigurationItem liveStampsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$liveStamps();
                if (liveStampsObj != null) {
                    Long cachesliveStamps = cache.get(liveStampsObj);
                    if (cachesliveStamps == null) {
                        cachesliveStamps = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, liveStampsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveStampsColKey, rowIndex, cachesliveStamps, false);
                }

                com.lansario.lansario.model.SOpenActionsCheckIn checkinsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$checkins();
                if (checkinsObj != null) {
                    Long cachescheckins = cache.get(checkinsObj);
                    if (cachescheckins == null) {
                        cachescheckins = com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insert(realm, checkinsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.checkinsColKey, rowIndex, cachescheckins, false);
                }

                com.lansario.lansario.model.SConfigurationItem workTimeProposalsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$workTimeProposals();
                if (workTimeProposalsObj != null) {
                    Long cachesworkTimeProposals = cache.get(workTimeProposalsObj);
                    if (cachesworkTimeProposals == null) {
                        cachesworkTimeProposals = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, workTimeProposalsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workTimeProposalsColKey, rowIndex, cachesworkTimeProposals, false);
                }

                com.lansario.lansario.model.SConfigurationItem wageProposalsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$wageProposals();
                if (wageProposalsObj != null) {
                    Long cacheswageProposals = cache.get(wageProposalsObj);
                    if (cacheswageProposals == null) {
                        cacheswageProposals = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, wageProposalsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wageProposalsColKey, rowIndex, cacheswageProposals, false);
                }

                com.lansario.lansario.model.SConfigurationItem teamSheetObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$teamSheet();
                if (teamSheetObj != null) {
                    Long cachesteamSheet = cache.get(teamSheetObj);
                    if (cachesteamSheet == null) {
                        cachesteamSheet = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, teamSheetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamSheetColKey, rowIndex, cachesteamSheet, false);
                }

                com.lansario.lansario.model.SConfigurationItem plannerVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$plannerVisible();
                if (plannerVisibleObj != null) {
                    Long cachesplannerVisible = cache.get(plannerVisibleObj);
                    if (cachesplannerVisible == null) {
                        cachesplannerVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, plannerVisibleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.plannerVisibleColKey, rowIndex, cachesplannerVisible, false);
                }

                com.lansario.lansario.model.SConfigurationItem contactVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$contactVisible();
                if (contactVisibleObj != null) {
                    Long cachescontactVisible = cache.get(contactVisibleObj);
                    if (cachescontactVisible == null) {
                        cachescontactVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, contactVisibleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contactVisibleColKey, rowIndex, cachescontactVisible, false);
                }

                com.lansario.lansario.model.SConfigurationItem clientVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$clientVisible();
                if (clientVisibleObj != null) {
                    Long cachesclientVisible = cache.get(clientVisibleObj);
                    if (cachesclientVisible == null) {
                        cachesclientVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, clientVisibleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clientVisibleColKey, rowIndex, cachesclientVisible, false);
                }

                com.lansario.lansario.model.SConfigurationItem assignmentTimeUpdateObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentTimeUpdate();
                if (assignmentTimeUpdateObj != null) {
                    Long cachesassignmentTimeUpdate = cache.get(assignmentTimeUpdateObj);
                    if (cachesassignmentTimeUpdate == null) {
                        cachesassignmentTimeUpdate = com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, assignmentTimeUpdateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assignmentTimeUpdateColKey, rowIndex, cachesassignmentTimeUpdate, false);
                }

                com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem reportingFormsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$reportingForms();
                if (reportingFormsObj != null) {
                    Long cachesreportingForms = cache.get(reportingFormsObj);
                    if (cachesreportingForms == null) {
                        cachesreportingForms = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insert(realm, reportingFormsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reportingFormsColKey, rowIndex, cachesreportingForms, false);
                }

                com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem projectLinkedInteractionObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$projectLinkedInteraction();
                if (projectLinkedInteractionObj != null) {
                    Long cachesprojectLinkedInteraction = cache.get(projectLinkedInteractionObj);
                    if (cachesprojectLinkedInteraction == null) {
                        cachesprojectLinkedInteraction = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insert(realm, projectLinkedInteractionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.projectLinkedInteractionColKey, rowIndex, cachesprojectLinkedInteraction, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same assignmentId is reused instead of rejected,
     * and every link column is written: non-null links are set and null ones are cleared, so the
     * row's links match the object's. Nested targets go through the targets' insertOrUpdate, so
     * they are updated the same way.
     */
    public static long insertOrUpdate(Realm realm, com.lansario.lansario.model.SConfiguration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Same-realm proxies return their key untouched; their data is already the row's data.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lansario.lansario.model.SConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        SConfigurationColumnInfo columnInfo = (SConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfiguration.class);
        long pkColumnKey = columnInfo.assignmentIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row; a found id keeps its row key and is overwritten
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId());
        }
        // Cached before links so that a cycle back to this object reuses rowIndex.
        cache.put(object, rowIndex);

        com.lansario.lansario.model.SConfigurationItem dataCollectionObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$dataCollection();
        if (dataCollectionObj != null) {
            Long cachesdataCollection = cache.get(dataCollectionObj);
            if (cachesdataCollection == null) {
                // The nested insertOrUpdate updates an existing target row instead of failing on
                // its id.
                cachesdataCollection = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, dataCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataCollectionColKey, rowIndex, cachesdataCollection, false);
        } else {
            // Clearing is needed here, unlike in insert, because a reused row may still hold an
            // older link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataCollectionColKey, rowIndex);
        }

        com.lansario.lansario.model.SConfigurationItem liveStampsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$liveStamps();
        if (liveStampsObj != null) {
            Long cachesliveStamps = cache.get(liveStampsObj);
            if (cachesliveStamps == null) {
                cachesliveStamps = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, liveStampsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveStampsColKey, rowIndex, cachesliveStamps, false);
        } else {
            // Same clearing for liveStamps, so an object whose field is null removes any stored
            // link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveStampsColKey, rowIndex);
        }

        com.lansario.lansario.model.SOpenActionsCheckIn checkinsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$checkins();
        if (checkinsObj != null) {
            Long cachescheckins = cache.get(checkinsObj);
            if (cachescheckins == null) {
                cachescheckins = com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insertOrUpdate(realm, checkinsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkinsColKey, rowIndex, cachescheckins, false);
        } else {
            // An empty check-in field removes any check-in link the row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checkinsColKey, rowIndex);
        }

        com.lansario.lansario.model.SConfigurationItem workTimeProposalsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$workTimeProposals();
        if (workTimeProposalsObj != null) {
            Long cachesworkTimeProposals = cache.get(workTimeProposalsObj);
            if (cachesworkTimeProposals == null) {
                cachesworkTimeProposals = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, workTimeProposalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTimeProposalsColKey, rowIndex, cachesworkTimeProposals, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workTimeProposalsColKey, rowIndex);
        }

        com.lansario.lansario.model.SConfigurationItem wageProposalsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$wageProposals();
        if (wageProposalsObj != null) {
            Long cacheswageProposals = cache.get(wageProposalsObj);
            if (cacheswageProposals == null) {
                cacheswageProposals = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, wageProposalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wageProposalsColKey, rowIndex, cacheswageProposals, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wageProposalsColKey, rowIndex);
        }

        com.lansario.lansario.model.SConfigurationItem teamSheetObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$teamSheet();
        if (teamSheetObj != null) {
            Long cachesteamSheet = cache.get(teamSheetObj);
            if (cachesteamSheet == null) {
                cachesteamSheet = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, teamSheetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamSheetColKey, rowIndex, cachesteamSheet, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teamSheetColKey, rowIndex);
        }

        com.lansario.lansario.model.SConfigurationItem plannerVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$plannerVisible();
        if (plannerVisibleObj != null) {
            Long cachesplannerVisible = cache.get(plannerVisibleObj);
            if (cachesplannerVisible == null) {
                cachesplannerVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, plannerVisibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.plannerVisibleColKey, rowIndex, cachesplannerVisible, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.plannerVisibleColKey, rowIndex);
        }

        com.lansario.lansario.model.SConfigurationItem contactVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$contactVisible();
        if (contactVisibleObj != null) {
            Long cachescontactVisible = cache.get(contactVisibleObj);
            if (cachescontactVisible == null) {
                cachescontactVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, contactVisibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contactVisibleColKey, rowIndex, cachescontactVisible, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contactVisibleColKey, rowIndex);
        }

        com.lansario.lansario.model.SConfigurationItem clientVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$clientVisible();
        if (clientVisibleObj != null) {
            Long cachesclientVisible = cache.get(clientVisibleObj);
            if (cachesclientVisible == null) {
                cachesclientVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, clientVisibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientVisibleColKey, rowIndex, cachesclientVisible, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clientVisibleColKey, rowIndex);
        }

        com.lansario.lansario.model.SConfigurationItem assignmentTimeUpdateObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentTimeUpdate();
        if (assignmentTimeUpdateObj != null) {
            Long cachesassignmentTimeUpdate = cache.get(assignmentTimeUpdateObj);
            if (cachesassignmentTimeUpdate == null) {
                cachesassignmentTimeUpdate = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, assignmentTimeUpdateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignmentTimeUpdateColKey, rowIndex, cachesassignmentTimeUpdate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentTimeUpdateColKey, rowIndex);
        }

        com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem reportingFormsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$reportingForms();
        if (reportingFormsObj != null) {
            Long cachesreportingForms = cache.get(reportingFormsObj);
            if (cachesreportingForms == null) {
                cachesreportingForms = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insertOrUpdate(realm, reportingFormsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportingFormsColKey, rowIndex, cachesreportingForms, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reportingFormsColKey, rowIndex);
        }

        com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem projectLinkedInteractionObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$projectLinkedInteraction();
        if (projectLinkedInteractionObj != null) {
            Long cachesprojectLinkedInteraction = cache.get(projectLinkedInteractionObj);
            if (cachesprojectLinkedInteraction == null) {
                cachesprojectLinkedInteraction = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insertOrUpdate(realm, projectLinkedInteractionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectLinkedInteractionColKey, rowIndex, cachesprojectLinkedInteraction, false);
        } else {
            // Last link; at this point all twelve link columns reflect the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectLinkedInteractionColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. An existing id
     * is reused instead of raising an error, and every link column is either set or cleared for
     * each object written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lansario.lansario.model.SConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        SConfigurationColumnInfo columnInfo = (SConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfiguration.class);
        long pkColumnKey = columnInfo.assignmentIdColKey;
        com.lansario.lansario.model.SConfiguration object = null;
        while (objects.hasNext()) {
            object = (com.lansario.lansario.model.SConfiguration) objects.next();
            // Objects already handled in this batch or reached as a link target earlier are
            // skipped, so one object is written once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy of this realm is only recorded so that later links find its key.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only for an id not yet in the table; a repeated id in the
                    // batch reuses the row, and the later object's links overwrite the earlier
                    // ones.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentId());
                }
                cache.put(object, rowIndex);
                com.lansario.lansario.model.SConfigurationItem dataCollectionObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$dataCollection();
                if (dataCollectionObj != null) {
                    Long cachesdataCollection = cache.get(dataCollectionObj);
                    if (cachesdataCollection == null) {
                        cachesdataCollection = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, dataCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataCollectionColKey, rowIndex, cachesdataCollection, false);
                } else {
                    // Clears a link the object does not have, which can remove a link written for
                    // an earlier object with the same id.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dataCollectionColKey, rowIndex);
                }

                com.lansario.lansario.model.SConfigurationItem liveStampsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$liveStamps();
                if (liveStampsObj != null) {
                    Long cachesliveStamps = cache.get(liveStampsObj);
                    if (cachesliveStamps == null) {
                        cachesliveStamps = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, liveStampsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveStampsColKey, rowIndex, cachesliveStamps, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.liveStampsColKey, rowIndex);
                }

                com.lansario.lansario.model.SOpenActionsCheckIn checkinsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$checkins();
                if (checkinsObj != null) {
                    Long cachescheckins = cache.get(checkinsObj);
                    if (cachescheckins == null) {
                        cachescheckins = com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insertOrUpdate(realm, checkinsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.checkinsColKey, rowIndex, cachescheckins, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.checkinsColKey, rowIndex);
                }

                com.lansario.lansario.model.SConfigurationItem workTimeProposalsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$workTimeProposals();
                if (workTimeProposalsObj != null) {
                    Long cachesworkTimeProposals = cache.get(workTimeProposalsObj);
                    if (cachesworkTimeProposals == null) {
                        cachesworkTimeProposals = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, workTimeProposalsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workTimeProposalsColKey, rowIndex, cachesworkTimeProposals, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workTimeProposalsColKey, rowIndex);
                }

                com.lansario.lansario.model.SConfigurationItem wageProposalsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$wageProposals();
                if (wageProposalsObj != null) {
                    Long cacheswageProposals = cache.get(wageProposalsObj);
                    if (cacheswageProposals == null) {
                        cacheswageProposals = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, wageProposalsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wageProposalsColKey, rowIndex, cacheswageProposals, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wageProposalsColKey, rowIndex);
                }

                com.lansario.lansario.model.SConfigurationItem teamSheetObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$teamSheet();
                if (teamSheetObj != null) {
                    Long cachesteamSheet = cache.get(teamSheetObj);
                    if (cachesteamSheet == null) {
                        cachesteamSheet = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, teamSheetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamSheetColKey, rowIndex, cachesteamSheet, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.teamSheetColKey, rowIndex);
                }

                com.lansario.lansario.model.SConfigurationItem plannerVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$plannerVisible();
                if (plannerVisibleObj != null) {
                    Long cachesplannerVisible = cache.get(plannerVisibleObj);
                    if (cachesplannerVisible == null) {
                        cachesplannerVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, plannerVisibleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.plannerVisibleColKey, rowIndex, cachesplannerVisible, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.plannerVisibleColKey, rowIndex);
                }

                com.lansario.lansario.model.SConfigurationItem contactVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$contactVisible();
                if (contactVisibleObj != null) {
                    Long cachescontactVisible = cache.get(contactVisibleObj);
                    if (cachescontactVisible == null) {
                        cachescontactVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, contactVisibleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contactVisibleColKey, rowIndex, cachescontactVisible, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contactVisibleColKey, rowIndex);
                }

                com.lansario.lansario.model.SConfigurationItem clientVisibleObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$clientVisible();
                if (clientVisibleObj != null) {
                    Long cachesclientVisible = cache.get(clientVisibleObj);
                    if (cachesclientVisible == null) {
                        cachesclientVisible = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, clientVisibleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clientVisibleColKey, rowIndex, cachesclientVisible, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.clientVisibleColKey, rowIndex);
                }

                com.lansario.lansario.model.SConfigurationItem assignmentTimeUpdateObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$assignmentTimeUpdate();
                if (assignmentTimeUpdateObj != null) {
                    Long cachesassignmentTimeUpdate = cache.get(assignmentTimeUpdateObj);
                    if (cachesassignmentTimeUpdate == null) {
                        cachesassignmentTimeUpdate = com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, assignmentTimeUpdateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assignmentTimeUpdateColKey, rowIndex, cachesassignmentTimeUpdate, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentTimeUpdateColKey, rowIndex);
                }

                com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem reportingFormsObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$reportingForms();
                if (reportingFormsObj != null) {
                    Long cachesreportingForms = cache.get(reportingFormsObj);
                    if (cachesreportingForms == null) {
                        cachesreportingForms = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insertOrUpdate(realm, reportingFormsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reportingFormsColKey, rowIndex, cachesreportingForms, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reportingFormsColKey, rowIndex);
                }

                com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem projectLinkedInteractionObj = ((com_lansario_lansario_model_SConfigurationRealmProxyInterface) object).realmGet$projectLinkedInteraction();
                if (projectLinkedInteractionObj != null) {
                    Long cachesprojectLinkedInteraction = cache.get(projectLinkedInteractionObj);
                    if (cachesprojectLinkedInteraction == null) {
                        cachesprojectLinkedInteraction = com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insertOrUpdate(realm, projectLinkedInteractionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.projectLinkedInteractionColKey, rowIndex, cachesprojectLinkedInteraction, false);
                } else {
                    // Each of the twelve link columns is written in the same way, so the
                    // per-object result is independent of what the row held before.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.projectLinkedInteractionColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links, with links
     * below that depth set to null. The cache maps each managed source to its copy and the
     * shallowest depth it was copied at. A revisit at the same or a deeper level returns that copy
     * as it is, while a revisit at a shallower level refills the same copy so its links can reach
     * further. For example, with maxDepth 1 this object's links are copied at depth 1, and their
     * own links, at depth 2, come back null.
     */
    public static com.lansario.lansario.model.SConfiguration createDetachedCopy(com.lansario.lansario.model.SConfiguration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or exceeding the limit ends that branch of the copy with null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lansario.lansario.model.SConfiguration unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.lansario.lansario.model.SConfiguration();
            // The new copy is cached before its links are copied, so a cycle back to this object
            // finds it instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a copy cached at minDepth 1 and reached again at depth 2 is returned as
            // is; reached at depth 0, it is refilled below with one more level of links available.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lansario.lansario.model.SConfiguration) cachedObject.object;
            }
            // Reuse the cached object, but record the shallower depth it is now reached at.
            unmanagedObject = (com.lansario.lansario.model.SConfiguration) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lansario_lansario_model_SConfigurationRealmProxyInterface unmanagedCopy = (com_lansario_lansario_model_SConfigurationRealmProxyInterface) unmanagedObject;
        com_lansario_lansario_model_SConfigurationRealmProxyInterface realmSource = (com_lansario_lansario_model_SConfigurationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain model instance, so this call goes to the model's own setter
        // and not to this class's primary-key setter, which would throw.
        unmanagedCopy.realmSet$assignmentId(realmSource.realmGet$assignmentId());
        // Each link is copied one level deeper with the same limit and cache; shared targets are
        // copied once and reused in the copy.
        unmanagedCopy.realmSet$dataCollection(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$dataCollection(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$liveStamps(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$liveStamps(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$checkins(com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.createDetachedCopy(realmSource.realmGet$checkins(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$workTimeProposals(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$workTimeProposals(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$wageProposals(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$wageProposals(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$teamSheet(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$teamSheet(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$plannerVisible(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$plannerVisible(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$contactVisible(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$contactVisible(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$clientVisible(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$clientVisible(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$assignmentTimeUpdate(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$assignmentTimeUpdate(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$reportingForms(com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$reportingForms(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$projectLinkedInteraction(com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createDetachedCopy(realmSource.realmGet$projectLinkedInteraction(), currentDepth + 1, maxDepth, cache));

        // The copy is filled in place, so the instance already in the cache and the one returned
        // are the same object.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject in one builder pass. The primary key and every
     * link are staged in OsObjectBuilder: null links as addNull, and others as managed objects
     * taken from the cache or from the target's copyOrUpdate with update true.
     * updateExistingTopLevelObject then applies them. Returns the proxy that was passed in, whose
     * row now holds the new values.
     */
    static com.lansario.lansario.model.SConfiguration update(Realm realm, com_lansario_lansario_model_SConfigurationRealmProxy.SConfigurationColumnInfo columnInfo, com.lansario.lansario.model.SConfiguration realmObject, com.lansario.lansario.model.SConfiguration newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lansario_lansario_model_SConfigurationRealmProxyInterface realmObjectTarget = (com_lansario_lansario_model_SConfigurationRealmProxyInterface) realmObject;
        com_lansario_lansario_model_SConfigurationRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_SConfigurationRealmProxyInterface) newObject;
        Table table = realm.getTable(com.lansario.lansario.model.SConfiguration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is staged too, with the same value that matched the existing row in
        // copyOrUpdate.
        builder.addInteger(columnInfo.assignmentIdColKey, realmObjectSource.realmGet$assignmentId());

        com.lansario.lansario.model.SConfigurationItem dataCollectionObj = realmObjectSource.realmGet$dataCollection();
        if (dataCollectionObj == null) {
            // A null field clears the stored link, so the row's links match newObject's after the
            // update.
            builder.addNull(columnInfo.dataCollectionColKey);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesdataCollection = (com.lansario.lansario.model.SConfigurationItem) cache.get(dataCollectionObj);
            if (cachesdataCollection != null) {
                // A cached managed target is linked directly, which is how cycles and shared
                // targets resolve without further copying.
                builder.addObject(columnInfo.dataCollectionColKey, cachesdataCollection);
            } else {
                // copyOrUpdate takes this path only when update was true, and true is passed on to
                // every nested copy so that linked rows with known ids are updated as well.
                builder.addObject(columnInfo.dataCollectionColKey, com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), dataCollectionObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem liveStampsObj = realmObjectSource.realmGet$liveStamps();
        if (liveStampsObj == null) {
            builder.addNull(columnInfo.liveStampsColKey);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesliveStamps = (com.lansario.lansario.model.SConfigurationItem) cache.get(liveStampsObj);
            if (cachesliveStamps != null) {
                builder.addObject(columnInfo.liveStampsColKey, cachesliveStamps);
            } else {
                builder.addObject(columnInfo.liveStampsColKey, com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), liveStampsObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.SOpenActionsCheckIn checkinsObj = realmObjectSource.realmGet$checkins();
        if (checkinsObj == null) {
            builder.addNull(columnInfo.checkinsColKey);
        } else {
            com.lansario.lansario.model.SOpenActionsCheckIn cachescheckins = (com.lansario.lansario.model.SOpenActionsCheckIn) cache.get(checkinsObj);
            if (cachescheckins != null) {
                builder.addObject(columnInfo.checkinsColKey, cachescheckins);
            } else {
                // The check-in target is copied or updated through its own class, with update
                // true.
                builder.addObject(columnInfo.checkinsColKey, com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.SOpenActionsCheckInColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SOpenActionsCheckIn.class), checkinsObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem workTimeProposalsObj = realmObjectSource.realmGet$workTimeProposals();
        if (workTimeProposalsObj == null) {
            builder.addNull(columnInfo.workTimeProposalsColKey);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesworkTimeProposals = (com.lansario.lansario.model.SConfigurationItem) cache.get(workTimeProposalsObj);
            if (cachesworkTimeProposals != null) {
                builder.addObject(columnInfo.workTimeProposalsColKey, cachesworkTimeProposals);
            } else {
                builder.addObject(columnInfo.workTimeProposalsColKey, com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), workTimeProposalsObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem wageProposalsObj = realmObjectSource.realmGet$wageProposals();
        if (wageProposalsObj == null) {
            builder.addNull(columnInfo.wageProposalsColKey);
        } else {
            com.lansario.lansario.model.SConfigurationItem cacheswageProposals = (com.lansario.lansario.model.SConfigurationItem) cache.get(wageProposalsObj);
            if (cacheswageProposals != null) {
                builder.addObject(columnInfo.wageProposalsColKey, cacheswageProposals);
            } else {
                builder.addObject(columnInfo.wageProposalsColKey, com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), wageProposalsObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem teamSheetObj = realmObjectSource.realmGet$teamSheet();
        if (teamSheetObj == null) {
            builder.addNull(columnInfo.teamSheetColKey);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesteamSheet = (com.lansario.lansario.model.SConfigurationItem) cache.get(teamSheetObj);
            if (cachesteamSheet != null) {
                builder.addObject(columnInfo.teamSheetColKey, cachesteamSheet);
            } else {
                builder.addObject(columnInfo.teamSheetColKey, com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), teamSheetObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem plannerVisibleObj = realmObjectSource.realmGet$plannerVisible();
        if (plannerVisibleObj == null) {
            builder.addNull(columnInfo.plannerVisibleColKey);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesplannerVisible = (com.lansario.lansario.model.SConfigurationItem) cache.get(plannerVisibleObj);
            if (cachesplannerVisible != null) {
                builder.addObject(columnInfo.plannerVisibleColKey, cachesplannerVisible);
            } else {
                builder.addObject(columnInfo.plannerVisibleColKey, com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), plannerVisibleObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem contactVisibleObj = realmObjectSource.realmGet$contactVisible();
        if (contactVisibleObj == null) {
            builder.addNull(columnInfo.contactVisibleColKey);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachescontactVisible = (com.lansario.lansario.model.SConfigurationItem) cache.get(contactVisibleObj);
            if (cachescontactVisible != null) {
                builder.addObject(columnInfo.contactVisibleColKey, cachescontactVisible);
            } else {
                builder.addObject(columnInfo.contactVisibleColKey, com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), contactVisibleObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem clientVisibleObj = realmObjectSource.realmGet$clientVisible();
        if (clientVisibleObj == null) {
            builder.addNull(columnInfo.clientVisibleColKey);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesclientVisible = (com.lansario.lansario.model.SConfigurationItem) cache.get(clientVisibleObj);
            if (cachesclientVisible != null) {
                builder.addObject(columnInfo.clientVisibleColKey, cachesclientVisible);
            } else {
                builder.addObject(columnInfo.clientVisibleColKey, com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), clientVisibleObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.SConfigurationItem assignmentTimeUpdateObj = realmObjectSource.realmGet$assignmentTimeUpdate();
        if (assignmentTimeUpdateObj == null) {
            builder.addNull(columnInfo.assignmentTimeUpdateColKey);
        } else {
            com.lansario.lansario.model.SConfigurationItem cachesassignmentTimeUpdate = (com.lansario.lansario.model.SConfigurationItem) cache.get(assignmentTimeUpdateObj);
            if (cachesassignmentTimeUpdate != null) {
                builder.addObject(columnInfo.assignmentTimeUpdateColKey, cachesassignmentTimeUpdate);
            } else {
                builder.addObject(columnInfo.assignmentTimeUpdateColKey, com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.SConfigurationItem.class), assignmentTimeUpdateObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem reportingFormsObj = realmObjectSource.realmGet$reportingForms();
        if (reportingFormsObj == null) {
            builder.addNull(columnInfo.reportingFormsColKey);
        } else {
            com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem cachesreportingForms = (com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem) cache.get(reportingFormsObj);
            if (cachesreportingForms != null) {
                builder.addObject(columnInfo.reportingFormsColKey, cachesreportingForms);
            } else {
                // Reporting forms targets are copied or updated through the reportforms proxy,
                // with update true.
                builder.addObject(columnInfo.reportingFormsColKey, com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.SReportingFormsConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class), reportingFormsObj, true, cache, flags));
            }
        }

        com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem projectLinkedInteractionObj = realmObjectSource.realmGet$projectLinkedInteraction();
        if (projectLinkedInteractionObj == null) {
            builder.addNull(columnInfo.projectLinkedInteractionColKey);
        } else {
            com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem cachesprojectLinkedInteraction = (com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem) cache.get(projectLinkedInteractionObj);
            if (cachesprojectLinkedInteraction != null) {
                builder.addObject(columnInfo.projectLinkedInteractionColKey, cachesprojectLinkedInteraction);
            } else {
                builder.addObject(columnInfo.projectLinkedInteractionColKey, com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.SReportingFormsConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class), projectLinkedInteractionObj, true, cache, flags));
            }
        }

        // Nothing is written to the row until this call; the values staged above are applied
        // together.
        builder.updateExistingTopLevelObject();
        // Returns the same proxy given as realmObject; its getters now read the updated row.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SConfiguration = proxy[");
        stringBuilder.append("{assignmentId:");
        // Goes through the getter, so it reads the current row value rather than a field.
        stringBuilder.append(realmGet$assignmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataCollection:");
        // Each link getter does a full row read and a realm check here, but only whether the link
        // is empty is printed.
        stringBuilder.append(realmGet$dataCollection() != null ? "SConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveStamps:");
        stringBuilder.append(realmGet$liveStamps() != null ? "SConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkins:");
        stringBuilder.append(realmGet$checkins() != null ? "SOpenActionsCheckIn" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workTimeProposals:");
        stringBuilder.append(realmGet$workTimeProposals() != null ? "SConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wageProposals:");
        stringBuilder.append(realmGet$wageProposals() != null ? "SConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamSheet:");
        stringBuilder.append(realmGet$teamSheet() != null ? "SConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannerVisible:");
        stringBuilder.append(realmGet$plannerVisible() != null ? "SConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactVisible:");
        stringBuilder.append(realmGet$contactVisible() != null ? "SConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientVisible:");
        stringBuilder.append(realmGet$clientVisible() != null ? "SConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentTimeUpdate:");
        stringBuilder.append(realmGet$assignmentTimeUpdate() != null ? "SConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportingForms:");
        stringBuilder.append(realmGet$reportingForms() != null ? "SReportingFormsConfigurationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectLinkedInteraction:");
        stringBuilder.append(realmGet$projectLinkedInteraction() != null ? "SReportingFormsConfigurationItem" : "null");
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
        // The getClass check makes the plain model and proxies of other classes unequal even if
        // their data matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_lansario_lansario_model_SConfigurationRealmProxy aSConfiguration = (com_lansario_lansario_model_SConfigurationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSConfiguration.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path on both sides still counts as a match here; otherwise the paths must be
        // equal strings.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check is what tells apart snapshots of the same row taken at different
        // versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSConfiguration.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row key equality finishes the check; table and realm are already known to match at this
        // point.
        if (proxyState.getRow$realm().getObjectKey() != aSConfiguration.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
