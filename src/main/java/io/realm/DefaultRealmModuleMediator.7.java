package io.realm;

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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes the insert-or-update operation for each model type to that type's proxy class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches by the object's model class to the matching generated proxy's insertOrUpdate and
     * returns that call's long result unchanged. The realm and cache are passed through as given,
     * so nested calls made by the proxies share the same cache map. A null object fails at the
     * instanceof-guarded getClass call below with a NullPointerException.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {

        // Objects a Realm already manages are instances of a generated subclass that implements
        // RealmObjectProxy, so the model class is its superclass. Unmanaged objects are the model
        // class itself. Without this step a managed object would match none of the branches below
        // and would end in the missing-proxy exception.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass(): object.getClass();

        // Matching uses equals on the exact class, not instanceof. A subclass of a model type only
        // matches if it has its own branch. Each class appears once, so the order of branches does
        // not change the result. Any new model type added to this module needs its own branch
        // here, or inserting it reaches the exception at the end.
        if (clazz.equals(SwCurrencySettings.class)) {
            // Each cast below is sound because the preceding equals check established the exact
            // class.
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
            // The reportforms types use proxies named after their full package path. The rest of
            // the chain follows the same naming pattern, with dots replaced by underscores and
            // RealmProxy appended.
            return com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.insertOrUpdate(realm, (SReportingFormsSettings) object, cache);
        } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insertOrUpdate(realm, (SReportingFormsConfigurationItem) object, cache);
        } else if (clazz.equals(SReportingForms.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.insertOrUpdate(realm, (SReportingForms) object, cache);
        } else if (clazz.equals(SUser.class)) {
            // SUser is embedded, so it can only be stored through a parent object that holds it.
            // Passing one here always throws IllegalArgumentException, and nothing is written.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(SSubject.class)) {
            // Unlike SUser, the message types from here on are stored on their own through their
            // proxies.
            return com_lansario_lansario_model_messages_SSubjectRealmProxy.insertOrUpdate(realm, (SSubject) object, cache);
        } else if (clazz.equals(SReference.class)) {
            return com_lansario_lansario_model_messages_SReferenceRealmProxy.insertOrUpdate(realm, (SReference) object, cache);
        } else if (clazz.equals(SPayload.class)) {
            return com_lansario_lansario_model_messages_SPayloadRealmProxy.insertOrUpdate(realm, (SPayload) object, cache);
        } else if (clazz.equals(SMessage.class)) {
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
            // The archived package types are dispatched like all the others. Being in a separate
            // package does not change how they are inserted.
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
            // Types in the base model package have proxy names without a subpackage segment.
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
            // ProjectInvitationLastUpdatedInfo is the only type here without the S prefix. Its
            // proxy follows the same naming rule all the same.
            return com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.insertOrUpdate(realm, (ProjectInvitationLastUpdatedInfo) object, cache);
        } else {
            // Any class without a branch, including model types not registered in this module,
            // ends here. The exception comes from the base class and names the class that had no
            // proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
