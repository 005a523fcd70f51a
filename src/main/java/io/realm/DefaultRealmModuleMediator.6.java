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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes model objects to their Realm proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object of the collection through the proxy class of the first element's model
     * type. The routing is decided once, from the first element only, so the collection is
     * expected to hold one model class throughout. Nothing here checks the later elements against
     * that class; they are handed to the same proxy as the first. An empty collection inserts
     * nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache instance is passed to every proxy call in this method, the single-object call
        // and the iterator call alike, so all inserts of this batch see the same map. It is sized
        // to the collection so that a batch of n objects starts with room for n entries. For
        // example, a list of 200 objects creates a map with an initial capacity of 200.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only a non-empty collection enters the routing; the first element has to be read before
        // any proxy can be chosen. Calling next here is what advances the shared iterator to the
        // second element.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // This cast is correct because firstElement is either
            // generated by RealmProxy or the original type extending directly from RealmObject

            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (firstElement instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) firstElement.getClass().getSuperclass()
                    : (Class<RealmModel>) firstElement.getClass();

            // The comparisons use equals on the resolved class, so only the exact model class
            // matches a branch. A class that extends one of these models without being its proxy
            // matches none of them and reaches the final else. The order of the branches does not
            // change the result, because each class can equal at most one of them.
            if (clazz.equals(SwCurrencySettings.class)) {
                // The cast is sound only because clazz was matched exactly above. A proxy instance
                // is cast through its model superclass, which it extends.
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
                // SUser is rejected before any row is written, because it is an embedded type and
                // can only be stored through a parent object. Since this check runs on the first
                // element, a collection whose first element is SUser fails at once. That failure
                // happens even if the collection holds other types after it.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(SSubject.class)) {
                com_lansario_lansario_model_messages_SSubjectRealmProxy.insert(realm, (SSubject) firstElement, cache);
            } else if (clazz.equals(SReference.class)) {
                com_lansario_lansario_model_messages_SReferenceRealmProxy.insert(realm, (SReference) firstElement, cache);
            } else if (clazz.equals(SPayload.class)) {
                com_lansario_lansario_model_messages_SPayloadRealmProxy.insert(realm, (SPayload) firstElement, cache);
            } else if (clazz.equals(SMessage.class)) {
                // Message-related types each have their own proxy, apart from SUser. Each of them
                // can be inserted as a top-level object through this method.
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
                // Types from the archived package are routed in the same way as current ones. The
                // package name is part of the proxy class name, so moving a model to another
                // package renames its proxy.
                com_lansario_lansario_model_archived_SAssignmentPaySheetRealmProxy.insert(realm, (SAssignmentPaySheet) firstElement, cache);
            } else if (clazz.equals(SVersionCode.class)) {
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
                // SAssignment and its related types, such as location, past work time and
                // statistics, are dispatched separately. Inserting an assignment through this
                // branch sends only the objects in this collection to its proxy; anything else it
                // stores comes from that proxy's own code.
                com_lansario_lansario_model_SAssignmentRealmProxy.insert(realm, (SAssignment) firstElement, cache);
            } else if (clazz.equals(SActionFlag.class)) {
                com_lansario_lansario_model_SActionFlagRealmProxy.insert(realm, (SActionFlag) firstElement, cache);
            } else if (clazz.equals(ProjectInvitationLastUpdatedInfo.class)) {
                // The last listed class sits just before the catch-all exception. A new model
                // branch can be added anywhere in the chain, as long as the same class is also
                // added to the iterator chain.
                com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.insert(realm, (ProjectInvitationLastUpdatedInfo) firstElement, cache);
            } else {
                // A class with no branch here fails before anything is inserted. This covers an
                // empty path as well, since the first element is the only one inspected before the
                // throw. When a model class is added to the schema, it needs a branch both in this
                // chain and in the iterator chain below, or its inserts fail here.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so this second dispatch hands
            // the proxy only the second and later elements. The first element is therefore written
            // exactly once, by the single-object call above, and never again by the iterator call.
            // With a one-element collection this block is skipped entirely.
            if (iterator.hasNext()) {
                // The remaining elements go through the same proxy as the first one
                if (clazz.equals(SwCurrencySettings.class)) {
                    // From here on, each proxy receives the raw iterator, not typed elements. Each
                    // element is cast to the model type inside the proxy, not by this mediator. An
                    // element of another class in the middle of the collection therefore reaches a
                    // proxy written for a different type.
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
                    // A collection that starts with SUser never gets this far, because the
                    // single-object branch above has already thrown. The message is the same one,
                    // so both chains reject the embedded type in the same way.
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
                    // This must mirror the ProjectInvitationLastUpdatedInfo branch of the first
                    // chain. If it were missing, collections with a single element of this type
                    // would still work, but longer ones would throw after the first insert.
                    com_lansario_lansario_model_ProjectInvitationLastUpdatedInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This branch can only be reached if this chain and the first chain differ,
                    // because the first chain already threw for any class it does not list. When
                    // editing one chain, the other must list the same classes in the same way, or
                    // elements after the first will fail here. That failure comes after the first
                    // element has already been inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
