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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Maps stored class names to model classes and builds proxy instances for every model class in the
 * default module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The same set instance is handed out by getModelClasses on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Resolves a stored class name to its model class. The names compared here are the stored
     * names, not always the Java simple names. Unknown names end in an exception, never null.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Validated before any comparison, so the equals calls below always run on a checked name.
        checkClassName(className);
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
            // The stored name for SUser is "SUserV2", not "SUser". Looking up "SUser" falls
            // through to the missing-proxy exception, so this string must stay in step with the
            // stored schema name.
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
            return ProjectInvitationLastUpdatedInfo.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model class has a primary key. isAssignableFrom also matches subclasses of
     * the listed types, so a proxy subclass answers the same as its model class. Every class not
     * listed returns false, for example the reporting-forms types and SUser. Branch order does not
     * matter because every listed branch returns true.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        if (SwCurrencySettings.class.isAssignableFrom(clazz)) {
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
            return true;
        } else if (SConversation.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SSpecialDate.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SBusyDate.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SAvailabilityRequest.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SAvailabilityDefinition.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SAvailability.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SVersionCode.class.isAssignableFrom(clazz)) {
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
            return true;
        } else if (ProjectInvitationLastUpdatedInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the proxy for a model class bound to the given row. The per-thread object context is
     * filled first and cleared in the finally block. It is cleared even when checkClass or the
     * class lookup throws, so a failed call leaves no row, realm or column info behind for the
     * next call on this thread.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.objectContext is per thread, so this state is not shared with other threads
        // building objects at the same time.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast to BaseRealm fails with ClassCastException for any other object. The
            // finally block still clears the context in that case.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This runs after the context is set. If it throws, the finally block still runs.
            checkClass(clazz);

            // Matching uses clazz.equals, so only the exact model class matches here. A proxy
            // subclass does not match, unlike in hasPrimaryKeyImpl. Passing one ends in the
            // missing-proxy exception.
            if (clazz.equals(SwCurrencySettings.class)) {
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
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit keeps the per-thread context empty between calls, so each
            // call must set it again before constructing a proxy.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared set itself, so every caller sees the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
