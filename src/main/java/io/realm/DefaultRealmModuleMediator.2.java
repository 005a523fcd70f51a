package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps each model class in this module to its proxy's column info and to its schema name. The two
 * methods must list the same classes: a class present in one but missing from the other passes the
 * first lookup and then fails the second with the missing-proxy exception.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info built by the proxy of the given model class, using the supplied
     * schema info. Matching uses Class.equals, so only the exact listed class matches. A subclass
     * or an unlisted class falls through every branch to the exception at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class is checked before any comparison, so a rejected argument never reaches the
        // equality tests below. The order of the branches does not matter for the result, because
        // each class object equals only itself and at most one branch can match.
        checkClass(clazz);

        // Each branch pairs one model class with the proxy whose name is that class's full package
        // path with dots replaced by underscores, followed by "RealmProxy". For example,
        // com.lansario.lansario.model.SLocation pairs with
        // com_lansario_lansario_model_SLocationRealmProxy. Adding a model means adding
        // a branch here, with the matching proxy, and a branch in getSimpleClassNameImpl.
        if (clazz.equals(com.lansario.lansario.model.settings.SwCurrencySettings.class)) {
            return com_lansario_lansario_model_settings_SwCurrencySettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.settings.SWageSettings.class)) {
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
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingFormsSettings.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsConfigurationItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.reportforms.SReportingForms.class)) {
            return com_lansario_lansario_model_reportforms_SReportingFormsRealmProxy.createColumnInfo(schemaInfo);
        }
        // The proxy used here still follows the Java class name SUser. Only the simple name
        // returned further down differs, so this line and that string must be changed together.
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
            return com_lansario_lansario_model_calendar_absence_SSpecialDateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.calendar.absence.SBusyDate.class)) {
            return com_lansario_lansario_model_calendar_absence_SBusyDateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot.class)) {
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
            return com_lansario_lansario_model_assignment_SAssignmentStatisticsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.lansario.lansario.model.archived.SProposedWageTypeValues.class)) {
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
            return com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is reached only when no listed class matched, so a model class left out of this
        // module ends here rather than getting column info that does not belong to it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the schema name for the given model class. For every class except SUser, this is the
     * class's simple name. The same exact-match rule as createColumnInfo applies, so unlisted
     * classes and subclasses reach the exception below.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This runs the same check as in createColumnInfo, so both lookups accept and reject the
        // same arguments before any dispatch.
        checkClass(clazz);

        // Each string must stay equal to the name the schema already uses for that class. Renaming
        // a Java class does not change the stored name unless its string here changes too.
        // Changing a string here alone makes the model refer to a different schema name.
        if (clazz.equals(com.lansario.lansario.model.settings.SwCurrencySettings.class)) {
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
            // This returns "SUserV2", not the Java class name "SUser", so the stored schema name
            // for this model differs from its simple class name. Code that looks up the schema by
            // class name must use this value. Changing it back to "SUser" would point the model at
            // a different table name than the one already in use.
            return "SUserV2";
        }
        if (clazz.equals(com.lansario.lansario.model.messages.SSubject.class)) {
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
            return "ProjectInvitationLastUpdatedInfo";
        }
        // This fails for any class without a branch above, which keeps this method in line with
        // the exception path at the end of createColumnInfo.
        throw getMissingProxyClassException(clazz);
    }

}
