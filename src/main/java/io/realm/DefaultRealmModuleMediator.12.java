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
import java.util.Set;

/**
 * This mediator maps each model class in the default module to its proxy. Every model class
 * appears once in each dispatch chain. When a model class is added or removed, each chain has to
 * be updated the same way, or that class falls through to the missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The answers here have to match how each model is declared. SUser is the only class that
        // returns true. Any class not listed is not part of this schema and causes an exception
        // rather than a false.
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
            // SUser is embedded, so it has no table of its own and exists only inside a parent
            // object. updateEmbeddedObject below handles only this class, and it must stay in step
            // with this answer.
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
            // An unknown class is treated as an error rather than as not embedded. This keeps a
            // class left out of the module from being handled as if it were a normal top-level
            // type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Only embedded classes can be updated this way. Every other known class throws a not-embedded
     * exception that names it, and an unknown class throws the missing-proxy exception. The cast
     * warning is suppressed because the raw superclass is compared with each model class and then
     * downcast.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses; their superclass is the model class
        Class clazz = managedObject.getClass().getSuperclass();

        // Each model class has its own branch, and the order of the branches has no effect because
        // each class matches at most one. Every class here except SUser is not embedded, so trying
        // to update one of them as an embedded object throws an exception instead of copying any
        // fields.
        if (clazz.equals(SwCurrencySettings.class)) {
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
            // SUser is the only class that isEmbedded reports as embedded, so this is the only
            // branch that does real work. Its generated proxy copies the fields from the unmanaged
            // object into the managed one, and the same cache and flags are passed along so nested
            // objects are handled the same way as the outer call.
            com_lansario_lansario_model_messages_SUserRealmProxy.updateEmbeddedObject(realm, (SUser) unmanagedObject, (SUser) managedObject, cache, flags);
        } else if (clazz.equals(SSubject.class)) {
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
            // This is reached when the superclass of the managed object is not a model class in
            // this module. One case is an object that was not created through one of these
            // proxies.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This always returns true, which reports to the base mediator that the model classes were
     * processed by the bytecode transformer. Code that relies on this, such as field access going
     * through the proxy, expects that processing to have been done.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
