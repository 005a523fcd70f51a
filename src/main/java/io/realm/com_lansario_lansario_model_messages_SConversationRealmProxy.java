/*
 * Maps SConversation objects onto rows of a Realm table. The proxy subclass reads and writes each
 * field straight from a bound row, using native column keys held in SConversationColumnInfo.
 * Static helpers copy, insert, update, import from JSON and build detached unmanaged copies. A
 * proxy learns its realm and row from a thread-local object context, so each construction here
 * first fills that context and clears it afterwards. conversationIdentifier acts as the primary
 * key: lookups by it decide whether a row is created or reused, and it cannot change once the
 * object exists. The messages field links to SMessage rows, and each copy, insert and detach path
 * hands every element to the SMessage proxy together with a shared cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.model.messages.SMessage;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for SConversation once an object is managed. Every realmGet$ and realmSet$ override
 * goes to the bound row through columnInfo, not to fields of the superclass. An instance only
 * works after realm$injectObjectContext has bound proxyState, and every construction shown here
 * first fills BaseRealm.objectContext for the current thread.
 */
@SuppressWarnings("all")
public class com_lansario_lansario_model_messages_SConversationRealmProxy extends SConversation
    implements RealmObjectProxy, com_lansario_lansario_model_messages_SConversationRealmProxyInterface {

    /**
     * Caches the native column key of each of the eleven persisted SConversation properties, so
     * each accessor uses a plain long instead of resolving a name. One constructor resolves the
     * keys from an OsSchemaInfo by name, and the other clones an existing instance.
     */
    static final class SConversationColumnInfo extends ColumnInfo {
        long conversationIdentifierColKey;
        long providerIdentifierColKey;
        long plainBodyTextColKey;
        long bodyTextColKey;
        long senderNameColKey;
        long messageEventNameColKey;
        long creationDateColKey;
        long isReadColKey;
        long messagesColKey;
        long numberOfUnreadMessagesColKey;
        long isHeaderColKey;

        SConversationColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up equals the number of addColumnDetails calls below. Adding a
            // property means raising it and also adding a matching key field, a registration line
            // and a line in copy.
            super(11);
            // Looks up the object schema by the internal class name, the same string that
            // ClassNameHelper and getSimpleClassName return, so these must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SConversation");
            // Each call passes the Java field name and the stored column name, which are identical
            // here, and returns the native key kept in the matching field.
            this.conversationIdentifierColKey = addColumnDetails("conversationIdentifier", "conversationIdentifier", objectSchemaInfo);
            this.providerIdentifierColKey = addColumnDetails("providerIdentifier", "providerIdentifier", objectSchemaInfo);
            this.plainBodyTextColKey = addColumnDetails("plainBodyText", "plainBodyText", objectSchemaInfo);
            this.bodyTextColKey = addColumnDetails("bodyText", "bodyText", objectSchemaInfo);
            this.senderNameColKey = addColumnDetails("senderName", "senderName", objectSchemaInfo);
            this.messageEventNameColKey = addColumnDetails("messageEventName", "messageEventName", objectSchemaInfo);
            this.creationDateColKey = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.isReadColKey = addColumnDetails("isRead", "isRead", objectSchemaInfo);
            this.messagesColKey = addColumnDetails("messages", "messages", objectSchemaInfo);
            this.numberOfUnreadMessagesColKey = addColumnDetails("numberOfUnreadMessages", "numberOfUnreadMessages", objectSchemaInfo);
            this.isHeaderColKey = addColumnDetails("isHeader", "isHeader", objectSchemaInfo);
        }

        /**
         * Clone constructor: the base class handles the mutable flag and its own state, then
         * copy(src, this) transfers the eleven subclass keys, which the base class does not know
         * about.
         */
        SConversationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Builds the clone through the clone constructor, so every key field carries over with the
         * requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SConversationColumnInfo(this, mutable);
        }

        /**
         * Copies key fields only, not schema objects; both sides must already describe the same
         * SConversation table for the keys to mean the same columns.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume SConversationColumnInfo instances; column info built for another
            // class fails here with ClassCastException before any key is copied.
            final SConversationColumnInfo src = (SConversationColumnInfo) rawSrc;
            final SConversationColumnInfo dst = (SConversationColumnInfo) rawDst;
            // Every key field has to be listed here; a field left out would keep its default of
            // zero in the destination instead of the source key.
            dst.conversationIdentifierColKey = src.conversationIdentifierColKey;
            dst.providerIdentifierColKey = src.providerIdentifierColKey;
            dst.plainBodyTextColKey = src.plainBodyTextColKey;
            dst.bodyTextColKey = src.bodyTextColKey;
            dst.senderNameColKey = src.senderNameColKey;
            dst.messageEventNameColKey = src.messageEventNameColKey;
            dst.creationDateColKey = src.creationDateColKey;
            dst.isReadColKey = src.isReadColKey;
            dst.messagesColKey = src.messagesColKey;
            dst.numberOfUnreadMessagesColKey = src.numberOfUnreadMessagesColKey;
            dst.isHeaderColKey = src.isHeaderColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; accessors dereference it, so it stays null and
     * unusable until that method has run.
     */
    private SConversationColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this proxy; also null
     * until realm$injectObjectContext has run.
     */
    private ProxyState<SConversation> proxyState;
    /**
     * Wrapper for the messages link list, created on the first realmGet$messages call and reused
     * afterwards.
     */
    private RealmList<SMessage> messagesRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have bound it
     * when this body runs. Marking construction finished switches every setter from the
     * construction path to the normal write path.
     */
    com_lansario_lansario_model_messages_SConversationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to whatever realm and row the caller placed in the thread-local
     * BaseRealm.objectContext. The early return makes it idempotent: once proxyState exists, a
     * second call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this reads what code on this same thread stored with
        // objectContext.set. The callers in this class clear it right after constructing the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SConversationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SConversation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded fields only matter while construction is unfinished,
        // when the setters consult them to decide whether assignments reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the realm is still usable, so a read from a closed realm or a
     * wrong thread throws instead of touching the row. A null stored string comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$conversationIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversationIdentifierColKey);
    }

    /**
     * During construction the call returns without effect, so the key written when the row was
     * created is kept. Afterwards it throws after the validity check, even when the value equals
     * the current key. The key is therefore supplied at creation, through createObjectInternal or
     * OsObjectBuilder.
     */
    @Override
    public void realmSet$conversationIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the object initialization.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is the Primary Key, and it can't be changed after the object created.
        throw new RealmException("Primary key field 'conversationIdentifier' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$providerIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerIdentifierColKey);
    }

    /**
     * While the proxy is being constructed, an assignment is dropped unless the context accepted
     * default values; this keeps an existing row that a proxy is being bound to from being
     * overwritten. When accepted, the write goes through the table, and the trailing true marks it
     * as a default value. Null clears the column, which is nullable.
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

        // After construction, writes go straight to the row. Null and non-null values take
        // separate calls because the row offers distinct null and string setters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerIdentifierColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerIdentifierColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$plainBodyText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plainBodyTextColKey);
    }

    /**
     * Same construction gate and null handling as providerIdentifier, applied to the plainBodyText
     * column.
     */
    @Override
    public void realmSet$plainBodyText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plainBodyTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.plainBodyTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plainBodyTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.plainBodyTextColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bodyText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bodyTextColKey);
    }

    /**
     * Same construction gate and null handling as the other string setters, for bodyText.
     */
    @Override
    public void realmSet$bodyText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bodyTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bodyTextColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senderNameColKey);
    }

    /**
     * Same pattern for senderName: construction-time writes are gated by the default-value flag,
     * and null clears the column.
     */
    @Override
    public void realmSet$senderName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.senderNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.senderNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$messageEventName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageEventNameColKey);
    }

    /**
     * Same pattern for messageEventName; a null value writes a null, not an empty string.
     */
    @Override
    public void realmSet$messageEventName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageEventNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.messageEventNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageEventNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageEventNameColKey, value);
    }

    /**
     * Stored in a required INTEGER column, so the getter has no null case and returns the long as
     * stored.
     */
    @Override
    public long realmGet$creationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.creationDateColKey);
    }

    /**
     * Same construction gate as the string setters, but with no null branch, because a long cannot
     * be null and the column is required.
     */
    @Override
    public void realmSet$creationDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.creationDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.creationDateColKey, value);
    }

    /**
     * isRead lives in a required BOOLEAN column, so the getter never sees null.
     */
    @Override
    public boolean realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReadColKey);
    }

    /**
     * Construction-time writes go through the table as defaults only when the context accepts
     * them; later writes go to the row after the validity check.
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
     * The wrapper is built from the row's OsList on first use, and repeated calls return that same
     * instance. Edits made through it therefore write links straight into the row.
     */
    @Override
    public RealmList<SMessage> realmGet$messages() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messagesRealmList != null) {
            return messagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messagesColKey);
            messagesRealmList = new RealmList<SMessage>(SMessage.class, osList, proxyState.getRealm$realm());
            return messagesRealmList;
        }
    }

    /**
     * Replaces the row's links with the given list. During construction it does nothing unless
     * defaults are accepted and messages is not among the excluded fields.
     * createOrUpdateUsingJsonObject excludes messages when its JSON carries that key, so only the
     * JSON list is applied.
     */
    @Override
    public void realmSet$messages(RealmList<SMessage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("messages")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The conversion happens only on the construction path. Each non-null unmanaged
                // SMessage is copied in with copyToRealmOrUpdate, while nulls and managed items go
                // into the new list unchanged. Outside construction there is no conversion, so
                // every element must already be managed by this realm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SMessage> original = value;
                value = new RealmList<SMessage>();
                for (SMessage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction path falls through to here as well, so both cases end in the same link
        // write below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messagesColKey);
        // A null list counts as size 0; together with the branch below, this empties the row's
        // list.
        int objects = (value == null) ? 0 : value.size();
        // For example, if the row links 3 messages and value holds 3, each index is overwritten
        // with setRow. If value holds 2, all links are removed and 2 are appended. A null value
        // also takes the removal branch and returns with the list empty.
        if (value != null && objects == osList.size()) {
            // For lists with equal sizes, set each value instead of replacing the whole list.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an element that is not a valid managed object of this
                // proxy's realm, so the RealmObjectProxy cast below is only reached for proxies.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column stores a long, and the cast narrows it to int. Values written through the setter
     * below start as int, so they round-trip unchanged.
     */
    @Override
    public int realmGet$numberOfUnreadMessages() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfUnreadMessagesColKey);
    }

    /**
     * Same construction gate as the other primitive setters; the int widens to long for the
     * INTEGER column.
     */
    @Override
    public void realmSet$numberOfUnreadMessages(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfUnreadMessagesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberOfUnreadMessagesColKey, value);
    }

    /**
     * isHeader is a required BOOLEAN column like isRead, read without a null case.
     */
    @Override
    public boolean realmGet$isHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderColKey);
    }

    /**
     * Construction-time writes are gated by the default-value flag; later writes go straight to
     * the row.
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
     * Describes the schema this proxy expects: eleven persisted properties. The first flag marks
     * conversationIdentifier as the primary key. The last flag marks the long, int and boolean
     * properties as required, which is why the JSON importers reject null for them, while the
     * other five strings stay nullable. messages is a LIST link to the SMessage class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SConversation", false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "conversationIdentifier", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "providerIdentifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "plainBodyText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bodyText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "senderName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "messageEventName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "creationDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "messages", RealmFieldType.LIST, "SMessage");
        builder.addPersistedProperty(NO_ALIAS, "numberOfUnreadMessages", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isHeader", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation; every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info resolved against the given schema; each call looks up all eleven
     * keys again.
     */
    public static SConversationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SConversationColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name used in the schema lookups above and in ClassNameHelper; the
     * three must stay equal.
     */
    public static String getSimpleClassName() {
        return "SConversation";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SConversation";
    }

    /**
     * Imports one JSON object. With update true, the primary key first locates an existing row,
     * and a proxy is bound to it without default values. If no row is found, or update is false, a
     * new object is created keyed by conversationIdentifier. Only keys present in the JSON are
     * then written, so absent fields keep the row's existing or default values.
     */
    @SuppressWarnings("cast")
    public static SConversation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because messages is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        SConversation obj = null;
        if (update) {
            Table table = realm.getTable(SConversation.class);
            SConversationColumnInfo columnInfo = (SConversationColumnInfo) realm.getSchema().getColumnInfo(SConversation.class);
            long pkColumnKey = columnInfo.conversationIdentifierColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is looked up with findFirstNull, so a row whose key is null can also
            // be matched and updated.
            if (json.isNull("conversationIdentifier")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("conversationIdentifier"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for default values keeps construction-time assignments from
                    // overwriting the existing row. The finally clears the thread-local context
                    // even if construction throws, so a later construction cannot pick up this
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SConversation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lansario_lansario_model_messages_SConversationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding messages stops construction from writing a default list into the new row,
            // since the JSON list is applied further down.
            if (json.has("messages")) {
                excludeFields.add("messages");
            }
            // A new object needs its key up front because realmSet$conversationIdentifier refuses
            // changes once construction has finished. A missing key throws, while an explicit null
            // creates a row keyed by null.
            if (json.has("conversationIdentifier")) {
                if (json.isNull("conversationIdentifier")) {
                    obj = (io.realm.com_lansario_lansario_model_messages_SConversationRealmProxy) realm.createObjectInternal(SConversation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lansario_lansario_model_messages_SConversationRealmProxy) realm.createObjectInternal(SConversation.class, json.getString("conversationIdentifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationIdentifier'.");
            }
        }

        // Both branches yield a proxy, so the setters below write straight to the row.
        final com_lansario_lansario_model_messages_SConversationRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SConversationRealmProxyInterface) obj;
        if (json.has("providerIdentifier")) {
            if (json.isNull("providerIdentifier")) {
                objProxy.realmSet$providerIdentifier(null);
            } else {
                objProxy.realmSet$providerIdentifier((String) json.getString("providerIdentifier"));
            }
        }
        if (json.has("plainBodyText")) {
            if (json.isNull("plainBodyText")) {
                objProxy.realmSet$plainBodyText(null);
            } else {
                objProxy.realmSet$plainBodyText((String) json.getString("plainBodyText"));
            }
        }
        if (json.has("bodyText")) {
            if (json.isNull("bodyText")) {
                objProxy.realmSet$bodyText(null);
            } else {
                objProxy.realmSet$bodyText((String) json.getString("bodyText"));
            }
        }
        if (json.has("senderName")) {
            if (json.isNull("senderName")) {
                objProxy.realmSet$senderName(null);
            } else {
                objProxy.realmSet$senderName((String) json.getString("senderName"));
            }
        }
        if (json.has("messageEventName")) {
            if (json.isNull("messageEventName")) {
                objProxy.realmSet$messageEventName(null);
            } else {
                objProxy.realmSet$messageEventName((String) json.getString("messageEventName"));
            }
        }
        // Required columns reject an explicit JSON null with IllegalArgumentException, while a
        // missing key leaves the value alone. Setters already applied above have written to the
        // row by the time this throws.
        if (json.has("creationDate")) {
            if (json.isNull("creationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationDate' to null.");
            } else {
                objProxy.realmSet$creationDate((long) json.getLong("creationDate"));
            }
        }
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                objProxy.realmSet$isRead((boolean) json.getBoolean("isRead"));
            }
        }
        if (json.has("messages")) {
            if (json.isNull("messages")) {
                // An explicit null empties the row's list through realmSet$messages, which outside
                // construction removes all links.
                objProxy.realmSet$messages(null);
            } else {
                // Clearing first makes the JSON array replace the list entirely. Each element goes
                // through the SMessage importer with the same update flag and is appended in array
                // order, so an empty array leaves the list empty.
                objProxy.realmGet$messages().clear();
                JSONArray array = json.getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    SMessage item = com_lansario_lansario_model_messages_SMessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$messages().add(item);
                }
            }
        }
        if (json.has("numberOfUnreadMessages")) {
            if (json.isNull("numberOfUnreadMessages")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfUnreadMessages' to null.");
            } else {
                objProxy.realmSet$numberOfUnreadMessages((int) json.getInt("numberOfUnreadMessages"));
            }
        }
        if (json.has("isHeader")) {
            if (json.isNull("isHeader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
            } else {
                objProxy.realmSet$isHeader((boolean) json.getBoolean("isHeader"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain in-memory SConversation, then copies it in with
     * copyToRealmOrUpdate at the end. The conversation row is therefore written only after the
     * whole object has been read. Nested messages are handed to the SMessage stream importer as
     * they are met.
     */
    @SuppressWarnings("cast")
    public static SConversation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SConversation obj = new SConversation();
        final com_lansario_lansario_model_messages_SConversationRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SConversationRealmProxyInterface) obj;
        // Tracks whether the key appeared rather than its value, so an explicit null key counts as
        // found.
        boolean conversationIdentifierFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each branch simply calls the setter, so when a name repeats, the later value
            // overwrites the earlier one.
            String name = reader.nextName();
            if (name.equals("conversationIdentifier")) {
                // Peeking first lets a JSON null be consumed with skipValue and stored as null,
                // instead of calling nextString on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversationIdentifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversationIdentifier(null);
                }
                conversationIdentifierFound = true;
            } else if (name.equals("providerIdentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$providerIdentifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$providerIdentifier(null);
                }
            } else if (name.equals("plainBodyText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plainBodyText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plainBodyText(null);
                }
            } else if (name.equals("bodyText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bodyText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bodyText(null);
                }
            } else if (name.equals("senderName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$senderName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$senderName(null);
                }
            } else if (name.equals("messageEventName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageEventName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageEventName(null);
                }
            } else if (name.equals("creationDate")) {
                // For required fields the null token is consumed before throwing, so the reader is
                // left just past the offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creationDate' to null.");
                } else {
                    objProxy.realmSet$creationDate((long) reader.nextLong());
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                } else {
                    objProxy.realmSet$isRead((boolean) reader.nextBoolean());
                }
            } else if (name.equals("messages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$messages(null);
                } else {
                    // A fresh list replaces any list set by an earlier occurrence of the same
                    // name; the elements are then read one by one until the array closes.
                    objProxy.realmSet$messages(new RealmList<SMessage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SMessage item = com_lansario_lansario_model_messages_SMessageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$messages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("numberOfUnreadMessages")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfUnreadMessages' to null.");
                } else {
                    objProxy.realmSet$numberOfUnreadMessages((int) reader.nextInt());
                }
            } else if (name.equals("isHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
                } else {
                    objProxy.realmSet$isHeader((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped whole, including any nested object or array value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the closing brace, so the key may appear anywhere in the object.
        if (!conversationIdentifierFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationIdentifier'.");
        }
        // If a row with this key exists it is overwritten; otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context is set with default values refused and no
     * excluded fields, then cleared right after construction so later constructions on this thread
     * do not reuse it.
     */
    static com_lansario_lansario_model_messages_SConversationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SConversation.class), false, Collections.<String>emptyList());
        io.realm.com_lansario_lansario_model_messages_SConversationRealmProxy obj = new io.realm.com_lansario_lansario_model_messages_SConversationRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static SConversation copyOrUpdate(Realm realm, SConversationColumnInfo columnInfo, SConversation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from the same realm file needs no copy and is returned as is, while a proxy
        // from a realm on another thread is refused with IllegalArgumentException. Frozen objects
        // skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already produced in this operation,
        // so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SConversation) cachedRealmObject;
        }

        SConversation realmObject = null;
        // For example, if update is true and key "c1" has no row, canUpdate becomes false and the
        // object is created through copy. If a row exists, a proxy bound to it is cached and
        // update overwrites its fields.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SConversation.class);
            long pkColumnKey = columnInfo.conversationIdentifierColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface) object).realmGet$conversationIdentifier();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lansario_lansario_model_messages_SConversationRealmProxy();
                    // Caching before update runs means that references back to this source object,
                    // met while the messages are copied, resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the original update flag, which it forwards when copying each
        // message.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. Scalar fields, including the primary key, are
     * collected in OsObjectBuilder and written by one createNewObject call. The proxy is cached
     * before the messages are linked, so an element that leads back to this source reuses the new
     * row.
     */
    public static SConversation copy(Realm realm, SConversationColumnInfo columnInfo, SConversation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SConversation) cachedRealmObject;
        }

        com_lansario_lansario_model_messages_SConversationRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_messages_SConversationRealmProxyInterface) newObject;

        Table table = realm.getTable(SConversation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.conversationIdentifierColKey, realmObjectSource.realmGet$conversationIdentifier());
        builder.addString(columnInfo.providerIdentifierColKey, realmObjectSource.realmGet$providerIdentifier());
        builder.addString(columnInfo.plainBodyTextColKey, realmObjectSource.realmGet$plainBodyText());
        builder.addString(columnInfo.bodyTextColKey, realmObjectSource.realmGet$bodyText());
        builder.addString(columnInfo.senderNameColKey, realmObjectSource.realmGet$senderName());
        builder.addString(columnInfo.messageEventNameColKey, realmObjectSource.realmGet$messageEventName());
        builder.addInteger(columnInfo.creationDateColKey, realmObjectSource.realmGet$creationDate());
        builder.addBoolean(columnInfo.isReadColKey, realmObjectSource.realmGet$isRead());
        builder.addInteger(columnInfo.numberOfUnreadMessagesColKey, realmObjectSource.realmGet$numberOfUnreadMessages());
        builder.addBoolean(columnInfo.isHeaderColKey, realmObjectSource.realmGet$isHeader());

        UncheckedRow row = builder.createNewObject();
        io.realm.com_lansario_lansario_model_messages_SConversationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and filled in source order, each element taken from the cache or copied with
        // copyOrUpdate using the same update flag, cache and flags.
        RealmList<SMessage> messagesList = realmObjectSource.realmGet$messages();
        if (messagesList != null) {
            RealmList<SMessage> messagesRealmList = realmObjectCopy.realmGet$messages();
            messagesRealmList.clear();
            for (int i = 0; i < messagesList.size(); i++) {
                SMessage messagesItem = messagesList.get(i);
                SMessage cachemessages = (SMessage) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesRealmList.add(cachemessages);
                } else {
                    messagesRealmList.add(com_lansario_lansario_model_messages_SMessageRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_messages_SMessageRealmProxy.SMessageColumnInfo) realm.getSchema().getColumnInfo(SMessage.class), messagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls and returns its row key, creating no proxy. An
     * object already managed by this realm file is not written again, and its key is returned. A
     * key that already exists in the table throws through throwDuplicatePrimaryKeyException
     * instead of updating.
     */
    public static long insert(Realm realm, SConversation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SConversation.class);
        long tableNativePtr = table.getNativePtr();
        SConversationColumnInfo columnInfo = (SConversationColumnInfo) realm.getSchema().getColumnInfo(SConversation.class);
        long pkColumnKey = columnInfo.conversationIdentifierColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface) object).realmGet$conversationIdentifier();
        // A null key is searched with nativeFindFirstNull, so a second object with a null key
        // collides with the first.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        long rowKey = Table.NO_MATCH;
        if (rowIndex == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache is filled before the messages are written, so an element that leads back to
        // this object finds this row key instead of inserting again.
        cache.put(object, rowKey);
        // Null strings are skipped rather than written as null, so the new row keeps whatever the
        // column holds after creation.
        String realmGet$providerIdentifier = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$providerIdentifier();
        if (realmGet$providerIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIdentifierColKey, rowKey, realmGet$providerIdentifier, false);
        }
        String realmGet$plainBodyText = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$plainBodyText();
        if (realmGet$plainBodyText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainBodyTextColKey, rowKey, realmGet$plainBodyText, false);
        }
        String realmGet$bodyText = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$bodyText();
        if (realmGet$bodyText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyTextColKey, rowKey, realmGet$bodyText, false);
        }
        String realmGet$senderName = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowKey, realmGet$senderName, false);
        }
        String realmGet$messageEventName = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$messageEventName();
        if (realmGet$messageEventName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageEventNameColKey, rowKey, realmGet$messageEventName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$creationDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$isRead(), false);

        RealmList<SMessage> messagesList = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface) object).realmGet$messages();
        // Each message is looked up in the cache first and inserted through the SMessage proxy
        // only when absent. Its row key is then appended in list order, and a null list writes no
        // links.
        if (messagesList != null) {
            OsList messagesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.messagesColKey);
            for (SMessage linkedObject : messagesList) {
                Long cacheItemIndexmessages = cache.get(linkedObject);
                if (cacheItemIndexmessages == null) {
                    cacheItemIndexmessages = com_lansario_lansario_model_messages_SMessageRealmProxy.insert(realm, linkedObject, cache);
                }
                messagesOsList.addRow(cacheItemIndexmessages);
            }
        }

        // The last two required columns are written after the links, following the schema order.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfUnreadMessagesColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$numberOfUnreadMessages(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$isHeader(), false);
        return rowKey;
    }

    /**
     * Batch form of insert that resolves the table, column info and key column once for all
     * objects. Objects already in the cache are skipped entirely, and objects managed by this
     * realm file only have their existing key recorded. A duplicate key still throws, which ends
     * the loop for the remaining objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SConversation.class);
        long tableNativePtr = table.getNativePtr();
        SConversationColumnInfo columnInfo = (SConversationColumnInfo) realm.getSchema().getColumnInfo(SConversation.class);
        long pkColumnKey = columnInfo.conversationIdentifierColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface) object).realmGet$conversationIdentifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                long rowKey = Table.NO_MATCH;
                if (rowIndex == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$providerIdentifier = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$providerIdentifier();
                if (realmGet$providerIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerIdentifierColKey, rowKey, realmGet$providerIdentifier, false);
                }
                String realmGet$plainBodyText = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$plainBodyText();
                if (realmGet$plainBodyText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plainBodyTextColKey, rowKey, realmGet$plainBodyText, false);
                }
                String realmGet$bodyText = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$bodyText();
                if (realmGet$bodyText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyTextColKey, rowKey, realmGet$bodyText, false);
                }
                String realmGet$senderName = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$senderName();
                if (realmGet$senderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowKey, realmGet$senderName, false);
                }
                String realmGet$messageEventName = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$messageEventName();
                if (realmGet$messageEventName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageEventNameColKey, rowKey, realmGet$messageEventName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$creationDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$isRead(), false);

                RealmList<SMessage> messagesList = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface) object).realmGet$messages();
                if (messagesList != null) {
                    OsList messagesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.messagesColKey);
                    for (SMessage linkedObject : messagesList) {
                        Long cacheItemIndexmessages = cache.get(linkedObject);
                        if (cacheItemIndexmessages == null) {
                            cacheItemIndexmessages = com_lansario_lansario_model_messages_SMessageRealmProxy.insert(realm, linkedObject, cache);
                        }
                        messagesOsList.addRow(cacheItemIndexmessages);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfUnreadMessagesColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$numberOfUnreadMessages(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$isHeader(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of throwing, and every
     * field is written so the row ends up matching the object. A managed object of this realm file
     * is returned by key without writes.
     */
    public static long insertOrUpdate(Realm realm, SConversation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SConversation.class);
        long tableNativePtr = table.getNativePtr();
        SConversationColumnInfo columnInfo = (SConversationColumnInfo) realm.getSchema().getColumnInfo(SConversation.class);
        long pkColumnKey = columnInfo.conversationIdentifierColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface) object).realmGet$conversationIdentifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // rowKey starts as the matched row and is replaced by a new row only when no match exists.
        long rowKey = rowIndex;
        if (rowIndex == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        // Unlike insert, a null string is written as an explicit null, so updating clears a value
        // stored earlier.
        String realmGet$providerIdentifier = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$providerIdentifier();
        if (realmGet$providerIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIdentifierColKey, rowKey, realmGet$providerIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerIdentifierColKey, rowKey, false);
        }
        String realmGet$plainBodyText = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$plainBodyText();
        if (realmGet$plainBodyText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainBodyTextColKey, rowKey, realmGet$plainBodyText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plainBodyTextColKey, rowKey, false);
        }
        String realmGet$bodyText = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$bodyText();
        if (realmGet$bodyText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyTextColKey, rowKey, realmGet$bodyText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyTextColKey, rowKey, false);
        }
        String realmGet$senderName = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowKey, realmGet$senderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, rowKey, false);
        }
        String realmGet$messageEventName = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$messageEventName();
        if (realmGet$messageEventName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageEventNameColKey, rowKey, realmGet$messageEventName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageEventNameColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$creationDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$isRead(), false);

        // The row's existing link list is reconciled with the object's list. For example, if the
        // row links 4 messages and the object holds 4, each slot is replaced in place. With 5
        // messages, or with a null list, all links are removed first and the object's messages, if
        // any, are appended. Each element reuses a cached key or goes through SMessage
        // insertOrUpdate.
        OsList messagesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.messagesColKey);
        RealmList<SMessage> messagesList = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface) object).realmGet$messages();
        if (messagesList != null && messagesList.size() == messagesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = messagesList.size();
            for (int i = 0; i < objects; i++) {
                SMessage linkedObject = messagesList.get(i);
                Long cacheItemIndexmessages = cache.get(linkedObject);
                if (cacheItemIndexmessages == null) {
                    cacheItemIndexmessages = com_lansario_lansario_model_messages_SMessageRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                messagesOsList.setRow(i, cacheItemIndexmessages);
            }
        } else {
            messagesOsList.removeAll();
            if (messagesList != null) {
                for (SMessage linkedObject : messagesList) {
                    Long cacheItemIndexmessages = cache.get(linkedObject);
                    if (cacheItemIndexmessages == null) {
                        cacheItemIndexmessages = com_lansario_lansario_model_messages_SMessageRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    messagesOsList.addRow(cacheItemIndexmessages);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfUnreadMessagesColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$numberOfUnreadMessages(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$isHeader(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the table and key lookups done once outside the loop.
     * Objects already in the cache are skipped, and objects managed by this realm file only have
     * their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SConversation.class);
        long tableNativePtr = table.getNativePtr();
        SConversationColumnInfo columnInfo = (SConversationColumnInfo) realm.getSchema().getColumnInfo(SConversation.class);
        long pkColumnKey = columnInfo.conversationIdentifierColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface) object).realmGet$conversationIdentifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                long rowKey = rowIndex;
                if (rowIndex == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                // Per object, these are the same steps as the single insertOrUpdate: nulls clear
                // string columns, and required columns are written as given.
                String realmGet$providerIdentifier = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$providerIdentifier();
                if (realmGet$providerIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerIdentifierColKey, rowKey, realmGet$providerIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.providerIdentifierColKey, rowKey, false);
                }
                String realmGet$plainBodyText = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$plainBodyText();
                if (realmGet$plainBodyText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plainBodyTextColKey, rowKey, realmGet$plainBodyText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plainBodyTextColKey, rowKey, false);
                }
                String realmGet$bodyText = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$bodyText();
                if (realmGet$bodyText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyTextColKey, rowKey, realmGet$bodyText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyTextColKey, rowKey, false);
                }
                String realmGet$senderName = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$senderName();
                if (realmGet$senderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowKey, realmGet$senderName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, rowKey, false);
                }
                String realmGet$messageEventName = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$messageEventName();
                if (realmGet$messageEventName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageEventNameColKey, rowKey, realmGet$messageEventName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageEventNameColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$creationDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$isRead(), false);

                // Uses the same equal-size reconciliation as the single form; a size mismatch or a
                // null list removes all links first.
                OsList messagesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.messagesColKey);
                RealmList<SMessage> messagesList = ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface) object).realmGet$messages();
                if (messagesList != null && messagesList.size() == messagesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = messagesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SMessage linkedObject = messagesList.get(i);
                        Long cacheItemIndexmessages = cache.get(linkedObject);
                        if (cacheItemIndexmessages == null) {
                            cacheItemIndexmessages = com_lansario_lansario_model_messages_SMessageRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        messagesOsList.setRow(i, cacheItemIndexmessages);
                    }
                } else {
                    messagesOsList.removeAll();
                    if (messagesList != null) {
                        for (SMessage linkedObject : messagesList) {
                            Long cacheItemIndexmessages = cache.get(linkedObject);
                            if (cacheItemIndexmessages == null) {
                                cacheItemIndexmessages = com_lansario_lansario_model_messages_SMessageRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                            }
                            messagesOsList.addRow(cacheItemIndexmessages);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfUnreadMessagesColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$numberOfUnreadMessages(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColKey, rowKey, ((com_lansario_lansario_model_messages_SConversationRealmProxyInterface)object).realmGet$isHeader(), false);
            }
        }
    }

    /**
     * Produces an unmanaged copy limited to maxDepth levels of messages. The cache records each
     * managed object's copy and the shallowest depth it was copied at. An object reached again at
     * the same or a deeper level returns the existing copy, while one reached at a shallower level
     * is refilled so its messages reach further.
     */
    public static SConversation createDetachedCopy(SConversation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        SConversation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SConversation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, with maxDepth 2, an object first met at depth 2 gets a null message
            // list. When it is met again at depth 1, minDepth drops to 1 and the fields are copied
            // again, this time with messages filled down to depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (SConversation) cachedObject.object;
            }
            unmanagedObject = (SConversation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lansario_lansario_model_messages_SConversationRealmProxyInterface unmanagedCopy = (com_lansario_lansario_model_messages_SConversationRealmProxyInterface) unmanagedObject;
        com_lansario_lansario_model_messages_SConversationRealmProxyInterface realmSource = (com_lansario_lansario_model_messages_SConversationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$conversationIdentifier(realmSource.realmGet$conversationIdentifier());
        unmanagedCopy.realmSet$providerIdentifier(realmSource.realmGet$providerIdentifier());
        unmanagedCopy.realmSet$plainBodyText(realmSource.realmGet$plainBodyText());
        unmanagedCopy.realmSet$bodyText(realmSource.realmGet$bodyText());
        unmanagedCopy.realmSet$senderName(realmSource.realmGet$senderName());
        unmanagedCopy.realmSet$messageEventName(realmSource.realmGet$messageEventName());
        unmanagedCopy.realmSet$creationDate(realmSource.realmGet$creationDate());
        unmanagedCopy.realmSet$isRead(realmSource.realmGet$isRead());

        // Deep copy of messages
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null, not to an empty list, so callers can tell a
            // cut-off list from an empty one.
            unmanagedCopy.realmSet$messages(null);
        } else {
            RealmList<SMessage> managedmessagesList = realmSource.realmGet$messages();
            RealmList<SMessage> unmanagedmessagesList = new RealmList<SMessage>();
            // The list is attached before it is filled. Elements are copied one level deeper and
            // share the cache, so a message reached twice maps to one copy.
            unmanagedCopy.realmSet$messages(unmanagedmessagesList);
            int nextDepth = currentDepth + 1;
            int size = managedmessagesList.size();
            for (int i = 0; i < size; i++) {
                SMessage item = com_lansario_lansario_model_messages_SMessageRealmProxy.createDetachedCopy(managedmessagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmessagesList.add(item);
            }
        }

        unmanagedCopy.realmSet$numberOfUnreadMessages(realmSource.realmGet$numberOfUnreadMessages());
        unmanagedCopy.realmSet$isHeader(realmSource.realmGet$isHeader());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject through
     * OsObjectBuilder, then returns that same proxy. Messages are first resolved to managed
     * objects, from the cache or through copyOrUpdate with update forced to true, and passed as
     * one whole list.
     */
    static SConversation update(Realm realm, SConversationColumnInfo columnInfo, SConversation realmObject, SConversation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lansario_lansario_model_messages_SConversationRealmProxyInterface realmObjectTarget = (com_lansario_lansario_model_messages_SConversationRealmProxyInterface) realmObject;
        com_lansario_lansario_model_messages_SConversationRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_messages_SConversationRealmProxyInterface) newObject;
        Table table = realm.getTable(SConversation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written too; it equals the row's key because copyOrUpdate found the row by
        // this value.
        builder.addString(columnInfo.conversationIdentifierColKey, realmObjectSource.realmGet$conversationIdentifier());
        builder.addString(columnInfo.providerIdentifierColKey, realmObjectSource.realmGet$providerIdentifier());
        builder.addString(columnInfo.plainBodyTextColKey, realmObjectSource.realmGet$plainBodyText());
        builder.addString(columnInfo.bodyTextColKey, realmObjectSource.realmGet$bodyText());
        builder.addString(columnInfo.senderNameColKey, realmObjectSource.realmGet$senderName());
        builder.addString(columnInfo.messageEventNameColKey, realmObjectSource.realmGet$messageEventName());
        builder.addInteger(columnInfo.creationDateColKey, realmObjectSource.realmGet$creationDate());
        builder.addBoolean(columnInfo.isReadColKey, realmObjectSource.realmGet$isRead());

        RealmList<SMessage> messagesList = realmObjectSource.realmGet$messages();
        if (messagesList != null) {
            RealmList<SMessage> messagesManagedCopy = new RealmList<SMessage>();
            for (int i = 0; i < messagesList.size(); i++) {
                SMessage messagesItem = messagesList.get(i);
                SMessage cachemessages = (SMessage) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesManagedCopy.add(cachemessages);
                } else {
                    messagesManagedCopy.add(com_lansario_lansario_model_messages_SMessageRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_messages_SMessageRealmProxy.SMessageColumnInfo) realm.getSchema().getColumnInfo(SMessage.class), messagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.messagesColKey, messagesManagedCopy);
        } else {
            // A null source list writes an empty list, which removes any links the row held.
            builder.addObjectList(columnInfo.messagesColKey, new RealmList<SMessage>());
        }

        builder.addInteger(columnInfo.numberOfUnreadMessagesColKey, realmObjectSource.realmGet$numberOfUnreadMessages());
        builder.addBoolean(columnInfo.isHeaderColKey, realmObjectSource.realmGet$isHeader());
        // All collected values are written to the existing row in one call; until then nothing
        // collected above has touched it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reports an invalid object as "Invalid object" instead of letting the getters throw.
     * Otherwise it lists each field in schema order, with nulls shown as "null" and messages only
     * by count, for example "RealmList<SMessage>[3]" for three links.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SConversation = proxy[");
        stringBuilder.append("{conversationIdentifier:");
        stringBuilder.append(realmGet$conversationIdentifier() != null ? realmGet$conversationIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerIdentifier:");
        stringBuilder.append(realmGet$providerIdentifier() != null ? realmGet$providerIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plainBodyText:");
        stringBuilder.append(realmGet$plainBodyText() != null ? realmGet$plainBodyText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyText:");
        stringBuilder.append(realmGet$bodyText() != null ? realmGet$bodyText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderName:");
        stringBuilder.append(realmGet$senderName() != null ? realmGet$senderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageEventName:");
        stringBuilder.append(realmGet$messageEventName() != null ? realmGet$messageEventName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messages:");
        stringBuilder.append("RealmList<SMessage>[").append(realmGet$messages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfUnreadMessages:");
        stringBuilder.append(realmGet$numberOfUnreadMessages());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHeader:");
        stringBuilder.append(realmGet$isHeader());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers; equals
     * compares all three, so equal proxies hash alike. The 64-bit key is folded by XOR of its
     * halves, so a key of 5 contributes 5.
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
     * Two proxies are equal only when they share class, realm file path, frozen state, realm
     * version, table name and object key. For example, the same row seen through a live realm and
     * through a frozen one is unequal because the frozen flags differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_lansario_lansario_model_messages_SConversationRealmProxy aSConversation = (com_lansario_lansario_model_messages_SConversationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSConversation.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even two realms on the same file compare unequal when they sit at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSConversation.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSConversation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
