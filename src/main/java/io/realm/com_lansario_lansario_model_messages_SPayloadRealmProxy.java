/*
 * Maps the SPayload model onto a Realm table with four object-link columns: action, actor, subject
 * and references. The nested column-info class looks up each column's key in the opened schema. A
 * proxy instance then reads and writes those links on one row through its shared proxyState. The
 * static helpers bring data in from JSON objects, JSON streams, unmanaged objects or batches. Each
 * helper recurses into the matching helper of the linked type and shares an identity cache, so an
 * object reached twice in one operation is written once. createDetachedCopy goes the other way,
 * turning a managed graph into plain objects down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lansario.lansario.model.messages.SAction;
import com.lansario.lansario.model.messages.SActor;
import com.lansario.lansario.model.messages.SPayload;
import com.lansario.lansario.model.messages.SReference;
import com.lansario.lansario.model.messages.SSubject;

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
 * Subclass of SPayload whose overridden accessors send every field access to the row held in
 * proxyState, so instances must be built through newProxyInstance for that state to be in place.
 */
@SuppressWarnings("all")
public class com_lansario_lansario_model_messages_SPayloadRealmProxy extends SPayload
    implements RealmObjectProxy, com_lansario_lansario_model_messages_SPayloadRealmProxyInterface {

    /**
     * Holds the keys of the four link columns as they exist in the opened file; they are looked up
     * once per schema and reused by every accessor and by the insert helpers.
     */
    static final class SPayloadColumnInfo extends ColumnInfo {
        long actionColKey;
        long actorColKey;
        long subjectColKey;
        long referencesColKey;

        SPayloadColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the base class matches the four columns registered below; adding
            // a field means raising it and adding a registration line.
            super(4);
            // The class name looked up here must stay in step with the one in
            // createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SPayload");
            // Each call maps the Java field name to the stored column name, identical here, and
            // returns the key that later reads and writes use.
            this.actionColKey = this.addColumnDetails("action", "action", objectSchemaInfo);
            this.actorColKey = this.addColumnDetails("actor", "actor", objectSchemaInfo);
            this.subjectColKey = this.addColumnDetails("subject", "subject", objectSchemaInfo);
            this.referencesColKey = this.addColumnDetails("references", "references", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own state, then
         * copy(src, this) copies the four keys.
         */
        SPayloadColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SPayloadColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SPayloadColumnInfo src = (SPayloadColumnInfo) rawSrc;
            final SPayloadColumnInfo dst = (SPayloadColumnInfo) rawDst;
            dst.actionColKey = src.actionColKey;
            dst.actorColKey = src.actorColKey;
            dst.subjectColKey = src.subjectColKey;
            dst.referencesColKey = src.referencesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Column keys for the table this proxy's row lives in; set once in realm$injectObjectContext
     * and read by every accessor.
     */
    private SPayloadColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and each accessor dereferences it.
     */
    private ProxyState<SPayload> proxyState;

    /**
     * Marks construction finished, after which setters write straight to the row instead of
     * applying the default-value rules; proxyState must already be set here, which in the shown
     * code only realm$injectObjectContext does, from the context newProxyInstance fills in.
     */
    com_lansario_lansario_model_messages_SPayloadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already injected, so a second call keeps the first Realm and row.
        if (proxyState != null) {
            return;
        }
        // Thread-local context that newProxyInstance sets just before constructing a proxy and
        // clears right after; this only sees the intended row when called inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SPayloadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SPayload>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public SAction realmGet$action() {
        // Confirms the Realm is still usable on this thread before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link column means no linked object, so null is returned instead of a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionColKey)) {
            return null;
        }
        // Builds a proxy for the linked SAction row from the stored object key, with default
        // values off and no excluded fields.
        return (SAction) proxyState.getRealm$realm().get(SAction.class, proxyState.getRow$realm().getLink(columnInfo.actionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the action link; while the object is still being constructed it treats the value as a
     * field default from the model's constructor.
     */
    @Override
    public void realmSet$action(SAction value) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction, defaults assigned by the model's constructor are dropped unless the
        // object context allows default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is about to be filled by the caller, for example from JSON, so its
            // default is dropped rather than written and then replaced.
            if (proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged default is first copied into
            // this Realm and the copy is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.actionColKey);
            } else {
                // Rejects a value that is not a valid managed object of this Realm before its
                // object key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.actionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction an unmanaged value is not copied in; checkValidObject below
            // rejects it instead.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.actionColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.actionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as the action getter, on the actor column.
     */
    @Override
    @SuppressWarnings("cast")
    public SActor realmGet$actor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.actorColKey)) {
            return null;
        }
        return (SActor) proxyState.getRealm$realm().get(SActor.class, proxyState.getRow$realm().getLink(columnInfo.actorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and link rules as the action setter, applied to the actor column.
     */
    @Override
    public void realmSet$actor(SActor value) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This name must match the key added to excludeFields in
            // createOrUpdateUsingJsonObject; if they drifted, a default actor would be copied into
            // the Realm as an extra row before the JSON value replaced the link.
            if (proxyState.getExcludeFields$realm().contains("actor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.actorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.actorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.actorColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.actorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as the action getter, on the subject column.
     */
    @Override
    @SuppressWarnings("cast")
    public SSubject realmGet$subject() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.subjectColKey)) {
            return null;
        }
        return (SSubject) proxyState.getRealm$realm().get(SSubject.class, proxyState.getRow$realm().getLink(columnInfo.subjectColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and link rules as the action setter, applied to the subject column.
     */
    @Override
    public void realmSet$subject(SSubject value) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subject")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.subjectColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.subjectColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.subjectColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.subjectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as the action getter, on the references column, which holds a single SReference
     * link rather than a list.
     */
    @Override
    @SuppressWarnings("cast")
    public SReference realmGet$references() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.referencesColKey)) {
            return null;
        }
        return (SReference) proxyState.getRealm$realm().get(SReference.class, proxyState.getRow$realm().getLink(columnInfo.referencesColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and link rules as the action setter, applied to the references column.
     */
    @Override
    public void realmSet$references(SReference value) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("references")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.referencesColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.referencesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.referencesColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.referencesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: class SPayload, not embedded, four persisted
     * properties and no computed ones, each an object link naming its target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SPayload", false, 4, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "action", RealmFieldType.OBJECT, "SAction");
        builder.addPersistedLinkProperty(NO_ALIAS, "actor", RealmFieldType.OBJECT, "SActor");
        builder.addPersistedLinkProperty(NO_ALIAS, "subject", RealmFieldType.OBJECT, "SSubject");
        builder.addPersistedLinkProperty(NO_ALIAS, "references", RealmFieldType.OBJECT, "SReference");
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys from an opened schema; this is the info that copy and the insert
     * helpers receive or look up.
     */
    public static SPayloadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SPayloadColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SPayload";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SPayload";
    }

    /**
     * Creates a new managed SPayload and fills its links from a JSON object. A key absent from the
     * JSON keeps whatever the model's constructor sets, and a JSON null clears the link. A nested
     * object is created through the linked type's own JSON helper, which receives the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static SPayload createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the keys present in the JSON so the setters skip those defaults during
        // construction; a capacity of four covers every link field.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("action")) {
            excludeFields.add("action");
        }
        if (json.has("actor")) {
            excludeFields.add("actor");
        }
        if (json.has("subject")) {
            excludeFields.add("subject");
        }
        if (json.has("references")) {
            excludeFields.add("references");
        }
        // Passing true accepts constructor defaults for the fields not listed in excludeFields.
        SPayload obj = realm.createObjectInternal(SPayload.class, true, excludeFields);
        final com_lansario_lansario_model_messages_SPayloadRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SPayloadRealmProxyInterface) obj;
        if (json.has("action")) {
            // isNull separates an explicit JSON null, which clears the link, from a missing key,
            // which leaves the link untouched.
            if (json.isNull("action")) {
                objProxy.realmSet$action(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object, which ends
                // the whole call with the partly filled row already created.
                SAction actionObj = com_lansario_lansario_model_messages_SActionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("action"), update);
                objProxy.realmSet$action(actionObj);
            }
        }
        if (json.has("actor")) {
            if (json.isNull("actor")) {
                objProxy.realmSet$actor(null);
            } else {
                SActor actorObj = com_lansario_lansario_model_messages_SActorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("actor"), update);
                objProxy.realmSet$actor(actorObj);
            }
        }
        if (json.has("subject")) {
            if (json.isNull("subject")) {
                objProxy.realmSet$subject(null);
            } else {
                SSubject subjectObj = com_lansario_lansario_model_messages_SSubjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subject"), update);
                objProxy.realmSet$subject(subjectObj);
            }
        }
        if (json.has("references")) {
            if (json.isNull("references")) {
                objProxy.realmSet$references(null);
            } else {
                SReference referencesObj = com_lansario_lansario_model_messages_SReferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("references"), update);
                objProxy.realmSet$references(referencesObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SPayload and copies it into the Realm at the end;
     * fields absent from the stream keep the values new SPayload() gives them.
     */
    @SuppressWarnings("cast")
    public static SPayload createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        SPayload obj = new SPayload();
        final com_lansario_lansario_model_messages_SPayloadRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SPayloadRealmProxyInterface) obj;
        // The reader must sit at the start of an object; beginObject and endObject bracket the
        // loop, so each nested helper must consume exactly its own value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("action")) {
                // A JSON null is consumed with skipValue so the reader moves past it before the
                // link is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$action(null);
                } else {
                    // The nested helper reads the whole child object from the same reader, leaving
                    // it at the next name.
                    SAction actionObj = com_lansario_lansario_model_messages_SActionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$action(actionObj);
                }
            } else if (name.equals("actor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$actor(null);
                } else {
                    SActor actorObj = com_lansario_lansario_model_messages_SActorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$actor(actorObj);
                }
            } else if (name.equals("subject")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subject(null);
                } else {
                    SSubject subjectObj = com_lansario_lansario_model_messages_SSubjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$subject(subjectObj);
                }
            } else if (name.equals("references")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$references(null);
                } else {
                    SReference referencesObj = com_lansario_lansario_model_messages_SReferenceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$references(referencesObj);
                }
            } else {
                // Unrecognised keys are skipped whole, including any nested value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the unmanaged graph into the Realm and returns the managed copy; obj itself stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an existing managed object where possible and otherwise makes one with copy; the
     * update flag is only passed on to linked types.
     */
    public static SPayload copyOrUpdate(Realm realm, SPayloadColumnInfo columnInfo, SPayload object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to the cache check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread cannot be read here, so the call
                // fails with IllegalArgumentException before anything is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already managed here and is
                // returned unchanged; a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this operation, so an object
        // reached twice through links yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SPayload) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row and fills the four links, recursing through each linked type's
     * copyOrUpdate with the shared cache.
     */
    public static SPayload copy(Realm realm, SPayloadColumnInfo columnInfo, SPayload newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so the cache is checked again here for calls that do not come through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SPayload) cachedRealmObject;
        }

        final com_lansario_lansario_model_messages_SPayloadRealmProxyInterface realmObjectSource = (com_lansario_lansario_model_messages_SPayloadRealmProxyInterface) newObject;

        Table table = realm.getTable(SPayload.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        com_lansario_lansario_model_messages_SPayloadRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy before following links means that if a linked object led back to
        // newObject, the recursive copy would find it here and link to realmObjectCopy instead of
        // looping.
        cache.put(newObject, realmObjectCopy);

        // Finally set cyclic references
        SAction actionObj = realmObjectSource.realmGet$action();
        // The copy was constructed through newProxyInstance, so its setters write each link
        // straight to the row; a null source link clears it.
        if (actionObj == null) {
            realmObjectCopy.realmSet$action(null);
        } else {
            // A linked object already copied in this operation is reused rather than copied again.
            SAction cachedactionObj = (SAction) cache.get(actionObj);
            if (cachedactionObj != null) {
                realmObjectCopy.realmSet$action(cachedactionObj);
            } else {
                // Otherwise the linked SAction is copied with its own column info, passing the
                // same cache and flags so shared objects deeper in the graph are also written
                // once.
                realmObjectCopy.realmSet$action(com_lansario_lansario_model_messages_SActionRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_messages_SActionRealmProxy.SActionColumnInfo) realm.getSchema().getColumnInfo(SAction.class), actionObj, update, cache, flags));
            }
        }

        SActor actorObj = realmObjectSource.realmGet$actor();
        if (actorObj == null) {
            realmObjectCopy.realmSet$actor(null);
        } else {
            SActor cachedactorObj = (SActor) cache.get(actorObj);
            if (cachedactorObj != null) {
                realmObjectCopy.realmSet$actor(cachedactorObj);
            } else {
                realmObjectCopy.realmSet$actor(com_lansario_lansario_model_messages_SActorRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_messages_SActorRealmProxy.SActorColumnInfo) realm.getSchema().getColumnInfo(SActor.class), actorObj, update, cache, flags));
            }
        }

        SSubject subjectObj = realmObjectSource.realmGet$subject();
        if (subjectObj == null) {
            realmObjectCopy.realmSet$subject(null);
        } else {
            SSubject cachedsubjectObj = (SSubject) cache.get(subjectObj);
            if (cachedsubjectObj != null) {
                realmObjectCopy.realmSet$subject(cachedsubjectObj);
            } else {
                realmObjectCopy.realmSet$subject(com_lansario_lansario_model_messages_SSubjectRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_messages_SSubjectRealmProxy.SSubjectColumnInfo) realm.getSchema().getColumnInfo(SSubject.class), subjectObj, update, cache, flags));
            }
        }

        SReference referencesObj = realmObjectSource.realmGet$references();
        if (referencesObj == null) {
            realmObjectCopy.realmSet$references(null);
        } else {
            SReference cachedreferencesObj = (SReference) cache.get(referencesObj);
            if (cachedreferencesObj != null) {
                realmObjectCopy.realmSet$references(cachedreferencesObj);
            } else {
                realmObjectCopy.realmSet$references(com_lansario_lansario_model_messages_SReferenceRealmProxy.copyOrUpdate(realm, (com_lansario_lansario_model_messages_SReferenceRealmProxy.SReferenceColumnInfo) realm.getSchema().getColumnInfo(SReference.class), referencesObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object and its linked objects straight to the tables with native calls, without
     * building proxies, and returns the new row's key; the cache maps each written object to its
     * key.
     */
    public static long insert(Realm realm, SPayload object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at this path is not written again; its existing
            // key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SPayload.class);
        long tableNativePtr = table.getNativePtr();
        SPayloadColumnInfo columnInfo = (SPayloadColumnInfo) realm.getSchema().getColumnInfo(SPayload.class);
        long objKey = OsObject.createRow(table);
        // Recorded before the links are followed, so a link leading back to this object resolves
        // to objKey instead of recursing.
        cache.put(object, objKey);
        com_lansario_lansario_model_messages_SPayloadRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SPayloadRealmProxyInterface) object;

        SAction actionObj = objProxy.realmGet$action();
        // A null link is left as the new row has it; insertOrUpdate, by contrast, nullifies it
        // explicitly.
        if (actionObj != null) {
            Long cacheActionObj = cache.get(actionObj);
            // Uses the cached key when the linked object was written earlier in this operation,
            // otherwise inserts it now and links to the returned key.
            Table.nativeSetLink(tableNativePtr, columnInfo.actionColKey, objKey, cacheActionObj != null ? cacheActionObj : com_lansario_lansario_model_messages_SActionRealmProxy.insert(realm, (SAction) actionObj, cache), false);
        }

        SActor actorObj = objProxy.realmGet$actor();
        if (actorObj != null) {
            Long cacheActorObj = cache.get(actorObj);
            Table.nativeSetLink(tableNativePtr, columnInfo.actorColKey, objKey, cacheActorObj != null ? cacheActorObj : com_lansario_lansario_model_messages_SActorRealmProxy.insert(realm, (SActor) actorObj, cache), false);
        }

        SSubject subjectObj = objProxy.realmGet$subject();
        if (subjectObj != null) {
            Long cacheSubjectObj = cache.get(subjectObj);
            Table.nativeSetLink(tableNativePtr, columnInfo.subjectColKey, objKey, cacheSubjectObj != null ? cacheSubjectObj : com_lansario_lansario_model_messages_SSubjectRealmProxy.insert(realm, (SSubject) subjectObj, cache), false);
        }

        SReference referencesObj = objProxy.realmGet$references();
        if (referencesObj != null) {
            Long cacheReferencesObj = cache.get(referencesObj);
            Table.nativeSetLink(tableNativePtr, columnInfo.referencesColKey, objKey, cacheReferencesObj != null ? cacheReferencesObj : com_lansario_lansario_model_messages_SReferenceRealmProxy.insert(realm, (SReference) referencesObj, cache), false);
        }

        return objKey;
    }

    /**
     * Batch form: writes every SPayload the iterator yields, looking up the table and column info
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SPayload.class);
        long tableNativePtr = table.getNativePtr();
        SPayloadColumnInfo columnInfo = (SPayloadColumnInfo) realm.getSchema().getColumnInfo(SPayload.class);
        SPayload object = null;
        while (objects.hasNext()) {
            // Each element is cast to SPayload, so an iterator holding another type fails with
            // ClassCastException at that element.
            object = (SPayload) objects.next();
            // Objects already in the cache were written earlier in this operation, possibly as a
            // link of an earlier element, and are skipped.
            if(!cache.containsKey(object)) {

                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm only gets its existing key recorded, so
                        // later links to it resolve without a write.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                com_lansario_lansario_model_messages_SPayloadRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SPayloadRealmProxyInterface) object;

                SAction actionObj = objProxy.realmGet$action();
                if (actionObj != null) {
                    Long cacheActionObj = cache.get(actionObj);
                    // A cache miss means the linked object has not been written yet; insert writes
                    // it and its own links first.
                    if (cacheActionObj == null) {
                        cacheActionObj = com_lansario_lansario_model_messages_SActionRealmProxy.insert(realm, (SAction) actionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.actionColKey, objKey, cacheActionObj, false);
                }

                SActor actorObj = objProxy.realmGet$actor();
                if (actorObj != null) {
                    Long cacheActorObj = cache.get(actorObj);
                    if (cacheActorObj == null) {
                        cacheActorObj = com_lansario_lansario_model_messages_SActorRealmProxy.insert(realm, (SActor) actorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.actorColKey, objKey, cacheActorObj, false);
                }

                SSubject subjectObj = objProxy.realmGet$subject();
                if (subjectObj != null) {
                    Long cacheSubjectObj = cache.get(subjectObj);
                    if (cacheSubjectObj == null) {
                        cacheSubjectObj = com_lansario_lansario_model_messages_SSubjectRealmProxy.insert(realm, (SSubject) subjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.subjectColKey, objKey, cacheSubjectObj, false);
                }

                SReference referencesObj = objProxy.realmGet$references();
                if (referencesObj != null) {
                    Long cacheReferencesObj = cache.get(referencesObj);
                    if (cacheReferencesObj == null) {
                        cacheReferencesObj = com_lansario_lansario_model_messages_SReferenceRealmProxy.insert(realm, (SReference) referencesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referencesColKey, objKey, cacheReferencesObj, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but linked objects go through their own insertOrUpdate and every null
     * link gets an explicit nullify call.
     */
    public static long insertOrUpdate(Realm realm, SPayload object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SPayload.class);
        long tableNativePtr = table.getNativePtr();
        SPayloadColumnInfo columnInfo = (SPayloadColumnInfo) realm.getSchema().getColumnInfo(SPayload.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_lansario_lansario_model_messages_SPayloadRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SPayloadRealmProxyInterface) object;

        SAction actionObj = objProxy.realmGet$action();
        if (actionObj != null) {
            Long cacheActionObj = cache.get(actionObj);
            Table.nativeSetLink(tableNativePtr, columnInfo.actionColKey, objKey, cacheActionObj != null ? cacheActionObj : com_lansario_lansario_model_messages_SActionRealmProxy.insertOrUpdate(realm, (SAction) actionObj, cache), false);
        } else {
            // A null source link leads to an explicit nullify on the column rather than leaving it
            // untouched as insert does.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionColKey, objKey);
        }

        SActor actorObj = objProxy.realmGet$actor();
        if (actorObj != null) {
            Long cacheActorObj = cache.get(actorObj);
            Table.nativeSetLink(tableNativePtr, columnInfo.actorColKey, objKey, cacheActorObj != null ? cacheActorObj : com_lansario_lansario_model_messages_SActorRealmProxy.insertOrUpdate(realm, (SActor) actorObj, cache), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actorColKey, objKey);
        }

        SSubject subjectObj = objProxy.realmGet$subject();
        if (subjectObj != null) {
            Long cacheSubjectObj = cache.get(subjectObj);
            Table.nativeSetLink(tableNativePtr, columnInfo.subjectColKey, objKey, cacheSubjectObj != null ? cacheSubjectObj : com_lansario_lansario_model_messages_SSubjectRealmProxy.insertOrUpdate(realm, (SSubject) subjectObj, cache), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.subjectColKey, objKey);
        }

        SReference referencesObj = objProxy.realmGet$references();
        if (referencesObj != null) {
            Long cacheReferencesObj = cache.get(referencesObj);
            Table.nativeSetLink(tableNativePtr, columnInfo.referencesColKey, objKey, cacheReferencesObj != null ? cacheReferencesObj : com_lansario_lansario_model_messages_SReferenceRealmProxy.insertOrUpdate(realm, (SReference) referencesObj, cache), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesColKey, objKey);
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip, cache and nullify rules as the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SPayload.class);
        long tableNativePtr = table.getNativePtr();
        SPayloadColumnInfo columnInfo = (SPayloadColumnInfo) realm.getSchema().getColumnInfo(SPayload.class);
        SPayload object = null;
        while (objects.hasNext()) {
            object = (SPayload) objects.next();
            if(!cache.containsKey(object)) {

                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                com_lansario_lansario_model_messages_SPayloadRealmProxyInterface objProxy = (com_lansario_lansario_model_messages_SPayloadRealmProxyInterface) object;

                SAction actionObj = objProxy.realmGet$action();
                if (actionObj != null) {
                    Long cacheActionObj = cache.get(actionObj);
                    if (cacheActionObj == null) {
                        cacheActionObj = com_lansario_lansario_model_messages_SActionRealmProxy.insertOrUpdate(realm, (SAction) actionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.actionColKey, objKey, cacheActionObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.actionColKey, objKey);
                }

                SActor actorObj = objProxy.realmGet$actor();
                if (actorObj != null) {
                    Long cacheActorObj = cache.get(actorObj);
                    if (cacheActorObj == null) {
                        cacheActorObj = com_lansario_lansario_model_messages_SActorRealmProxy.insertOrUpdate(realm, (SActor) actorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.actorColKey, objKey, cacheActorObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.actorColKey, objKey);
                }

                SSubject subjectObj = objProxy.realmGet$subject();
                if (subjectObj != null) {
                    Long cacheSubjectObj = cache.get(subjectObj);
                    if (cacheSubjectObj == null) {
                        cacheSubjectObj = com_lansario_lansario_model_messages_SSubjectRealmProxy.insertOrUpdate(realm, (SSubject) subjectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.subjectColKey, objKey, cacheSubjectObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.subjectColKey, objKey);
                }

                SReference referencesObj = objProxy.realmGet$references();
                if (referencesObj != null) {
                    Long cacheReferencesObj = cache.get(referencesObj);
                    if (cacheReferencesObj == null) {
                        cacheReferencesObj = com_lansario_lansario_model_messages_SReferenceRealmProxy.insertOrUpdate(realm, (SReference) referencesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.referencesColKey, objKey, cacheReferencesObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed SPayload and of its linked objects down to maxDepth; a
     * link requested past the limit comes back null.
     */
    public static SPayload createDetachedCopy(SPayload realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, a call at depth 2 with maxDepth 1 returns null, so a payload reached below
        // the limit appears as an empty link in its parent's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so the same payload reached along several
        // paths maps to one unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SPayload unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SPayload();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower has links filled at least as deep as
            // this call would reach, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (SPayload)cachedObject.object;
            }
            unmanagedObject = (SPayload) cachedObject.object;
            // Reached now at a shallower depth, so the same copy is reused but its links are
            // refilled from here, and minDepth is lowered for later visits; first seen at depth 3
            // with maxDepth 4 and now at depth 1, its links are requested at depth 2 instead of 4.
            cachedObject.minDepth = currentDepth;
        }
        com_lansario_lansario_model_messages_SPayloadRealmProxyInterface unmanagedCopy = (com_lansario_lansario_model_messages_SPayloadRealmProxyInterface) unmanagedObject;
        com_lansario_lansario_model_messages_SPayloadRealmProxyInterface realmSource = (com_lansario_lansario_model_messages_SPayloadRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of action
        unmanagedCopy.realmSet$action(com_lansario_lansario_model_messages_SActionRealmProxy.createDetachedCopy(realmSource.realmGet$action(), currentDepth + 1, maxDepth, cache));

        // Deep copy of actor
        unmanagedCopy.realmSet$actor(com_lansario_lansario_model_messages_SActorRealmProxy.createDetachedCopy(realmSource.realmGet$actor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of subject
        unmanagedCopy.realmSet$subject(com_lansario_lansario_model_messages_SSubjectRealmProxy.createDetachedCopy(realmSource.realmGet$subject(), currentDepth + 1, maxDepth, cache));

        // Deep copy of references
        unmanagedCopy.realmSet$references(com_lansario_lansario_model_messages_SReferenceRealmProxy.createDetachedCopy(realmSource.realmGet$references(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Builds a proxy for an existing row by filling the thread-local object context for the
     * constructor to read, then clearing it.
     */
    static com_lansario_lansario_model_messages_SPayloadRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false makes every setter return early during construction through its
        // acceptDefaultValue check; the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SPayload.class), false, Collections.<String>emptyList());
        com_lansario_lansario_model_messages_SPayloadRealmProxy obj = new com_lansario_lansario_model_messages_SPayloadRealmProxy();
        // Cleared right away so a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose Realm was closed, prints a
        // fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SPayload = proxy[");
        {
            stringBuilder.append("{action:");
            // Each link is shown only as its type name or null, never its contents, so printing
            // does not walk the linked graph.
            stringBuilder.append(realmGet$action() != null ? "SAction" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{actor:");
            stringBuilder.append(realmGet$actor() != null ? "SActor" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{subject:");
            stringBuilder.append(realmGet$subject() != null ? "SSubject" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{references:");
            stringBuilder.append(realmGet$references() != null ? "SReference" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the Realm path, table name and object key, all of which equals also compares,
        // so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967296 after the XOR, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so an unmanaged SPayload never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_lansario_lansario_model_messages_SPayloadRealmProxy aSPayload = (com_lansario_lansario_model_messages_SPayloadRealmProxy)o;

        final BaseRealm otherRealm = aSPayload.proxyState.getRealm$realm();
        // Paths are compared so that two null paths count as a match.
        if (otherRealm.getPath() == null ? proxyState.getRealm$realm().getPath() != null : !otherRealm.getPath().equals(proxyState.getRealm$realm().getPath())) {
            return false;
        }
        // A frozen view and a live view of the same row are treated as different objects.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Two proxies are equal only when both Realms read the same version, so proxies on one row
        // taken from instances at different versions compare unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSPayload.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the object keys must match; together with the checks above this pins down one row
        // in one table of one file version.
        if (proxyState.getRow$realm().getObjectKey() != aSPayload.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
