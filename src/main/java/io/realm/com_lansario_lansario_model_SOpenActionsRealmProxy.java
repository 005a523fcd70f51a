/*
 * Maps the SOpenActions model onto a Realm table whose nine columns are all optional links to
 * SActionFlag objects, and moves SOpenActions data into and out of that table. A proxy instance
 * wraps one row. Its getters and setters read and write link columns through the keys held in
 * SOpenActionsColumnInfo and the ProxyState taken from the thread-local object context. Static
 * methods build rows from a JSONObject, a JsonReader stream or an unmanaged object (copy, insert,
 * insertOrUpdate). Each one recurses into the SActionFlag proxy for every non-null link and shares
 * an identity cache, so an object reached twice becomes one row. createDetachedCopy goes the other
 * way, producing unmanaged objects down to a chosen depth, and proxies themselves are built
 * through newProxyInstance, which fills the context that realm$injectObjectContext reads during
 * construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lansario.lansario.model.SActionFlag;
import com.lansario.lansario.model.SOpenActions;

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
 * A managed view of one SOpenActions row. It subclasses the model so it can be used wherever an
 * SOpenActions is expected, while every field access is redirected to the database row held in
 * proxyState instead of to the inherited fields.
 */
public class com_lansario_lansario_model_SOpenActionsRealmProxy extends SOpenActions
    implements RealmObjectProxy, com_lansario_lansario_model_SOpenActionsRealmProxyInterface {

    /**
     * Caches the column key of each of the nine link columns so accessors and the static insert
     * methods never look a column up by name. Instances are created per schema and can be copied
     * into mutable or immutable snapshots through the two copy methods.
     */
    static final class SOpenActionsColumnInfo extends ColumnInfo {
        /**
         * Column key for the confirmation link, as returned by addColumnDetails. Each key below is
         * read by the accessors, insert and insertOrUpdate, and each must stay in step with a
         * property declared in createExpectedObjectSchemaInfo.
         */
        long confirmationColKey;
        long livestampsColKey;
        long checkinsColKey;
        long workTimeProposalsColKey;
        long wageProposalsColKey;
        long dataCollectionColKey;
        long reportingFormsColKey;
        long confirmAssignmentsColKey;
        long assignmentContractColKey;

        /**
         * Resolves every column key from the live schema entry for SOpenActions, so the keys
         * reflect the actual Realm file rather than fixed numbers.
         */
        SOpenActionsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for nine columns, one per link property added below; the number
            // should change together with that list.
            super(9);
            // Looks up the schema entry by the internal class name, the same string returned by
            // getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SOpenActions");
            // The Java field name and the internal column name are identical for every property
            // here, so both arguments repeat the same string.
            this.confirmationColKey = addColumnDetails("confirmation", "confirmation", objectSchemaInfo);
            this.livestampsColKey = addColumnDetails("livestamps", "livestamps", objectSchemaInfo);
            this.checkinsColKey = addColumnDetails("checkins", "checkins", objectSchemaInfo);
            this.workTimeProposalsColKey = addColumnDetails("workTimeProposals", "workTimeProposals", objectSchemaInfo);
            this.wageProposalsColKey = addColumnDetails("wageProposals", "wageProposals", objectSchemaInfo);
            this.dataCollectionColKey = addColumnDetails("dataCollection", "dataCollection", objectSchemaInfo);
            this.reportingFormsColKey = addColumnDetails("reportingForms", "reportingForms", objectSchemaInfo);
            this.confirmAssignmentsColKey = addColumnDetails("confirmAssignments", "confirmAssignments", objectSchemaInfo);
            this.assignmentContractColKey = addColumnDetails("assignmentContract", "assignmentContract", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own bookkeeping with the requested mutability, then
         * copy(src, this) transfers the nine typed keys that the base class does not know about.
         */
        SOpenActionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class make a snapshot while keeping the subclass type, so the typed key
         * fields survive the copy.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SOpenActionsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are assumed to be SOpenActionsColumnInfo; a ColumnInfo of another
            // model fails these casts with ClassCastException.
            final SOpenActionsColumnInfo src = (SOpenActionsColumnInfo) rawSrc;
            final SOpenActionsColumnInfo dst = (SOpenActionsColumnInfo) rawDst;
            // Only the column keys are transferred. A key field added above without a matching
            // line here would stay at its default of 0 in every copy.
            dst.confirmationColKey = src.confirmationColKey;
            dst.livestampsColKey = src.livestampsColKey;
            dst.checkinsColKey = src.checkinsColKey;
            dst.workTimeProposalsColKey = src.workTimeProposalsColKey;
            dst.wageProposalsColKey = src.wageProposalsColKey;
            dst.dataCollectionColKey = src.dataCollectionColKey;
            dst.reportingFormsColKey = src.reportingFormsColKey;
            dst.confirmAssignmentsColKey = src.confirmAssignmentsColKey;
            dst.assignmentContractColKey = src.assignmentContractColKey;
        }
    }

    /**
     * Built once when the class is loaded; describes the table layout this proxy expects and is
     * handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context and never changed afterwards;
     * holds the column keys for the Realm this proxy's row lives in.
     */
    private SOpenActionsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the Realm, the row, the
     * default-value switch and the excluded field names that the setters consult.
     */
    private ProxyState<SOpenActions> proxyState;

    /**
     * Package-private, so proxies are created through newProxyInstance, which prepares the
     * thread-local context first.
     */
    com_lansario_lansario_model_SOpenActionsRealmProxy() {
        // proxyState has to be set before this line, which happens when realm$injectObjectContext
        // runs first; otherwise this throws NullPointerException. Ending construction here makes
        // every later setter call write straight to the row instead of taking the default-value
        // path.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info and default-value settings out of the thread-local context
     * that newProxyInstance fills just before constructing this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so a context set later for another object cannot rebind a
        // proxy that is already attached to its row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this must run on the thread that set it and before it is
        // cleared, as newProxyInstance arranges.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this model's column info, which newProxyInstance
        // supplies via getColumnInfo(SOpenActions.class).
        this.columnInfo = (SOpenActionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SOpenActions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter while construction is under way; the setters consult them
        // until setConstructionFinished is called.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the confirmation link. It returns null when the column holds no link; otherwise it
     * returns an SActionFlag that the Realm builds for the linked row from its object key.
     */
    @Override
    @SuppressWarnings("cast")
    public SActionFlag realmGet$confirmation() {
        // Checked before any row access so that use of a closed Realm or use from the wrong thread
        // fails here, before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Testing for an empty link first means getLink is only asked for a key when one is
        // stored.
        if (proxyState.getRow$realm().isNullLink(columnInfo.confirmationColKey)) {
            return null;
        }
        // getLink yields the target row's object key, and the Realm wraps that row in an
        // SActionFlag object on each call.
        return (SActionFlag) proxyState.getRealm$realm().get(SActionFlag.class, proxyState.getRow$realm().getLink(columnInfo.confirmationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the confirmation link in one of two modes. While the proxy is still being
     * constructed, the call is treated as a default value that may be ignored or copied in.
     * Afterwards it links directly to an object that is already managed.
     */
    @Override
    public void realmSet$confirmation(SActionFlag value) {
        // Cast once up front; only the construction branch uses it, to copy an unmanaged default
        // value into this Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // True only between the start of construction and setConstructionFinished, so this branch
        // handles values assigned while the object is being built.
        if (proxyState.isUnderConstruction()) {
            // Proxies built through newProxyInstance pass false here, so any default set during
            // their construction is dropped and the stored link is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields present in JSON input are excluded so a default cannot create or overwrite a
            // link that the JSON is about to set. For example, JSON holding only confirmation
            // leaves the other eight fields free to take their defaults.
            if (proxyState.getExcludeFields$realm().contains("confirmation")) {
                return;
            }
            // An unmanaged default is first stored as a new SActionFlag row, because a link can
            // only point at a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default clears the link column for this row.
                row.nullifyLink(columnInfo.confirmationColKey);
            } else {
                // Throws unless value is a valid managed object of this same Realm, which holds
                // after the copy above.
                proxyState.checkValidObject(value);
                // Links through the table with a trailing true, the flag that marks this write as
                // a default value rather than an explicit one.
                row.getTable().setLink(columnInfo.confirmationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Direct path: the Realm must be open and on its own thread. Nothing is copied here,
            // so callers must pass an object that this Realm already manages.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.confirmationColKey);
            } else {
                // Rejects an unmanaged or foreign SActionFlag instead of copying it, unlike the
                // construction branch.
                proxyState.checkValidObject(value);
                // Stores only the target's object key; a later realmGet$confirmation resolves that
                // key again.
                proxyState.getRow$realm().setLink(columnInfo.confirmationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as realmGet$confirmation, but on livestampsColKey; null means no livestamps link
     * is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public SActionFlag realmGet$livestamps() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.livestampsColKey)) {
            return null;
        }
        // Each call resolves the stored key again, so a link changed elsewhere in the same Realm
        // shows up on the next read.
        return (SActionFlag) proxyState.getRealm$realm().get(SActionFlag.class, proxyState.getRow$realm().getLink(columnInfo.livestampsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode write as realmSet$confirmation, against livestampsColKey.
     */
    @Override
    public void realmSet$livestamps(SActionFlag value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion check uses the literal livestamps, which has to match both the JSON
            // key and the schema property name.
            if (proxyState.getExcludeFields$realm().contains("livestamps")) {
                return;
            }
            // A default value that is already managed is linked as is; only unmanaged ones are
            // copied in first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.livestampsColKey);
            } else {
                proxyState.checkValidObject(value);
                // The row's own object key and the target's object key are both passed, because
                // this write goes through the table and not the row.
                row.getTable().setLink(columnInfo.livestampsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.livestampsColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link is set through the row accessor here, and no default flag is involved.
                proxyState.getRow$realm().setLink(columnInfo.livestampsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the checkins link by checkinsColKey; an empty column gives null rather than an object.
     */
    @Override
    @SuppressWarnings("cast")
    public SActionFlag realmGet$checkins() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.checkinsColKey)) {
            return null;
        }
        return (SActionFlag) proxyState.getRealm$realm().get(SActionFlag.class, proxyState.getRow$realm().getLink(columnInfo.checkinsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the checkins link. During construction it honours the default-value and exclusion
     * rules; afterwards it requires a managed value.
     */
    @Override
    public void realmSet$checkins(SActionFlag value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // With checkins excluded, a JSON value for this field is applied later by
            // createOrUpdateUsingJsonObject, after construction ends.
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
            // Checks Realm validity only on the direct path, because during construction the
            // caller already holds the Realm in a usable state.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.checkinsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.checkinsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the workTimeProposals link by workTimeProposalsColKey, returning null for an empty
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public SActionFlag realmGet$workTimeProposals() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workTimeProposalsColKey)) {
            return null;
        }
        return (SActionFlag) proxyState.getRealm$realm().get(SActionFlag.class, proxyState.getRow$realm().getLink(columnInfo.workTimeProposalsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the workTimeProposals link with the same construction and direct-write rules as the
     * other link setters.
     */
    @Override
    public void realmSet$workTimeProposals(SActionFlag value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workTimeProposals")) {
                return;
            }
            // Copying an unmanaged default creates a separate SActionFlag row, even if the same
            // instance is assigned to another field as well.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workTimeProposalsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.workTimeProposalsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Passing null clears this column only; the other eight links are untouched.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.workTimeProposalsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.workTimeProposalsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the wageProposals link by wageProposalsColKey, returning null for an empty link.
     */
    @Override
    @SuppressWarnings("cast")
    public SActionFlag realmGet$wageProposals() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.wageProposalsColKey)) {
            return null;
        }
        return (SActionFlag) proxyState.getRealm$realm().get(SActionFlag.class, proxyState.getRow$realm().getLink(columnInfo.wageProposalsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the wageProposals link; unmanaged values are accepted only during construction, where
     * they are copied in first.
     */
    @Override
    public void realmSet$wageProposals(SActionFlag value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A name in excludeFields causes the default to be skipped silently, with no write at
            // all to this column.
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
                proxyState.getRow$realm().nullifyLink(columnInfo.wageProposalsColKey);
            } else {
                // An SActionFlag from another Realm file or an unmanaged one is rejected here with
                // an exception.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.wageProposalsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the dataCollection link by dataCollectionColKey, returning null for an empty link.
     */
    @Override
    @SuppressWarnings("cast")
    public SActionFlag realmGet$dataCollection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataCollectionColKey)) {
            return null;
        }
        return (SActionFlag) proxyState.getRealm$realm().get(SActionFlag.class, proxyState.getRow$realm().getLink(columnInfo.dataCollectionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the dataCollection link. A default is written with the default flag; a later explicit
     * write goes through the row without it.
     */
    @Override
    public void realmSet$dataCollection(SActionFlag value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dataCollection")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            // Fetched after any copy so the row refers to this proxy's own object when the link is
            // written.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataCollectionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.dataCollectionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.dataCollectionColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.dataCollectionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the reportingForms link by reportingFormsColKey, returning null for an empty link.
     */
    @Override
    @SuppressWarnings("cast")
    public SActionFlag realmGet$reportingForms() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reportingFormsColKey)) {
            return null;
        }
        return (SActionFlag) proxyState.getRealm$realm().get(SActionFlag.class, proxyState.getRow$realm().getLink(columnInfo.reportingFormsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the reportingForms link under the same two modes as every link setter in this class.
     */
    @Override
    public void realmSet$reportingForms(SActionFlag value) {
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
                // Run after the copy step, so even a value copied in from an unmanaged default is
                // checked before it is linked.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.reportingFormsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.reportingFormsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.reportingFormsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the confirmAssignments link by confirmAssignmentsColKey, returning null for an empty
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public SActionFlag realmGet$confirmAssignments() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.confirmAssignmentsColKey)) {
            return null;
        }
        return (SActionFlag) proxyState.getRealm$realm().get(SActionFlag.class, proxyState.getRow$realm().getLink(columnInfo.confirmAssignmentsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the confirmAssignments link; excluded or non-default-accepting construction calls
     * return without writing.
     */
    @Override
    public void realmSet$confirmAssignments(SActionFlag value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("confirmAssignments")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.confirmAssignmentsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.confirmAssignmentsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Direct path: the value must already be managed, for example one returned by
            // copyToRealm or read from another managed object.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.confirmAssignmentsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.confirmAssignmentsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the assignmentContract link by assignmentContractColKey, returning null for an empty
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public SActionFlag realmGet$assignmentContract() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assignmentContractColKey)) {
            return null;
        }
        return (SActionFlag) proxyState.getRealm$realm().get(SActionFlag.class, proxyState.getRow$realm().getLink(columnInfo.assignmentContractColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the assignmentContract link, the last of the nine link setters, with the same rules
     * as realmSet$confirmation.
     */
    @Override
    public void realmSet$assignmentContract(SActionFlag value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assignmentContract")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.assignmentContractColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.assignmentContractColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.assignmentContractColKey);
            } else {
                // A value that fails this check leaves the existing link unchanged, because the
                // throw comes before the write.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.assignmentContractColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: nine persisted properties and no computed ones, each
     * an OBJECT link to the SActionFlag class. The capacity 9 matches the number of
     * addPersistedLinkProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SOpenActions", false, 9, 0);
        // Property names here must match the names given to addColumnDetails and the strings
        // checked in the setters and JSON readers.
        builder.addPersistedLinkProperty("", "confirmation", RealmFieldType.OBJECT, "SActionFlag");
        builder.addPersistedLinkProperty("", "livestamps", RealmFieldType.OBJECT, "SActionFlag");
        builder.addPersistedLinkProperty("", "checkins", RealmFieldType.OBJECT, "SActionFlag");
        builder.addPersistedLinkProperty("", "workTimeProposals", RealmFieldType.OBJECT, "SActionFlag");
        builder.addPersistedLinkProperty("", "wageProposals", RealmFieldType.OBJECT, "SActionFlag");
        builder.addPersistedLinkProperty("", "dataCollection", RealmFieldType.OBJECT, "SActionFlag");
        builder.addPersistedLinkProperty("", "reportingForms", RealmFieldType.OBJECT, "SActionFlag");
        builder.addPersistedLinkProperty("", "confirmAssignments", RealmFieldType.OBJECT, "SActionFlag");
        builder.addPersistedLinkProperty("", "assignmentContract", RealmFieldType.OBJECT, "SActionFlag");
        return builder.build();
    }

    /**
     * Returns the one description built at class load, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the schema passed in, not from constants, so each Realm gets keys that
     * fit its own file.
     */
    public static SOpenActionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SOpenActionsColumnInfo(schemaInfo);
    }

    /**
     * Creates a new SOpenActions row from a JSONObject. Keys present in the JSON are collected
     * first so that creation skips defaults for them. Each present key is then applied: JSON null
     * clears the link, and a JSON object becomes an SActionFlag through that class's own JSON
     * method, with the same update flag. Absent keys keep whatever default creation produced, and
     * unknown keys are ignored. A value that is neither null nor an object makes getJSONObject
     * throw JSONException.
     */
    public static SOpenActions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 9 gives one slot per link property; the list holds only the keys
        // actually present.
        final List<String> excludeFields = new ArrayList<String>(9);
        // has() is also true for a key whose value is JSON null, so a null value excludes the
        // default too and is then cleared below.
        if (json.has("confirmation")) {
            excludeFields.add("confirmation");
        }
        if (json.has("livestamps")) {
            excludeFields.add("livestamps");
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
        if (json.has("dataCollection")) {
            excludeFields.add("dataCollection");
        }
        if (json.has("reportingForms")) {
            excludeFields.add("reportingForms");
        }
        if (json.has("confirmAssignments")) {
            excludeFields.add("confirmAssignments");
        }
        if (json.has("assignmentContract")) {
            excludeFields.add("assignmentContract");
        }
        // The true argument lets defaults apply to fields not in excludeFields. A new row is
        // created on every call, because this model declares no primary key to match an existing
        // row.
        SOpenActions obj = realm.createObjectInternal(SOpenActions.class, true, excludeFields);
        // Cast to the proxy interface to reach the realmSet$ accessors of the newly created
        // object.
        com_lansario_lansario_model_SOpenActionsRealmProxyInterface objProxy = (com_lansario_lansario_model_SOpenActionsRealmProxyInterface) obj;
        // Example: {"confirmation": {...}, "checkins": null} puts both names in excludeFields,
        // builds one SActionFlag for confirmation and links it, and clears checkins.
        if (json.has("confirmation")) {
            if (json.isNull("confirmation")) {
                objProxy.realmSet$confirmation(null);
            } else {
                // The nested object is created before it is linked, so its row exists before the
                // setter checks that it is managed.
                SActionFlag confirmationObj = com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("confirmation"), update);
                objProxy.realmSet$confirmation(confirmationObj);
            }
        }
        // Each remaining key follows the same present/null/object rule, independent of the order
        // of keys in the JSON.
        if (json.has("livestamps")) {
            if (json.isNull("livestamps")) {
                objProxy.realmSet$livestamps(null);
            } else {
                SActionFlag livestampsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("livestamps"), update);
                objProxy.realmSet$livestamps(livestampsObj);
            }
        }
        if (json.has("checkins")) {
            if (json.isNull("checkins")) {
                objProxy.realmSet$checkins(null);
            } else {
                SActionFlag checkinsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("checkins"), update);
                objProxy.realmSet$checkins(checkinsObj);
            }
        }
        if (json.has("workTimeProposals")) {
            if (json.isNull("workTimeProposals")) {
                objProxy.realmSet$workTimeProposals(null);
            } else {
                SActionFlag workTimeProposalsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workTimeProposals"), update);
                objProxy.realmSet$workTimeProposals(workTimeProposalsObj);
            }
        }
        if (json.has("wageProposals")) {
            if (json.isNull("wageProposals")) {
                objProxy.realmSet$wageProposals(null);
            } else {
                SActionFlag wageProposalsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wageProposals"), update);
                objProxy.realmSet$wageProposals(wageProposalsObj);
            }
        }
        if (json.has("dataCollection")) {
            if (json.isNull("dataCollection")) {
                objProxy.realmSet$dataCollection(null);
            } else {
                SActionFlag dataCollectionObj = com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dataCollection"), update);
                objProxy.realmSet$dataCollection(dataCollectionObj);
            }
        }
        if (json.has("reportingForms")) {
            if (json.isNull("reportingForms")) {
                objProxy.realmSet$reportingForms(null);
            } else {
                SActionFlag reportingFormsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reportingForms"), update);
                objProxy.realmSet$reportingForms(reportingFormsObj);
            }
        }
        if (json.has("confirmAssignments")) {
            if (json.isNull("confirmAssignments")) {
                objProxy.realmSet$confirmAssignments(null);
            } else {
                SActionFlag confirmAssignmentsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("confirmAssignments"), update);
                objProxy.realmSet$confirmAssignments(confirmAssignmentsObj);
            }
        }
        if (json.has("assignmentContract")) {
            if (json.isNull("assignmentContract")) {
                objProxy.realmSet$assignmentContract(null);
            } else {
                SActionFlag assignmentContractObj = com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assignmentContract"), update);
                objProxy.realmSet$assignmentContract(assignmentContractObj);
            }
        }
        // The object returned is the managed one created above, with all JSON-supplied links
        // already written.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged SOpenActions, then stores it with
     * copyToRealm and returns the managed copy. A recognised name with JSON null leaves the field
     * null. A nested object is parsed by the SActionFlag stream method. Any other name has its
     * value skipped. Fields absent from the stream keep whatever the SOpenActions constructor
     * assigned before the copy.
     */
    @SuppressWarnings("cast")
    public static SOpenActions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built with new, outside any Realm, so nothing reaches the database until copyToRealm at
        // the end.
        SOpenActions obj = new SOpenActions();
        com_lansario_lansario_model_SOpenActionsRealmProxyInterface objProxy = (com_lansario_lansario_model_SOpenActionsRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            // A name that appears twice is applied twice, so the last value in the stream wins.
            String name = reader.nextName();
            if (name.equals("confirmation")) {
                // The null token still has to be consumed with skipValue; otherwise the next
                // nextName call would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$confirmation(null);
                } else {
                    // The nested parser reads the whole nested object from the shared reader,
                    // which then stands at the next name of this object.
                    SActionFlag confirmationObj = com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$confirmation(confirmationObj);
                }
            } else if (name.equals("livestamps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$livestamps(null);
                } else {
                    SActionFlag livestampsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$livestamps(livestampsObj);
                }
            } else if (name.equals("checkins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkins(null);
                } else {
                    SActionFlag checkinsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$checkins(checkinsObj);
                }
            } else if (name.equals("workTimeProposals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workTimeProposals(null);
                } else {
                    SActionFlag workTimeProposalsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workTimeProposals(workTimeProposalsObj);
                }
            } else if (name.equals("wageProposals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wageProposals(null);
                } else {
                    SActionFlag wageProposalsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wageProposals(wageProposalsObj);
                }
            } else if (name.equals("dataCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dataCollection(null);
                } else {
                    SActionFlag dataCollectionObj = com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$dataCollection(dataCollectionObj);
                }
            } else if (name.equals("reportingForms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reportingForms(null);
                } else {
                    SActionFlag reportingFormsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reportingForms(reportingFormsObj);
                }
            } else if (name.equals("confirmAssignments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$confirmAssignments(null);
                } else {
                    SActionFlag confirmAssignmentsObj = com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$confirmAssignments(confirmAssignmentsObj);
                }
            } else if (name.equals("assignmentContract")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignmentContract(null);
                } else {
                    SActionFlag assignmentContractObj = com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$assignmentContract(assignmentContractObj);
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects
                // included, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Closes this object; the caller's reader is left just after it.
        reader.endObject();
        // copyToRealm needs an open write transaction. The returned object is the managed copy,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It loads the thread-local context with the Realm, the
     * row and this model's column info, constructs the proxy (whose injection step reads that
     * context), and clears the context again.
     */
    static com_lansario_lansario_model_SOpenActionsRealmProxy newProxyInstance(
        BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The schema lookup gives the column info for the Realm that owns this row, which the
        // proxy then keeps for its whole life.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SOpenActions.class), false, Collections.<String> emptyList());
        com_lansario_lansario_model_SOpenActionsRealmProxy obj = new com_lansario_lansario_model_SOpenActionsRealmProxy();
        // Clearing right away keeps a proxy built later on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed SOpenActions in this Realm that corresponds to object. That is the
     * object itself when it already lives in a Realm with the same file path, a copy made earlier
     * in this operation from cache, or a new copy.
     */
    public static SOpenActions copyOrUpdate(Realm realm, SOpenActionsColumnInfo columnInfo, SOpenActions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Frozen objects skip these checks, so even a frozen object from this same file goes
            // on to the cache or copy step.
            if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Live objects are confined to one thread; copying from another thread's Realm is
                // refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so the object is already stored here and is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one copy operation, so an object
        // reached through several links is copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SOpenActions) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and fills its nine links. Each linked SActionFlag is copied
     * through its own copyOrUpdate unless the cache already holds a copy. Returns the new proxy.
     */
    public static SOpenActions copy(Realm realm, SOpenActionsColumnInfo columnInfo, SOpenActions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be entered directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SOpenActions) cachedRealmObject;
        }

        // Values are read through the proxy interface, so an unmanaged object and a proxy of
        // another Realm both work as sources.
        com_lansario_lansario_model_SOpenActionsRealmProxyInterface newObjectProxy = (com_lansario_lansario_model_SOpenActionsRealmProxyInterface) newObject;

        Table table = realm.getTable(SOpenActions.class);
        // SOpenActions has only link fields, so nothing is added to the builder. The row is
        // created empty and every field is set afterwards through the proxy setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_lansario_lansario_model_SOpenActionsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SActionFlag confirmationObj = newObjectProxy.realmGet$confirmation();
        // realmObjectCopy has finished construction, so these setters take the direct-write path
        // and need managed values, which both the cache and copyOrUpdate supply.
        if (confirmationObj == null) {
            realmObjectCopy.realmSet$confirmation(null);
        } else {
            // A cache hit means this SActionFlag was already copied in this operation, perhaps
            // through another link of this same object. Reusing it makes both links point to one
            // row.
            SActionFlag cachedconfirmation = (SActionFlag) cache.get(confirmationObj);
            if (cachedconfirmation != null) {
                realmObjectCopy.realmSet$confirmation(cachedconfirmation);
            } else {
                // Column info for SActionFlag is taken from this Realm's schema, and the update
                // flag and import flags are passed on unchanged.
                realmObjectCopy.realmSet$confirmation(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class), confirmationObj, update, cache, flags));
            }
        }

        // Example: if livestamps and checkins hold the same SActionFlag instance, the first is
        // copied here and the second finds that copy in the cache.
        SActionFlag livestampsObj = newObjectProxy.realmGet$livestamps();
        if (livestampsObj == null) {
            realmObjectCopy.realmSet$livestamps(null);
        } else {
            SActionFlag cachedlivestamps = (SActionFlag) cache.get(livestampsObj);
            if (cachedlivestamps != null) {
                realmObjectCopy.realmSet$livestamps(cachedlivestamps);
            } else {
                realmObjectCopy.realmSet$livestamps(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class), livestampsObj, update, cache, flags));
            }
        }

        SActionFlag checkinsObj = newObjectProxy.realmGet$checkins();
        if (checkinsObj == null) {
            realmObjectCopy.realmSet$checkins(null);
        } else {
            SActionFlag cachedcheckins = (SActionFlag) cache.get(checkinsObj);
            if (cachedcheckins != null) {
                realmObjectCopy.realmSet$checkins(cachedcheckins);
            } else {
                realmObjectCopy.realmSet$checkins(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class), checkinsObj, update, cache, flags));
            }
        }

        // Each field is handled independently, so a null here does not affect the links set before
        // or after it.
        SActionFlag workTimeProposalsObj = newObjectProxy.realmGet$workTimeProposals();
        if (workTimeProposalsObj == null) {
            realmObjectCopy.realmSet$workTimeProposals(null);
        } else {
            SActionFlag cachedworkTimeProposals = (SActionFlag) cache.get(workTimeProposalsObj);
            if (cachedworkTimeProposals != null) {
                realmObjectCopy.realmSet$workTimeProposals(cachedworkTimeProposals);
            } else {
                realmObjectCopy.realmSet$workTimeProposals(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class), workTimeProposalsObj, update, cache, flags));
            }
        }

        SActionFlag wageProposalsObj = newObjectProxy.realmGet$wageProposals();
        if (wageProposalsObj == null) {
            realmObjectCopy.realmSet$wageProposals(null);
        } else {
            SActionFlag cachedwageProposals = (SActionFlag) cache.get(wageProposalsObj);
            if (cachedwageProposals != null) {
                realmObjectCopy.realmSet$wageProposals(cachedwageProposals);
            } else {
                realmObjectCopy.realmSet$wageProposals(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class), wageProposalsObj, update, cache, flags));
            }
        }

        SActionFlag dataCollectionObj = newObjectProxy.realmGet$dataCollection();
        if (dataCollectionObj == null) {
            realmObjectCopy.realmSet$dataCollection(null);
        } else {
            SActionFlag cacheddataCollection = (SActionFlag) cache.get(dataCollectionObj);
            if (cacheddataCollection != null) {
                realmObjectCopy.realmSet$dataCollection(cacheddataCollection);
            } else {
                realmObjectCopy.realmSet$dataCollection(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class), dataCollectionObj, update, cache, flags));
            }
        }

        SActionFlag reportingFormsObj = newObjectProxy.realmGet$reportingForms();
        if (reportingFormsObj == null) {
            realmObjectCopy.realmSet$reportingForms(null);
        } else {
            SActionFlag cachedreportingForms = (SActionFlag) cache.get(reportingFormsObj);
            if (cachedreportingForms != null) {
                realmObjectCopy.realmSet$reportingForms(cachedreportingForms);
            } else {
                realmObjectCopy.realmSet$reportingForms(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class), reportingFormsObj, update, cache, flags));
            }
        }

        SActionFlag confirmAssignmentsObj = newObjectProxy.realmGet$confirmAssignments();
        if (confirmAssignmentsObj == null) {
            realmObjectCopy.realmSet$confirmAssignments(null);
        } else {
            SActionFlag cachedconfirmAssignments = (SActionFlag) cache.get(confirmAssignmentsObj);
            if (cachedconfirmAssignments != null) {
                realmObjectCopy.realmSet$confirmAssignments(cachedconfirmAssignments);
            } else {
                realmObjectCopy.realmSet$confirmAssignments(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class), confirmAssignmentsObj, update, cache, flags));
            }
        }

        // The last link is set before return, so callers receive the copy with all nine links in
        // place.
        SActionFlag assignmentContractObj = newObjectProxy.realmGet$assignmentContract();
        if (assignmentContractObj == null) {
            realmObjectCopy.realmSet$assignmentContract(null);
        } else {
            SActionFlag cachedassignmentContract = (SActionFlag) cache.get(assignmentContractObj);
            if (cachedassignmentContract != null) {
                realmObjectCopy.realmSet$assignmentContract(cachedassignmentContract);
            } else {
                realmObjectCopy.realmSet$assignmentContract(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class), assignmentContractObj, update, cache, flags));
            }
        }

        // The copy is already in cache under newObject, so a repeated call with the same cache
        // returns this same proxy.
        return realmObjectCopy;
    }

    /**
     * Writes object into this Realm without creating proxy objects and returns the object key of
     * its row. An object already managed by a live Realm with the same path returns its existing
     * key. Otherwise a new row is made and recorded in cache. Each non-null link is then set to
     * the key of its target, inserting the target first if the cache has no key for it. Null links
     * are left unset.
     */
    public static long insert(Realm realm, SOpenActions object, Map<RealmModel,Long> cache) {
        // Frozen objects fail this test and are inserted as new rows, even when they come from
        // this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SOpenActions.class);
        // The native table pointer is what the static Table.nativeSetLink calls below expect.
        long tableNativePtr = table.getNativePtr();
        SOpenActionsColumnInfo columnInfo = (SOpenActionsColumnInfo) realm.getSchema().getColumnInfo(SOpenActions.class);
        long objKey = OsObject.createRow(table);
        // Recording the key before following links lets a link cycle that leads back to object
        // find this key instead of inserting the object again.
        cache.put(object, objKey);

        SActionFlag confirmationObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$confirmation();
        if (confirmationObj != null) {
            // Example: when two fields share one SActionFlag instance, it is inserted once; the
            // second lookup finds its key and only sets the link.
            Long cachedconfirmation = cache.get(confirmationObj);
            if (cachedconfirmation == null) {
                cachedconfirmation = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, confirmationObj, cache);
            }
            // The final false marks this as an explicit value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.confirmationColKey, objKey, cachedconfirmation, false);
        }

        // The nested insert may add further keys to the shared cache, and later fields can then
        // reuse them.
        SActionFlag livestampsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$livestamps();
        if (livestampsObj != null) {
            Long cachedlivestamps = cache.get(livestampsObj);
            if (cachedlivestamps == null) {
                cachedlivestamps = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, livestampsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.livestampsColKey, objKey, cachedlivestamps, false);
        }

        SActionFlag checkinsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$checkins();
        if (checkinsObj != null) {
            Long cachedcheckins = cache.get(checkinsObj);
            if (cachedcheckins == null) {
                cachedcheckins = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, checkinsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkinsColKey, objKey, cachedcheckins, false);
        }

        SActionFlag workTimeProposalsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$workTimeProposals();
        if (workTimeProposalsObj != null) {
            Long cachedworkTimeProposals = cache.get(workTimeProposalsObj);
            if (cachedworkTimeProposals == null) {
                cachedworkTimeProposals = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, workTimeProposalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTimeProposalsColKey, objKey, cachedworkTimeProposals, false);
        }

        SActionFlag wageProposalsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$wageProposals();
        if (wageProposalsObj != null) {
            Long cachedwageProposals = cache.get(wageProposalsObj);
            if (cachedwageProposals == null) {
                cachedwageProposals = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, wageProposalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wageProposalsColKey, objKey, cachedwageProposals, false);
        }

        SActionFlag dataCollectionObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$dataCollection();
        if (dataCollectionObj != null) {
            Long cacheddataCollection = cache.get(dataCollectionObj);
            if (cacheddataCollection == null) {
                cacheddataCollection = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, dataCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataCollectionColKey, objKey, cacheddataCollection, false);
        }

        SActionFlag reportingFormsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$reportingForms();
        if (reportingFormsObj != null) {
            Long cachedreportingForms = cache.get(reportingFormsObj);
            if (cachedreportingForms == null) {
                cachedreportingForms = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, reportingFormsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportingFormsColKey, objKey, cachedreportingForms, false);
        }

        SActionFlag confirmAssignmentsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$confirmAssignments();
        if (confirmAssignmentsObj != null) {
            Long cachedconfirmAssignments = cache.get(confirmAssignmentsObj);
            if (cachedconfirmAssignments == null) {
                cachedconfirmAssignments = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, confirmAssignmentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.confirmAssignmentsColKey, objKey, cachedconfirmAssignments, false);
        }

        SActionFlag assignmentContractObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$assignmentContract();
        if (assignmentContractObj != null) {
            Long cachedassignmentContract = cache.get(assignmentContractObj);
            if (cachedassignmentContract == null) {
                cachedassignmentContract = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, assignmentContractObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignmentContractColKey, objKey, cachedassignmentContract, false);
        }
        // The same key was stored in cache above, so a caller can also look it up there
        // afterwards.
        return objKey;
    }

    /**
     * Bulk form of insert. The table, its pointer and the column info are looked up once for all
     * objects. Each object not yet in cache is then handled like the single insert, and its key is
     * recorded in cache because nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SOpenActions.class);
        long tableNativePtr = table.getNativePtr();
        SOpenActionsColumnInfo columnInfo = (SOpenActionsColumnInfo) realm.getSchema().getColumnInfo(SOpenActions.class);
        SOpenActions object = null;
        // Every element must be an SOpenActions; another model fails the cast below with
        // ClassCastException.
        while (objects.hasNext()) {
            object = (SOpenActions) objects.next();
            // Objects already in the cache, including duplicates later in the iterator, are
            // skipped, so each becomes one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is not inserted again; its existing key is
                    // recorded so later links can point to it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A new row per unseen object; the order of rows follows the iterator.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                SActionFlag confirmationObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$confirmation();
                if (confirmationObj != null) {
                    // The cache is shared across the whole iteration, so an SActionFlag used by
                    // several SOpenActions objects is inserted only once.
                    Long cachedconfirmation = cache.get(confirmationObj);
                    if (cachedconfirmation == null) {
                        cachedconfirmation = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, confirmationObj, cache);
                    }
                    // Sets the link on the row just created, using the column key resolved once
                    // before the loop.
                    Table.nativeSetLink(tableNativePtr, columnInfo.confirmationColKey, objKey, cachedconfirmation, false);
                }

                SActionFlag livestampsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$livestamps();
                if (livestampsObj != null) {
                    Long cachedlivestamps = cache.get(livestampsObj);
                    if (cachedlivestamps == null) {
                        cachedlivestamps = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, livestampsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.livestampsColKey, objKey, cachedlivestamps, false);
                }

                SActionFlag checkinsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$checkins();
                if (checkinsObj != null) {
                    Long cachedcheckins = cache.get(checkinsObj);
                    if (cachedcheckins == null) {
                        cachedcheckins = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, checkinsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.checkinsColKey, objKey, cachedcheckins, false);
                }

                SActionFlag workTimeProposalsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$workTimeProposals();
                if (workTimeProposalsObj != null) {
                    Long cachedworkTimeProposals = cache.get(workTimeProposalsObj);
                    if (cachedworkTimeProposals == null) {
                        cachedworkTimeProposals = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, workTimeProposalsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workTimeProposalsColKey, objKey, cachedworkTimeProposals, false);
                }

                SActionFlag wageProposalsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$wageProposals();
                if (wageProposalsObj != null) {
                    Long cachedwageProposals = cache.get(wageProposalsObj);
                    if (cachedwageProposals == null) {
                        cachedwageProposals = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, wageProposalsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wageProposalsColKey, objKey, cachedwageProposals, false);
                }

                SActionFlag dataCollectionObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$dataCollection();
                if (dataCollectionObj != null) {
                    Long cacheddataCollection = cache.get(dataCollectionObj);
                    if (cacheddataCollection == null) {
                        cacheddataCollection = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, dataCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataCollectionColKey, objKey, cacheddataCollection, false);
                }

                SActionFlag reportingFormsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$reportingForms();
                if (reportingFormsObj != null) {
                    Long cachedreportingForms = cache.get(reportingFormsObj);
                    if (cachedreportingForms == null) {
                        cachedreportingForms = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, reportingFormsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reportingFormsColKey, objKey, cachedreportingForms, false);
                }

                SActionFlag confirmAssignmentsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$confirmAssignments();
                if (confirmAssignmentsObj != null) {
                    Long cachedconfirmAssignments = cache.get(confirmAssignmentsObj);
                    if (cachedconfirmAssignments == null) {
                        cachedconfirmAssignments = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, confirmAssignmentsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.confirmAssignmentsColKey, objKey, cachedconfirmAssignments, false);
                }

                // As in the single insert, a null field leaves this column unset on the new row.
                SActionFlag assignmentContractObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$assignmentContract();
                if (assignmentContractObj != null) {
                    Long cachedassignmentContract = cache.get(assignmentContractObj);
                    if (cachedassignmentContract == null) {
                        cachedassignmentContract = com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, assignmentContractObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assignmentContractColKey, objKey, cachedassignmentContract, false);
                }
            }
        }
    }

    /**
     * Like insert, but links are followed with the SActionFlag insertOrUpdate method, and a null
     * link is written as an explicit null through nativeNullifyLink instead of being skipped. The
     * SOpenActions row itself is always new, because the model declares no primary key to update
     * by.
     */
    public static long insertOrUpdate(Realm realm, SOpenActions object, Map<RealmModel,Long> cache) {
        // A managed object of this same Realm is returned by key without rewriting any of its
        // links.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SOpenActions.class);
        long tableNativePtr = table.getNativePtr();
        SOpenActionsColumnInfo columnInfo = (SOpenActionsColumnInfo) realm.getSchema().getColumnInfo(SOpenActions.class);
        long objKey = OsObject.createRow(table);
        // Stored before the links are followed so a cycle back to this object reuses the key.
        cache.put(object, objKey);

        SActionFlag confirmationObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$confirmation();
        if (confirmationObj != null) {
            Long cachedconfirmation = cache.get(confirmationObj);
            if (cachedconfirmation == null) {
                // Nested objects go through insertOrUpdate, so whether an existing SActionFlag row
                // is updated or a new one added is decided by that class.
                cachedconfirmation = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, confirmationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.confirmationColKey, objKey, cachedconfirmation, false);
        } else {
            // Clears the column for this row when the source field is null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.confirmationColKey, objKey);
        }

        // Each of the nine fields ends in exactly one of two writes, a link or an explicit null.
        SActionFlag livestampsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$livestamps();
        if (livestampsObj != null) {
            Long cachedlivestamps = cache.get(livestampsObj);
            if (cachedlivestamps == null) {
                cachedlivestamps = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, livestampsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.livestampsColKey, objKey, cachedlivestamps, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.livestampsColKey, objKey);
        }

        SActionFlag checkinsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$checkins();
        if (checkinsObj != null) {
            Long cachedcheckins = cache.get(checkinsObj);
            if (cachedcheckins == null) {
                cachedcheckins = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, checkinsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checkinsColKey, objKey, cachedcheckins, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checkinsColKey, objKey);
        }

        SActionFlag workTimeProposalsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$workTimeProposals();
        if (workTimeProposalsObj != null) {
            Long cachedworkTimeProposals = cache.get(workTimeProposalsObj);
            if (cachedworkTimeProposals == null) {
                cachedworkTimeProposals = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, workTimeProposalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTimeProposalsColKey, objKey, cachedworkTimeProposals, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workTimeProposalsColKey, objKey);
        }

        SActionFlag wageProposalsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$wageProposals();
        if (wageProposalsObj != null) {
            Long cachedwageProposals = cache.get(wageProposalsObj);
            if (cachedwageProposals == null) {
                cachedwageProposals = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, wageProposalsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wageProposalsColKey, objKey, cachedwageProposals, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wageProposalsColKey, objKey);
        }

        SActionFlag dataCollectionObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$dataCollection();
        if (dataCollectionObj != null) {
            Long cacheddataCollection = cache.get(dataCollectionObj);
            if (cacheddataCollection == null) {
                cacheddataCollection = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, dataCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataCollectionColKey, objKey, cacheddataCollection, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataCollectionColKey, objKey);
        }

        SActionFlag reportingFormsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$reportingForms();
        if (reportingFormsObj != null) {
            Long cachedreportingForms = cache.get(reportingFormsObj);
            if (cachedreportingForms == null) {
                cachedreportingForms = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, reportingFormsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportingFormsColKey, objKey, cachedreportingForms, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reportingFormsColKey, objKey);
        }

        SActionFlag confirmAssignmentsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$confirmAssignments();
        if (confirmAssignmentsObj != null) {
            Long cachedconfirmAssignments = cache.get(confirmAssignmentsObj);
            if (cachedconfirmAssignments == null) {
                cachedconfirmAssignments = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, confirmAssignmentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.confirmAssignmentsColKey, objKey, cachedconfirmAssignments, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.confirmAssignmentsColKey, objKey);
        }

        SActionFlag assignmentContractObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$assignmentContract();
        if (assignmentContractObj != null) {
            Long cachedassignmentContract = cache.get(assignmentContractObj);
            if (cachedassignmentContract == null) {
                cachedassignmentContract = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, assignmentContractObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignmentContractColKey, objKey, cachedassignmentContract, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentContractColKey, objKey);
        }
        // Returns the new row's key, which is also in cache for links from other objects.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. The table and column info are resolved once, objects already in
     * cache are skipped, managed objects of this Realm only record their key, and every other
     * object gets a new row with all nine columns written as a link or an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SOpenActions.class);
        long tableNativePtr = table.getNativePtr();
        SOpenActionsColumnInfo columnInfo = (SOpenActionsColumnInfo) realm.getSchema().getColumnInfo(SOpenActions.class);
        SOpenActions object = null;
        while (objects.hasNext()) {
            object = (SOpenActions) objects.next();
            // Duplicates in the iterator are written once; later occurrences find the key recorded
            // on the first pass.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                // Recorded before the links so that a later object, or a cycle through
                // SActionFlag, can reuse this key.
                cache.put(object, objKey);

                SActionFlag confirmationObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$confirmation();
                if (confirmationObj != null) {
                    Long cachedconfirmation = cache.get(confirmationObj);
                    if (cachedconfirmation == null) {
                        // Nested objects use insertOrUpdate here too, sharing this same cache.
                        cachedconfirmation = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, confirmationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.confirmationColKey, objKey, cachedconfirmation, false);
                } else {
                    // An explicit null is written even on the brand-new row, just as in the single
                    // insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.confirmationColKey, objKey);
                }

                SActionFlag livestampsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$livestamps();
                if (livestampsObj != null) {
                    Long cachedlivestamps = cache.get(livestampsObj);
                    if (cachedlivestamps == null) {
                        cachedlivestamps = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, livestampsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.livestampsColKey, objKey, cachedlivestamps, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.livestampsColKey, objKey);
                }

                SActionFlag checkinsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$checkins();
                if (checkinsObj != null) {
                    Long cachedcheckins = cache.get(checkinsObj);
                    if (cachedcheckins == null) {
                        cachedcheckins = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, checkinsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.checkinsColKey, objKey, cachedcheckins, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.checkinsColKey, objKey);
                }

                SActionFlag workTimeProposalsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$workTimeProposals();
                if (workTimeProposalsObj != null) {
                    Long cachedworkTimeProposals = cache.get(workTimeProposalsObj);
                    if (cachedworkTimeProposals == null) {
                        cachedworkTimeProposals = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, workTimeProposalsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workTimeProposalsColKey, objKey, cachedworkTimeProposals, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workTimeProposalsColKey, objKey);
                }

                SActionFlag wageProposalsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$wageProposals();
                if (wageProposalsObj != null) {
                    Long cachedwageProposals = cache.get(wageProposalsObj);
                    if (cachedwageProposals == null) {
                        cachedwageProposals = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, wageProposalsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wageProposalsColKey, objKey, cachedwageProposals, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wageProposalsColKey, objKey);
                }

                SActionFlag dataCollectionObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$dataCollection();
                if (dataCollectionObj != null) {
                    Long cacheddataCollection = cache.get(dataCollectionObj);
                    if (cacheddataCollection == null) {
                        cacheddataCollection = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, dataCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataCollectionColKey, objKey, cacheddataCollection, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dataCollectionColKey, objKey);
                }

                SActionFlag reportingFormsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$reportingForms();
                if (reportingFormsObj != null) {
                    Long cachedreportingForms = cache.get(reportingFormsObj);
                    if (cachedreportingForms == null) {
                        cachedreportingForms = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, reportingFormsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reportingFormsColKey, objKey, cachedreportingForms, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reportingFormsColKey, objKey);
                }

                SActionFlag confirmAssignmentsObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$confirmAssignments();
                if (confirmAssignmentsObj != null) {
                    Long cachedconfirmAssignments = cache.get(confirmAssignmentsObj);
                    if (cachedconfirmAssignments == null) {
                        cachedconfirmAssignments = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, confirmAssignmentsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.confirmAssignmentsColKey, objKey, cachedconfirmAssignments, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.confirmAssignmentsColKey, objKey);
                }

                SActionFlag assignmentContractObj = ((com_lansario_lansario_model_SOpenActionsRealmProxyInterface) object).realmGet$assignmentContract();
                if (assignmentContractObj != null) {
                    Long cachedassignmentContract = cache.get(assignmentContractObj);
                    if (cachedassignmentContract == null) {
                        cachedassignmentContract = com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, assignmentContractObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assignmentContractColKey, objKey, cachedassignmentContract, false);
                } else {
                    // After the last field the loop moves on to the next object; nothing is
                    // returned, and all keys are left in cache.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentContractColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed SOpenActions, following links down to maxDepth. The
     * cache maps each managed object to its copy and the smallest depth at which it was filled, so
     * shared or cyclic references give one unmanaged instance. Example: with maxDepth 0, the root
     * is copied at depth 0 and each SActionFlag copy is requested at depth 1, which is beyond
     * maxDepth.
     */
    public static SOpenActions createDetachedCopy(SOpenActions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Checked before the cache, so a null link or a call past maxDepth simply yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SOpenActions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SOpenActions();
            // Cached before its links are copied, so a cycle back to this object reuses this same
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first filled at depth 2 and reached again at depth 2 or 3
                // returns the existing copy as is.
                return (SOpenActions) cachedObject.object;
            }
            // Reached again at a smaller depth, the same instance is refilled below, so it gains
            // links that the deeper visit cut off at maxDepth. Example: first reached at depth 3
            // with maxDepth 3, then at depth 1, its links are copied again at depth 2 instead of
            // 4.
            unmanagedObject = (SOpenActions) cachedObject.object;
            // Lowering minDepth stops a later visit at this depth or deeper from refilling the
            // object again.
            cachedObject.minDepth = currentDepth;
        }
        // Writes go to the unmanaged object's own accessors; reads come from the managed source
        // through realmSource.
        com_lansario_lansario_model_SOpenActionsRealmProxyInterface unmanagedCopy = (com_lansario_lansario_model_SOpenActionsRealmProxyInterface) unmanagedObject;
        // realmObject must be managed, because the cast to RealmObjectProxy below fails on a plain
        // unmanaged instance.
        com_lansario_lansario_model_SOpenActionsRealmProxyInterface realmSource = (com_lansario_lansario_model_SOpenActionsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of confirmation
        unmanagedCopy.realmSet$confirmation(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy(realmSource.realmGet$confirmation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of livestamps
        unmanagedCopy.realmSet$livestamps(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy(realmSource.realmGet$livestamps(), currentDepth + 1, maxDepth, cache));

        // Deep copy of checkins
        unmanagedCopy.realmSet$checkins(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy(realmSource.realmGet$checkins(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workTimeProposals
        unmanagedCopy.realmSet$workTimeProposals(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy(realmSource.realmGet$workTimeProposals(), currentDepth + 1, maxDepth, cache));

        // Deep copy of wageProposals
        unmanagedCopy.realmSet$wageProposals(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy(realmSource.realmGet$wageProposals(), currentDepth + 1, maxDepth, cache));

        // Deep copy of dataCollection
        unmanagedCopy.realmSet$dataCollection(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy(realmSource.realmGet$dataCollection(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reportingForms
        unmanagedCopy.realmSet$reportingForms(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy(realmSource.realmGet$reportingForms(), currentDepth + 1, maxDepth, cache));

        // Deep copy of confirmAssignments
        unmanagedCopy.realmSet$confirmAssignments(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy(realmSource.realmGet$confirmAssignments(), currentDepth + 1, maxDepth, cache));

        // Deep copy of assignmentContract
        unmanagedCopy.realmSet$assignmentContract(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy(realmSource.realmGet$assignmentContract(), currentDepth + 1, maxDepth, cache));

        // Returns the instance held in cache, so callers that share this cache see one object per
        // source row.
        return unmanagedObject;
    }

    /**
     * Exposes the row binding so the static methods can find an object's Realm and object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the object key. Because equals compares
     * these three values too, equal proxies hash alike. Frozen state and version are left out
     * here; equals still uses them to tell proxies apart.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // A 31-multiplier mix starting at 17; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their Realms have the same path, the same frozen state and the
     * same version, and they point at the same table and object key. Field contents are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain unmanaged SOpenActions never equals a proxy,
        // even with the same links.
        if (o == null || getClass() != o.getClass()) return false;
        com_lansario_lansario_model_SOpenActionsRealmProxy aSOpenActions = (com_lansario_lansario_model_SOpenActionsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSOpenActions.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read from Realm instances at different versions are unequal even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSOpenActions.proxyState.getRow$realm().getTable().getName();
        // Same null-safe rule as for the path: two null table names count as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, version and table already matched, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aSOpenActions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the internal class name that the schema description and the column info lookups in
     * this class also use.
     */
    public static String getSimpleClassName() {
        return "SOpenActions";
    }

    /**
     * Holds the same internal name as a compile-time constant, usable where a constant expression
     * is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SOpenActions";
    }
}
