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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Every model class listed in the imports is handled by this mediator; a type added to the schema
 * but not to the branches below reaches the final else at run time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Routes the creation of a model object from a JSON stream to the proxy class of its model type.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked first so a class outside this module's schema is rejected before any JSON is
        // read from the reader, leaving the stream where the caller left it.
        checkClass(clazz);

        // Exact class equality, not isAssignableFrom, is used, so a subclass of a model type
        // matches no branch and falls through to the missing-proxy exception. Each branch pairs
        // one model class with the proxy of the same package and simple name; a model moved
        // between packages needs its proxy name changed here to match.
        if (clazz.equals(SwCurrencySettings.class)) {
            // The cast is checked at run time against the exact class tested in the branch
            // condition, so it fails only if the proxy returns an object of another type.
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
            // SUser is the one type here refused outright: as an embedded class it can only exist
            // inside a parent object, so a stand-alone import has nothing to attach to. It must be
            // read as part of the JSON of the object that holds it.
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
            // SAssignment and the other top-level model types share this path; how primary keys
            // and nested objects in the stream are handled is left to each proxy's own
            // createUsingJsonStream.
            return clazz.cast(com_lansario_lansario_model_SAssignmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SActionFlag.class)) {
            return clazz.cast(com_lansario_lansario_model_SActionFlagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
            return clazz.cast(com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only by a class that passed checkClass yet has no branch above, meaning the
            // module and this chain disagree about which types exist. Adding a model class needs a
            // branch here as well.
            throw getMissingProxyClassException(clazz);
        }
    }

}
