/*
 * Stores the SMessage model in a Realm table row. Each realmGet$/realmSet$ accessor reads or
 * writes one column through proxyState's row, using column keys resolved once into
 * SMessageColumnInfo from the schema that createExpectedObjectSchemaInfo declares. Objects enter
 * the database through JSON objects, JSON streams, copyOrUpdate/copy/update for in-memory graphs,
 * and insert/insertOrUpdate for bulk writes that create no proxies; createDetachedCopy turns them
 * back into plain objects. The write paths key rows by the int primary key id, link payload to
 * SAssignmentRef rows and own to/from as embedded SUser objects. Proxies are constructed only
 * after BaseRealm.objectContext is filled for the current thread.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lansario.lansario.model.messages.SAssignmentRef;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.messages.SUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends SMessage, so a managed object can be passed anywhere the model type is expected, and
 * overrides every accessor to read and write the row instead of Java fields. The companion
 * interface lets the static helpers call realmGet$/realmSet$ the same way on managed proxies and
 * on plain SMessage objects. An instance can only be used after proxyState has been filled.
 */
@SuppressWarnings("all")
public class com_lansario_lansario_model_messages_SMessageRealmProxy extends SMessage
        implements RealmObjectProxy, com_lansario_lansario_model_messages_SMessageRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, looked up by name in the 'SMessage' object
     * schema. The keys are resolved once per schema and then reused by every accessor and static
     * helper, so a field renamed in the schema must be renamed here, in copy and in
     * createExpectedObjectSchemaInfo together.
     */
    static final class SMessageColumnInfo extends ColumnInfo {
        /**
         * Key of the int primary key column. The lookups in createOrUpdateUsingJsonObject and
         * copyOrUpdate, and in both insert and insertOrUpdate pairs, all search this column.
         */
        long idColKey;
        long conversationIdentifierColKey;
        long subjectColKey;
        long textColKey;
        long plainTextColKey;
        long attachmentsColKey;
        long payloadColKey;
        long creationDateStringColKey;
        long hasAttachmentsColKey;
        long typeColKey;
        long isReadColKey;
        long toColKey;
        long fromColKey;
        long creationDateTimestampColKey;
        long providerIdentifierColKey;
        long isReadForUIColKey;
        long isHeaderColKey;
        long isExpandedColKey;

        /**
         * Resolves every key from a live schema. The 18 passed to super equals the number of
         * addColumnDetails calls below and the property count given to the schema builder.
         */
        SMessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // Each field passes the same string as its Java name and its internal name, so fields
            // map one-to-one onto columns of the same name; addColumnDetails returns the key that
            // is stored in the field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SMessage");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.conversationIdentifierColKey = addColumnDetails("conversationIdentifier", "conversationIdentifier", objectSchemaInfo);
            this.subjectColKey = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.plainTextColKey = addColumnDetails("plainText", "plainText", objectSchemaInfo);
            this.attachmentsColKey = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.payloadColKey = addColumnDetails("payload", "payload", objectSchemaInfo);
            this.creationDateStringColKey = addColumnDetails("creationDateString", "creationDateString", objectSchemaInfo);
            this.hasAttachmentsColKey = addColumnDetails("hasAttachments", "hasAttachments", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.isReadColKey = addColumnDetails("isRead", "isRead", objectSchemaInfo);
            this.toColKey = addColumnDetails("to", "to", objectSchemaInfo);
            this.fromColKey = addColumnDetails("from", "from", objectSchemaInfo);
            this.creationDateTimestampColKey = addColumnDetails("creationDateTimestamp", "creationDateTimestamp", objectSchemaInfo);
            this.providerIdentifierColKey = addColumnDetails("providerIdentifier", "providerIdentifier", objectSchemaInfo);
            this.isReadForUIColKey = addColumnDetails("isReadForUI", "isReadForUI", objectSchemaInfo);
            this.isHeaderColKey = addColumnDetails("isHeader", "isHeader", objectSchemaInfo);
            this.isExpandedColKey = addColumnDetails("isExpanded", "isExpanded", objectSchemaInfo);
        }

        /**
         * Duplicates an existing column info and passes the mutable flag to the base class; copy
         * then transfers all 18 keys into the new instance.
         */
        SMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a mutable or immutable duplicate through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SMessageColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be SMessageColumnInfo, or the casts throw ClassCastException. A key
         * field that is added to the class but not copied here keeps Java's default of 0 in every
         * copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SMessageColumnInfo src = (SMessageColumnInfo) rawSrc;
            final SMessageColumnInfo dst = (SMessageColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.conversationIdentifierColKey = src.conversationIdentifierColKey;
            dst.subjectColKey = src.subjectColKey;
            dst.textColKey = src.textColKey;
            dst.plainTextColKey = src.plainTextColKey;
            dst.attachmentsColKey = src.attachmentsColKey;
            dst.payloadColKey = src.payloadColKey;
            dst.creationDateStringColKey = src.creationDateStringColKey;
            dst.hasAttachmentsColKey = src.hasAttachmentsColKey;
            dst.typeColKey = src.typeColKey;
            dst.isReadColKey = src.isReadColKey;
            dst.toColKey = src.toColKey;
            dst.fromColKey = src.fromColKey;
            dst.creationDateTimestampColKey = src.creationDateTimestampColKey;
            dst.providerIdentifierColKey = src.providerIdentifierColKey;
            dst.isReadForUIColKey = src.isReadForUIColKey;
            dst.isHeaderColKey = src.isHeaderColKey;
            dst.isExpandedColKey = src.isExpandedColKey;
        }
    }

    /**
     * Built once when the class is loaded; it describes the table shape this proxy expects and is
     * the instance that getExpectedObjectSchemaInfo returns.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; assigned together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    private SMessageColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it binds this proxy to one Realm and
     * one row and carries the construction flags, the default-value setting and the excluded
     * fields.
     */
    private ProxyState<SMessage> proxyState;
    /**
     * Wrapper over the row's attachments string list, created on the first realmGet$attachments
     * call and returned on every later call.
     */
    private RealmList<String> attachmentsRealmList;
    /**
     * Wrapper over the row's payload link list, created lazily and reused the same way as
     * attachmentsRealmList.
     */
    private RealmList<SAssignmentRef> payloadRealmList;

    /**
     * Callers fill BaseRealm.objectContext before invoking this constructor and clear it
     * afterwards. proxyState must already be non-null here, filled from that context by
     * realm$injectObjectContext; marking construction finished switches every setter from its
     * construction-time path to its normal path.
     */
    com_lansario_lansario_model_messages_SMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's BaseRealm.objectContext into this proxy: the Realm, the row, the
     * column info, whether construction-time values are accepted, and the fields to exclude. The
     * early return makes any later call a no-op, so a proxy stays bound to the row it was first
     * given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SMessageColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SMessage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column is stored as a long and narrowed to int. Every value written through this class
     * comes from an int, so it fits without loss.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * On a finished proxy the Realm validity check runs first, so a closed Realm or a call from
     * the wrong thread fails with that error. Otherwise the call always throws, whatever the
     * value, even one equal to the current id.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created, so it is ignored here
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; the schema declares this string column nullable and
     * indexed.
     */
    @Override
    public String realmGet$conversationIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conversationIdentifierColKey);
    }

    /**
     * Has two write paths. While the proxy is under construction, assigned values are either
     * dropped (acceptDefaultValue false) or written straight to the table, with the trailing true
     * marking them as default values. After construction the value is written through the row once
     * the validity check passes. Null is stored as null in both paths, and every nullable string
     * setter below follows the same pattern.
     */
    @Override
    public void realmSet$conversationIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false for proxies built over existing rows, as in
            // newProxyInstance and copyOrUpdate's update branch, so values assigned during
            // construction cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversationIdentifierColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.conversationIdentifierColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversationIdentifierColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conversationIdentifierColKey, value);
        }
    }

    /**
     * Optional string column; returns null when nothing has been stored.
     */
    @Override
    public String realmGet$subject() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subjectColKey);
    }

    /**
     * Follows the same construction-time and normal split as realmSet$conversationIdentifier;
     * subject is an optional string column with no index.
     */
    @Override
    public void realmSet$subject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subjectColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subjectColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subjectColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subjectColKey, value);
        }
    }

    /**
     * Optional string column, read from the row after the Realm validity check.
     */
    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    /**
     * Same two-path write as the other string setters; null clears the column.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textColKey, value);
        }
    }

    /**
     * Optional string column kept next to text; this class never derives one from the other.
     */
    @Override
    public String realmGet$plainText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.plainTextColKey);
    }

    /**
     * Same two-path write as the other string setters; plainText is stored independently of text.
     */
    @Override
    public void realmSet$plainText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plainTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.plainTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plainTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.plainTextColKey, value);
        }
    }

    /**
     * Validity is checked on every call, even when the cached wrapper is returned. The wrapper is
     * built once over the row's STRING_LIST column and stays tied to this proxy's Realm.
     */
    @Override
    public RealmList<String> realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        if (attachmentsRealmList != null) {
            return attachmentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.attachmentsColKey, RealmFieldType.STRING_LIST);
            attachmentsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return attachmentsRealmList;
        }
    }

    /**
     * Unlike the string setters, the construction path returns only when construction-time values
     * are refused or 'attachments' is excluded; otherwise it falls through and writes like a
     * normal call. The stored list is replaced as a whole, so null leaves an empty list and ["a",
     * null] stores two entries, the second one null.
     */
    @Override
    public void realmSet$attachments(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds 'attachments' to the excluded fields when its
            // JSON carries that key, so a construction-time value is not written first and then
            // replaced.
            if (proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.attachmentsColKey, RealmFieldType.STRING_LIST);
        // removeAll runs before the null check, so both null and an empty list end with no
        // entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> iterator = value.iterator();
        while (iterator.hasNext()) {
            String linkedObject = iterator.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Uses getModelList because payload holds links to SAssignmentRef rows rather than values. The
     * wrapper is cached like the attachments one.
     */
    @Override
    public RealmList<SAssignmentRef> realmGet$payload() {
        proxyState.getRealm$realm().checkIfValid();
        if (payloadRealmList != null) {
            return payloadRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.payloadColKey);
            payloadRealmList = new RealmList<SAssignmentRef>(SAssignmentRef.class, osList, proxyState.getRealm$realm());
            return payloadRealmList;
        }
    }

    /**
     * Replaces the payload links. During construction an unmanaged list is first turned into a
     * list of managed objects; after that, positions are either overwritten in place or the list
     * is rebuilt, depending on whether the sizes match. Objects of a list that is already managed
     * are linked as they are.
     */
    @Override
    public void realmSet$payload(RealmList<SAssignmentRef> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("payload")) {
                return;
            }
            // An unmanaged list is replaced by one whose unmanaged items are copied into the Realm.
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy belongs to a Realm instance. Managed items and null
                // entries are kept unchanged; every other item is inserted with copyToRealm, which
                // needs an open write transaction.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SAssignmentRef> managedPayloadList = new RealmList<SAssignmentRef>();
                Iterator<SAssignmentRef> it = value.iterator();
                while (it.hasNext()) {
                    SAssignmentRef _payloadItem = it.next();
                    if (_payloadItem == null || RealmObject.isManaged(_payloadItem)) {
                        managedPayloadList.add(_payloadItem);
                    } else {
                        managedPayloadList.add(realm.copyToRealm(_payloadItem));
                    }
                }
                value = managedPayloadList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.payloadColKey);
        // Example: with stored [A, B, C], a new list [X, Y, Z] overwrites the three positions
        // through setRow, while [X, Y] takes the other branch, clears the list and appends X and
        // then Y. A null value also takes the other branch and only clears.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place.
            int replaceCount = value.size();
            for (int i = 0; i < replaceCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element goes through checkValidObject before its row key is read. If a
                // later element fails, the positions already set keep their new links.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is emptied before the null check, so setting null leaves an empty list
            // instead of keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Links are appended in the order of the given list; the stored list ends with
                // exactly value.size() entries.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Optional string column holding the creation date as text; it is stored separately from
     * creationDateTimestamp.
     */
    @Override
    public String realmGet$creationDateString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creationDateStringColKey);
    }

    /**
     * Same two-path write as the other string setters. Nothing here keeps the date string and
     * creationDateTimestamp in step; each is written only when its own setter is called.
     */
    @Override
    public void realmSet$creationDateString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationDateStringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creationDateStringColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationDateStringColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.creationDateStringColKey, value);
        }
    }

    /**
     * Required column in the schema, so the value is always a primitive with no null case.
     */
    @Override
    public boolean realmGet$hasAttachments() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasAttachmentsColKey);
    }

    /**
     * A primitive argument needs no null branch; otherwise the construction-time and normal paths
     * match the string setters.
     */
    @Override
    public void realmSet$hasAttachments(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // setBoolean's trailing true marks a construction-time value as a default, as in the
            // other construction paths.
            row.getTable().setBoolean(columnInfo.hasAttachmentsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasAttachmentsColKey, value);
    }

    /**
     * Optional string column; read with the same validity check as the other getters.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same two-path write as the other string setters.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Required boolean column, stored separately from isReadForUI; neither setter touches the
     * other column.
     */
    @Override
    public boolean realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReadColKey);
    }

    /**
     * Writes only isRead. The construction path drops the value when construction-time values are
     * refused.
     */
    @Override
    public void realmSet$isRead(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReadColKey, value);
    }

    /**
     * A null link returns null. Otherwise realm.get builds a proxy for the linked SUser row, with
     * defaults refused and no excluded fields.
     */
    @Override
    public SUser realmGet$to() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.toColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SUser.class, proxyState.getRow$realm().getLink(columnInfo.toColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction a managed SUser is linked directly. After construction every non-null
     * value, managed or not, is copied into a freshly created embedded object under 'to' through
     * updateEmbeddedObject, so the stored object is never the instance passed in. Null removes the
     * link in both paths.
     */
    @Override
    public void realmSet$to(SUser value) {
        // The cast runs before any check, so a proxy whose Realm is not a Realm instance fails
        // here with ClassCastException.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // 'to' is excluded when JSON import creates the embedded object itself straight after
            // the row is created.
            if (proxyState.getExcludeFields$realm().contains("to")) {
                return;
            }
            // An unmanaged embedded object is copied into a new embedded object of this parent.
            if (value != null && !RealmObject.isManaged(value)) {
                // The fresh cache map and empty flag set mean that objects nested inside the value
                // are resolved independently of any copy operation around this call.
                SUser embeddedObject = realm.createEmbeddedObject(SUser.class, this, "to");
                com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, value, embeddedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = embeddedObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.toColKey);
                return;
            }
            // Reached with a managed value, or with the embedded copy just made; it must pass
            // checkValidObject before its object key is linked.
            proxyState.checkValidObject(value);
            // The trailing true marks the link as a default value, like the other
            // construction-time writes.
            row.getTable().setLink(columnInfo.toColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.toColKey);
            return;
        }
        // Only managed values are validated; an unmanaged value is accepted and copied field by
        // field into the new embedded object.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // createEmbeddedObject makes a new SUser under this parent's 'to' field, and the value's
        // fields are copied into it with a fresh cache.
        com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, value, (SUser) realm.createEmbeddedObject(SUser.class, this, "to"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    /**
     * Same as realmGet$to but for the 'from' link; null when no embedded object is stored.
     */
    @Override
    public SUser realmGet$from() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fromColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SUser.class, proxyState.getRow$realm().getLink(columnInfo.fromColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$to for the 'from' field: direct link only for a managed value during
     * construction, otherwise a fresh embedded copy, and null removes the link.
     */
    @Override
    public void realmSet$from(SUser value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // 'from' is excluded when JSON import builds the embedded object itself right after
            // row creation.
            if (proxyState.getExcludeFields$realm().contains("from")) {
                return;
            }
            // An unmanaged embedded object is copied into a new embedded object of this parent.
            if (value != null && !RealmObject.isManaged(value)) {
                // The unmanaged value's fields are copied into a new embedded object owned by this
                // parent's 'from' field.
                SUser embeddedObject = realm.createEmbeddedObject(SUser.class, this, "from");
                com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, value, embeddedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = embeddedObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fromColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.fromColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fromColKey);
            return;
        }
        // Only managed values are validated before being copied into a new embedded 'from' object.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, value, (SUser) realm.createEmbeddedObject(SUser.class, this, "from"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    /**
     * Required integer column; getLong already returns a long, so the cast leaves the value
     * unchanged.
     */
    @Override
    public long realmGet$creationDateTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.creationDateTimestampColKey);
    }

    /**
     * Stores the full long value, with no narrowing, in both write paths.
     */
    @Override
    public void realmSet$creationDateTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.creationDateTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.creationDateTimestampColKey, value);
    }

    /**
     * Optional string column read after the Realm validity check.
     */
    @Override
    public String realmGet$providerIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerIdentifierColKey);
    }

    /**
     * Same two-path write as the other string setters.
     */
    @Override
    public void realmSet$providerIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerIdentifierColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.providerIdentifierColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerIdentifierColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.providerIdentifierColKey, value);
        }
    }

    /**
     * Required boolean column, kept apart from isRead.
     */
    @Override
    public boolean realmGet$isReadForUI() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReadForUIColKey);
    }

    /**
     * Writes only isReadForUI; it never touches isRead.
     */
    @Override
    public void realmSet$isReadForUI(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReadForUIColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReadForUIColKey, value);
    }

    /**
     * Required boolean column.
     */
    @Override
    public boolean realmGet$isHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderColKey);
    }

    /**
     * Same construction-time and normal split as the other boolean setters.
     */
    @Override
    public void realmSet$isHeader(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHeaderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHeaderColKey, value);
    }

    /**
     * Required boolean column.
     */
    @Override
    public boolean realmGet$isExpanded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExpandedColKey);
    }

    /**
     * Same construction-time and normal split as the other boolean setters.
     */
    @Override
    public void realmSet$isExpanded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpandedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExpandedColKey, value);
    }

    /**
     * Declares 18 persisted properties and no computed ones for the class 'SMessage'; the false
     * marks it as not embedded. The flags after each type are primary key, indexed and required:
     * id is the required primary key, conversationIdentifier is indexed and nullable, the booleans
     * and creationDateTimestamp are required, and the other strings are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SMessage", false, 18, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "conversationIdentifier", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "subject", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "plainText", RealmFieldType.STRING, false, false, false);
        // The false makes list entries nullable, which is what the addNull calls in the setters
        // and insert methods depend on.
        builder.addPersistedValueListProperty("", "attachments", RealmFieldType.STRING_LIST, false);
        // A list of links to rows of the 'SAssignmentRef' class.
        builder.addPersistedLinkProperty("", "payload", RealmFieldType.LIST, "SAssignmentRef");
        builder.addPersistedProperty("", "creationDateString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hasAttachments", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isRead", RealmFieldType.BOOLEAN, false, false, true);
        // to and from are single object links to the class named 'SUserV2'; the accessors read and
        // write them as SUser objects.
        builder.addPersistedLinkProperty("", "to", RealmFieldType.OBJECT, "SUserV2");
        builder.addPersistedLinkProperty("", "from", RealmFieldType.OBJECT, "SUserV2");
        builder.addPersistedProperty("", "creationDateTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "providerIdentifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isReadForUI", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isHeader", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isExpanded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schema must contain an 'SMessage' object schema, because the column info constructor
     * looks it up by that name.
     */
    public static SMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SMessageColumnInfo(schemaInfo);
    }

    /**
     * Internal table name; the same string as ClassNameHelper.INTERNAL_CLASS_NAME and as the name
     * in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "SMessage";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SMessage";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed result. With update true an
     * existing row with the same id is reused; otherwise, or when no row matches, a new row is
     * created with the JSON's id. Afterwards only the keys present in the JSON are written, so
     * absent keys keep stored or default values. Needs an open write transaction.
     */
    @SuppressWarnings("cast")
    public static SMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 covers the four list and link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_lansario_lansario_model_messages_SMessageRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SMessage.class);
            final SMessageColumnInfo columnInfo = (SMessageColumnInfo) realm.getSchema().getColumnInfo(SMessage.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // A JSON null id leaves objKey at NO_MATCH, so the object falls through to the create
            // branch.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the existing row with construction-time values refused, so
                    // nothing stored is overwritten while it is built; the finally clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(SMessage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lansario_lansario_model_messages_SMessageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Fields that the JSON carries are
        // excluded from construction-time values because they are written right after creation.
        if (obj == null) {
            if (json.has("attachments")) {
                excludeFields.add("attachments");
            }
            if (json.has("payload")) {
                excludeFields.add("payload");
            }
            if (json.has("to")) {
                excludeFields.add("to");
            }
            if (json.has("from")) {
                excludeFields.add("from");
            }
            // Example: {"id": 7} creates a row with key 7, {"id": null} passes a null key to
            // createObjectInternal, and an object with no "id" throws before any row is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_lansario_lansario_model_messages_SMessageRealmProxy) realm.createObjectInternal(SMessage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lansario_lansario_model_messages_SMessageRealmProxy) realm.createObjectInternal(SMessage.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        com_lansario_lansario_model_messages_SMessageRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SMessageRealmProxyInterface) obj;
        // Each field follows the same rule: an absent key leaves the stored value untouched, an
        // explicit null writes null for optional fields and throws IllegalArgumentException for
        // required ones, and any other value goes through the setter. For an update of row 5 with
        // {"id":5,"subject":null}, only subject changes.
        if (json.has("conversationIdentifier")) {
            if (json.isNull("conversationIdentifier")) {
                objProxy.realmSet$conversationIdentifier(null);
            } else {
                objProxy.realmSet$conversationIdentifier((String) json.getString("conversationIdentifier"));
            }
        }
        if (json.has("subject")) {
            if (json.isNull("subject")) {
                objProxy.realmSet$subject(null);
            } else {
                objProxy.realmSet$subject((String) json.getString("subject"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("plainText")) {
            if (json.isNull("plainText")) {
                objProxy.realmSet$plainText(null);
            } else {
                objProxy.realmSet$plainText((String) json.getString("plainText"));
            }
        }
        // Called for every object; whether the 'attachments' key is present is left to ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$attachments(), json, "attachments", update);
        if (json.has("payload")) {
            if (json.isNull("payload")) {
                objProxy.realmSet$payload(null);
            } else {
                // The existing links are cleared and rebuilt in JSON order. Each item is created
                // or updated by SAssignmentRef's own JSON import with the same update flag, and
                // getJSONObject throws JSONException for an entry that is not an object.
                objProxy.realmGet$payload().clear();
                JSONArray array = json.getJSONArray("payload");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SAssignmentRef payloadItemObj = io.realm.com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$payload().add(payloadItemObj);
                }
            }
        }
        if (json.has("creationDateString")) {
            if (json.isNull("creationDateString")) {
                objProxy.realmSet$creationDateString(null);
            } else {
                objProxy.realmSet$creationDateString((String) json.getString("creationDateString"));
            }
        }
        // A required field given an explicit null aborts with IllegalArgumentException, and the
        // fields set earlier in this call stay written.
        if (json.has("hasAttachments")) {
            if (json.isNull("hasAttachments")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasAttachments' to null.");
            } else {
                objProxy.realmSet$hasAttachments((boolean) json.getBoolean("hasAttachments"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                objProxy.realmSet$isRead((boolean) json.getBoolean("isRead"));
            }
        }
        // The embedded 'to' object is built from the nested JSON directly under this parent, so
        // the copying step in realmSet$to is not used.
        if (json.has("to")) {
            if (json.isNull("to")) {
                objProxy.realmSet$to(null);
            } else {
                com_lansario_lansario_model_messages_SUserRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "to", json.getJSONObject("to"), update);
            }
        }
        // Same handling as 'to': null removes the link, and an object is built in place as an
        // embedded SUser.
        if (json.has("from")) {
            if (json.isNull("from")) {
                objProxy.realmSet$from(null);
            } else {
                com_lansario_lansario_model_messages_SUserRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, "from", json.getJSONObject("from"), update);
            }
        }
        // Read with getLong, so the full long range is accepted.
        if (json.has("creationDateTimestamp")) {
            if (json.isNull("creationDateTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationDateTimestamp' to null.");
            } else {
                objProxy.realmSet$creationDateTimestamp((long) json.getLong("creationDateTimestamp"));
            }
        }
        if (json.has("providerIdentifier")) {
            if (json.isNull("providerIdentifier")) {
                objProxy.realmSet$providerIdentifier(null);
            } else {
                objProxy.realmSet$providerIdentifier((String) json.getString("providerIdentifier"));
            }
        }
        if (json.has("isReadForUI")) {
            if (json.isNull("isReadForUI")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isReadForUI' to null.");
            } else {
                objProxy.realmSet$isReadForUI((boolean) json.getBoolean("isReadForUI"));
            }
        }
        if (json.has("isHeader")) {
            if (json.isNull("isHeader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
            } else {
                objProxy.realmSet$isHeader((boolean) json.getBoolean("isHeader"));
            }
        }
        if (json.has("isExpanded")) {
            if (json.isNull("isExpanded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
            } else {
                objProxy.realmSet$isExpanded((boolean) json.getBoolean("isExpanded"));
            }
        }
        // Returns the proxy bound to the row that was found or created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SMessage and then hands it to
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Keys may arrive in any order, and the last occurrence of a repeated key wins.
     */
    @SuppressWarnings("cast")
    public static SMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance; the cast below works only because SMessage itself implements the
        // proxy interface.
        SMessage obj = new SMessage();
        com_lansario_lansario_model_messages_SMessageRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SMessageRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception is thrown, leaving the
                // reader after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that does not fit an int.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id is read; the check after endObject relies on it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("conversationIdentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversationIdentifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversationIdentifier(null);
                }
            } else if (name.equals("subject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subject(null);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else if (name.equals("plainText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plainText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plainText(null);
                }
            } else if (name.equals("attachments")) {
                // The whole array is read by ProxyUtils and assigned to the unmanaged object in
                // one call.
                objProxy.realmSet$attachments(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("payload")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$payload(null);
                } else {
                    // An empty list is set first so that the loop can append to it through
                    // realmGet$payload; each element is parsed by SAssignmentRef's stream reader.
                    objProxy.realmSet$payload(new RealmList<SAssignmentRef>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SAssignmentRef item = com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$payload().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("creationDateString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creationDateString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creationDateString(null);
                }
            } else if (name.equals("hasAttachments")) {
                // Required field: a JSON null throws, abandoning the rest of the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasAttachments' to null.");
                } else {
                    objProxy.realmSet$hasAttachments((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                } else {
                    objProxy.realmSet$isRead((boolean) reader.nextBoolean());
                }
            } else if (name.equals("to")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$to(null);
                } else {
                    // The nested object is parsed as its own unmanaged SUser and becomes an
                    // embedded object only when the parent is copied into the Realm.
                    SUser toObj = com_lansario_lansario_model_messages_SUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$to(toObj);
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$from(null);
                } else {
                    // Parsed the same way as 'to' and embedded under 'from' during the final copy.
                    SUser fromObj = com_lansario_lansario_model_messages_SUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$from(fromObj);
                }
            } else if (name.equals("creationDateTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creationDateTimestamp' to null.");
                } else {
                    objProxy.realmSet$creationDateTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("providerIdentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$providerIdentifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$providerIdentifier(null);
                }
            } else if (name.equals("isReadForUI")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isReadForUI' to null.");
                } else {
                    objProxy.realmSet$isReadForUI((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
                } else {
                    objProxy.realmSet$isHeader((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isExpanded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
                } else {
                    objProxy.realmSet$isExpanded((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are consumed whole, including nested objects or arrays, so parsing
                // continues at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so a missing id is reported once
        // the reader is past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Needs a write transaction; an existing row with this id is updated instead of rejected.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to a row the caller already holds, with construction-time values refused.
     * The context is filled for this thread, read by the constructor and cleared straight after.
     */
    static com_lansario_lansario_model_messages_SMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies created here
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SMessage.class), false, Collections.<String> emptyList());
        io.realm.com_lansario_lansario_model_messages_SMessageRealmProxy obj = new io.realm.com_lansario_lansario_model_messages_SMessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SMessage for object. Managed non-frozen objects of the same file come back
     * unchanged, objects already in the cache come back as their managed copy, and otherwise
     * update decides between overwriting the row with a matching id and creating a new row. The
     * cache is shared with every nested call so that each source object is handled once.
     */
    public static SMessage copyOrUpdate(Realm realm, SMessageColumnInfo columnInfo, SMessage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut and are always copied, even when they come from
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = proxyState.getRealm$realm();
                // A proxy owned by another thread is refused before the file paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already stored, so it is returned as is
                // and the cache is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this call tree returns its managed copy, which also
        // ends reference cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SMessage) cachedRealmObject;
        }

        SMessage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SMessage.class);
            long pkColumnKey = columnInfo.idColKey;
            // realmGet$id works on managed and plain sources alike through the interface; the int
            // is widened for the long search.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id());
            // No row with that id: the object is created through copy, and the original update
            // flag is passed down to nested objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lansario_lansario_model_messages_SMessageRealmProxy();
                    // Cached before update runs, so references back to this object met while
                    // updating resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalars and the string list are collected in an
     * OsObjectBuilder and written when the row is created; payload links and the embedded to/from
     * objects are added afterwards, because they need the new row to exist. Returns the cached
     * copy if newObject was already copied in this call tree.
     */
    public static SMessage copy(Realm realm, SMessageColumnInfo columnInfo, SMessage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SMessage) cachedRealmObject;
        }

        com_lansario_lansario_model_messages_SMessageRealmProxyInterface newObjectProxy = (com_lansario_lansario_model_messages_SMessageRealmProxyInterface) newObject;

        Table table = realm.getTable(SMessage.class);
        // The flags are passed to the builder, which applies them when it writes the collected
        // columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObjectProxy.realmGet$id());
        builder.addString(columnInfo.conversationIdentifierColKey, newObjectProxy.realmGet$conversationIdentifier());
        builder.addString(columnInfo.subjectColKey, newObjectProxy.realmGet$subject());
        builder.addString(columnInfo.textColKey, newObjectProxy.realmGet$text());
        builder.addString(columnInfo.plainTextColKey, newObjectProxy.realmGet$plainText());
        builder.addStringList(columnInfo.attachmentsColKey, newObjectProxy.realmGet$attachments());
        builder.addString(columnInfo.creationDateStringColKey, newObjectProxy.realmGet$creationDateString());
        builder.addBoolean(columnInfo.hasAttachmentsColKey, newObjectProxy.realmGet$hasAttachments());
        builder.addString(columnInfo.typeColKey, newObjectProxy.realmGet$type());
        builder.addBoolean(columnInfo.isReadColKey, newObjectProxy.realmGet$isRead());
        builder.addInteger(columnInfo.creationDateTimestampColKey, newObjectProxy.realmGet$creationDateTimestamp());
        builder.addString(columnInfo.providerIdentifierColKey, newObjectProxy.realmGet$providerIdentifier());
        builder.addBoolean(columnInfo.isReadForUIColKey, newObjectProxy.realmGet$isReadForUI());
        builder.addBoolean(columnInfo.isHeaderColKey, newObjectProxy.realmGet$isHeader());
        builder.addBoolean(columnInfo.isExpandedColKey, newObjectProxy.realmGet$isExpanded());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance refuses construction-time values, so building the proxy does not change
        // the new row.
        com_lansario_lansario_model_messages_SMessageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // A null source list leaves the new row's payload empty. Otherwise the list is cleared and
        // refilled in source order, and items already in the cache reuse their managed copy.
        RealmList<SAssignmentRef> payloadList = newObjectProxy.realmGet$payload();
        if (payloadList != null) {
            RealmList<SAssignmentRef> payloadRealmList = realmObjectCopy.realmGet$payload();
            payloadRealmList.clear();
            for (int i = 0; i < payloadList.size(); i++) {
                SAssignmentRef payloadItem = payloadList.get(i);
                SAssignmentRef cachepayload = (SAssignmentRef) cache.get(payloadItem);
                if (cachepayload != null) {
                    payloadRealmList.add(cachepayload);
                } else {
                    // Other items are copied or updated with SAssignmentRef's own column info and
                    // the caller's update flag.
                    payloadRealmList.add(com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.SAssignmentRefColumnInfo) realm.getSchema().getColumnInfo(SAssignmentRef.class), payloadItem, update, cache, flags));
                }
            }
        }

        SUser tosObj = newObjectProxy.realmGet$to();
        if (tosObj == null) {
            realmObjectCopy.realmSet$to(null);
        } else {
            // A source object found in the cache was already copied under another parent, and an
            // embedded object can have only one, so this throws.
            SUser cacheto = (SUser) cache.get(tosObj);
            if (cacheto != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheto.toString()");
            } else {
                // Embedded object: create it inside the parent row
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.toColKey, RealmFieldType.OBJECT);
                // The key returned by createEmbeddedObject identifies the new row in the SUser
                // class's table.
                UncheckedRow uncheckedRow = realm.getTable(SUser.class).getUncheckedRow(objKey);

                // Create entry and cache it before populating properties
                SUser toObj = com_lansario_lansario_model_messages_SUserRealmProxy.newProxyInstance(realm, uncheckedRow);
                // Caching the source before its fields are copied means any second reference to
                // the same SUser hits the single-parent check.
                cache.put(tosObj, (RealmObjectProxy) toObj);

                com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, tosObj, toObj, cache, flags);
            }
        }

        SUser fromsObj = newObjectProxy.realmGet$from();
        if (fromsObj == null) {
            realmObjectCopy.realmSet$from(null);
        } else {
            // Same single-parent rule as for 'to', checked through the shared cache.
            SUser cachefrom = (SUser) cache.get(fromsObj);
            if (cachefrom != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefrom.toString()");
            } else {
                // Embedded object: create it inside the parent row
                long objKey = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.fromColKey, RealmFieldType.OBJECT);
                UncheckedRow uncheckedRow = realm.getTable(SUser.class).getUncheckedRow(objKey);

                // Create entry and cache it before populating properties
                SUser fromObj = com_lansario_lansario_model_messages_SUserRealmProxy.newProxyInstance(realm, uncheckedRow);
                // Cached before updateEmbeddedObject fills it, as for 'to'.
                cache.put(fromsObj, (RealmObjectProxy) fromObj);

                com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, fromsObj, fromObj, cache, flags);
            }
        }

        // Returns the proxy of the new row; by now the cache maps newObject and each embedded
        // source to their managed copies.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns the row's object key. An
     * object already stored in this file returns its key at once, and an id already in the table
     * throws. Nested payload items and embedded users are written recursively with the same cache,
     * which maps each source object to its key.
     */
    public static long insert(Realm realm, SMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.realmGet$proxyState();
            // Objects already stored in this file return their key and are not written again;
            // frozen objects do not take this shortcut.
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SMessage.class);
        long tableNativePtr = table.getNativePtr();
        SMessageColumnInfo columnInfo = (SMessageColumnInfo) realm.getSchema().getColumnInfo(SMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id autoboxes to an Integer, so the search always runs.
        Object primaryKeyValue = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created with the id; a match means the id is taken, and
        // throwDuplicatePrimaryKeyException aborts the insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before lists and links are written, so nested objects that refer back to this one
        // reuse its key instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$conversationIdentifier = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$conversationIdentifier();
        // Null strings are skipped rather than written, because the row was just created;
        // insertOrUpdate writes nulls explicitly since it may reuse a row holding old values.
        if (realmGet$conversationIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationIdentifierColKey, rowIndex, realmGet$conversationIdentifier, false);
        }
        String realmGet$subject = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
        }
        String realmGet$text = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        }
        String realmGet$plainText = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$plainText();
        if (realmGet$plainText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainTextColKey, rowIndex, realmGet$plainText, false);
        }

        RealmList<String> attachmentsList = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$attachments();
        if (attachmentsList != null) {
            // Entries are appended in order with null entries kept; the list is not cleared first
            // because the row is new.
            OsList attachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsColKey);
            for (String attachmentsItem : attachmentsList) {
                if (attachmentsItem == null) {
                    attachmentsOsList.addNull();
                } else {
                    attachmentsOsList.addString(attachmentsItem);
                }
            }
        }

        RealmList<SAssignmentRef> payloadList = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$payload();
        if (payloadList != null) {
            OsList payloadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.payloadColKey);
            for (SAssignmentRef payloadItem : payloadList) {
                // Items already written in this call tree reuse their key; the others are inserted
                // now, and addRow links them in source order.
                Long cacheItemIndexpayload = cache.get(payloadItem);
                if (cacheItemIndexpayload == null) {
                    cacheItemIndexpayload = com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insert(realm, payloadItem, cache);
                }
                payloadOsList.addRow(cacheItemIndexpayload);
            }
        }

        String realmGet$creationDateString = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$creationDateString();
        if (realmGet$creationDateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationDateStringColKey, rowIndex, realmGet$creationDateString, false);
        }
        // Required columns are written every time with the source's primitive value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAttachmentsColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$hasAttachments(), false);
        String realmGet$type = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isRead(), false);

        SUser tosObj = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$to();
        if (tosObj != null) {
            // An embedded SUser may be written only once; a cached one means a second parent
            // refers to it, so this throws. SUser's insert creates the embedded row under this
            // row's 'to' column.
            Long cachetoObj = cache.get(tosObj);
            if (cachetoObj == null) {
                cachetoObj = com_lansario_lansario_model_messages_SUserRealmProxy.insert(realm, table, columnInfo.toColKey, rowIndex, tosObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachetoObj.toString());
            }
        }

        SUser fromsObj = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$from();
        if (fromsObj != null) {
            // Same single-parent rule for 'from'; the embedded row is created under the 'from'
            // column.
            Long cachefromObj = cache.get(fromsObj);
            if (cachefromObj == null) {
                cachefromObj = com_lansario_lansario_model_messages_SUserRealmProxy.insert(realm, table, columnInfo.fromColKey, rowIndex, fromsObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachefromObj.toString());
            }
        }

        // Written even when it is 0, like every required column.
        Table.nativeSetLong(tableNativePtr, columnInfo.creationDateTimestampColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$creationDateTimestamp(), false);
        String realmGet$providerIdentifier = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$providerIdentifier();
        if (realmGet$providerIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIdentifierColKey, rowIndex, realmGet$providerIdentifier, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadForUIColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isReadForUI(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isExpanded(), false);
        // Returns the object key of the written row; callers store it in their caches.
        return rowIndex;
    }

    /**
     * Batch form of insert: each object from the iterator is written with the same rules, while
     * the table, native pointer and column info are fetched once for the whole batch. Objects
     * already in the cache are skipped, so an object that appears twice in the iterator is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SMessage.class);
        long tableNativePtr = table.getNativePtr();
        SMessageColumnInfo columnInfo = (SMessageColumnInfo) realm.getSchema().getColumnInfo(SMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        SMessage object = null;
        while (objects.hasNext()) {
            object = (SMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState<?> proxyState = proxy.realmGet$proxyState();
                    // An object already managed in this file is recorded under its own key and not
                    // written.
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyState.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id aborts at that object; objects earlier in the batch stay
                    // written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links are written so that references among objects in the batch
                // resolve to this key.
                cache.put(object, rowIndex);
                String realmGet$conversationIdentifier = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$conversationIdentifier();
                if (realmGet$conversationIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationIdentifierColKey, rowIndex, realmGet$conversationIdentifier, false);
                }
                String realmGet$subject = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
                }
                String realmGet$text = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                }
                String realmGet$plainText = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$plainText();
                if (realmGet$plainText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plainTextColKey, rowIndex, realmGet$plainText, false);
                }

                RealmList<String> attachmentsList = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$attachments();
                if (attachmentsList != null) {
                    // The row is new, so entries are appended without clearing.
                    OsList attachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsColKey);
                    for (String attachmentsItem : attachmentsList) {
                        if (attachmentsItem == null) {
                            attachmentsOsList.addNull();
                        } else {
                            attachmentsOsList.addString(attachmentsItem);
                        }
                    }
                }

                RealmList<SAssignmentRef> payloadList = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$payload();
                if (payloadList != null) {
                    OsList payloadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.payloadColKey);
                    for (SAssignmentRef payloadItem : payloadList) {
                        Long cacheItemIndexpayload = cache.get(payloadItem);
                        if (cacheItemIndexpayload == null) {
                            // Payload items not yet written are inserted through SAssignmentRef's
                            // insert with the shared cache.
                            cacheItemIndexpayload = com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insert(realm, payloadItem, cache);
                        }
                        payloadOsList.addRow(cacheItemIndexpayload);
                    }
                }

                String realmGet$creationDateString = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$creationDateString();
                if (realmGet$creationDateString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creationDateStringColKey, rowIndex, realmGet$creationDateString, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAttachmentsColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$hasAttachments(), false);
                String realmGet$type = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isRead(), false);

                SUser tosObj = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$to();
                if (tosObj != null) {
                    Long cachetoObj = cache.get(tosObj);
                    if (cachetoObj == null) {
                        // Creates the embedded 'to' row under this object's row; a cached source
                        // throws as in the single insert.
                        cachetoObj = com_lansario_lansario_model_messages_SUserRealmProxy.insert(realm, table, columnInfo.toColKey, rowIndex, tosObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachetoObj.toString());
                    }
                }

                SUser fromsObj = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$from();
                if (fromsObj != null) {
                    Long cachefromObj = cache.get(fromsObj);
                    if (cachefromObj == null) {
                        cachefromObj = com_lansario_lansario_model_messages_SUserRealmProxy.insert(realm, table, columnInfo.fromColKey, rowIndex, fromsObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachefromObj.toString());
                    }
                }

                // Required columns are written every time, whether or not the value differs from
                // the default.
                Table.nativeSetLong(tableNativePtr, columnInfo.creationDateTimestampColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$creationDateTimestamp(), false);
                String realmGet$providerIdentifier = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$providerIdentifier();
                if (realmGet$providerIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerIdentifierColKey, rowIndex, realmGet$providerIdentifier, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadForUIColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isReadForUI(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isHeader(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isExpanded(), false);
            }
        }
    }

    /**
     * Same flow as insert, but an existing row with the same id is reused and overwritten instead
     * of rejected. Every column is written, including nulls and emptied lists, so the stored row
     * ends up mirroring the source object.
     */
    public static long insertOrUpdate(Realm realm, SMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SMessage.class);
        long tableNativePtr = table.getNativePtr();
        SMessageColumnInfo columnInfo = (SMessageColumnInfo) realm.getSchema().getColumnInfo(SMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a match is reused without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$conversationIdentifier = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$conversationIdentifier();
        if (realmGet$conversationIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationIdentifierColKey, rowIndex, realmGet$conversationIdentifier, false);
        } else {
            // Writes null explicitly so that an old value in a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.conversationIdentifierColKey, rowIndex, false);
        }
        String realmGet$subject = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, rowIndex, false);
        }
        String realmGet$text = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
        }
        String realmGet$plainText = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$plainText();
        if (realmGet$plainText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainTextColKey, rowIndex, realmGet$plainText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plainTextColKey, rowIndex, false);
        }

        // Cleared before refilling, so a null source list leaves the row with an empty attachments
        // list.
        OsList attachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsColKey);
        attachmentsOsList.removeAll();
        RealmList<String> attachmentsList = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$attachments();
        if (attachmentsList != null) {
            for (String attachmentsItem : attachmentsList) {
                if (attachmentsItem == null) {
                    attachmentsOsList.addNull();
                } else {
                    attachmentsOsList.addString(attachmentsItem);
                }
            }
        }

        OsList payloadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.payloadColKey);
        RealmList<SAssignmentRef> payloadList = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$payload();
        // Example: two stored links and a two-item source are overwritten at positions 0 and 1; a
        // three-item or null source clears the list and appends, so null ends empty.
        if (payloadList != null && payloadList.size() == payloadOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = payloadList.size();
            for (int i = 0; i < objects; i++) {
                SAssignmentRef payloadItem = payloadList.get(i);
                Long cacheItemIndexpayload = cache.get(payloadItem);
                if (cacheItemIndexpayload == null) {
                    // Nested payload objects are also written with update semantics, through
                    // SAssignmentRef's insertOrUpdate.
                    cacheItemIndexpayload = com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insertOrUpdate(realm, payloadItem, cache);
                }
                payloadOsList.setRow(i, cacheItemIndexpayload);
            }
        } else {
            payloadOsList.removeAll();
            if (payloadList != null) {
                for (SAssignmentRef payloadItem : payloadList) {
                    Long cacheItemIndexpayload = cache.get(payloadItem);
                    if (cacheItemIndexpayload == null) {
                        cacheItemIndexpayload = com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insertOrUpdate(realm, payloadItem, cache);
                    }
                    payloadOsList.addRow(cacheItemIndexpayload);
                }
            }
        }

        String realmGet$creationDateString = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$creationDateString();
        if (realmGet$creationDateString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationDateStringColKey, rowIndex, realmGet$creationDateString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateStringColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAttachmentsColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$hasAttachments(), false);
        String realmGet$type = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isRead(), false);

        SUser tosObj = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$to();
        if (tosObj != null) {
            Long cachetoObj = cache.get(tosObj);
            if (cachetoObj == null) {
                cachetoObj = com_lansario_lansario_model_messages_SUserRealmProxy.insertOrUpdate(realm, table, columnInfo.toColKey, rowIndex, tosObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachetoObj.toString());
            }
        } else {
            // A null 'to' removes any embedded object the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.toColKey, rowIndex);
        }

        SUser fromsObj = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$from();
        if (fromsObj != null) {
            Long cachefromObj = cache.get(fromsObj);
            if (cachefromObj == null) {
                cachefromObj = com_lansario_lansario_model_messages_SUserRealmProxy.insertOrUpdate(realm, table, columnInfo.fromColKey, rowIndex, fromsObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachefromObj.toString());
            }
        } else {
            // A null 'from' likewise removes the stored embedded object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fromColKey, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.creationDateTimestampColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$creationDateTimestamp(), false);
        String realmGet$providerIdentifier = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$providerIdentifier();
        if (realmGet$providerIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIdentifierColKey, rowIndex, realmGet$providerIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerIdentifierColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadForUIColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isReadForUI(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isHeader(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isExpanded(), false);
        // Returns the object key of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object is matched by id, reused or created, and then
     * fully overwritten with the same rules as the single version. Objects already in the cache
     * are skipped, so a repeated object is written once per batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SMessage.class);
        long tableNativePtr = table.getNativePtr();
        SMessageColumnInfo columnInfo = (SMessageColumnInfo) realm.getSchema().getColumnInfo(SMessage.class);
        long pkColumnKey = columnInfo.idColKey;
        SMessage object = null;
        while (objects.hasNext()) {
            object = (SMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState<?> proxyState = proxy.realmGet$proxyState();
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects managed in this file are only recorded in the cache.
                        cache.put(object, proxyState.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No row with this id yet, so one is created; otherwise the existing row is
                    // reused.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$conversationIdentifier = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$conversationIdentifier();
                if (realmGet$conversationIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conversationIdentifierColKey, rowIndex, realmGet$conversationIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conversationIdentifierColKey, rowIndex, false);
                }
                String realmGet$subject = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, rowIndex, false);
                }
                String realmGet$text = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
                }
                String realmGet$plainText = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$plainText();
                if (realmGet$plainText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plainTextColKey, rowIndex, realmGet$plainText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plainTextColKey, rowIndex, false);
                }

                OsList attachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsColKey);
                // Emptied first so that the stored list matches the source exactly, with null
                // becoming empty.
                attachmentsOsList.removeAll();
                RealmList<String> attachmentsList = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$attachments();
                if (attachmentsList != null) {
                    for (String attachmentsItem : attachmentsList) {
                        if (attachmentsItem == null) {
                            attachmentsOsList.addNull();
                        } else {
                            attachmentsOsList.addString(attachmentsItem);
                        }
                    }
                }

                OsList payloadOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.payloadColKey);
                RealmList<SAssignmentRef> payloadList = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$payload();
                // Sizes decide between overwriting positions in place and rebuilding the list, as
                // in the single insertOrUpdate.
                if (payloadList != null && payloadList.size() == payloadOsList.size()) {
                    // For lists of equal lengths, set each element in place.
                    int objectsCount = payloadList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        SAssignmentRef payloadItem = payloadList.get(i);
                        Long cacheItemIndexpayload = cache.get(payloadItem);
                        if (cacheItemIndexpayload == null) {
                            cacheItemIndexpayload = com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insertOrUpdate(realm, payloadItem, cache);
                        }
                        payloadOsList.setRow(i, cacheItemIndexpayload);
                    }
                } else {
                    payloadOsList.removeAll();
                    if (payloadList != null) {
                        for (SAssignmentRef payloadItem : payloadList) {
                            Long cacheItemIndexpayload = cache.get(payloadItem);
                            if (cacheItemIndexpayload == null) {
                                cacheItemIndexpayload = com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insertOrUpdate(realm, payloadItem, cache);
                            }
                            payloadOsList.addRow(cacheItemIndexpayload);
                        }
                    }
                }

                String realmGet$creationDateString = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$creationDateString();
                if (realmGet$creationDateString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creationDateStringColKey, rowIndex, realmGet$creationDateString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationDateStringColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAttachmentsColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$hasAttachments(), false);
                String realmGet$type = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isRead(), false);

                SUser tosObj = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$to();
                if (tosObj != null) {
                    Long cachetoObj = cache.get(tosObj);
                    if (cachetoObj == null) {
                        cachetoObj = com_lansario_lansario_model_messages_SUserRealmProxy.insertOrUpdate(realm, table, columnInfo.toColKey, rowIndex, tosObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachetoObj.toString());
                    }
                } else {
                    // A null 'to' removes any existing embedded object on a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.toColKey, rowIndex);
                }

                SUser fromsObj = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$from();
                if (fromsObj != null) {
                    Long cachefromObj = cache.get(fromsObj);
                    if (cachefromObj == null) {
                        cachefromObj = com_lansario_lansario_model_messages_SUserRealmProxy.insertOrUpdate(realm, table, columnInfo.fromColKey, rowIndex, fromsObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachefromObj.toString());
                    }
                } else {
                    // A null 'from' removes any existing embedded object on a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.fromColKey, rowIndex);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.creationDateTimestampColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$creationDateTimestamp(), false);
                String realmGet$providerIdentifier = ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$providerIdentifier();
                if (realmGet$providerIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerIdentifierColKey, rowIndex, realmGet$providerIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.providerIdentifierColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadForUIColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isReadForUI(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isHeader(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedColKey, rowIndex, ((com_lansario_lansario_model_messages_SMessageRealmProxyInterface) object).realmGet$isExpanded(), false);
            }
        }
    }

    /**
     * Builds a plain SMessage from a managed one, following links down to maxDepth. The cache maps
     * each managed source to its copy and the shallowest depth at which it was copied, so shared
     * objects become one plain instance and cycles end.
     */
    public static SMessage createDetachedCopy(SMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, nothing is copied and null is returned; the
        // to/from calls below rely on this to stop descending.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SMessage();
            // The cache entry records the depth at which this copy was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy already
                // holds at least as many levels.
                return (SMessage)cachedObject.object;
            }
            // Reached only when the object is now met at a shallower depth than before, so the
            // same instance is refilled to copy more levels. Example: first copied at depth 3 with
            // maxDepth 3, payload was null; met again at depth 1, it is rewritten with payload
            // items copied at depth 2.
            unmanagedObject = (SMessage)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lansario_lansario_model_messages_SMessageRealmProxyInterface unmanagedCopy = (com_lansario_lansario_model_messages_SMessageRealmProxyInterface) unmanagedObject;
        com_lansario_lansario_model_messages_SMessageRealmProxyInterface realmSource = (com_lansario_lansario_model_messages_SMessageRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$conversationIdentifier(realmSource.realmGet$conversationIdentifier());
        unmanagedCopy.realmSet$subject(realmSource.realmGet$subject());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$plainText(realmSource.realmGet$plainText());
        // attachments is copied at every depth, maxDepth included, because it holds strings, not
        // objects; a fresh list is used so the copy does not share the managed list.
        unmanagedCopy.realmSet$attachments(new RealmList<String>());
        unmanagedCopy.realmGet$attachments().addAll(realmSource.realmGet$attachments());

        // Deep copy of payload
        if (currentDepth == maxDepth) {
            // At the last allowed level links are not followed and payload becomes null, not an
            // empty list. Example: with maxDepth 0 the result holds scalars and attachments only,
            // and to/from are null as well because depth 1 exceeds 0.
            unmanagedCopy.realmSet$payload(null);
        } else {
            RealmList<SAssignmentRef> managedpayloadList = realmSource.realmGet$payload();
            RealmList<SAssignmentRef> unmanagedpayloadList = new RealmList<SAssignmentRef>();
            unmanagedCopy.realmSet$payload(unmanagedpayloadList);
            int nextDepth = currentDepth + 1;
            int size = managedpayloadList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper with the same cache.
                SAssignmentRef item = com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.createDetachedCopy(managedpayloadList.get(i), nextDepth, maxDepth, cache);
                unmanagedpayloadList.add(item);
            }
        }

        unmanagedCopy.realmSet$creationDateString(realmSource.realmGet$creationDateString());
        unmanagedCopy.realmSet$hasAttachments(realmSource.realmGet$hasAttachments());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$isRead(realmSource.realmGet$isRead());

        // Deep copy of to
        unmanagedCopy.realmSet$to(com_lansario_lansario_model_messages_SUserRealmProxy.createDetachedCopy(realmSource.realmGet$to(), currentDepth + 1, maxDepth, cache));

        // Deep copy of from
        unmanagedCopy.realmSet$from(com_lansario_lansario_model_messages_SUserRealmProxy.createDetachedCopy(realmSource.realmGet$from(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$creationDateTimestamp(realmSource.realmGet$creationDateTimestamp());
        unmanagedCopy.realmSet$providerIdentifier(realmSource.realmGet$providerIdentifier());
        unmanagedCopy.realmSet$isReadForUI(realmSource.realmGet$isReadForUI());
        unmanagedCopy.realmSet$isHeader(realmSource.realmGet$isHeader());
        unmanagedCopy.realmSet$isExpanded(realmSource.realmGet$isExpanded());

        // Returns the same instance that is stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row realmObject with every field of newObject. Scalars and
     * lists are collected in the builder and written at the end by updateExistingTopLevelObject,
     * while the embedded to/from objects are created on the row straight away. A null payload
     * becomes an empty list, and a null to/from becomes a null link.
     */
    static SMessage update(Realm realm, SMessageColumnInfo columnInfo, SMessage realmObject, SMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lansario_lansario_model_messages_SMessageRealmProxyInterface realmObjectTarget = (com_lansario_lansario_model_messages_SMessageRealmProxyInterface) realmObject;
        com_lansario_lansario_model_messages_SMessageRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_messages_SMessageRealmProxyInterface) newObject;
        Table table = realm.getTable(SMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.conversationIdentifierColKey, realmObjectSource.realmGet$conversationIdentifier());
        builder.addString(columnInfo.subjectColKey, realmObjectSource.realmGet$subject());
        builder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());
        builder.addString(columnInfo.plainTextColKey, realmObjectSource.realmGet$plainText());
        // Collected in the builder, so the stored string list is replaced when the builder writes.
        builder.addStringList(columnInfo.attachmentsColKey, realmObjectSource.realmGet$attachments());

        RealmList<SAssignmentRef> payloadList = realmObjectSource.realmGet$payload();
        if (payloadList != null) {
            RealmList<SAssignmentRef> payloadRealmList = new RealmList<SAssignmentRef>();
            for (int i = 0; i < payloadList.size(); i++) {
                SAssignmentRef payloadItem = payloadList.get(i);
                SAssignmentRef cachepayload = (SAssignmentRef) cache.get(payloadItem);
                if (cachepayload != null) {
                    payloadRealmList.add(cachepayload);
                } else {
                    // Nested payload objects are copied with update forced to true, whatever the
                    // caller's flag was.
                    payloadRealmList.add(com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.SAssignmentRefColumnInfo) realm.getSchema().getColumnInfo(SAssignmentRef.class), payloadItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.payloadColKey, payloadRealmList);
        } else {
            // A null source payload still replaces the stored list, leaving it empty.
            builder.addObjectList(columnInfo.payloadColKey, new RealmList<SAssignmentRef>());
        }

        builder.addString(columnInfo.creationDateStringColKey, realmObjectSource.realmGet$creationDateString());
        builder.addBoolean(columnInfo.hasAttachmentsColKey, realmObjectSource.realmGet$hasAttachments());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.isReadColKey, realmObjectSource.realmGet$isRead());

        SUser tosObj = realmObjectSource.realmGet$to();
        if (tosObj == null) {
            // Null is recorded in the builder, so the link is cleared when the builder writes.
            builder.addNull(columnInfo.toColKey);
        } else {
            SUser cacheto = (SUser) cache.get(tosObj);
            if (cacheto != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheto.toString()");
            } else {
                // Embedded object: create it inside the parent row
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.toColKey, RealmFieldType.OBJECT);
                // A new embedded SUser replaces the row's current one under 'to', and its fields
                // are copied from the source below.
                UncheckedRow uncheckedRow = realm.getTable(SUser.class).getUncheckedRow(objKey);

                // Create entry and cache it before populating properties
                SUser toObj = com_lansario_lansario_model_messages_SUserRealmProxy.newProxyInstance(realm, uncheckedRow);
                // Caching before the fields are filled makes a second reference to this SUser fail
                // the single-parent check.
                cache.put(tosObj, (RealmObjectProxy) toObj);

                com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, tosObj, toObj, cache, flags);
            }
        }

        SUser fromsObj = realmObjectSource.realmGet$from();
        if (fromsObj == null) {
            builder.addNull(columnInfo.fromColKey);
        } else {
            SUser cachefrom = (SUser) cache.get(fromsObj);
            if (cachefrom != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefrom.toString()");
            } else {
                // Embedded object: create it inside the parent row
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.fromColKey, RealmFieldType.OBJECT);
                // Same as for 'to': a new embedded row under 'from' whose fields are copied from
                // the source.
                UncheckedRow uncheckedRow = realm.getTable(SUser.class).getUncheckedRow(objKey);

                // Create entry and cache it before populating properties
                SUser fromObj = com_lansario_lansario_model_messages_SUserRealmProxy.newProxyInstance(realm, uncheckedRow);
                cache.put(fromsObj, (RealmObjectProxy) fromObj);

                com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, fromsObj, fromObj, cache, flags);
            }
        }

        builder.addInteger(columnInfo.creationDateTimestampColKey, realmObjectSource.realmGet$creationDateTimestamp());
        builder.addString(columnInfo.providerIdentifierColKey, realmObjectSource.realmGet$providerIdentifier());
        builder.addBoolean(columnInfo.isReadForUIColKey, realmObjectSource.realmGet$isReadForUI());
        builder.addBoolean(columnInfo.isHeaderColKey, realmObjectSource.realmGet$isHeader());
        builder.addBoolean(columnInfo.isExpandedColKey, realmObjectSource.realmGet$isExpanded());

        // Writes the collected columns to the existing row; the embedded objects created above are
        // already in place.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Deleted objects and closed Realms produce this text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape: SMessage =
        // proxy[{id:5},{conversationIdentifier:null},...,{isExpanded:false}]. Lists show only
        // their size and links only 'SUser' or 'null', so nested objects are not expanded.
        StringBuilder stringBuilder = new StringBuilder("SMessage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversationIdentifier:");
        stringBuilder.append(realmGet$conversationIdentifier() != null ? realmGet$conversationIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plainText:");
        stringBuilder.append(realmGet$plainText() != null ? realmGet$plainText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        stringBuilder.append("RealmList<String>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payload:");
        stringBuilder.append("RealmList<SAssignmentRef>[").append(realmGet$payload().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDateString:");
        stringBuilder.append(realmGet$creationDateString() != null ? realmGet$creationDateString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAttachments:");
        stringBuilder.append(realmGet$hasAttachments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(realmGet$to() != null ? "SUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? "SUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDateTimestamp:");
        stringBuilder.append(realmGet$creationDateTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerIdentifier:");
        stringBuilder.append(realmGet$providerIdentifier() != null ? realmGet$providerIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReadForUI:");
        stringBuilder.append(realmGet$isReadForUI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHeader:");
        stringBuilder.append(realmGet$isHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpanded:");
        stringBuilder.append(realmGet$isExpanded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers the row binding; copyOrUpdate and the insert methods use it to tell
     * managed objects from plain ones and to read row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm file path, table name and object key, so it does not change when
     * fields change. The long key is folded into an int by XOR of its two halves: key 4294967298
     * (0x1_0000_0002) contributes 1 ^ 2 = 3.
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
     * Two proxies are equal only when they view the same row of the same table in the same file,
     * with the same frozen state and the same Realm version; a live and a frozen view of one row
     * are unequal. A plain SMessage never equals a proxy, because the classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lansario_lansario_model_messages_SMessageRealmProxy aSMessage = (com_lansario_lansario_model_messages_SMessageRealmProxy)o;

        BaseRealm otherRealm = aSMessage.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Same file at different versions, such as two frozen snapshots taken at different times,
        // counts as different objects.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the object key identifies the row within the table already compared.
        if (proxyState.getRow$realm().getObjectKey() != aSMessage.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
