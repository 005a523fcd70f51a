/*
 * Maps each of the 55 model classes to its Realm proxy and forwards each per-class operation to
 * static methods of that proxy. The forwarded operations are schema and column info, name lookup,
 * object creation, copying, insertion, JSON import, detached copies and embedded-object updates.
 * Each dispatching method finds the class with a chain of equality tests in the same order as
 * MODEL_CLASSES, and throws the base mediator's missing-proxy exception when nothing matches;
 * hasPrimaryKeyImpl is the exception and answers false instead. Objects passed in may be managed
 * proxies, so several methods first step up to the superclass to get the model class. SUser is the
 * only embedded class: it goes by the name SUserV2 in the two name-lookup methods, and the insert
 * and JSON paths refuse it when it is passed on its own. The only shared state is the fixed
 * MODEL_CLASSES set and, inside newInstance, the context object taken from BaseRealm.
 */
package io.realm;

import android.util.JsonReader;

import com.lansario.lansario.model.ProjectInvitationLastUpdatedInfo;
import com.lansario.lansario.model.SActionFlag;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SAssignmentLocation;
import com.lansario.lansario.model.SAssignmentPastWorkTime;
import com.lansario.lansario.model.SCalendar;
import com.lansario.lansario.model.SCheckIn;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.model.SConfigurationItem;
import com.lansario.lansario.model.SDeviceToken;
import com.lansario.lansario.model.SEmployee;
import com.lansario.lansario.model.SLanguage;
import com.lansario.lansario.model.SLocation;
import com.lansario.lansario.model.SOpenActions;
import com.lansario.lansario.model.SOpenActionsCheckIn;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SSavedInCalendar;
import com.lansario.lansario.model.SVersionCode;
import com.lansario.lansario.model.archived.SAssignmentPaySheet;
import com.lansario.lansario.model.archived.SAssignmentWage;
import com.lansario.lansario.model.archived.SAssignmentWageProposal;
import com.lansario.lansario.model.archived.SAssignmentWageType;
import com.lansario.lansario.model.archived.SAssignmentWageTypeValue;
import com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal;
import com.lansario.lansario.model.archived.SProposedWageTypeValues;
import com.lansario.lansario.model.assignment.SAssignmentStatistics;
import com.lansario.lansario.model.availability.SAvailability;
import com.lansario.lansario.model.availability.SAvailabilityDefinition;
import com.lansario.lansario.model.availability.SAvailabilityItem;
import com.lansario.lansario.model.availability.SAvailabilityRequest;
import com.lansario.lansario.model.availability.SAvailabilityRule;
import com.lansario.lansario.model.availability.SAvailabilityTimeSlot;
import com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot;
import com.lansario.lansario.model.calendar.absence.SBusyDate;
import com.lansario.lansario.model.calendar.absence.SSpecialDate;
import com.lansario.lansario.model.messages.SAction;
import com.lansario.lansario.model.messages.SActor;
import com.lansario.lansario.model.messages.SAssignmentRef;
import com.lansario.lansario.model.messages.SConversation;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.model.messages.SPayload;
import com.lansario.lansario.model.messages.SReference;
import com.lansario.lansario.model.messages.SSubject;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.model.reportforms.SReportingForms;
import com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem;
import com.lansario.lansario.model.reportforms.SReportingFormsSettings;
import com.lansario.lansario.model.settings.SConfirmStateSettings;
import com.lansario.lansario.model.settings.SConfirmTextSettings;
import com.lansario.lansario.model.settings.SHistorySettings;
import com.lansario.lansario.model.settings.SProjectProgressSettings;
import com.lansario.lansario.model.settings.SProposalSettings;
import com.lansario.lansario.model.settings.SSignWorkDataSettings;
import com.lansario.lansario.model.settings.SWageSettings;
import com.lansario.lansario.model.settings.SwCurrencySettings;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("cast")
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the full list of model classes this mediator covers. It is built once in the static
     * block below and never changes afterwards. getModelClasses returns this exact instance, so
     * every caller sees the same 55 entries. The set does not drive any dispatch: it only reports
     * what the equality chains are expected to cover, and the two are kept in step by hand.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 55 passed here is a sizing hint, not a limit. HashSet rounds it up to a table of 64
        // buckets with the default 0.75 load factor, so the threshold is 48. The 49th add
        // therefore triggers one resize to 128 buckets before the block finishes. A wrong number
        // here costs a resize or some memory but never drops or rejects a class.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(55);
        // A HashSet does not keep insertion order, so the order of these adds has no effect on
        // what getModelClasses iterates. The order only mirrors the branch order of every method
        // below, which makes it easier to check by eye that each class appears in all of them.
        modelClasses.add(SwCurrencySettings.class);
        modelClasses.add(SWageSettings.class);
        modelClasses.add(SSignWorkDataSettings.class);
        modelClasses.add(SProposalSettings.class);
        modelClasses.add(SProjectProgressSettings.class);
        modelClasses.add(SHistorySettings.class);
        modelClasses.add(SConfirmTextSettings.class);
        modelClasses.add(SConfirmStateSettings.class);
        modelClasses.add(SReportingFormsSettings.class);
        modelClasses.add(SReportingFormsConfigurationItem.class);
        modelClasses.add(SReportingForms.class);
        // SUser is listed here as an ordinary member even though it is the one embedded class. The
        // difference shows up only in isEmbedded, in updateEmbeddedObject, and in the insert,
        // insertOrUpdate and JSON methods that reject it when it is passed alone.
        modelClasses.add(SUser.class);
        modelClasses.add(SSubject.class);
        modelClasses.add(SReference.class);
        modelClasses.add(SPayload.class);
        modelClasses.add(SMessage.class);
        modelClasses.add(SConversation.class);
        modelClasses.add(SAssignmentRef.class);
        modelClasses.add(SActor.class);
        modelClasses.add(SAction.class);
        // The two calendar absence classes sit between the message classes and the seven
        // availability classes. Both report true from hasPrimaryKeyImpl, which matters for any
        // code that inserts them by key.
        modelClasses.add(SSpecialDate.class);
        modelClasses.add(SBusyDate.class);
        modelClasses.add(SRequestedAvailabilityTimeSlot.class);
        modelClasses.add(SAvailabilityTimeSlot.class);
        modelClasses.add(SAvailabilityRule.class);
        modelClasses.add(SAvailabilityRequest.class);
        modelClasses.add(SAvailabilityItem.class);
        modelClasses.add(SAvailabilityDefinition.class);
        modelClasses.add(SAvailability.class);
        modelClasses.add(SAssignmentStatistics.class);
        // Seven classes from the archived package follow, from SProposedWageTypeValues to
        // SAssignmentPaySheet. None of them has a primary key according to hasPrimaryKeyImpl, yet
        // all take part in every operation exactly like the current classes.
        modelClasses.add(SProposedWageTypeValues.class);
        modelClasses.add(SAssignmentWorkTimeProposal.class);
        modelClasses.add(SAssignmentWageTypeValue.class);
        modelClasses.add(SAssignmentWageType.class);
        modelClasses.add(SAssignmentWageProposal.class);
        modelClasses.add(SAssignmentWage.class);
        modelClasses.add(SAssignmentPaySheet.class);
        // The remaining eighteen classes, down to ProjectInvitationLastUpdatedInfo, come from the
        // root model package; twelve of them report a primary key.
        modelClasses.add(SVersionCode.class);
        modelClasses.add(SSavedInCalendar.class);
        modelClasses.add(SProvider.class);
        modelClasses.add(SOpenActionsCheckIn.class);
        modelClasses.add(SOpenActions.class);
        modelClasses.add(SLocation.class);
        modelClasses.add(SLanguage.class);
        modelClasses.add(SEmployee.class);
        modelClasses.add(SDeviceToken.class);
        modelClasses.add(SConfigurationItem.class);
        modelClasses.add(SConfiguration.class);
        modelClasses.add(SCheckIn.class);
        modelClasses.add(SCalendar.class);
        modelClasses.add(SAssignmentPastWorkTime.class);
        modelClasses.add(SAssignmentLocation.class);
        modelClasses.add(SAssignment.class);
        modelClasses.add(SActionFlag.class);
        modelClasses.add(ProjectInvitationLastUpdatedInfo.class);
        // Wraps the set in an unmodifiable view, so add or remove calls through getModelClasses
        // throw UnsupportedOperationException. The local modelClasses reference ends with this
        // block, so nothing else can change the backing set either.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }


    /**
     * Builds a fresh class-to-schema map on every call by asking each proxy for the object schema
     * it expects. No lookup is cached between calls, so each call pays for 55 proxy calls and
     * returns a map the caller owns.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the class set, an initial capacity of 55 becomes 64 buckets with a threshold of
        // 48. The map resizes once, to 128, while the 55 entries below are being added. The keys
        // are model classes, never proxy classes, so callers must look up by the model type.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(55);
        // Each proxy class name is the model's package and simple name with dots turned into
        // underscores, followed by RealmProxy. For example,
        // com.lansario.lansario.model.settings.SwCurrencySettings becomes
        // io.realm.com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.
        // A model that moves package or is renamed needs its proxy reference here changed to
        // match.
        infoMap.put(SwCurrencySettings.class, io.realm.com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.getExpectedObjectSchemaInfo());
        // The eight settings classes come first. Here each proxy is named with its io.realm
        // prefix, while the later methods use the bare proxy name. Both forms resolve to the same
        // class because this mediator itself is declared in io.realm.
        infoMap.put(SWageSettings.class, io.realm.com_lansario_lansario_model_settings_SWageSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SSignWorkDataSettings.class, io.realm.com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SProposalSettings.class, io.realm.com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SProjectProgressSettings.class, io.realm.com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SHistorySettings.class, io.realm.com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SConfirmTextSettings.class, io.realm.com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SConfirmStateSettings.class, io.realm.com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.getExpectedObjectSchemaInfo());
        // The three reportforms classes are the first group for which hasPrimaryKeyImpl answers
        // false. This method treats them no differently, because key presence plays no part in
        // building the schema map.
        infoMap.put(SReportingFormsSettings.class, io.realm.com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SReportingFormsConfigurationItem.class, io.realm.com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SReportingForms.class, io.realm.com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.getExpectedObjectSchemaInfo());
        // SUser receives a schema entry here like every standalone class, even though isEmbedded
        // marks it as embedded. Whether a class is embedded is decided by the proxy's schema info
        // and isEmbedded, not by leaving it out of this map.
        infoMap.put(SUser.class, io.realm.com_lansario_lansario_model_messages_SUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SSubject.class, io.realm.com_lansario_lansario_model_messages_SSubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SReference.class, io.realm.com_lansario_lansario_model_messages_SReferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SPayload.class, io.realm.com_lansario_lansario_model_messages_SPayloadRealmProxy.getExpectedObjectSchemaInfo());
        // SMessage and SConversation are the two message classes that report a primary key; the
        // other seven message classes, SUser included, do not.
        infoMap.put(SMessage.class, io.realm.com_lansario_lansario_model_messages_SMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SConversation.class, io.realm.com_lansario_lansario_model_messages_SConversationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentRef.class, io.realm.com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SActor.class, io.realm.com_lansario_lansario_model_messages_SActorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAction.class, io.realm.com_lansario_lansario_model_messages_SActionRealmProxy.getExpectedObjectSchemaInfo());
        // The calendar absence classes use a longer proxy name because their package has one more
        // segment. The name rule in the comment above still gives the proxy exactly.
        infoMap.put(SSpecialDate.class, io.realm.com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SBusyDate.class, io.realm.com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.getExpectedObjectSchemaInfo());
        // Seven availability classes follow. Of these, SAvailabilityRequest,
        // SAvailabilityDefinition and SAvailability report a primary key, while the four slot,
        // rule and item classes do not.
        infoMap.put(SRequestedAvailabilityTimeSlot.class, io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityTimeSlot.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityRule.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityRequest.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityItem.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityDefinition.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailability.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityRealmProxy.getExpectedObjectSchemaInfo());
        // SAssignmentStatistics is the only class from the assignment package. It is easy to
        // confuse with SAssignment, which lives in the root model package and has its own proxy
        // further down.
        infoMap.put(SAssignmentStatistics.class, io.realm.com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.getExpectedObjectSchemaInfo());
        // The archived package contributes seven entries. Every one of them keeps a schema entry,
        // so these classes remain part of the expected schema alongside the current models.
        infoMap.put(SProposedWageTypeValues.class, io.realm.com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWorkTimeProposal.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWageTypeValue.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWageType.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWageProposal.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWage.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentPaySheet.class, io.realm.com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.getExpectedObjectSchemaInfo());
        // The root model package supplies the last eighteen entries. Their proxy names have no
        // sub-package segment, so the class name follows model_ directly.
        infoMap.put(SVersionCode.class, io.realm.com_lansario_lansario_model_SVersionCodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SSavedInCalendar.class, io.realm.com_lansario_lansario_model_SSavedInCalendarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SProvider.class, io.realm.com_lansario_lansario_model_SProviderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SOpenActionsCheckIn.class, io.realm.com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SOpenActions.class, io.realm.com_lansario_lansario_model_SOpenActionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SLocation.class, io.realm.com_lansario_lansario_model_SLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SLanguage.class, io.realm.com_lansario_lansario_model_SLanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SEmployee.class, io.realm.com_lansario_lansario_model_SEmployeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SDeviceToken.class, io.realm.com_lansario_lansario_model_SDeviceTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SConfigurationItem.class, io.realm.com_lansario_lansario_model_SConfigurationItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SConfiguration.class, io.realm.com_lansario_lansario_model_SConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SCheckIn.class, io.realm.com_lansario_lansario_model_SCheckInRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SCalendar.class, io.realm.com_lansario_lansario_model_SCalendarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentPastWorkTime.class, io.realm.com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentLocation.class, io.realm.com_lansario_lansario_model_SAssignmentLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignment.class, io.realm.com_lansario_lansario_model_SAssignmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SActionFlag.class, io.realm.com_lansario_lansario_model_SActionFlagRealmProxy.getExpectedObjectSchemaInfo());
        // This is the 55th put, which matches the size of MODEL_CLASSES. If a class is added to
        // the set without a line here, the map comes back one entry short and nothing in this
        // method notices.
        infoMap.put(ProjectInvitationLastUpdatedInfo.class, io.realm.com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.getExpectedObjectSchemaInfo());

        // The returned HashMap is mutable and new on each call. A caller may change it without
        // affecting later calls or MODEL_CLASSES.
        return infoMap;
    }

    /**
     * Produces the ColumnInfo for one model class by handing the schema to that class's proxy. The
     * result is the proxy-specific subtype that copyOrUpdate later expects to get back from
     * realm.getSchema().getColumnInfo. The chain uses exact equality, so clazz must be a model
     * class and not a proxy subclass.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the base mediator's check before any branch. Whatever checkClass rejects never
        // reaches the chain or the missing-proxy throw at the end.
        checkClass(clazz);

        // Each branch pairs one model class with the proxy whose name is that class's full package
        // path with dots replaced by underscores, followed by "RealmProxy". For example,
        // com.lansario.lansario.model.SLocation pairs with
        // com_lansario_lansario_model_SLocationRealmProxy. Adding a model means adding
        // a branch here, with the matching proxy, and a branch in getSimpleClassNameImpl.
        if (clazz.equals(com.lansario.lansario.model.settings.SwCurrencySettings.class)) {
            // Returns straight from the proxy: this method adds nothing to the ColumnInfo and
            // keeps no reference to it, and schemaInfo is passed through untouched.
            return com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SWageSettings.class)) {
            // The branches use fully qualified model names on the left and bare proxy names on the
            // right. An import clash with another class of the same simple name therefore cannot
            // send a model to the wrong proxy here.
            return com_lansario_lansario_model_settings_SWageSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SSignWorkDataSettings.class)) {
            return com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SProposalSettings.class)) {
            return com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SProjectProgressSettings.class)) {
            return com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SHistorySettings.class)) {
            return com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SConfirmTextSettings.class)) {
            return com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SConfirmStateSettings.class)) {
            return com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        // The reportforms classes report false from hasPrimaryKeyImpl. This branch has the same
        // shape as a keyed class's, because column info is requested the same way whether or not a
        // key exists.
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingFormsSettings.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingForms.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.createColumnInfo(schemaInfo);
        }
        // SUser still needs column info even though it is embedded, because its fields are read
        // and written through a ColumnInfo like any other object. Only the insert and JSON paths
        // treat it differently.
        if (clazz.equals(com.lansario.lansario.model.messages.SUser.class)) {
            return com_lansario_lansario_model_messages_SUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SSubject.class)) {
            return com_lansario_lansario_model_messages_SSubjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SReference.class)) {
            return com_lansario_lansario_model_messages_SReferenceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SPayload.class)) {
            return com_lansario_lansario_model_messages_SPayloadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SMessage.class)) {
            // SMessage is one of 28 classes for which hasPrimaryKeyImpl answers true. The branch
            // here does not depend on that, since createColumnInfo receives only the schema.
            return com_lansario_lansario_model_messages_SMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SConversation.class)) {
            return com_lansario_lansario_model_messages_SConversationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SAssignmentRef.class)) {
            return com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SActor.class)) {
            return com_lansario_lansario_model_messages_SActorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SAction.class)) {
            return com_lansario_lansario_model_messages_SActionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.calendar.absence.SSpecialDate.class)) {
            // The calendar.absence segment appears in both the test and the proxy name. A package
            // move for these two classes must change the fully qualified name on the left and the
            // proxy name on the right together.
            return com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.calendar.absence.SBusyDate.class)) {
            return com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot.class)) {
            // Four of the seven availability classes report no primary key,
            // SRequestedAvailabilityTimeSlot among them. Their column info is still looked up by
            // class, exactly like the keyed classes.
            return com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityTimeSlot.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityRule.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityRequest.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityItem.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityDefinition.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailability.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.assignment.SAssignmentStatistics.class)) {
            // Exact equality means a subclass of SAssignmentStatistics would not match here and
            // would reach the throw below, even though hasPrimaryKeyImpl, which uses
            // isAssignableFrom, would still accept it.
            return com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SProposedWageTypeValues.class)) {
            // The archived group's seven branches run from here to SAssignmentPaySheet. None of
            // these classes reports a primary key.
            return com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWageTypeValue.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWageType.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWageProposal.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWage.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentPaySheet.class)) {
            return com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SVersionCode.class)) {
            // From SVersionCode onward, the tests name root-package models. Twelve of these
            // eighteen report a primary key, SVersionCode included.
            return com_lansario_lansario_model_SVersionCodeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SSavedInCalendar.class)) {
            return com_lansario_lansario_model_SSavedInCalendarRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SProvider.class)) {
            return com_lansario_lansario_model_SProviderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SOpenActionsCheckIn.class)) {
            return com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SOpenActions.class)) {
            return com_lansario_lansario_model_SOpenActionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SLocation.class)) {
            return com_lansario_lansario_model_SLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SLanguage.class)) {
            return com_lansario_lansario_model_SLanguageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SEmployee.class)) {
            return com_lansario_lansario_model_SEmployeeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SDeviceToken.class)) {
            return com_lansario_lansario_model_SDeviceTokenRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SConfigurationItem.class)) {
            return com_lansario_lansario_model_SConfigurationItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SConfiguration.class)) {
            return com_lansario_lansario_model_SConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SCheckIn.class)) {
            return com_lansario_lansario_model_SCheckInRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SCalendar.class)) {
            return com_lansario_lansario_model_SCalendarRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SAssignmentPastWorkTime.class)) {
            return com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SAssignmentLocation.class)) {
            return com_lansario_lansario_model_SAssignmentLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SAssignment.class)) {
            return com_lansario_lansario_model_SAssignmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.SActionFlag.class)) {
            return com_lansario_lansario_model_SActionFlagRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.ProjectInvitationLastUpdatedInfo.class)) {
            // This is the last of 55 branches. A class that reaches past it is not one of
            // MODEL_CLASSES, or was added there without a branch here.
            return com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Throws the exception built by the base mediator for a class with no proxy. Because each
        // branch returns, this line runs only when no equality test matched.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Gives the name the mediator uses for a model class. For 54 of the 55 classes this equals the
     * Java simple name; SUser is the exception. getClazzImpl below must map every returned string
     * back to the same class, so the two methods are edited as a pair.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Checks clazz before any comparison, exactly as createColumnInfo does, so an argument
        // that checkClass rejects never reaches the chain or the final throw.
        checkClass(clazz);

        if (clazz.equals(com.lansario.lansario.model.settings.SwCurrencySettings.class)) {
            // The string literals are written out rather than taken from getSimpleName. Renaming a
            // Java class therefore leaves its name here unchanged unless the literal is edited,
            // which keeps the name lookups stable across such renames.
            return "SwCurrencySettings";
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SWageSettings.class)) {
            return "SWageSettings";
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SSignWorkDataSettings.class)) {
            return "SSignWorkDataSettings";
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SProposalSettings.class)) {
            return "SProposalSettings";
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SProjectProgressSettings.class)) {
            return "SProjectProgressSettings";
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SHistorySettings.class)) {
            return "SHistorySettings";
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SConfirmTextSettings.class)) {
            return "SConfirmTextSettings";
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SConfirmStateSettings.class)) {
            return "SConfirmStateSettings";
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingFormsSettings.class)) {
            return "SReportingFormsSettings";
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class)) {
            return "SReportingFormsConfigurationItem";
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingForms.class)) {
            return "SReportingForms";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SUser.class)) {
            // SUser is the one class whose name differs from its Java simple name. Here it is
            // reported as SUserV2, and getClazzImpl accepts only SUserV2 for it, so a lookup by
            // the string SUser reaches the missing-proxy throw.
            return "SUserV2";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SSubject.class)) {
            // SSubject and the remaining message classes return their plain simple names, so only
            // the SUser line in this group needs care when names change.
            return "SSubject";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SReference.class)) {
            return "SReference";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SPayload.class)) {
            return "SPayload";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SMessage.class)) {
            return "SMessage";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SConversation.class)) {
            return "SConversation";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SAssignmentRef.class)) {
            return "SAssignmentRef";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SActor.class)) {
            return "SActor";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SAction.class)) {
            return "SAction";
        }
        if (clazz.equals(com.lansario.lansario.model.calendar.absence.SSpecialDate.class)) {
            // The calendar absence classes also return their simple names without any package
            // part. The strings do not encode the sub-package, so two models with the same simple
            // name in different packages would clash here.
            return "SSpecialDate";
        }
        if (clazz.equals(com.lansario.lansario.model.calendar.absence.SBusyDate.class)) {
            return "SBusyDate";
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot.class)) {
            return "SRequestedAvailabilityTimeSlot";
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityTimeSlot.class)) {
            return "SAvailabilityTimeSlot";
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityRule.class)) {
            return "SAvailabilityRule";
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityRequest.class)) {
            return "SAvailabilityRequest";
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityItem.class)) {
            return "SAvailabilityItem";
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityDefinition.class)) {
            return "SAvailabilityDefinition";
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailability.class)) {
            return "SAvailability";
        }
        if (clazz.equals(com.lansario.lansario.model.assignment.SAssignmentStatistics.class)) {
            return "SAssignmentStatistics";
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SProposedWageTypeValues.class)) {
            return "SProposedWageTypeValues";
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal.class)) {
            return "SAssignmentWorkTimeProposal";
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWageTypeValue.class)) {
            return "SAssignmentWageTypeValue";
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWageType.class)) {
            return "SAssignmentWageType";
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWageProposal.class)) {
            return "SAssignmentWageProposal";
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWage.class)) {
            return "SAssignmentWage";
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentPaySheet.class)) {
            return "SAssignmentPaySheet";
        }
        if (clazz.equals(com.lansario.lansario.model.SVersionCode.class)) {
            // Root-package names are returned as plain simple names too. In this method nothing
            // marks which of them have a primary key or sit in which package.
            return "SVersionCode";
        }
        if (clazz.equals(com.lansario.lansario.model.SSavedInCalendar.class)) {
            return "SSavedInCalendar";
        }
        if (clazz.equals(com.lansario.lansario.model.SProvider.class)) {
            return "SProvider";
        }
        if (clazz.equals(com.lansario.lansario.model.SOpenActionsCheckIn.class)) {
            return "SOpenActionsCheckIn";
        }
        if (clazz.equals(com.lansario.lansario.model.SOpenActions.class)) {
            return "SOpenActions";
        }
        if (clazz.equals(com.lansario.lansario.model.SLocation.class)) {
            return "SLocation";
        }
        if (clazz.equals(com.lansario.lansario.model.SLanguage.class)) {
            return "SLanguage";
        }
        if (clazz.equals(com.lansario.lansario.model.SEmployee.class)) {
            return "SEmployee";
        }
        if (clazz.equals(com.lansario.lansario.model.SDeviceToken.class)) {
            return "SDeviceToken";
        }
        if (clazz.equals(com.lansario.lansario.model.SConfigurationItem.class)) {
            return "SConfigurationItem";
        }
        if (clazz.equals(com.lansario.lansario.model.SConfiguration.class)) {
            return "SConfiguration";
        }
        if (clazz.equals(com.lansario.lansario.model.SCheckIn.class)) {
            return "SCheckIn";
        }
        if (clazz.equals(com.lansario.lansario.model.SCalendar.class)) {
            return "SCalendar";
        }
        if (clazz.equals(com.lansario.lansario.model.SAssignmentPastWorkTime.class)) {
            return "SAssignmentPastWorkTime";
        }
        if (clazz.equals(com.lansario.lansario.model.SAssignmentLocation.class)) {
            return "SAssignmentLocation";
        }
        if (clazz.equals(com.lansario.lansario.model.SAssignment.class)) {
            return "SAssignment";
        }
        if (clazz.equals(com.lansario.lansario.model.SActionFlag.class)) {
            return "SActionFlag";
        }
        if (clazz.equals(com.lansario.lansario.model.ProjectInvitationLastUpdatedInfo.class)) {
            // This is the last string mapping. Every literal returned above also appears as a case
            // in getClazzImpl, and that correspondence has to hold for names to travel both ways.
            return "ProjectInvitationLastUpdatedInfo";
        }
        // This is reached only if clazz passed checkClass but matched no branch. In practice that
        // means a class was added to MODEL_CLASSES without a name here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Turns a class name string back into the model class. It is the inverse of
     * getSimpleClassNameImpl: for example, SwCurrencySettings returns SwCurrencySettings.class,
     * and SUserV2 returns SUser.class.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs the base mediator's name check first, so a string it rejects never reaches the
        // comparisons or the missing-proxy exception below.
        checkClassName(className);
        // String.equals is exact and case-sensitive. For example, swcurrencysettings or
        // SwCurrencySettings with a trailing space match nothing and end in the final throw.
        if (className.equals("SwCurrencySettings")) {
            return SwCurrencySettings.class;
        } else if (className.equals("SWageSettings")) {
            return SWageSettings.class;
        } else if (className.equals("SSignWorkDataSettings")) {
            return SSignWorkDataSettings.class;
        } else if (className.equals("SProposalSettings")) {
            return SProposalSettings.class;
        } else if (className.equals("SProjectProgressSettings")) {
            return SProjectProgressSettings.class;
        } else if (className.equals("SHistorySettings")) {
            return SHistorySettings.class;
        } else if (className.equals("SConfirmTextSettings")) {
            return SConfirmTextSettings.class;
        } else if (className.equals("SConfirmStateSettings")) {
            return SConfirmStateSettings.class;
        } else if (className.equals("SReportingFormsSettings")) {
            return SReportingFormsSettings.class;
        } else if (className.equals("SReportingFormsConfigurationItem")) {
            return SReportingFormsConfigurationItem.class;
        } else if (className.equals("SReportingForms")) {
            return SReportingForms.class;
        } else if (className.equals("SUserV2")) {
            return SUser.class;
        } else if (className.equals("SSubject")) {
            return SSubject.class;
        } else if (className.equals("SReference")) {
            return SReference.class;
        } else if (className.equals("SPayload")) {
            return SPayload.class;
        } else if (className.equals("SMessage")) {
            return SMessage.class;
        } else if (className.equals("SConversation")) {
            return SConversation.class;
        } else if (className.equals("SAssignmentRef")) {
            return SAssignmentRef.class;
        } else if (className.equals("SActor")) {
            return SActor.class;
        } else if (className.equals("SAction")) {
            return SAction.class;
        } else if (className.equals("SSpecialDate")) {
            // The calendar absence names are matched by simple name alone, the same way
            // getSimpleClassNameImpl produced them, so no package text is expected in className.
            return SSpecialDate.class;
        } else if (className.equals("SBusyDate")) {
            return SBusyDate.class;
        } else if (className.equals("SRequestedAvailabilityTimeSlot")) {
            return SRequestedAvailabilityTimeSlot.class;
        } else if (className.equals("SAvailabilityTimeSlot")) {
            return SAvailabilityTimeSlot.class;
        } else if (className.equals("SAvailabilityRule")) {
            return SAvailabilityRule.class;
        } else if (className.equals("SAvailabilityRequest")) {
            return SAvailabilityRequest.class;
        } else if (className.equals("SAvailabilityItem")) {
            return SAvailabilityItem.class;
        } else if (className.equals("SAvailabilityDefinition")) {
            return SAvailabilityDefinition.class;
        } else if (className.equals("SAvailability")) {
            return SAvailability.class;
        } else if (className.equals("SAssignmentStatistics")) {
            return SAssignmentStatistics.class;
        } else if (className.equals("SProposedWageTypeValues")) {
            return SProposedWageTypeValues.class;
        } else if (className.equals("SAssignmentWorkTimeProposal")) {
            return SAssignmentWorkTimeProposal.class;
        } else if (className.equals("SAssignmentWageTypeValue")) {
            return SAssignmentWageTypeValue.class;
        } else if (className.equals("SAssignmentWageType")) {
            return SAssignmentWageType.class;
        } else if (className.equals("SAssignmentWageProposal")) {
            return SAssignmentWageProposal.class;
        } else if (className.equals("SAssignmentWage")) {
            return SAssignmentWage.class;
        } else if (className.equals("SAssignmentPaySheet")) {
            return SAssignmentPaySheet.class;
        } else if (className.equals("SVersionCode")) {
            // The root-package names follow. Each case returns the class imported at the top of
            // the file, so changing an import changes the result here without touching the string.
            return SVersionCode.class;
        } else if (className.equals("SSavedInCalendar")) {
            return SSavedInCalendar.class;
        } else if (className.equals("SProvider")) {
            return SProvider.class;
        } else if (className.equals("SOpenActionsCheckIn")) {
            return SOpenActionsCheckIn.class;
        } else if (className.equals("SOpenActions")) {
            return SOpenActions.class;
        } else if (className.equals("SLocation")) {
            return SLocation.class;
        } else if (className.equals("SLanguage")) {
            return SLanguage.class;
        } else if (className.equals("SEmployee")) {
            return SEmployee.class;
        } else if (className.equals("SDeviceToken")) {
            return SDeviceToken.class;
        } else if (className.equals("SConfigurationItem")) {
            return SConfigurationItem.class;
        } else if (className.equals("SConfiguration")) {
            return SConfiguration.class;
        } else if (className.equals("SCheckIn")) {
            return SCheckIn.class;
        } else if (className.equals("SCalendar")) {
            return SCalendar.class;
        } else if (className.equals("SAssignmentPastWorkTime")) {
            return SAssignmentPastWorkTime.class;
        } else if (className.equals("SAssignmentLocation")) {
            return SAssignmentLocation.class;
        } else if (className.equals("SAssignment")) {
            return SAssignment.class;
        } else if (className.equals("SActionFlag")) {
            return SActionFlag.class;
        } else if (className.equals("ProjectInvitationLastUpdatedInfo")) {
            // The 55th case corresponds to the last mapping in getSimpleClassNameImpl. A name
            // added there without a case here cannot be resolved back to its class.
            return ProjectInvitationLastUpdatedInfo.class;
        } else {
            // Builds the missing-proxy exception from the name string rather than a class, because
            // no class could be resolved for it.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model class has a primary key. It answers true for 28 classes and false
     * for everything else, including classes outside this module, because there is no checkClass
     * call and no throw. Unlike the other dispatching methods, it tests with isAssignableFrom, so
     * a proxy subclass of a listed model gives the same answer as the model itself.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts the class itself and any subclass. A managed object's proxy
        // class therefore returns true here for SwCurrencySettings, where an equals test would
        // have missed it.
        if (SwCurrencySettings.class.isAssignableFrom(clazz)) {
            // The eight settings classes all return true and form the first block of keyed
            // classes. The reportforms group that follows in the other chains is skipped here, so
            // it falls through to false.
            return true;
        } else if (SWageSettings.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SSignWorkDataSettings.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SProposalSettings.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SProjectProgressSettings.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SHistorySettings.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SConfirmTextSettings.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SConfirmStateSettings.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SMessage.class.isAssignableFrom(clazz)) {
            // Of the nine message classes, only SMessage and SConversation appear in this chain.
            // SUser, SSubject and the others answer false by falling off the end.
            return true;
        } else if (SConversation.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SSpecialDate.class.isAssignableFrom(clazz)) {
            // Both calendar absence classes report a primary key. Their branches carry no other
            // logic, so the answer depends only on which classes are listed here.
            return true;
        } else if (SBusyDate.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SAvailabilityRequest.class.isAssignableFrom(clazz)) {
            // Only three availability classes are listed: SAvailabilityRequest,
            // SAvailabilityDefinition and SAvailability. The time-slot, rule and item classes
            // answer false.
            return true;
        } else if (SAvailabilityDefinition.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SAvailability.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SVersionCode.class.isAssignableFrom(clazz)) {
            // None of the seven archived classes, and not SAssignmentStatistics, appears in this
            // chain, so all eight answer false. The next keyed class is SVersionCode from the root
            // package.
            return true;
        } else if (SSavedInCalendar.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SProvider.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SLocation.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SLanguage.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SEmployee.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SDeviceToken.class.isAssignableFrom(clazz)) {
            // SConfigurationItem is missing from this chain while SConfiguration is present, so
            // the item answers false and its parent-named class answers true.
            return true;
        } else if (SConfiguration.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SCheckIn.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SCalendar.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SAssignmentLocation.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SAssignment.class.isAssignableFrom(clazz)) {
            // SAssignment answers true but SAssignmentPastWorkTime does not appear and answers
            // false. Likewise SActionFlag and SOpenActions fall through to the false branch.
            return true;
        } else if (ProjectInvitationLastUpdatedInfo.class.isAssignableFrom(clazz)) {
            // This is the 28th keyed class. The count of true answers equals the number of
            // branches above, since each branch returns true.
            return true;
        } else {
            // False covers the other 27 model classes and also any class this mediator does not
            // know. A caller cannot tell those cases apart from this answer alone.
            return false;
        }
    }

    /**
     * Creates an empty proxy for a model class bound to an existing row. The proxies are built
     * with no-argument constructors, so realm, row, column info, the default-value flag and the
     * excluded field list reach them only through the shared object context filled here. The
     * context is always cleared on the way out, whether creation succeeds or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Takes the context object from BaseRealm.objectContext. The same object is filled and
        // cleared within this call, so nothing set here is meant to outlive it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Fills the context before clazz is checked or any proxy exists. baseRealm arrives as
            // Object and is cast to BaseRealm here; an argument of another type throws
            // ClassCastException before any branch runs, and the finally block still clears the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checking inside the try means a rejected class still leaves through the finally
            // block. The context is therefore not left holding this call's row and realm.
            checkClass(clazz);

            // Exact equality is required, so clazz must be the model class itself. Passing a proxy
            // class matches no branch and reaches the missing-proxy throw.
            if (clazz.equals(SwCurrencySettings.class)) {
                // Class.cast checks the new proxy against clazz at run time. It passes because
                // each proxy is used only for its own model type.
                return clazz.cast(new com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy());
            } else if (clazz.equals(SWageSettings.class)) {
                return clazz.cast(new com_lansario_lansario_model_settings_SWageSettingsRealmProxy());
            } else if (clazz.equals(SSignWorkDataSettings.class)) {
                return clazz.cast(new com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy());
            } else if (clazz.equals(SProposalSettings.class)) {
                return clazz.cast(new com_lansario_lansario_model_settings_SProposalSettingsRealmProxy());
            } else if (clazz.equals(SProjectProgressSettings.class)) {
                return clazz.cast(new com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy());
            } else if (clazz.equals(SHistorySettings.class)) {
                return clazz.cast(new com_lansario_lansario_model_settings_SHistorySettingsRealmProxy());
            } else if (clazz.equals(SConfirmTextSettings.class)) {
                return clazz.cast(new com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy());
            } else if (clazz.equals(SConfirmStateSettings.class)) {
                return clazz.cast(new com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy());
            } else if (clazz.equals(SReportingFormsSettings.class)) {
                return clazz.cast(new com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy());
            } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
                return clazz.cast(new com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy());
            } else if (clazz.equals(SReportingForms.class)) {
                return clazz.cast(new com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy());
            } else if (clazz.equals(SUser.class)) {
                // SUser is instantiated here like any other class. Being embedded blocks inserting
                // it on its own, but a proxy for an existing embedded row is created the same way.
                return clazz.cast(new com_lansario_lansario_model_messages_SUserRealmProxy());
            } else if (clazz.equals(SSubject.class)) {
                return clazz.cast(new com_lansario_lansario_model_messages_SSubjectRealmProxy());
            } else if (clazz.equals(SReference.class)) {
                return clazz.cast(new com_lansario_lansario_model_messages_SReferenceRealmProxy());
            } else if (clazz.equals(SPayload.class)) {
                return clazz.cast(new com_lansario_lansario_model_messages_SPayloadRealmProxy());
            } else if (clazz.equals(SMessage.class)) {
                return clazz.cast(new com_lansario_lansario_model_messages_SMessageRealmProxy());
            } else if (clazz.equals(SConversation.class)) {
                return clazz.cast(new com_lansario_lansario_model_messages_SConversationRealmProxy());
            } else if (clazz.equals(SAssignmentRef.class)) {
                return clazz.cast(new com_lansario_lansario_model_messages_SAssignmentRefRealmProxy());
            } else if (clazz.equals(SActor.class)) {
                return clazz.cast(new com_lansario_lansario_model_messages_SActorRealmProxy());
            } else if (clazz.equals(SAction.class)) {
                return clazz.cast(new com_lansario_lansario_model_messages_SActionRealmProxy());
            } else if (clazz.equals(SSpecialDate.class)) {
                // The calendar absence proxies follow the same pattern. Nothing in this method
                // depends on primary keys or embedding, only on picking the right constructor.
                return clazz.cast(new com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy());
            } else if (clazz.equals(SBusyDate.class)) {
                return clazz.cast(new com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy());
            } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
                return clazz.cast(new com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy());
            } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
                return clazz.cast(new com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy());
            } else if (clazz.equals(SAvailabilityRule.class)) {
                return clazz.cast(new com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy());
            } else if (clazz.equals(SAvailabilityRequest.class)) {
                return clazz.cast(new com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy());
            } else if (clazz.equals(SAvailabilityItem.class)) {
                return clazz.cast(new com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy());
            } else if (clazz.equals(SAvailabilityDefinition.class)) {
                return clazz.cast(new com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy());
            } else if (clazz.equals(SAvailability.class)) {
                return clazz.cast(new com_lansario_lansario_model_availability_SAvailabilityRealmProxy());
            } else if (clazz.equals(SAssignmentStatistics.class)) {
                return clazz.cast(new com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy());
            } else if (clazz.equals(SProposedWageTypeValues.class)) {
                return clazz.cast(new com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy());
            } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
                return clazz.cast(new com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy());
            } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
                return clazz.cast(new com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy());
            } else if (clazz.equals(SAssignmentWageType.class)) {
                return clazz.cast(new com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy());
            } else if (clazz.equals(SAssignmentWageProposal.class)) {
                return clazz.cast(new com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy());
            } else if (clazz.equals(SAssignmentWage.class)) {
                return clazz.cast(new com_lansario_lansario_model_archived_SAssignmentWageRealmProxy());
            } else if (clazz.equals(SAssignmentPaySheet.class)) {
                return clazz.cast(new com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy());
            } else if (clazz.equals(SVersionCode.class)) {
                // The root-package proxies start here. Each branch creates exactly one new proxy
                // instance per call, so two calls for the same row return two distinct objects.
                return clazz.cast(new com_lansario_lansario_model_SVersionCodeRealmProxy());
            } else if (clazz.equals(SSavedInCalendar.class)) {
                return clazz.cast(new com_lansario_lansario_model_SSavedInCalendarRealmProxy());
            } else if (clazz.equals(SProvider.class)) {
                return clazz.cast(new com_lansario_lansario_model_SProviderRealmProxy());
            } else if (clazz.equals(SOpenActionsCheckIn.class)) {
                return clazz.cast(new com_lansario_lansario_model_SOpenActionsCheckInRealmProxy());
            } else if (clazz.equals(SOpenActions.class)) {
                return clazz.cast(new com_lansario_lansario_model_SOpenActionsRealmProxy());
            } else if (clazz.equals(SLocation.class)) {
                return clazz.cast(new com_lansario_lansario_model_SLocationRealmProxy());
            } else if (clazz.equals(SLanguage.class)) {
                return clazz.cast(new com_lansario_lansario_model_SLanguageRealmProxy());
            } else if (clazz.equals(SEmployee.class)) {
                return clazz.cast(new com_lansario_lansario_model_SEmployeeRealmProxy());
            } else if (clazz.equals(SDeviceToken.class)) {
                return clazz.cast(new com_lansario_lansario_model_SDeviceTokenRealmProxy());
            } else if (clazz.equals(SConfigurationItem.class)) {
                return clazz.cast(new com_lansario_lansario_model_SConfigurationItemRealmProxy());
            } else if (clazz.equals(SConfiguration.class)) {
                return clazz.cast(new com_lansario_lansario_model_SConfigurationRealmProxy());
            } else if (clazz.equals(SCheckIn.class)) {
                return clazz.cast(new com_lansario_lansario_model_SCheckInRealmProxy());
            } else if (clazz.equals(SCalendar.class)) {
                return clazz.cast(new com_lansario_lansario_model_SCalendarRealmProxy());
            } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
                return clazz.cast(new com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy());
            } else if (clazz.equals(SAssignmentLocation.class)) {
                return clazz.cast(new com_lansario_lansario_model_SAssignmentLocationRealmProxy());
            } else if (clazz.equals(SAssignment.class)) {
                return clazz.cast(new com_lansario_lansario_model_SAssignmentRealmProxy());
            } else if (clazz.equals(SActionFlag.class)) {
                return clazz.cast(new com_lansario_lansario_model_SActionFlagRealmProxy());
            } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
                return clazz.cast(new com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy());
            } else {
                // This is thrown inside the try, so the finally block below still clears the
                // context before the exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps a failed or finished creation from leaving its realm, row
            // and exclusions in the context. A later newInstance call would otherwise find them
            // still set.
            objectContext.clear();
        }
    }

    /**
     * Returns the fixed class set without copying it. Every caller shares one unmodifiable
     * instance, and none can change what this mediator reports.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored copy when update is true, by handing
     * it to its class's proxy. Each branch also fetches that class's column info from the realm's
     * schema. Unlike insert, there is no check for SUser, so an embedded object reaches its proxy
     * here like any other. An unknown class reaches the final throw without a checkClass call
     * first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();
        
        // Tests the model class that was worked out from obj just above, so a managed proxy and a
        // plain instance of SwCurrencySettings both take this branch.
        if (clazz.equals(SwCurrencySettings.class)) {
            // Looks up the column info on every call rather than caching it. The cast to the
            // proxy's own ColumnInfo subtype throws ClassCastException if the schema holds a
            // different subtype for this class.
            com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.SwCurrencySettingsColumnInfo columnInfo = (com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.SwCurrencySettingsColumnInfo) realm.getSchema().getColumnInfo(SwCurrencySettings.class);
            // Passes update, cache and flags through unchanged, so the caller's cache map collects
            // entries across every nested object the proxy copies.
            return clazz.cast(com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.settings.SwCurrencySettings) obj, update, cache, flags));
        }
        if (clazz.equals(SWageSettings.class)) {
            com_lansario_lansario_model_settings_SWageSettingsRealmProxy.SWageSettingsColumnInfo columnInfo = (com_lansario_lansario_model_settings_SWageSettingsRealmProxy.SWageSettingsColumnInfo) realm.getSchema().getColumnInfo(SWageSettings.class);
            return clazz.cast(com_lansario_lansario_model_settings_SWageSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.settings.SWageSettings) obj, update, cache, flags));
        }
        if (clazz.equals(SSignWorkDataSettings.class)) {
            com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.SSignWorkDataSettingsColumnInfo columnInfo = (com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.SSignWorkDataSettingsColumnInfo) realm.getSchema().getColumnInfo(SSignWorkDataSettings.class);
            return clazz.cast(com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.settings.SSignWorkDataSettings) obj, update, cache, flags));
        }
        if (clazz.equals(SProposalSettings.class)) {
            com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.SProposalSettingsColumnInfo columnInfo = (com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.SProposalSettingsColumnInfo) realm.getSchema().getColumnInfo(SProposalSettings.class);
            return clazz.cast(com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.settings.SProposalSettings) obj, update, cache, flags));
        }
        if (clazz.equals(SProjectProgressSettings.class)) {
            com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.SProjectProgressSettingsColumnInfo columnInfo = (com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.SProjectProgressSettingsColumnInfo) realm.getSchema().getColumnInfo(SProjectProgressSettings.class);
            return clazz.cast(com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.settings.SProjectProgressSettings) obj, update, cache, flags));
        }
        if (clazz.equals(SHistorySettings.class)) {
            com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.SHistorySettingsColumnInfo columnInfo = (com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.SHistorySettingsColumnInfo) realm.getSchema().getColumnInfo(SHistorySettings.class);
            return clazz.cast(com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.settings.SHistorySettings) obj, update, cache, flags));
        }
        if (clazz.equals(SConfirmTextSettings.class)) {
            com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.SConfirmTextSettingsColumnInfo columnInfo = (com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.SConfirmTextSettingsColumnInfo) realm.getSchema().getColumnInfo(SConfirmTextSettings.class);
            return clazz.cast(com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.settings.SConfirmTextSettings) obj, update, cache, flags));
        }
        if (clazz.equals(SConfirmStateSettings.class)) {
            com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.SConfirmStateSettingsColumnInfo columnInfo = (com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.SConfirmStateSettingsColumnInfo) realm.getSchema().getColumnInfo(SConfirmStateSettings.class);
            return clazz.cast(com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.settings.SConfirmStateSettings) obj, update, cache, flags));
        }
        if (clazz.equals(SReportingFormsSettings.class)) {
            com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.SReportingFormsSettingsColumnInfo columnInfo = (com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.SReportingFormsSettingsColumnInfo) realm.getSchema().getColumnInfo(SReportingFormsSettings.class);
            return clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.reportforms.SReportingFormsSettings) obj, update, cache, flags));
        }
        if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.SReportingFormsConfigurationItemColumnInfo columnInfo = (com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.SReportingFormsConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(SReportingFormsConfigurationItem.class);
            return clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem) obj, update, cache, flags));
        }
        if (clazz.equals(SReportingForms.class)) {
            com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.SReportingFormsColumnInfo columnInfo = (com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.SReportingFormsColumnInfo) realm.getSchema().getColumnInfo(SReportingForms.class);
            return clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.reportforms.SReportingForms) obj, update, cache, flags));
        }
        // SUser is copied here without the embedded check that insert and insertOrUpdate apply.
        // Whatever rules apply to embedded objects in this path belong to the proxy, not to this
        // mediator.
        if (clazz.equals(SUser.class)) {
            // The column info subtype is named SUserColumnInfo after the Java class, not after the
            // SUserV2 name that getSimpleClassNameImpl reports.
            com_lansario_lansario_model_messages_SUserRealmProxy.SUserColumnInfo columnInfo = (com_lansario_lansario_model_messages_SUserRealmProxy.SUserColumnInfo) realm.getSchema().getColumnInfo(SUser.class);
            return clazz.cast(com_lansario_lansario_model_messages_SUserRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.messages.SUser) obj, update, cache, flags));
        }
        if (clazz.equals(SSubject.class)) {
            com_lansario_lansario_model_messages_SSubjectRealmProxy.SSubjectColumnInfo columnInfo = (com_lansario_lansario_model_messages_SSubjectRealmProxy.SSubjectColumnInfo) realm.getSchema().getColumnInfo(SSubject.class);
            return clazz.cast(com_lansario_lansario_model_messages_SSubjectRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.messages.SSubject) obj, update, cache, flags));
        }
        if (clazz.equals(SReference.class)) {
            com_lansario_lansario_model_messages_SReferenceRealmProxy.SReferenceColumnInfo columnInfo = (com_lansario_lansario_model_messages_SReferenceRealmProxy.SReferenceColumnInfo) realm.getSchema().getColumnInfo(SReference.class);
            return clazz.cast(com_lansario_lansario_model_messages_SReferenceRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.messages.SReference) obj, update, cache, flags));
        }
        if (clazz.equals(SPayload.class)) {
            com_lansario_lansario_model_messages_SPayloadRealmProxy.SPayloadColumnInfo columnInfo = (com_lansario_lansario_model_messages_SPayloadRealmProxy.SPayloadColumnInfo) realm.getSchema().getColumnInfo(SPayload.class);
            return clazz.cast(com_lansario_lansario_model_messages_SPayloadRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.messages.SPayload) obj, update, cache, flags));
        }
        if (clazz.equals(SMessage.class)) {
            // SMessage is one of the keyed classes. The update flag reaches its proxy the same way
            // it reaches unkeyed proxies; this method does not check whether an update is
            // possible.
            com_lansario_lansario_model_messages_SMessageRealmProxy.SMessageColumnInfo columnInfo = (com_lansario_lansario_model_messages_SMessageRealmProxy.SMessageColumnInfo) realm.getSchema().getColumnInfo(SMessage.class);
            return clazz.cast(com_lansario_lansario_model_messages_SMessageRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.messages.SMessage) obj, update, cache, flags));
        }
        if (clazz.equals(SConversation.class)) {
            com_lansario_lansario_model_messages_SConversationRealmProxy.SConversationColumnInfo columnInfo = (com_lansario_lansario_model_messages_SConversationRealmProxy.SConversationColumnInfo) realm.getSchema().getColumnInfo(SConversation.class);
            return clazz.cast(com_lansario_lansario_model_messages_SConversationRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.messages.SConversation) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentRef.class)) {
            com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.SAssignmentRefColumnInfo columnInfo = (com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.SAssignmentRefColumnInfo) realm.getSchema().getColumnInfo(SAssignmentRef.class);
            return clazz.cast(com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.messages.SAssignmentRef) obj, update, cache, flags));
        }
        if (clazz.equals(SActor.class)) {
            com_lansario_lansario_model_messages_SActorRealmProxy.SActorColumnInfo columnInfo = (com_lansario_lansario_model_messages_SActorRealmProxy.SActorColumnInfo) realm.getSchema().getColumnInfo(SActor.class);
            return clazz.cast(com_lansario_lansario_model_messages_SActorRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.messages.SActor) obj, update, cache, flags));
        }
        if (clazz.equals(SAction.class)) {
            com_lansario_lansario_model_messages_SActionRealmProxy.SActionColumnInfo columnInfo = (com_lansario_lansario_model_messages_SActionRealmProxy.SActionColumnInfo) realm.getSchema().getColumnInfo(SAction.class);
            return clazz.cast(com_lansario_lansario_model_messages_SActionRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.messages.SAction) obj, update, cache, flags));
        }
        if (clazz.equals(SSpecialDate.class)) {
            // The calendar absence branches fetch column info with the same schema call as the
            // others. Only the cast target and the model cast name the sub-package.
            com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.SSpecialDateColumnInfo columnInfo = (com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.SSpecialDateColumnInfo) realm.getSchema().getColumnInfo(SSpecialDate.class);
            return clazz.cast(com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.calendar.absence.SSpecialDate) obj, update, cache, flags));
        }
        if (clazz.equals(SBusyDate.class)) {
            com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.SBusyDateColumnInfo columnInfo = (com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.SBusyDateColumnInfo) realm.getSchema().getColumnInfo(SBusyDate.class);
            return clazz.cast(com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.calendar.absence.SBusyDate) obj, update, cache, flags));
        }
        if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
            com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.SRequestedAvailabilityTimeSlotColumnInfo columnInfo = (com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.SRequestedAvailabilityTimeSlotColumnInfo) realm.getSchema().getColumnInfo(SRequestedAvailabilityTimeSlot.class);
            return clazz.cast(com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot) obj, update, cache, flags));
        }
        if (clazz.equals(SAvailabilityTimeSlot.class)) {
            com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.SAvailabilityTimeSlotColumnInfo columnInfo = (com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.SAvailabilityTimeSlotColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityTimeSlot.class);
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.availability.SAvailabilityTimeSlot) obj, update, cache, flags));
        }
        if (clazz.equals(SAvailabilityRule.class)) {
            com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.SAvailabilityRuleColumnInfo columnInfo = (com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.SAvailabilityRuleColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityRule.class);
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.availability.SAvailabilityRule) obj, update, cache, flags));
        }
        if (clazz.equals(SAvailabilityRequest.class)) {
            com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.SAvailabilityRequestColumnInfo columnInfo = (com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.SAvailabilityRequestColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityRequest.class);
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.availability.SAvailabilityRequest) obj, update, cache, flags));
        }
        if (clazz.equals(SAvailabilityItem.class)) {
            com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.SAvailabilityItemColumnInfo columnInfo = (com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.SAvailabilityItemColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityItem.class);
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.availability.SAvailabilityItem) obj, update, cache, flags));
        }
        if (clazz.equals(SAvailabilityDefinition.class)) {
            com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.SAvailabilityDefinitionColumnInfo columnInfo = (com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.SAvailabilityDefinitionColumnInfo) realm.getSchema().getColumnInfo(SAvailabilityDefinition.class);
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.availability.SAvailabilityDefinition) obj, update, cache, flags));
        }
        if (clazz.equals(SAvailability.class)) {
            com_lansario_lansario_model_availability_SAvailabilityRealmProxy.SAvailabilityColumnInfo columnInfo = (com_lansario_lansario_model_availability_SAvailabilityRealmProxy.SAvailabilityColumnInfo) realm.getSchema().getColumnInfo(SAvailability.class);
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.availability.SAvailability) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentStatistics.class)) {
            // SAssignmentStatistics reports no primary key, yet it is routed here like the rest.
            // Whatever update means without a key is left to its proxy.
            com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.SAssignmentStatisticsColumnInfo columnInfo = (com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.SAssignmentStatisticsColumnInfo) realm.getSchema().getColumnInfo(SAssignmentStatistics.class);
            return clazz.cast(com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.assignment.SAssignmentStatistics) obj, update, cache, flags));
        }
        if (clazz.equals(SProposedWageTypeValues.class)) {
            com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.SProposedWageTypeValuesColumnInfo columnInfo = (com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.SProposedWageTypeValuesColumnInfo) realm.getSchema().getColumnInfo(SProposedWageTypeValues.class);
            return clazz.cast(com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.archived.SProposedWageTypeValues) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
            com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.SAssignmentWorkTimeProposalColumnInfo columnInfo = (com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.SAssignmentWorkTimeProposalColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWorkTimeProposal.class);
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentWageTypeValue.class)) {
            com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.SAssignmentWageTypeValueColumnInfo columnInfo = (com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.SAssignmentWageTypeValueColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWageTypeValue.class);
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.archived.SAssignmentWageTypeValue) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentWageType.class)) {
            com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.SAssignmentWageTypeColumnInfo columnInfo = (com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.SAssignmentWageTypeColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWageType.class);
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.archived.SAssignmentWageType) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentWageProposal.class)) {
            com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.SAssignmentWageProposalColumnInfo columnInfo = (com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.SAssignmentWageProposalColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWageProposal.class);
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.archived.SAssignmentWageProposal) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentWage.class)) {
            com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.SAssignmentWageColumnInfo columnInfo = (com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.SAssignmentWageColumnInfo) realm.getSchema().getColumnInfo(SAssignmentWage.class);
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.archived.SAssignmentWage) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentPaySheet.class)) {
            com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.SAssignmentPaySheetColumnInfo columnInfo = (com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.SAssignmentPaySheetColumnInfo) realm.getSchema().getColumnInfo(SAssignmentPaySheet.class);
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.archived.SAssignmentPaySheet) obj, update, cache, flags));
        }
        if (clazz.equals(SVersionCode.class)) {
            // Root-package branches begin here. Each casts obj to its fully qualified model type
            // before the call, which cannot fail because clazz has just matched that type.
            com_lansario_lansario_model_SVersionCodeRealmProxy.SVersionCodeColumnInfo columnInfo = (com_lansario_lansario_model_SVersionCodeRealmProxy.SVersionCodeColumnInfo) realm.getSchema().getColumnInfo(SVersionCode.class);
            return clazz.cast(com_lansario_lansario_model_SVersionCodeRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SVersionCode) obj, update, cache, flags));
        }
        if (clazz.equals(SSavedInCalendar.class)) {
            com_lansario_lansario_model_SSavedInCalendarRealmProxy.SSavedInCalendarColumnInfo columnInfo = (com_lansario_lansario_model_SSavedInCalendarRealmProxy.SSavedInCalendarColumnInfo) realm.getSchema().getColumnInfo(SSavedInCalendar.class);
            return clazz.cast(com_lansario_lansario_model_SSavedInCalendarRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SSavedInCalendar) obj, update, cache, flags));
        }
        if (clazz.equals(SProvider.class)) {
            com_lansario_lansario_model_SProviderRealmProxy.SProviderColumnInfo columnInfo = (com_lansario_lansario_model_SProviderRealmProxy.SProviderColumnInfo) realm.getSchema().getColumnInfo(SProvider.class);
            return clazz.cast(com_lansario_lansario_model_SProviderRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SProvider) obj, update, cache, flags));
        }
        if (clazz.equals(SOpenActionsCheckIn.class)) {
            com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.SOpenActionsCheckInColumnInfo columnInfo = (com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.SOpenActionsCheckInColumnInfo) realm.getSchema().getColumnInfo(SOpenActionsCheckIn.class);
            return clazz.cast(com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SOpenActionsCheckIn) obj, update, cache, flags));
        }
        if (clazz.equals(SOpenActions.class)) {
            com_lansario_lansario_model_SOpenActionsRealmProxy.SOpenActionsColumnInfo columnInfo = (com_lansario_lansario_model_SOpenActionsRealmProxy.SOpenActionsColumnInfo) realm.getSchema().getColumnInfo(SOpenActions.class);
            return clazz.cast(com_lansario_lansario_model_SOpenActionsRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SOpenActions) obj, update, cache, flags));
        }
        if (clazz.equals(SLocation.class)) {
            com_lansario_lansario_model_SLocationRealmProxy.SLocationColumnInfo columnInfo = (com_lansario_lansario_model_SLocationRealmProxy.SLocationColumnInfo) realm.getSchema().getColumnInfo(SLocation.class);
            return clazz.cast(com_lansario_lansario_model_SLocationRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SLocation) obj, update, cache, flags));
        }
        if (clazz.equals(SLanguage.class)) {
            com_lansario_lansario_model_SLanguageRealmProxy.SLanguageColumnInfo columnInfo = (com_lansario_lansario_model_SLanguageRealmProxy.SLanguageColumnInfo) realm.getSchema().getColumnInfo(SLanguage.class);
            return clazz.cast(com_lansario_lansario_model_SLanguageRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SLanguage) obj, update, cache, flags));
        }
        if (clazz.equals(SEmployee.class)) {
            com_lansario_lansario_model_SEmployeeRealmProxy.SEmployeeColumnInfo columnInfo = (com_lansario_lansario_model_SEmployeeRealmProxy.SEmployeeColumnInfo) realm.getSchema().getColumnInfo(SEmployee.class);
            return clazz.cast(com_lansario_lansario_model_SEmployeeRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SEmployee) obj, update, cache, flags));
        }
        if (clazz.equals(SDeviceToken.class)) {
            com_lansario_lansario_model_SDeviceTokenRealmProxy.SDeviceTokenColumnInfo columnInfo = (com_lansario_lansario_model_SDeviceTokenRealmProxy.SDeviceTokenColumnInfo) realm.getSchema().getColumnInfo(SDeviceToken.class);
            return clazz.cast(com_lansario_lansario_model_SDeviceTokenRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SDeviceToken) obj, update, cache, flags));
        }
        if (clazz.equals(SConfigurationItem.class)) {
            com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo columnInfo = (com_lansario_lansario_model_SConfigurationItemRealmProxy.SConfigurationItemColumnInfo) realm.getSchema().getColumnInfo(SConfigurationItem.class);
            return clazz.cast(com_lansario_lansario_model_SConfigurationItemRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SConfigurationItem) obj, update, cache, flags));
        }
        if (clazz.equals(SConfiguration.class)) {
            com_lansario_lansario_model_SConfigurationRealmProxy.SConfigurationColumnInfo columnInfo = (com_lansario_lansario_model_SConfigurationRealmProxy.SConfigurationColumnInfo) realm.getSchema().getColumnInfo(SConfiguration.class);
            return clazz.cast(com_lansario_lansario_model_SConfigurationRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SConfiguration) obj, update, cache, flags));
        }
        if (clazz.equals(SCheckIn.class)) {
            com_lansario_lansario_model_SCheckInRealmProxy.SCheckInColumnInfo columnInfo = (com_lansario_lansario_model_SCheckInRealmProxy.SCheckInColumnInfo) realm.getSchema().getColumnInfo(SCheckIn.class);
            return clazz.cast(com_lansario_lansario_model_SCheckInRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SCheckIn) obj, update, cache, flags));
        }
        if (clazz.equals(SCalendar.class)) {
            com_lansario_lansario_model_SCalendarRealmProxy.SCalendarColumnInfo columnInfo = (com_lansario_lansario_model_SCalendarRealmProxy.SCalendarColumnInfo) realm.getSchema().getColumnInfo(SCalendar.class);
            return clazz.cast(com_lansario_lansario_model_SCalendarRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SCalendar) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentPastWorkTime.class)) {
            com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.SAssignmentPastWorkTimeColumnInfo columnInfo = (com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.SAssignmentPastWorkTimeColumnInfo) realm.getSchema().getColumnInfo(SAssignmentPastWorkTime.class);
            return clazz.cast(com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SAssignmentPastWorkTime) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignmentLocation.class)) {
            com_lansario_lansario_model_SAssignmentLocationRealmProxy.SAssignmentLocationColumnInfo columnInfo = (com_lansario_lansario_model_SAssignmentLocationRealmProxy.SAssignmentLocationColumnInfo) realm.getSchema().getColumnInfo(SAssignmentLocation.class);
            return clazz.cast(com_lansario_lansario_model_SAssignmentLocationRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SAssignmentLocation) obj, update, cache, flags));
        }
        if (clazz.equals(SAssignment.class)) {
            com_lansario_lansario_model_SAssignmentRealmProxy.SAssignmentColumnInfo columnInfo = (com_lansario_lansario_model_SAssignmentRealmProxy.SAssignmentColumnInfo) realm.getSchema().getColumnInfo(SAssignment.class);
            return clazz.cast(com_lansario_lansario_model_SAssignmentRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SAssignment) obj, update, cache, flags));
        }
        if (clazz.equals(SActionFlag.class)) {
            com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo columnInfo = (com_lansario_lansario_model_SActionFlagRealmProxy.SActionFlagColumnInfo) realm.getSchema().getColumnInfo(SActionFlag.class);
            return clazz.cast(com_lansario_lansario_model_SActionFlagRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.SActionFlag) obj, update, cache, flags));
        }
        if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
            com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.ProjectInvitationLastUpdatedInfoColumnInfo columnInfo = (com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.ProjectInvitationLastUpdatedInfoColumnInfo) realm.getSchema().getColumnInfo(ProjectInvitationLastUpdatedInfo.class);
            return clazz.cast(com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.copyOrUpdate(realm, columnInfo, (com.lansario.lansario.model.ProjectInvitationLastUpdatedInfo) obj, update, cache, flags));
        }
        // Reached only when the model class matched no branch. No checkClass call precedes the
        // chain here, so the failure surfaces at this throw rather than earlier.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Finds the proxy that matches a model object's class and hands the object
     * to that proxy's insert.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Uses the raw Class type, so the comparisons below work without generics. A managed proxy
        // is replaced by its superclass so that it matches the model class.
        Class clazz = (object instanceof RealmObjectProxy) ?
            object.getClass().getSuperclass() : object.getClass();

        // The proxy's insert receives the caller's cache map and returns a long, which goes back
        // to the caller unchanged.
        if (clazz.equals(SwCurrencySettings.class)) {
            return com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.insert(realm, (SwCurrencySettings) object, cache);
        } else if (clazz.equals(SWageSettings.class)) {
            return com_lansario_lansario_model_settings_SWageSettingsRealmProxy.insert(realm, (SWageSettings) object, cache);
        } else if (clazz.equals(SSignWorkDataSettings.class)) {
            return com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.insert(realm, (SSignWorkDataSettings) object, cache);
        } else if (clazz.equals(SProposalSettings.class)) {
            return com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.insert(realm, (SProposalSettings) object, cache);
        } else if (clazz.equals(SProjectProgressSettings.class)) {
            return com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.insert(realm, (SProjectProgressSettings) object, cache);
        } else if (clazz.equals(SHistorySettings.class)) {
            return com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.insert(realm, (SHistorySettings) object, cache);
        } else if (clazz.equals(SConfirmTextSettings.class)) {
            return com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.insert(realm, (SConfirmTextSettings) object, cache);
        } else if (clazz.equals(SConfirmStateSettings.class)) {
            return com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.insert(realm, (SConfirmStateSettings) object, cache);
        } else if (clazz.equals(SReportingFormsSettings.class)) {
            // The reportforms classes report no primary key, yet they are inserted through their
            // proxies the same way. This method never consults hasPrimaryKeyImpl.
            return com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.insert(realm, (SReportingFormsSettings) object, cache);
        } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insert(realm, (SReportingFormsConfigurationItem) object, cache);
        } else if (clazz.equals(SReportingForms.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.insert(realm, (SReportingForms) object, cache);
        } else if (clazz.equals(SUser.class)) {
            // SUser can reach the realm only through a parent object, so inserting it directly
            // throws IllegalArgumentException. Nothing is written and the cache is left untouched.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(SSubject.class)) {
            return com_lansario_lansario_model_messages_SSubjectRealmProxy.insert(realm, (SSubject) object, cache);
        } else if (clazz.equals(SReference.class)) {
            return com_lansario_lansario_model_messages_SReferenceRealmProxy.insert(realm, (SReference) object, cache);
        } else if (clazz.equals(SPayload.class)) {
            return com_lansario_lansario_model_messages_SPayloadRealmProxy.insert(realm, (SPayload) object, cache);
        } else if (clazz.equals(SMessage.class)) {
            // SMessage and SConversation are the keyed message classes. Insert does not use the
            // key to find an existing row; that is what insertOrUpdate is for, if the proxies
            // treat it so.
            return com_lansario_lansario_model_messages_SMessageRealmProxy.insert(realm, (SMessage) object, cache);
        } else if (clazz.equals(SConversation.class)) {
            return com_lansario_lansario_model_messages_SConversationRealmProxy.insert(realm, (SConversation) object, cache);
        } else if (clazz.equals(SAssignmentRef.class)) {
            return com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insert(realm, (SAssignmentRef) object, cache);
        } else if (clazz.equals(SActor.class)) {
            return com_lansario_lansario_model_messages_SActorRealmProxy.insert(realm, (SActor) object, cache);
        } else if (clazz.equals(SAction.class)) {
            return com_lansario_lansario_model_messages_SActionRealmProxy.insert(realm, (SAction) object, cache);
        } else if (clazz.equals(SSpecialDate.class)) {
            // The absence classes use the same insert signature as the others, taking the object
            // cast to its model type and the shared cache.
            return com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.insert(realm, (SSpecialDate) object, cache);
        } else if (clazz.equals(SBusyDate.class)) {
            return com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.insert(realm, (SBusyDate) object, cache);
        } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
            return com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insert(realm, (SRequestedAvailabilityTimeSlot) object, cache);
        } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insert(realm, (SAvailabilityTimeSlot) object, cache);
        } else if (clazz.equals(SAvailabilityRule.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insert(realm, (SAvailabilityRule) object, cache);
        } else if (clazz.equals(SAvailabilityRequest.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.insert(realm, (SAvailabilityRequest) object, cache);
        } else if (clazz.equals(SAvailabilityItem.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insert(realm, (SAvailabilityItem) object, cache);
        } else if (clazz.equals(SAvailabilityDefinition.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.insert(realm, (SAvailabilityDefinition) object, cache);
        } else if (clazz.equals(SAvailability.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityRealmProxy.insert(realm, (SAvailability) object, cache);
        } else if (clazz.equals(SAssignmentStatistics.class)) {
            return com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.insert(realm, (SAssignmentStatistics) object, cache);
        } else if (clazz.equals(SProposedWageTypeValues.class)) {
            return com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.insert(realm, (SProposedWageTypeValues) object, cache);
        } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.insert(realm, (SAssignmentWorkTimeProposal) object, cache);
        } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insert(realm, (SAssignmentWageTypeValue) object, cache);
        } else if (clazz.equals(SAssignmentWageType.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insert(realm, (SAssignmentWageType) object, cache);
        } else if (clazz.equals(SAssignmentWageProposal.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.insert(realm, (SAssignmentWageProposal) object, cache);
        } else if (clazz.equals(SAssignmentWage.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.insert(realm, (SAssignmentWage) object, cache);
        } else if (clazz.equals(SAssignmentPaySheet.class)) {
            return com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.insert(realm, (SAssignmentPaySheet) object, cache);
        } else if (clazz.equals(SVersionCode.class)) {
            // From here the root-package classes are inserted. Each call returns as soon as the
            // matching proxy finishes, so later branches are never evaluated.
            return com_lansario_lansario_model_SVersionCodeRealmProxy.insert(realm, (SVersionCode) object, cache);
        } else if (clazz.equals(SSavedInCalendar.class)) {
            return com_lansario_lansario_model_SSavedInCalendarRealmProxy.insert(realm, (SSavedInCalendar) object, cache);
        } else if (clazz.equals(SProvider.class)) {
            return com_lansario_lansario_model_SProviderRealmProxy.insert(realm, (SProvider) object, cache);
        } else if (clazz.equals(SOpenActionsCheckIn.class)) {
            return com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insert(realm, (SOpenActionsCheckIn) object, cache);
        } else if (clazz.equals(SOpenActions.class)) {
            return com_lansario_lansario_model_SOpenActionsRealmProxy.insert(realm, (SOpenActions) object, cache);
        } else if (clazz.equals(SLocation.class)) {
            return com_lansario_lansario_model_SLocationRealmProxy.insert(realm, (SLocation) object, cache);
        } else if (clazz.equals(SLanguage.class)) {
            return com_lansario_lansario_model_SLanguageRealmProxy.insert(realm, (SLanguage) object, cache);
        } else if (clazz.equals(SEmployee.class)) {
            return com_lansario_lansario_model_SEmployeeRealmProxy.insert(realm, (SEmployee) object, cache);
        } else if (clazz.equals(SDeviceToken.class)) {
            return com_lansario_lansario_model_SDeviceTokenRealmProxy.insert(realm, (SDeviceToken) object, cache);
        } else if (clazz.equals(SConfigurationItem.class)) {
            return com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, (SConfigurationItem) object, cache);
        } else if (clazz.equals(SConfiguration.class)) {
            return com_lansario_lansario_model_SConfigurationRealmProxy.insert(realm, (SConfiguration) object, cache);
        } else if (clazz.equals(SCheckIn.class)) {
            return com_lansario_lansario_model_SCheckInRealmProxy.insert(realm, (SCheckIn) object, cache);
        } else if (clazz.equals(SCalendar.class)) {
            return com_lansario_lansario_model_SCalendarRealmProxy.insert(realm, (SCalendar) object, cache);
        } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
            return com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.insert(realm, (SAssignmentPastWorkTime) object, cache);
        } else if (clazz.equals(SAssignmentLocation.class)) {
            return com_lansario_lansario_model_SAssignmentLocationRealmProxy.insert(realm, (SAssignmentLocation) object, cache);
        } else if (clazz.equals(SAssignment.class)) {
            return com_lansario_lansario_model_SAssignmentRealmProxy.insert(realm, (SAssignment) object, cache);
        } else if (clazz.equals(SActionFlag.class)) {
            return com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, (SActionFlag) object, cache);
        } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
            return com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.insert(realm, (ProjectInvitationLastUpdatedInfo) object, cache);
        } else {
            // Unlike createColumnInfo, no checkClass runs first, so an object of a class outside
            // this module gets this exception only after all 55 tests fail.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection of one model class with a single shared cache. The first element
     * decides which proxy handles all of them: it is inserted alone, and the rest are handed over
     * together as the same iterator. An empty collection does nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is used for the whole collection. Reading the first element here
        // advances it, which is why the proxy later receives only the elements not yet read.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the collection. For 10 objects the HashMap gets 16 buckets and a
        // threshold of 12, and the proxies may grow it further as nested objects are added.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything below, so no class is looked up and no exception is
        // thrown for it.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // This cast is correct because firstElement is either
            // generated by RealmProxy or the original type extending directly from RealmObject

            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (firstElement instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) firstElement.getClass().getSuperclass()
                    : (Class<RealmModel>) firstElement.getClass();

            // Routes the first element through its proxy's single-object insert. The long it
            // returns is not used here, because this overload returns nothing.
            if (clazz.equals(SwCurrencySettings.class)) {
                com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.insert(realm, (SwCurrencySettings) firstElement, cache);
            } else if (clazz.equals(SWageSettings.class)) {
                com_lansario_lansario_model_settings_SWageSettingsRealmProxy.insert(realm, (SWageSettings) firstElement, cache);
            } else if (clazz.equals(SSignWorkDataSettings.class)) {
                com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.insert(realm, (SSignWorkDataSettings) firstElement, cache);
            } else if (clazz.equals(SProposalSettings.class)) {
                com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.insert(realm, (SProposalSettings) firstElement, cache);
            } else if (clazz.equals(SProjectProgressSettings.class)) {
                com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.insert(realm, (SProjectProgressSettings) firstElement, cache);
            } else if (clazz.equals(SHistorySettings.class)) {
                com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.insert(realm, (SHistorySettings) firstElement, cache);
            } else if (clazz.equals(SConfirmTextSettings.class)) {
                com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.insert(realm, (SConfirmTextSettings) firstElement, cache);
            } else if (clazz.equals(SConfirmStateSettings.class)) {
                com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.insert(realm, (SConfirmStateSettings) firstElement, cache);
            } else if (clazz.equals(SReportingFormsSettings.class)) {
                com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.insert(realm, (SReportingFormsSettings) firstElement, cache);
            } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
                com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insert(realm, (SReportingFormsConfigurationItem) firstElement, cache);
            } else if (clazz.equals(SReportingForms.class)) {
                com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.insert(realm, (SReportingForms) firstElement, cache);
            } else if (clazz.equals(SUser.class)) {
                // A collection whose first element is an SUser throws here, before anything is
                // inserted, so the elements that follow are never read.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(SSubject.class)) {
                com_lansario_lansario_model_messages_SSubjectRealmProxy.insert(realm, (SSubject) firstElement, cache);
            } else if (clazz.equals(SReference.class)) {
                com_lansario_lansario_model_messages_SReferenceRealmProxy.insert(realm, (SReference) firstElement, cache);
            } else if (clazz.equals(SPayload.class)) {
                com_lansario_lansario_model_messages_SPayloadRealmProxy.insert(realm, (SPayload) firstElement, cache);
            } else if (clazz.equals(SMessage.class)) {
                com_lansario_lansario_model_messages_SMessageRealmProxy.insert(realm, (SMessage) firstElement, cache);
            } else if (clazz.equals(SConversation.class)) {
                com_lansario_lansario_model_messages_SConversationRealmProxy.insert(realm, (SConversation) firstElement, cache);
            } else if (clazz.equals(SAssignmentRef.class)) {
                com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insert(realm, (SAssignmentRef) firstElement, cache);
            } else if (clazz.equals(SActor.class)) {
                com_lansario_lansario_model_messages_SActorRealmProxy.insert(realm, (SActor) firstElement, cache);
            } else if (clazz.equals(SAction.class)) {
                com_lansario_lansario_model_messages_SActionRealmProxy.insert(realm, (SAction) firstElement, cache);
            } else if (clazz.equals(SSpecialDate.class)) {
                // The absence classes follow the same two-step pattern as the rest: the first
                // element alone, then the remaining elements through the iterator overload.
                com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.insert(realm, (SSpecialDate) firstElement, cache);
            } else if (clazz.equals(SBusyDate.class)) {
                com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.insert(realm, (SBusyDate) firstElement, cache);
            } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
                com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insert(realm, (SRequestedAvailabilityTimeSlot) firstElement, cache);
            } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
                com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insert(realm, (SAvailabilityTimeSlot) firstElement, cache);
            } else if (clazz.equals(SAvailabilityRule.class)) {
                com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insert(realm, (SAvailabilityRule) firstElement, cache);
            } else if (clazz.equals(SAvailabilityRequest.class)) {
                com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.insert(realm, (SAvailabilityRequest) firstElement, cache);
            } else if (clazz.equals(SAvailabilityItem.class)) {
                com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insert(realm, (SAvailabilityItem) firstElement, cache);
            } else if (clazz.equals(SAvailabilityDefinition.class)) {
                com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.insert(realm, (SAvailabilityDefinition) firstElement, cache);
            } else if (clazz.equals(SAvailability.class)) {
                com_lansario_lansario_model_availability_SAvailabilityRealmProxy.insert(realm, (SAvailability) firstElement, cache);
            } else if (clazz.equals(SAssignmentStatistics.class)) {
                com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.insert(realm, (SAssignmentStatistics) firstElement, cache);
            } else if (clazz.equals(SProposedWageTypeValues.class)) {
                com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.insert(realm, (SProposedWageTypeValues) firstElement, cache);
            } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
                com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.insert(realm, (SAssignmentWorkTimeProposal) firstElement, cache);
            } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
                com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insert(realm, (SAssignmentWageTypeValue) firstElement, cache);
            } else if (clazz.equals(SAssignmentWageType.class)) {
                com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insert(realm, (SAssignmentWageType) firstElement, cache);
            } else if (clazz.equals(SAssignmentWageProposal.class)) {
                com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.insert(realm, (SAssignmentWageProposal) firstElement, cache);
            } else if (clazz.equals(SAssignmentWage.class)) {
                com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.insert(realm, (SAssignmentWage) firstElement, cache);
            } else if (clazz.equals(SAssignmentPaySheet.class)) {
                com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.insert(realm, (SAssignmentPaySheet) firstElement, cache);
            } else if (clazz.equals(SVersionCode.class)) {
                // The root-package classes are handled the same way. The cast on firstElement
                // holds because its class has just been matched.
                com_lansario_lansario_model_SVersionCodeRealmProxy.insert(realm, (SVersionCode) firstElement, cache);
            } else if (clazz.equals(SSavedInCalendar.class)) {
                com_lansario_lansario_model_SSavedInCalendarRealmProxy.insert(realm, (SSavedInCalendar) firstElement, cache);
            } else if (clazz.equals(SProvider.class)) {
                com_lansario_lansario_model_SProviderRealmProxy.insert(realm, (SProvider) firstElement, cache);
            } else if (clazz.equals(SOpenActionsCheckIn.class)) {
                com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insert(realm, (SOpenActionsCheckIn) firstElement, cache);
            } else if (clazz.equals(SOpenActions.class)) {
                com_lansario_lansario_model_SOpenActionsRealmProxy.insert(realm, (SOpenActions) firstElement, cache);
            } else if (clazz.equals(SLocation.class)) {
                com_lansario_lansario_model_SLocationRealmProxy.insert(realm, (SLocation) firstElement, cache);
            } else if (clazz.equals(SLanguage.class)) {
                com_lansario_lansario_model_SLanguageRealmProxy.insert(realm, (SLanguage) firstElement, cache);
            } else if (clazz.equals(SEmployee.class)) {
                com_lansario_lansario_model_SEmployeeRealmProxy.insert(realm, (SEmployee) firstElement, cache);
            } else if (clazz.equals(SDeviceToken.class)) {
                com_lansario_lansario_model_SDeviceTokenRealmProxy.insert(realm, (SDeviceToken) firstElement, cache);
            } else if (clazz.equals(SConfigurationItem.class)) {
                com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, (SConfigurationItem) firstElement, cache);
            } else if (clazz.equals(SConfiguration.class)) {
                com_lansario_lansario_model_SConfigurationRealmProxy.insert(realm, (SConfiguration) firstElement, cache);
            } else if (clazz.equals(SCheckIn.class)) {
                com_lansario_lansario_model_SCheckInRealmProxy.insert(realm, (SCheckIn) firstElement, cache);
            } else if (clazz.equals(SCalendar.class)) {
                com_lansario_lansario_model_SCalendarRealmProxy.insert(realm, (SCalendar) firstElement, cache);
            } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
                com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.insert(realm, (SAssignmentPastWorkTime) firstElement, cache);
            } else if (clazz.equals(SAssignmentLocation.class)) {
                com_lansario_lansario_model_SAssignmentLocationRealmProxy.insert(realm, (SAssignmentLocation) firstElement, cache);
            } else if (clazz.equals(SAssignment.class)) {
                com_lansario_lansario_model_SAssignmentRealmProxy.insert(realm, (SAssignment) firstElement, cache);
            } else if (clazz.equals(SActionFlag.class)) {
                com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, (SActionFlag) firstElement, cache);
            } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
                com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.insert(realm, (ProjectInvitationLastUpdatedInfo) firstElement, cache);
            } else {
                // The first element's class is unknown here, so nothing is inserted and the
                // iterator still holds every element after the first.
                throw getMissingProxyClassException(clazz);
            }
            // With a single-element collection the work ends after the first insert. Only when
            // more remain is the class chain walked again for the iterator overload.
            if (iterator.hasNext()) {
                // The remaining elements go through the same proxy as the first one
                if (clazz.equals(SwCurrencySettings.class)) {
                    // Hands the proxy the partly read iterator together with the same cache used
                    // for the first element. Entries recorded while inserting the first element
                    // are therefore visible while the rest are inserted.
                    com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SWageSettings.class)) {
                    com_lansario_lansario_model_settings_SWageSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SSignWorkDataSettings.class)) {
                    com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SProposalSettings.class)) {
                    com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SProjectProgressSettings.class)) {
                    com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SHistorySettings.class)) {
                    com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SConfirmTextSettings.class)) {
                    com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SConfirmStateSettings.class)) {
                    com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SReportingFormsSettings.class)) {
                    com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
                    com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SReportingForms.class)) {
                    com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SUser.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(SSubject.class)) {
                    com_lansario_lansario_model_messages_SSubjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SReference.class)) {
                    com_lansario_lansario_model_messages_SReferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SPayload.class)) {
                    com_lansario_lansario_model_messages_SPayloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SMessage.class)) {
                    com_lansario_lansario_model_messages_SMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SConversation.class)) {
                    com_lansario_lansario_model_messages_SConversationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentRef.class)) {
                    com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SActor.class)) {
                    com_lansario_lansario_model_messages_SActorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAction.class)) {
                    com_lansario_lansario_model_messages_SActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SSpecialDate.class)) {
                    // The remaining absence objects go through the iterator overload of the same
                    // proxy chosen for the first element, without re-examining their classes here.
                    com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SBusyDate.class)) {
                    com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
                    com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityRule.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityRequest.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityItem.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityDefinition.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAvailability.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentStatistics.class)) {
                    com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SProposedWageTypeValues.class)) {
                    com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWageType.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWageProposal.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWage.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentPaySheet.class)) {
                    com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SVersionCode.class)) {
                    // Root-package iterator inserts begin here. The class chain is identical to
                    // the one above, so the first element and the rest always reach the same
                    // proxy.
                    com_lansario_lansario_model_SVersionCodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SSavedInCalendar.class)) {
                    com_lansario_lansario_model_SSavedInCalendarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SProvider.class)) {
                    com_lansario_lansario_model_SProviderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SOpenActionsCheckIn.class)) {
                    com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SOpenActions.class)) {
                    com_lansario_lansario_model_SOpenActionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SLocation.class)) {
                    com_lansario_lansario_model_SLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SLanguage.class)) {
                    com_lansario_lansario_model_SLanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SEmployee.class)) {
                    com_lansario_lansario_model_SEmployeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SDeviceToken.class)) {
                    com_lansario_lansario_model_SDeviceTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SConfigurationItem.class)) {
                    com_lansario_lansario_model_SConfigurationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SConfiguration.class)) {
                    com_lansario_lansario_model_SConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SCheckIn.class)) {
                    com_lansario_lansario_model_SCheckInRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SCalendar.class)) {
                    com_lansario_lansario_model_SCalendarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
                    com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentLocation.class)) {
                    com_lansario_lansario_model_SAssignmentLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SAssignment.class)) {
                    com_lansario_lansario_model_SAssignmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SActionFlag.class)) {
                    com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
                    com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This cannot be reached with a class the first chain rejected, because the
                    // first chain would already have thrown. It is kept so the chain has the same
                    // shape as the others.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object, or updates the stored row, through its class's proxy and returns the
     * proxy's long result. It mirrors insert branch for branch, including the refusal of a
     * standalone SUser and the missing-proxy throw without a checkClass call.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {

        // Uses Class<?> where insert used the raw type, but the result is the same: the model
        // class, with a proxy replaced by its superclass.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass(): object.getClass();

        // The caller's cache is passed straight to the proxy, so repeated calls with one map can
        // share entries between separate objects.
        if (clazz.equals(SwCurrencySettings.class)) {
            return com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.insertOrUpdate(realm, (SwCurrencySettings) object, cache);
        } else if (clazz.equals(SWageSettings.class)) {
            return com_lansario_lansario_model_settings_SWageSettingsRealmProxy.insertOrUpdate(realm, (SWageSettings) object, cache);
        } else if (clazz.equals(SSignWorkDataSettings.class)) {
            return com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.insertOrUpdate(realm, (SSignWorkDataSettings) object, cache);
        } else if (clazz.equals(SProposalSettings.class)) {
            return com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.insertOrUpdate(realm, (SProposalSettings) object, cache);
        } else if (clazz.equals(SProjectProgressSettings.class)) {
            return com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.insertOrUpdate(realm, (SProjectProgressSettings) object, cache);
        } else if (clazz.equals(SHistorySettings.class)) {
            return com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.insertOrUpdate(realm, (SHistorySettings) object, cache);
        } else if (clazz.equals(SConfirmTextSettings.class)) {
            return com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.insertOrUpdate(realm, (SConfirmTextSettings) object, cache);
        } else if (clazz.equals(SConfirmStateSettings.class)) {
            return com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.insertOrUpdate(realm, (SConfirmStateSettings) object, cache);
        } else if (clazz.equals(SReportingFormsSettings.class)) {
            // The reportforms classes are passed to insertOrUpdate even though hasPrimaryKeyImpl
            // reports no key for them. This method leaves it to the proxy to decide what updating
            // means for them.
            return com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.insertOrUpdate(realm, (SReportingFormsSettings) object, cache);
        } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insertOrUpdate(realm, (SReportingFormsConfigurationItem) object, cache);
        } else if (clazz.equals(SReportingForms.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.insertOrUpdate(realm, (SReportingForms) object, cache);
        } else if (clazz.equals(SUser.class)) {
            // The same IllegalArgumentException as insert, with the same wording. An embedded
            // SUser must be written through its parent in this path too.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(SSubject.class)) {
            return com_lansario_lansario_model_messages_SSubjectRealmProxy.insertOrUpdate(realm, (SSubject) object, cache);
        } else if (clazz.equals(SReference.class)) {
            return com_lansario_lansario_model_messages_SReferenceRealmProxy.insertOrUpdate(realm, (SReference) object, cache);
        } else if (clazz.equals(SPayload.class)) {
            return com_lansario_lansario_model_messages_SPayloadRealmProxy.insertOrUpdate(realm, (SPayload) object, cache);
        } else if (clazz.equals(SMessage.class)) {
            // SMessage reports a primary key, and this is the path where such a class is matched
            // to its stored row. The key handling itself lives in the proxy.
            return com_lansario_lansario_model_messages_SMessageRealmProxy.insertOrUpdate(realm, (SMessage) object, cache);
        } else if (clazz.equals(SConversation.class)) {
            return com_lansario_lansario_model_messages_SConversationRealmProxy.insertOrUpdate(realm, (SConversation) object, cache);
        } else if (clazz.equals(SAssignmentRef.class)) {
            return com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insertOrUpdate(realm, (SAssignmentRef) object, cache);
        } else if (clazz.equals(SActor.class)) {
            return com_lansario_lansario_model_messages_SActorRealmProxy.insertOrUpdate(realm, (SActor) object, cache);
        } else if (clazz.equals(SAction.class)) {
            return com_lansario_lansario_model_messages_SActionRealmProxy.insertOrUpdate(realm, (SAction) object, cache);
        } else if (clazz.equals(SSpecialDate.class)) {
            // The absence branches differ from insert's only in the proxy method they call. The
            // casts and the cache handling are identical.
            return com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.insertOrUpdate(realm, (SSpecialDate) object, cache);
        } else if (clazz.equals(SBusyDate.class)) {
            return com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.insertOrUpdate(realm, (SBusyDate) object, cache);
        } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
            return com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, (SRequestedAvailabilityTimeSlot) object, cache);
        } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, (SAvailabilityTimeSlot) object, cache);
        } else if (clazz.equals(SAvailabilityRule.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insertOrUpdate(realm, (SAvailabilityRule) object, cache);
        } else if (clazz.equals(SAvailabilityRequest.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.insertOrUpdate(realm, (SAvailabilityRequest) object, cache);
        } else if (clazz.equals(SAvailabilityItem.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insertOrUpdate(realm, (SAvailabilityItem) object, cache);
        } else if (clazz.equals(SAvailabilityDefinition.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.insertOrUpdate(realm, (SAvailabilityDefinition) object, cache);
        } else if (clazz.equals(SAvailability.class)) {
            return com_lansario_lansario_model_availability_SAvailabilityRealmProxy.insertOrUpdate(realm, (SAvailability) object, cache);
        } else if (clazz.equals(SAssignmentStatistics.class)) {
            return com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.insertOrUpdate(realm, (SAssignmentStatistics) object, cache);
        } else if (clazz.equals(SProposedWageTypeValues.class)) {
            return com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.insertOrUpdate(realm, (SProposedWageTypeValues) object, cache);
        } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.insertOrUpdate(realm, (SAssignmentWorkTimeProposal) object, cache);
        } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insertOrUpdate(realm, (SAssignmentWageTypeValue) object, cache);
        } else if (clazz.equals(SAssignmentWageType.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insertOrUpdate(realm, (SAssignmentWageType) object, cache);
        } else if (clazz.equals(SAssignmentWageProposal.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.insertOrUpdate(realm, (SAssignmentWageProposal) object, cache);
        } else if (clazz.equals(SAssignmentWage.class)) {
            return com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.insertOrUpdate(realm, (SAssignmentWage) object, cache);
        } else if (clazz.equals(SAssignmentPaySheet.class)) {
            return com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.insertOrUpdate(realm, (SAssignmentPaySheet) object, cache);
        } else if (clazz.equals(SVersionCode.class)) {
            // Root-package branches start here. As everywhere else in this method, the object is
            // cast to its model type before the proxy sees it.
            return com_lansario_lansario_model_SVersionCodeRealmProxy.insertOrUpdate(realm, (SVersionCode) object, cache);
        } else if (clazz.equals(SSavedInCalendar.class)) {
            return com_lansario_lansario_model_SSavedInCalendarRealmProxy.insertOrUpdate(realm, (SSavedInCalendar) object, cache);
        } else if (clazz.equals(SProvider.class)) {
            return com_lansario_lansario_model_SProviderRealmProxy.insertOrUpdate(realm, (SProvider) object, cache);
        } else if (clazz.equals(SOpenActionsCheckIn.class)) {
            return com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insertOrUpdate(realm, (SOpenActionsCheckIn) object, cache);
        } else if (clazz.equals(SOpenActions.class)) {
            return com_lansario_lansario_model_SOpenActionsRealmProxy.insertOrUpdate(realm, (SOpenActions) object, cache);
        } else if (clazz.equals(SLocation.class)) {
            return com_lansario_lansario_model_SLocationRealmProxy.insertOrUpdate(realm, (SLocation) object, cache);
        } else if (clazz.equals(SLanguage.class)) {
            return com_lansario_lansario_model_SLanguageRealmProxy.insertOrUpdate(realm, (SLanguage) object, cache);
        } else if (clazz.equals(SEmployee.class)) {
            return com_lansario_lansario_model_SEmployeeRealmProxy.insertOrUpdate(realm, (SEmployee) object, cache);
        } else if (clazz.equals(SDeviceToken.class)) {
            return com_lansario_lansario_model_SDeviceTokenRealmProxy.insertOrUpdate(realm, (SDeviceToken) object, cache);
        } else if (clazz.equals(SConfigurationItem.class)) {
            return com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, (SConfigurationItem) object, cache);
        } else if (clazz.equals(SConfiguration.class)) {
            return com_lansario_lansario_model_SConfigurationRealmProxy.insertOrUpdate(realm, (SConfiguration) object, cache);
        } else if (clazz.equals(SCheckIn.class)) {
            return com_lansario_lansario_model_SCheckInRealmProxy.insertOrUpdate(realm, (SCheckIn) object, cache);
        } else if (clazz.equals(SCalendar.class)) {
            return com_lansario_lansario_model_SCalendarRealmProxy.insertOrUpdate(realm, (SCalendar) object, cache);
        } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
            return com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.insertOrUpdate(realm, (SAssignmentPastWorkTime) object, cache);
        } else if (clazz.equals(SAssignmentLocation.class)) {
            return com_lansario_lansario_model_SAssignmentLocationRealmProxy.insertOrUpdate(realm, (SAssignmentLocation) object, cache);
        } else if (clazz.equals(SAssignment.class)) {
            return com_lansario_lansario_model_SAssignmentRealmProxy.insertOrUpdate(realm, (SAssignment) object, cache);
        } else if (clazz.equals(SActionFlag.class)) {
            return com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, (SActionFlag) object, cache);
        } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
            return com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.insertOrUpdate(realm, (ProjectInvitationLastUpdatedInfo) object, cache);
        } else {
            // Reached after all 55 equality tests fail; no checkClass call filters the class
            // beforehand.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The collection form of insertOrUpdate. It follows the same first-element-then-iterator
     * pattern as the collection insert, with one shared cache across both steps, and it does
     * nothing for an empty collection.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache starts sized to the collection, so for 3 objects the map begins with 4 buckets
        // and a threshold of 3. The proxies then grow it as they record objects.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Nothing below runs for an empty collection, so neither the class lookup nor the SUser
        // refusal can throw for it.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstObject = iterator.next();
            // This cast is correct because firstObject is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass());

            // The first object is routed alone through the single-object insertOrUpdate, and the
            // returned long is discarded.
            if (clazz.equals(SwCurrencySettings.class)) {
                com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.insertOrUpdate(realm, (SwCurrencySettings) firstObject, cache);
            } else if (clazz.equals(SWageSettings.class)) {
                com_lansario_lansario_model_settings_SWageSettingsRealmProxy.insertOrUpdate(realm, (SWageSettings) firstObject, cache);
            } else if (clazz.equals(SSignWorkDataSettings.class)) {
                com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.insertOrUpdate(realm, (SSignWorkDataSettings) firstObject, cache);
            } else if (clazz.equals(SProposalSettings.class)) {
                com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.insertOrUpdate(realm, (SProposalSettings) firstObject, cache);
            } else if (clazz.equals(SProjectProgressSettings.class)) {
                com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.insertOrUpdate(realm, (SProjectProgressSettings) firstObject, cache);
            } else if (clazz.equals(SHistorySettings.class)) {
                com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.insertOrUpdate(realm, (SHistorySettings) firstObject, cache);
            } else if (clazz.equals(SConfirmTextSettings.class)) {
                com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.insertOrUpdate(realm, (SConfirmTextSettings) firstObject, cache);
            } else if (clazz.equals(SConfirmStateSettings.class)) {
                com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.insertOrUpdate(realm, (SConfirmStateSettings) firstObject, cache);
            } else if (clazz.equals(SReportingFormsSettings.class)) {
                com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.insertOrUpdate(realm, (SReportingFormsSettings) firstObject, cache);
            } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
                com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insertOrUpdate(realm, (SReportingFormsConfigurationItem) firstObject, cache);
            } else if (clazz.equals(SReportingForms.class)) {
                com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.insertOrUpdate(realm, (SReportingForms) firstObject, cache);
            } else if (clazz.equals(SUser.class)) {
                // A leading SUser stops the whole call before any object is written, because the
                // refusal comes before the remaining elements are looked at.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(SSubject.class)) {
                com_lansario_lansario_model_messages_SSubjectRealmProxy.insertOrUpdate(realm, (SSubject) firstObject, cache);
            } else if (clazz.equals(SReference.class)) {
                com_lansario_lansario_model_messages_SReferenceRealmProxy.insertOrUpdate(realm, (SReference) firstObject, cache);
            } else if (clazz.equals(SPayload.class)) {
                com_lansario_lansario_model_messages_SPayloadRealmProxy.insertOrUpdate(realm, (SPayload) firstObject, cache);
            } else if (clazz.equals(SMessage.class)) {
                com_lansario_lansario_model_messages_SMessageRealmProxy.insertOrUpdate(realm, (SMessage) firstObject, cache);
            } else if (clazz.equals(SConversation.class)) {
                com_lansario_lansario_model_messages_SConversationRealmProxy.insertOrUpdate(realm, (SConversation) firstObject, cache);
            } else if (clazz.equals(SAssignmentRef.class)) {
                com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insertOrUpdate(realm, (SAssignmentRef) firstObject, cache);
            } else if (clazz.equals(SActor.class)) {
                com_lansario_lansario_model_messages_SActorRealmProxy.insertOrUpdate(realm, (SActor) firstObject, cache);
            } else if (clazz.equals(SAction.class)) {
                com_lansario_lansario_model_messages_SActionRealmProxy.insertOrUpdate(realm, (SAction) firstObject, cache);
            } else if (clazz.equals(SSpecialDate.class)) {
                // The absence classes use the same pair of calls here: single object first, then
                // the iterator for the rest.
                com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.insertOrUpdate(realm, (SSpecialDate) firstObject, cache);
            } else if (clazz.equals(SBusyDate.class)) {
                com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.insertOrUpdate(realm, (SBusyDate) firstObject, cache);
            } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
                com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, (SRequestedAvailabilityTimeSlot) firstObject, cache);
            } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
                com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, (SAvailabilityTimeSlot) firstObject, cache);
            } else if (clazz.equals(SAvailabilityRule.class)) {
                com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insertOrUpdate(realm, (SAvailabilityRule) firstObject, cache);
            } else if (clazz.equals(SAvailabilityRequest.class)) {
                com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.insertOrUpdate(realm, (SAvailabilityRequest) firstObject, cache);
            } else if (clazz.equals(SAvailabilityItem.class)) {
                com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insertOrUpdate(realm, (SAvailabilityItem) firstObject, cache);
            } else if (clazz.equals(SAvailabilityDefinition.class)) {
                com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.insertOrUpdate(realm, (SAvailabilityDefinition) firstObject, cache);
            } else if (clazz.equals(SAvailability.class)) {
                com_lansario_lansario_model_availability_SAvailabilityRealmProxy.insertOrUpdate(realm, (SAvailability) firstObject, cache);
            } else if (clazz.equals(SAssignmentStatistics.class)) {
                com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.insertOrUpdate(realm, (SAssignmentStatistics) firstObject, cache);
            } else if (clazz.equals(SProposedWageTypeValues.class)) {
                com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.insertOrUpdate(realm, (SProposedWageTypeValues) firstObject, cache);
            } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
                com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.insertOrUpdate(realm, (SAssignmentWorkTimeProposal) firstObject, cache);
            } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
                com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insertOrUpdate(realm, (SAssignmentWageTypeValue) firstObject, cache);
            } else if (clazz.equals(SAssignmentWageType.class)) {
                com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insertOrUpdate(realm, (SAssignmentWageType) firstObject, cache);
            } else if (clazz.equals(SAssignmentWageProposal.class)) {
                com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.insertOrUpdate(realm, (SAssignmentWageProposal) firstObject, cache);
            } else if (clazz.equals(SAssignmentWage.class)) {
                com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.insertOrUpdate(realm, (SAssignmentWage) firstObject, cache);
            } else if (clazz.equals(SAssignmentPaySheet.class)) {
                com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.insertOrUpdate(realm, (SAssignmentPaySheet) firstObject, cache);
            } else if (clazz.equals(SVersionCode.class)) {
                // Root-package single-object updates begin here. The chain matches the one in the
                // single-object insertOrUpdate above line for line.
                com_lansario_lansario_model_SVersionCodeRealmProxy.insertOrUpdate(realm, (SVersionCode) firstObject, cache);
            } else if (clazz.equals(SSavedInCalendar.class)) {
                com_lansario_lansario_model_SSavedInCalendarRealmProxy.insertOrUpdate(realm, (SSavedInCalendar) firstObject, cache);
            } else if (clazz.equals(SProvider.class)) {
                com_lansario_lansario_model_SProviderRealmProxy.insertOrUpdate(realm, (SProvider) firstObject, cache);
            } else if (clazz.equals(SOpenActionsCheckIn.class)) {
                com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insertOrUpdate(realm, (SOpenActionsCheckIn) firstObject, cache);
            } else if (clazz.equals(SOpenActions.class)) {
                com_lansario_lansario_model_SOpenActionsRealmProxy.insertOrUpdate(realm, (SOpenActions) firstObject, cache);
            } else if (clazz.equals(SLocation.class)) {
                com_lansario_lansario_model_SLocationRealmProxy.insertOrUpdate(realm, (SLocation) firstObject, cache);
            } else if (clazz.equals(SLanguage.class)) {
                com_lansario_lansario_model_SLanguageRealmProxy.insertOrUpdate(realm, (SLanguage) firstObject, cache);
            } else if (clazz.equals(SEmployee.class)) {
                com_lansario_lansario_model_SEmployeeRealmProxy.insertOrUpdate(realm, (SEmployee) firstObject, cache);
            } else if (clazz.equals(SDeviceToken.class)) {
                com_lansario_lansario_model_SDeviceTokenRealmProxy.insertOrUpdate(realm, (SDeviceToken) firstObject, cache);
            } else if (clazz.equals(SConfigurationItem.class)) {
                com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, (SConfigurationItem) firstObject, cache);
            } else if (clazz.equals(SConfiguration.class)) {
                com_lansario_lansario_model_SConfigurationRealmProxy.insertOrUpdate(realm, (SConfiguration) firstObject, cache);
            } else if (clazz.equals(SCheckIn.class)) {
                com_lansario_lansario_model_SCheckInRealmProxy.insertOrUpdate(realm, (SCheckIn) firstObject, cache);
            } else if (clazz.equals(SCalendar.class)) {
                com_lansario_lansario_model_SCalendarRealmProxy.insertOrUpdate(realm, (SCalendar) firstObject, cache);
            } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
                com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.insertOrUpdate(realm, (SAssignmentPastWorkTime) firstObject, cache);
            } else if (clazz.equals(SAssignmentLocation.class)) {
                com_lansario_lansario_model_SAssignmentLocationRealmProxy.insertOrUpdate(realm, (SAssignmentLocation) firstObject, cache);
            } else if (clazz.equals(SAssignment.class)) {
                com_lansario_lansario_model_SAssignmentRealmProxy.insertOrUpdate(realm, (SAssignment) firstObject, cache);
            } else if (clazz.equals(SActionFlag.class)) {
                com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, (SActionFlag) firstObject, cache);
            } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
                com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.insertOrUpdate(realm, (ProjectInvitationLastUpdatedInfo) firstObject, cache);
            } else {
                // No object has been written when this throws, because the first element's class
                // was not recognised.
                throw getMissingProxyClassException(clazz);
            }
            // Nothing more is done for a one-element collection. Otherwise the chain runs again to
            // choose the iterator overload for the same proxy.
            if (iterator.hasNext()) {
                // The proxy receives the iterator positioned after the first object and the same
                // cache. Objects met while handling the first element are therefore known while
                // handling the rest.
                if (clazz.equals(SwCurrencySettings.class)) {
                    com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SWageSettings.class)) {
                    com_lansario_lansario_model_settings_SWageSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SSignWorkDataSettings.class)) {
                    com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SProposalSettings.class)) {
                    com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SProjectProgressSettings.class)) {
                    com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SHistorySettings.class)) {
                    com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SConfirmTextSettings.class)) {
                    com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SConfirmStateSettings.class)) {
                    com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SReportingFormsSettings.class)) {
                    com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
                    com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SReportingForms.class)) {
                    com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SUser.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(SSubject.class)) {
                    com_lansario_lansario_model_messages_SSubjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SReference.class)) {
                    com_lansario_lansario_model_messages_SReferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SPayload.class)) {
                    com_lansario_lansario_model_messages_SPayloadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SMessage.class)) {
                    com_lansario_lansario_model_messages_SMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SConversation.class)) {
                    com_lansario_lansario_model_messages_SConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentRef.class)) {
                    com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SActor.class)) {
                    com_lansario_lansario_model_messages_SActorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAction.class)) {
                    com_lansario_lansario_model_messages_SActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SSpecialDate.class)) {
                    // The remaining absence objects go to the same proxy as the first. Their
                    // individual classes are not checked here.
                    com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SBusyDate.class)) {
                    com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
                    com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityRule.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityRequest.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityItem.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAvailabilityDefinition.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAvailability.class)) {
                    com_lansario_lansario_model_availability_SAvailabilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentStatistics.class)) {
                    com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SProposedWageTypeValues.class)) {
                    com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWageType.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWageProposal.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentWage.class)) {
                    com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentPaySheet.class)) {
                    com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SVersionCode.class)) {
                    // Root-package iterator updates start here and end with
                    // ProjectInvitationLastUpdatedInfo, in the same order as every other chain.
                    com_lansario_lansario_model_SVersionCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SSavedInCalendar.class)) {
                    com_lansario_lansario_model_SSavedInCalendarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SProvider.class)) {
                    com_lansario_lansario_model_SProviderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SOpenActionsCheckIn.class)) {
                    com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SOpenActions.class)) {
                    com_lansario_lansario_model_SOpenActionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SLocation.class)) {
                    com_lansario_lansario_model_SLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SLanguage.class)) {
                    com_lansario_lansario_model_SLanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SEmployee.class)) {
                    com_lansario_lansario_model_SEmployeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SDeviceToken.class)) {
                    com_lansario_lansario_model_SDeviceTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SConfigurationItem.class)) {
                    com_lansario_lansario_model_SConfigurationItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SConfiguration.class)) {
                    com_lansario_lansario_model_SConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SCheckIn.class)) {
                    com_lansario_lansario_model_SCheckInRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SCalendar.class)) {
                    com_lansario_lansario_model_SCalendarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
                    com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignmentLocation.class)) {
                    com_lansario_lansario_model_SAssignmentLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SAssignment.class)) {
                    com_lansario_lansario_model_SAssignmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SActionFlag.class)) {
                    com_lansario_lansario_model_SActionFlagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
                    com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This repeats the first chain's fallback. Any class that gets here would
                    // already have been rejected at the first chain's throw.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object from an org.json JSONObject through its class's proxy, passing
     * update through unchanged. JSONException from the proxy reaches the caller unchanged. A
     * standalone SUser is refused with its own message, and an unknown class ends in the
     * missing-proxy throw.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike insert and copyOrUpdate, this method runs checkClass first, so a rejected class
        // fails before the SUser test or any proxy runs.
        checkClass(clazz);
        // Exact equality means clazz must be the model class the caller wants back; a proxy class
        // would match nothing.
        if (clazz.equals(SwCurrencySettings.class)) {
            // The proxy's result is cast to clazz with Class.cast. The returned object is the one
            // the proxy created or updated, not a copy made here.
            return (E) clazz.cast(com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SWageSettings.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_settings_SWageSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SSignWorkDataSettings.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SProposalSettings.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SProjectProgressSettings.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SHistorySettings.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SConfirmTextSettings.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SConfirmStateSettings.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SReportingFormsSettings.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SReportingForms.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SUser.class)) {
            // An SUser cannot be imported from JSON by itself; it has to arrive as part of a
            // parent's JSON. The message differs from the insert path's message.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(SSubject.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_messages_SSubjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SReference.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_messages_SReferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SPayload.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_messages_SPayloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SMessage.class)) {
            // SMessage reports a primary key. When update is true, the proxy is given the chance
            // to match its stored row. This method only forwards the flag.
            return (E) clazz.cast(com_lansario_lansario_model_messages_SMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SConversation.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_messages_SConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentRef.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SActor.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_messages_SActorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAction.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_messages_SActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SSpecialDate.class)) {
            // The absence classes are imported the same way as the rest. The JSON object is passed
            // as is, with no preprocessing here.
            return (E) clazz.cast(com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SBusyDate.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAvailabilityRule.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAvailabilityRequest.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAvailabilityItem.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAvailabilityDefinition.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAvailability.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentStatistics.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SProposedWageTypeValues.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentWageType.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentWageProposal.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentWage.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentPaySheet.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SVersionCode.class)) {
            // Root-package imports begin here. The json argument is shared by reference with the
            // proxy, so any changes the proxy makes to it are visible to the caller.
            return (E) clazz.cast(com_lansario_lansario_model_SVersionCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SSavedInCalendar.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SSavedInCalendarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SProvider.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SProviderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SOpenActionsCheckIn.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SOpenActions.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SOpenActionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SLocation.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SLanguage.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SLanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SEmployee.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SEmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SDeviceToken.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SDeviceTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SConfigurationItem.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SConfiguration.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SCheckIn.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SCheckInRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SCalendar.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SCalendarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignmentLocation.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SAssignmentLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SAssignment.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SAssignmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SActionFlag.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_SActionFlagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only by a class that passed checkClass but has no branch here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes the creation of a model object from a JSON stream to the proxy class of its model type.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checks the class before anything is read from the stream. A rejected class therefore
        // leaves the reader where the caller put it.
        checkClass(clazz);

        // The reader is handed over as is. This method neither opens, advances nor closes it, so
        // its position and lifetime stay with the caller and the proxy.
        if (clazz.equals(SwCurrencySettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SWageSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SWageSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SSignWorkDataSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SProposalSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SProjectProgressSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SHistorySettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SConfirmTextSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SConfirmStateSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SReportingFormsSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            return clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SReportingForms.class)) {
            return clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SUser.class)) {
            // An SUser is refused before the stream is touched. Any partly read JSON is left to
            // the caller to discard or continue.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(SSubject.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SSubjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SReference.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SReferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SPayload.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SPayloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SMessage.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SConversation.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SConversationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentRef.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SActor.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SActorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAction.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SSpecialDate.class)) {
            // The absence classes read from the same JsonReader with no update flag. This overload
            // only creates objects and never updates existing ones.
            return clazz.cast(com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SBusyDate.class)) {
            return clazz.cast(com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAvailabilityRule.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAvailabilityRequest.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAvailabilityItem.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAvailabilityDefinition.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAvailability.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentStatistics.class)) {
            return clazz.cast(com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SProposedWageTypeValues.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentWageType.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentWageProposal.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentWage.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentPaySheet.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SVersionCode.class)) {
            // Root-package stream imports start here. As in the JSONObject form, the proxy's
            // result is cast to clazz before being returned.
            return clazz.cast(com_lansario_lansario_model_SVersionCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SSavedInCalendar.class)) {
            return clazz.cast(com_lansario_lansario_model_SSavedInCalendarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SProvider.class)) {
            return clazz.cast(com_lansario_lansario_model_SProviderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SOpenActionsCheckIn.class)) {
            return clazz.cast(com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SOpenActions.class)) {
            return clazz.cast(com_lansario_lansario_model_SOpenActionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SLocation.class)) {
            return clazz.cast(com_lansario_lansario_model_SLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SLanguage.class)) {
            return clazz.cast(com_lansario_lansario_model_SLanguageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SEmployee.class)) {
            return clazz.cast(com_lansario_lansario_model_SEmployeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SDeviceToken.class)) {
            return clazz.cast(com_lansario_lansario_model_SDeviceTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SConfigurationItem.class)) {
            return clazz.cast(com_lansario_lansario_model_SConfigurationItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SConfiguration.class)) {
            return clazz.cast(com_lansario_lansario_model_SConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SCheckIn.class)) {
            return clazz.cast(com_lansario_lansario_model_SCheckInRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SCalendar.class)) {
            return clazz.cast(com_lansario_lansario_model_SCalendarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
            return clazz.cast(com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignmentLocation.class)) {
            return clazz.cast(com_lansario_lansario_model_SAssignmentLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SAssignment.class)) {
            return clazz.cast(com_lansario_lansario_model_SAssignmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SActionFlag.class)) {
            return clazz.cast(com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
            return clazz.cast(com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Nothing has been read from the reader when this throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, up to maxDepth levels of linked objects,
     * through its class's proxy. realmObject must be a managed proxy: the model class is always
     * taken as its superclass, with no instanceof test. For a plain model instance the superclass
     * is not one of the 55 classes, so no branch matches and the call ends in the final throw.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Fully qualified names are used on both sides of the test and the cast, as in
        // createColumnInfo, so no import can send a model to the wrong proxy.
        if (clazz.equals(com.lansario.lansario.model.settings.SwCurrencySettings.class)) {
            // Copying starts at depth 0, so maxDepth counts levels below the object passed in. The
            // caller's cache is shared with the proxy for every level it visits.
            return clazz.cast(com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.createDetachedCopy((com.lansario.lansario.model.settings.SwCurrencySettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SWageSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SWageSettingsRealmProxy.createDetachedCopy((com.lansario.lansario.model.settings.SWageSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SSignWorkDataSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.createDetachedCopy((com.lansario.lansario.model.settings.SSignWorkDataSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SProposalSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.createDetachedCopy((com.lansario.lansario.model.settings.SProposalSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SProjectProgressSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.createDetachedCopy((com.lansario.lansario.model.settings.SProjectProgressSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SHistorySettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.createDetachedCopy((com.lansario.lansario.model.settings.SHistorySettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SConfirmTextSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.createDetachedCopy((com.lansario.lansario.model.settings.SConfirmTextSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SConfirmStateSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.createDetachedCopy((com.lansario.lansario.model.settings.SConfirmStateSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingFormsSettings.class)) {
            return clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.createDetachedCopy((com.lansario.lansario.model.reportforms.SReportingFormsSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class)) {
            return clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createDetachedCopy((com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingForms.class)) {
            return clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.createDetachedCopy((com.lansario.lansario.model.reportforms.SReportingForms) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SUser.class)) {
            // SUser is copied like any standalone class. Detaching an embedded object has no
            // restriction in this mediator, unlike inserting one.
            return clazz.cast(com_lansario_lansario_model_messages_SUserRealmProxy.createDetachedCopy((com.lansario.lansario.model.messages.SUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SSubject.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SSubjectRealmProxy.createDetachedCopy((com.lansario.lansario.model.messages.SSubject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SReference.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SReferenceRealmProxy.createDetachedCopy((com.lansario.lansario.model.messages.SReference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SPayload.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SPayloadRealmProxy.createDetachedCopy((com.lansario.lansario.model.messages.SPayload) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SMessage.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SMessageRealmProxy.createDetachedCopy((com.lansario.lansario.model.messages.SMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SConversation.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SConversationRealmProxy.createDetachedCopy((com.lansario.lansario.model.messages.SConversation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SAssignmentRef.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.createDetachedCopy((com.lansario.lansario.model.messages.SAssignmentRef) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SActor.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SActorRealmProxy.createDetachedCopy((com.lansario.lansario.model.messages.SActor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SAction.class)) {
            return clazz.cast(com_lansario_lansario_model_messages_SActionRealmProxy.createDetachedCopy((com.lansario.lansario.model.messages.SAction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.calendar.absence.SSpecialDate.class)) {
            // The absence classes start their copies at depth 0 too. The proxy alone decides how
            // far to follow links up to maxDepth.
            return clazz.cast(com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.createDetachedCopy((com.lansario.lansario.model.calendar.absence.SSpecialDate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.calendar.absence.SBusyDate.class)) {
            return clazz.cast(com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.createDetachedCopy((com.lansario.lansario.model.calendar.absence.SBusyDate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.createDetachedCopy((com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityTimeSlot.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.createDetachedCopy((com.lansario.lansario.model.availability.SAvailabilityTimeSlot) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityRule.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.createDetachedCopy((com.lansario.lansario.model.availability.SAvailabilityRule) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityRequest.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.createDetachedCopy((com.lansario.lansario.model.availability.SAvailabilityRequest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityItem.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.createDetachedCopy((com.lansario.lansario.model.availability.SAvailabilityItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailabilityDefinition.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.createDetachedCopy((com.lansario.lansario.model.availability.SAvailabilityDefinition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SAvailability.class)) {
            return clazz.cast(com_lansario_lansario_model_availability_SAvailabilityRealmProxy.createDetachedCopy((com.lansario.lansario.model.availability.SAvailability) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.assignment.SAssignmentStatistics.class)) {
            return clazz.cast(com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.createDetachedCopy((com.lansario.lansario.model.assignment.SAssignmentStatistics) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SProposedWageTypeValues.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.createDetachedCopy((com.lansario.lansario.model.archived.SProposedWageTypeValues) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.createDetachedCopy((com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWageTypeValue.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.createDetachedCopy((com.lansario.lansario.model.archived.SAssignmentWageTypeValue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWageType.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.createDetachedCopy((com.lansario.lansario.model.archived.SAssignmentWageType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWageProposal.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.createDetachedCopy((com.lansario.lansario.model.archived.SAssignmentWageProposal) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentWage.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.createDetachedCopy((com.lansario.lansario.model.archived.SAssignmentWage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SAssignmentPaySheet.class)) {
            return clazz.cast(com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.createDetachedCopy((com.lansario.lansario.model.archived.SAssignmentPaySheet) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SVersionCode.class)) {
            // Root-package detached copies begin here. The cast to the model type cannot fail,
            // since clazz has just matched it exactly.
            return clazz.cast(com_lansario_lansario_model_SVersionCodeRealmProxy.createDetachedCopy((com.lansario.lansario.model.SVersionCode) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SSavedInCalendar.class)) {
            return clazz.cast(com_lansario_lansario_model_SSavedInCalendarRealmProxy.createDetachedCopy((com.lansario.lansario.model.SSavedInCalendar) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SProvider.class)) {
            return clazz.cast(com_lansario_lansario_model_SProviderRealmProxy.createDetachedCopy((com.lansario.lansario.model.SProvider) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SOpenActionsCheckIn.class)) {
            return clazz.cast(com_lansario_lansario_model_SOpenActionsCheckInRealmProxy.createDetachedCopy((com.lansario.lansario.model.SOpenActionsCheckIn) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SOpenActions.class)) {
            return clazz.cast(com_lansario_lansario_model_SOpenActionsRealmProxy.createDetachedCopy((com.lansario.lansario.model.SOpenActions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SLocation.class)) {
            return clazz.cast(com_lansario_lansario_model_SLocationRealmProxy.createDetachedCopy((com.lansario.lansario.model.SLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SLanguage.class)) {
            return clazz.cast(com_lansario_lansario_model_SLanguageRealmProxy.createDetachedCopy((com.lansario.lansario.model.SLanguage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SEmployee.class)) {
            return clazz.cast(com_lansario_lansario_model_SEmployeeRealmProxy.createDetachedCopy((com.lansario.lansario.model.SEmployee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SDeviceToken.class)) {
            return clazz.cast(com_lansario_lansario_model_SDeviceTokenRealmProxy.createDetachedCopy((com.lansario.lansario.model.SDeviceToken) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SConfigurationItem.class)) {
            return clazz.cast(com_lansario_lansario_model_SConfigurationItemRealmProxy.createDetachedCopy((com.lansario.lansario.model.SConfigurationItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SConfiguration.class)) {
            return clazz.cast(com_lansario_lansario_model_SConfigurationRealmProxy.createDetachedCopy((com.lansario.lansario.model.SConfiguration) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SCheckIn.class)) {
            return clazz.cast(com_lansario_lansario_model_SCheckInRealmProxy.createDetachedCopy((com.lansario.lansario.model.SCheckIn) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SCalendar.class)) {
            return clazz.cast(com_lansario_lansario_model_SCalendarRealmProxy.createDetachedCopy((com.lansario.lansario.model.SCalendar) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SAssignmentPastWorkTime.class)) {
            return clazz.cast(com_lansario_lansario_model_SAssignmentPastWorkTimeRealmProxy.createDetachedCopy((com.lansario.lansario.model.SAssignmentPastWorkTime) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SAssignmentLocation.class)) {
            return clazz.cast(com_lansario_lansario_model_SAssignmentLocationRealmProxy.createDetachedCopy((com.lansario.lansario.model.SAssignmentLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SAssignment.class)) {
            return clazz.cast(com_lansario_lansario_model_SAssignmentRealmProxy.createDetachedCopy((com.lansario.lansario.model.SAssignment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.SActionFlag.class)) {
            return clazz.cast(com_lansario_lansario_model_SActionFlagRealmProxy.createDetachedCopy((com.lansario.lansario.model.SActionFlag) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lansario.lansario.model.ProjectInvitationLastUpdatedInfo.class)) {
            return clazz.cast(com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.createDetachedCopy((com.lansario.lansario.model.ProjectInvitationLastUpdatedInfo) realmObject, 0, maxDepth, cache));
        }
        // Reached when realmObject's superclass is not a model class, which covers unmanaged
        // instances as well as classes this module does not know.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Tells whether a model class is embedded. The answer is true only for SUser and false for the
     * other 54. An unknown class throws instead of answering false, so this method also catches
     * classes missing from the chain.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact equality again: a proxy class matches nothing and ends in the throw, so callers
        // must pass the model class.
        if (clazz.equals(SwCurrencySettings.class)) {
            return false;
        } else if (clazz.equals(SWageSettings.class)) {
            return false;
        } else if (clazz.equals(SSignWorkDataSettings.class)) {
            return false;
        } else if (clazz.equals(SProposalSettings.class)) {
            return false;
        } else if (clazz.equals(SProjectProgressSettings.class)) {
            return false;
        } else if (clazz.equals(SHistorySettings.class)) {
            return false;
        } else if (clazz.equals(SConfirmTextSettings.class)) {
            return false;
        } else if (clazz.equals(SConfirmStateSettings.class)) {
            return false;
        } else if (clazz.equals(SReportingFormsSettings.class)) {
            return false;
        } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            return false;
        } else if (clazz.equals(SReportingForms.class)) {
            return false;
        } else if (clazz.equals(SUser.class)) {
            // The one true answer. It agrees with the special handling elsewhere: insert and the
            // JSON imports refuse SUser alone, and updateEmbeddedObject delegates only for it.
            return true;
        } else if (clazz.equals(SSubject.class)) {
            return false;
        } else if (clazz.equals(SReference.class)) {
            return false;
        } else if (clazz.equals(SPayload.class)) {
            return false;
        } else if (clazz.equals(SMessage.class)) {
            return false;
        } else if (clazz.equals(SConversation.class)) {
            return false;
        } else if (clazz.equals(SAssignmentRef.class)) {
            return false;
        } else if (clazz.equals(SActor.class)) {
            return false;
        } else if (clazz.equals(SAction.class)) {
            return false;
        } else if (clazz.equals(SSpecialDate.class)) {
            // The absence classes answer false like every other class but SUser, even though they
            // have primary keys. Embedding and keys are separate questions here.
            return false;
        } else if (clazz.equals(SBusyDate.class)) {
            return false;
        } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
            return false;
        } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
            return false;
        } else if (clazz.equals(SAvailabilityRule.class)) {
            return false;
        } else if (clazz.equals(SAvailabilityRequest.class)) {
            return false;
        } else if (clazz.equals(SAvailabilityItem.class)) {
            return false;
        } else if (clazz.equals(SAvailabilityDefinition.class)) {
            return false;
        } else if (clazz.equals(SAvailability.class)) {
            return false;
        } else if (clazz.equals(SAssignmentStatistics.class)) {
            return false;
        } else if (clazz.equals(SProposedWageTypeValues.class)) {
            return false;
        } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
            return false;
        } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
            return false;
        } else if (clazz.equals(SAssignmentWageType.class)) {
            return false;
        } else if (clazz.equals(SAssignmentWageProposal.class)) {
            return false;
        } else if (clazz.equals(SAssignmentWage.class)) {
            return false;
        } else if (clazz.equals(SAssignmentPaySheet.class)) {
            return false;
        } else if (clazz.equals(SVersionCode.class)) {
            // Root-package classes all answer false. Changing one of them to embedded would
            // require matching changes here, in updateEmbeddedObject, and in the insert and JSON
            // refusals.
            return false;
        } else if (clazz.equals(SSavedInCalendar.class)) {
            return false;
        } else if (clazz.equals(SProvider.class)) {
            return false;
        } else if (clazz.equals(SOpenActionsCheckIn.class)) {
            return false;
        } else if (clazz.equals(SOpenActions.class)) {
            return false;
        } else if (clazz.equals(SLocation.class)) {
            return false;
        } else if (clazz.equals(SLanguage.class)) {
            return false;
        } else if (clazz.equals(SEmployee.class)) {
            return false;
        } else if (clazz.equals(SDeviceToken.class)) {
            return false;
        } else if (clazz.equals(SConfigurationItem.class)) {
            return false;
        } else if (clazz.equals(SConfiguration.class)) {
            return false;
        } else if (clazz.equals(SCheckIn.class)) {
            return false;
        } else if (clazz.equals(SCalendar.class)) {
            return false;
        } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
            return false;
        } else if (clazz.equals(SAssignmentLocation.class)) {
            return false;
        } else if (clazz.equals(SAssignment.class)) {
            return false;
        } else if (clazz.equals(SActionFlag.class)) {
            return false;
        } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
            return false;
        } else {
            // Unlike hasPrimaryKeyImpl, an unknown class is an error here and not a plain false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Copies an unmanaged embedded object's values into its managed counterpart. Only SUser is
     * handled, through its proxy, with the caller's cache and flags. Every other known class
     * throws the not-embedded exception, and an unknown class throws the missing-proxy exception.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses; their superclass is the model class
        Class clazz = managedObject.getClass().getSuperclass();

        // No instanceof test is made, so managedObject must be a proxy. A plain instance would
        // yield a superclass outside the chain and reach the final throw.
        if (clazz.equals(SwCurrencySettings.class)) {
            // The not-embedded exception is given the class name as a string literal. Moving or
            // renaming the model leaves this text unchanged unless it is edited as well.
            throw getNotEmbeddedClassException("com.lansario.lansario.model.settings.SwCurrencySettings");
        } else if (clazz.equals(SWageSettings.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.settings.SWageSettings");
        } else if (clazz.equals(SSignWorkDataSettings.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.settings.SSignWorkDataSettings");
        } else if (clazz.equals(SProposalSettings.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.settings.SProposalSettings");
        } else if (clazz.equals(SProjectProgressSettings.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.settings.SProjectProgressSettings");
        } else if (clazz.equals(SHistorySettings.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.settings.SHistorySettings");
        } else if (clazz.equals(SConfirmTextSettings.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.settings.SConfirmTextSettings");
        } else if (clazz.equals(SConfirmStateSettings.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.settings.SConfirmStateSettings");
        } else if (clazz.equals(SReportingFormsSettings.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.reportforms.SReportingFormsSettings");
        } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem");
        } else if (clazz.equals(SReportingForms.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.reportforms.SReportingForms");
        } else if (clazz.equals(SUser.class)) {
            // The only branch that does work. It casts both objects to SUser, so unmanagedObject
            // must be an SUser as well or the cast throws ClassCastException.
            com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, (SUser) unmanagedObject, (SUser) managedObject, cache, flags);
        } else if (clazz.equals(SSubject.class)) {
            // From here on every known class throws. Like the settings and reportforms branches
            // above, it names the fully qualified model class in the exception.
            throw getNotEmbeddedClassException("com.lansario.lansario.model.messages.SSubject");
        } else if (clazz.equals(SReference.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.messages.SReference");
        } else if (clazz.equals(SPayload.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.messages.SPayload");
        } else if (clazz.equals(SMessage.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.messages.SMessage");
        } else if (clazz.equals(SConversation.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.messages.SConversation");
        } else if (clazz.equals(SAssignmentRef.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.messages.SAssignmentRef");
        } else if (clazz.equals(SActor.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.messages.SActor");
        } else if (clazz.equals(SAction.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.messages.SAction");
        } else if (clazz.equals(SSpecialDate.class)) {
            // The absence classes are refused with their full sub-package path in the message,
            // which helps tell them apart from similarly named classes.
            throw getNotEmbeddedClassException("com.lansario.lansario.model.calendar.absence.SSpecialDate");
        } else if (clazz.equals(SBusyDate.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.calendar.absence.SBusyDate");
        } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot");
        } else if (clazz.equals(SAvailabilityTimeSlot.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.availability.SAvailabilityTimeSlot");
        } else if (clazz.equals(SAvailabilityRule.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.availability.SAvailabilityRule");
        } else if (clazz.equals(SAvailabilityRequest.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.availability.SAvailabilityRequest");
        } else if (clazz.equals(SAvailabilityItem.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.availability.SAvailabilityItem");
        } else if (clazz.equals(SAvailabilityDefinition.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.availability.SAvailabilityDefinition");
        } else if (clazz.equals(SAvailability.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.availability.SAvailability");
        } else if (clazz.equals(SAssignmentStatistics.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.assignment.SAssignmentStatistics");
        } else if (clazz.equals(SProposedWageTypeValues.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.archived.SProposedWageTypeValues");
        } else if (clazz.equals(SAssignmentWorkTimeProposal.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal");
        } else if (clazz.equals(SAssignmentWageTypeValue.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.archived.SAssignmentWageTypeValue");
        } else if (clazz.equals(SAssignmentWageType.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.archived.SAssignmentWageType");
        } else if (clazz.equals(SAssignmentWageProposal.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.archived.SAssignmentWageProposal");
        } else if (clazz.equals(SAssignmentWage.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.archived.SAssignmentWage");
        } else if (clazz.equals(SAssignmentPaySheet.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.archived.SAssignmentPaySheet");
        } else if (clazz.equals(SVersionCode.class)) {
            // Root-package classes are refused here in turn, one literal per class, in the same
            // order as the other chains.
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SVersionCode");
        } else if (clazz.equals(SSavedInCalendar.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SSavedInCalendar");
        } else if (clazz.equals(SProvider.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SProvider");
        } else if (clazz.equals(SOpenActionsCheckIn.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SOpenActionsCheckIn");
        } else if (clazz.equals(SOpenActions.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SOpenActions");
        } else if (clazz.equals(SLocation.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SLocation");
        } else if (clazz.equals(SLanguage.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SLanguage");
        } else if (clazz.equals(SEmployee.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SEmployee");
        } else if (clazz.equals(SDeviceToken.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SDeviceToken");
        } else if (clazz.equals(SConfigurationItem.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SConfigurationItem");
        } else if (clazz.equals(SConfiguration.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SConfiguration");
        } else if (clazz.equals(SCheckIn.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SCheckIn");
        } else if (clazz.equals(SCalendar.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SCalendar");
        } else if (clazz.equals(SAssignmentPastWorkTime.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SAssignmentPastWorkTime");
        } else if (clazz.equals(SAssignmentLocation.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SAssignmentLocation");
        } else if (clazz.equals(SAssignment.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SAssignment");
        } else if (clazz.equals(SActionFlag.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.SActionFlag");
        } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
            throw getNotEmbeddedClassException("com.lansario.lansario.model.ProjectInvitationLastUpdatedInfo");
        } else {
            // Reached only when managedObject's superclass is none of the 55 model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports to RealmProxyMediator a fixed value. It ignores all state and is the same for every
     * caller.
     */
    @Override
    public boolean transformerApplied() {
        // Returns the constant true. Nothing in this class changes it, so the answer cannot differ
        // between calls.
        return true;
    }
}
