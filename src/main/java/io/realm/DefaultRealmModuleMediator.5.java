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
 * This class routes generic Realm operations to the generated proxy of each model class in the
 * default module. It is annotated as a module so that it covers every model class listed in its
 * imports.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Finds the proxy that matches a model object's class and hands the object
     * to that proxy's insert.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are instances of a generated proxy class that extends the model class,
        // so the superclass is taken to find the model type. A plain unmanaged object is matched
        // by its own class. A null object fails here with a NullPointerException before any branch
        // runs.
        Class clazz = (object instanceof RealmObjectProxy) ?
            object.getClass().getSuperclass() : object.getClass();

        // Each model class appears exactly once, and the checks use equals rather than
        // isAssignableFrom. The order of the branches therefore never changes which proxy is
        // chosen; it only changes how many comparisons run before a match. A new model class needs
        // its own branch here, or its inserts end in the missing-proxy exception.
        if (clazz.equals(SwCurrencySettings.class)) {
            // Each branch casts to the class it just matched, so the cast cannot fail. The
            // caller's cache map is passed through unchanged, which lets the proxy share state
            // with other inserts made during the same call. The proxy's long result is returned as
            // it is.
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
            // Report-form classes follow the settings classes. They are handled like every other
            // top-level class, each through its own proxy.
            return com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.insert(realm, (SReportingFormsSettings) object, cache);
        } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.insert(realm, (SReportingFormsConfigurationItem) object, cache);
        } else if (clazz.equals(SReportingForms.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.insert(realm, (SReportingForms) object, cache);
        } else if (clazz.equals(SUser.class)) {
            // SUser is embedded and has no insert of its own. It can only be written as part of
            // the parent object that holds it, so inserting one on its own is rejected with
            // IllegalArgumentException. Nothing is written in that case.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(SSubject.class)) {
            // Message-related classes other than SUser are inserted through their own proxies.
            // Only SUser is refused above.
            return com_lansario_lansario_model_messages_SSubjectRealmProxy.insert(realm, (SSubject) object, cache);
        } else if (clazz.equals(SReference.class)) {
            return com_lansario_lansario_model_messages_SReferenceRealmProxy.insert(realm, (SReference) object, cache);
        } else if (clazz.equals(SPayload.class)) {
            return com_lansario_lansario_model_messages_SPayloadRealmProxy.insert(realm, (SPayload) object, cache);
        } else if (clazz.equals(SMessage.class)) {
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
            // This is reached for any class outside this module. That includes a subclass of a
            // model class, because the checks above compare classes for exact equality and ignore
            // inheritance.
            throw getMissingProxyClassException(clazz);
        }
    }

}
