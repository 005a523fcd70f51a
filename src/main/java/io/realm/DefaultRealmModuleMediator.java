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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registers every model class of this mediator with Realm. The class list in MODEL_CLASSES and the
 * keys of getExpectedObjectSchemaInfoMap must name the same classes. A model added to one and not
 * the other leaves the two views of the schema out of step.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of model classes this mediator can handle, built once when the class loads. It is
     * wrapped unmodifiable, so any caller that tries to add or remove a class gets an
     * UnsupportedOperationException rather than silently changing the schema.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 55 matches the 55 classes added below. A HashSet resizes past 0.75 of
        // its capacity, though, so with 55 entries the table still grows once. The number only
        // affects sizing, not correctness. A class added twice is dropped by the set without
        // error.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(55);
        // Order of the add calls carries no meaning. HashSet iteration order does not follow
        // insertion order, so nothing here may rely on the sequence written.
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
        modelClasses.add(SUser.class);
        modelClasses.add(SSubject.class);
        modelClasses.add(SReference.class);
        modelClasses.add(SPayload.class);
        modelClasses.add(SMessage.class);
        modelClasses.add(SConversation.class);
        modelClasses.add(SAssignmentRef.class);
        modelClasses.add(SActor.class);
        modelClasses.add(SAction.class);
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
        modelClasses.add(SProposedWageTypeValues.class);
        modelClasses.add(SAssignmentWorkTimeProposal.class);
        modelClasses.add(SAssignmentWageTypeValue.class);
        modelClasses.add(SAssignmentWageType.class);
        modelClasses.add(SAssignmentWageProposal.class);
        modelClasses.add(SAssignmentWage.class);
        modelClasses.add(SAssignmentPaySheet.class);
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
        // Only the unmodifiable view is published. The local modelClasses set is never exposed, so
        // the view cannot change after the static block finishes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }


    /**
     * Builds a fresh map on each call, from model class to the object schema that class's
     * generated proxy expects. Because a new HashMap is returned every time, a caller may change
     * its copy without affecting later calls. The cost is that every call rebuilds all 55 entries.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 55 equals the number of put calls below. As with the set, the map resizes once
        // past 0.75 load, so the value is only a sizing hint.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(55);
        // Each proxy class name is the model's package and simple name with dots turned into
        // underscores, followed by RealmProxy. For example,
        // com.lansario.lansario.model.settings.SwCurrencySettings becomes
        // io.realm.com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.
        // A model that moves package or is renamed needs its proxy reference here changed to
        // match.
        infoMap.put(SwCurrencySettings.class, io.realm.com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SWageSettings.class, io.realm.com_lansario_lansario_model_settings_SWageSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SSignWorkDataSettings.class, io.realm.com_lansario_lansario_model_settings_SSignWorkDataSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SProposalSettings.class, io.realm.com_lansario_lansario_model_settings_SProposalSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SProjectProgressSettings.class, io.realm.com_lansario_lansario_model_settings_SProjectProgressSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SHistorySettings.class, io.realm.com_lansario_lansario_model_settings_SHistorySettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SConfirmTextSettings.class, io.realm.com_lansario_lansario_model_settings_SConfirmTextSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SConfirmStateSettings.class, io.realm.com_lansario_lansario_model_settings_SConfirmStateSettingsRealmProxy.getExpectedObjectSchemaInfo());
        // Entries for the reportforms package follow the same key-to-proxy pairing. Each key must
        // be paired with the proxy generated for that same class; a mismatched pair would attach
        // one model's schema to another class.
        infoMap.put(SReportingFormsSettings.class, io.realm.com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SReportingFormsConfigurationItem.class, io.realm.com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SReportingForms.class, io.realm.com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.getExpectedObjectSchemaInfo());
        // Entries for the messages package. Keys are distinct classes, so no put overwrites an
        // earlier one. A repeated key would keep only the last schema given for it.
        infoMap.put(SUser.class, io.realm.com_lansario_lansario_model_messages_SUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SSubject.class, io.realm.com_lansario_lansario_model_messages_SSubjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SReference.class, io.realm.com_lansario_lansario_model_messages_SReferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SPayload.class, io.realm.com_lansario_lansario_model_messages_SPayloadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SMessage.class, io.realm.com_lansario_lansario_model_messages_SMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SConversation.class, io.realm.com_lansario_lansario_model_messages_SConversationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentRef.class, io.realm.com_lansario_lansario_model_messages_SAssignmentRefRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SActor.class, io.realm.com_lansario_lansario_model_messages_SActorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAction.class, io.realm.com_lansario_lansario_model_messages_SActionRealmProxy.getExpectedObjectSchemaInfo());
        // Calendar absence models live in the nested calendar.absence package, which shows in the
        // proxy name as calendar_absence.
        infoMap.put(SSpecialDate.class, io.realm.com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SBusyDate.class, io.realm.com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.getExpectedObjectSchemaInfo());
        // Availability models. Each proxy's getExpectedObjectSchemaInfo is a static call, so no
        // Realm instance is needed to build this map.
        infoMap.put(SRequestedAvailabilityTimeSlot.class, io.realm.com_lansario_lansario_model_availability_SRequestedAvailabilityTimeSlotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityTimeSlot.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityTimeSlotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityRule.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityRuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityRequest.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityItem.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailabilityDefinition.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityDefinitionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAvailability.class, io.realm.com_lansario_lansario_model_availability_SAvailabilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentStatistics.class, io.realm.com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.getExpectedObjectSchemaInfo());
        // Models from the archived package are still listed here. Any class in MODEL_CLASSES needs
        // a matching entry in this map, whatever its package.
        infoMap.put(SProposedWageTypeValues.class, io.realm.com_lansario_lansario_model_archived_SProposedWageTypeValuesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWorkTimeProposal.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWorkTimeProposalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWageTypeValue.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWageTypeValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWageType.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWageTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWageProposal.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWageProposalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentWage.class, io.realm.com_lansario_lansario_model_archived_SAssignmentWageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SAssignmentPaySheet.class, io.realm.com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.getExpectedObjectSchemaInfo());
        // Models in the base model package have no extra segment between model_ and the class name
        // in the proxy name.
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
        // Last of the 55 entries. The total here should equal the number of classes added to
        // MODEL_CLASSES; adding or removing a model means changing both lists and, to keep the
        // sizing hints accurate, both capacity values.
        infoMap.put(ProjectInvitationLastUpdatedInfo.class, io.realm.com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.getExpectedObjectSchemaInfo());

        // Returns the mutable HashMap itself, not a wrapped view.
        return infoMap;
    }

}
