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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

// Routes the creation or update of a model object from a JSON object to the proxy class
// that handles its type.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates one object of the given model class from a JSON object, and returns it as
     * the requested type. Both the realm and the update flag go unchanged to the proxy for that
     * class. Any JSONException from a proxy is passed on to the caller, not caught here.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Validation of the requested class runs before any comparison. That way the chain below
        // only ever sees a class that has passed the inherited check.
        checkClass(clazz);
        // Each branch matches with equals on the exact Class object, so a subclass of a listed
        // model never matches its parent's branch. Because no two branches test the same class,
        // their order does not change the result. New branches can go anywhere before the final
        // else.
        if (clazz.equals(SwCurrencySettings.class)) {
            // Each proxy call returns its own model type. clazz.cast checks that result against
            // the requested class at run time. The (E) cast is unchecked and only satisfies the
            // generic return type. A proxy wired to the wrong class would fail in the cast with a
            // ClassCastException, not later in the caller.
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
            // Branches from here through SReportingForms route the report form models to their
            // proxies. As in every branch, the proxy name is the full package path with dots
            // replaced by underscores, followed by the class name and RealmProxy.
            return (E) clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SReportingFormsConfigurationItem.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SReportingForms.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SUser.class)) {
            // SUser is the one class in this chain that is not imported directly. It is an
            // embedded class, and embedded objects must come from JSON inside a parent object.
            // Asking for SUser here throws an IllegalArgumentException at once, and no proxy is
            // called. Keep this branch ahead of any general fallback if SUser gains a proxy route,
            // or standalone JSON imports of it would start to pass.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(SSubject.class)) {
            // The message classes from here through SAction each have their own proxy call. Only
            // SUser above is refused in this group.
            return (E) clazz.cast(com_lansario_lansario_model_messages_SSubjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SReference.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_messages_SReferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SPayload.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_messages_SPayloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SMessage.class)) {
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
            // The absence date classes, special and busy dates, route to their own proxies.
            return (E) clazz.cast(com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SBusyDate.class)) {
            return (E) clazz.cast(com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SRequestedAvailabilityTimeSlot.class)) {
            // The availability classes run from here through SAvailability. The requested time
            // slot and the plain time slot are separate classes with separate proxies, so each
            // needs its own branch.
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
            // The archived wage and proposal classes run from here through SAssignmentPaySheet,
            // one branch per class.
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
            // The classes from here to the end sit directly in the model package, so their proxy
            // names carry no sub-package segment.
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
            // ProjectInvitationLastUpdatedInfo is the last listed class. Anything after this
            // branch goes to the missing proxy exception.
            return (E) clazz.cast(com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class that matches none of the branches above ends here, and the exception from
            // getMissingProxyClassException is thrown. A new model class must get its own branch
            // in this chain. Without one, JSON imports of it fail here even if its proxy class
            // exists.
            throw getMissingProxyClassException(clazz);
        }
    }
}
