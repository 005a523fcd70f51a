/*
 * Reads and writes the current provider's assignments in the local Realm database, through the
 * realm handle and query helpers inherited from AssignmentsBaseRealm. The save methods replace
 * stored rows within a single transaction. The change methods copy a status, or open-action flags,
 * from the given objects onto the stored copies, run a shared helper over those copies and write
 * them back. The filtered queries narrow the inherited lists to a set of ids. The settings getters
 * return an empty string when no settings row exists.
 */
package com.lansario.lansario.ui.myassignments;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SOpenActions;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SSavedInCalendar;
import com.lansario.lansario.model.settings.SWageSettings;
import com.lansario.lansario.model.settings.SwCurrencySettings;
import com.lansario.lansario.realm.AssignmentsBaseRealm;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

///Source of the data for the my assignments presenters
public class MyAssignmentsRealm extends AssignmentsBaseRealm {

    /**
     * Deletes any stored rows with this id for the current provider, then copies the given object
     * in. Both steps run in one transaction, so a failure leaves the old rows in place.
     */
    public void saveToDataBase (SAssignment assignment) {
        // began records whether this method opened the transaction. A failure before
        // beginTransaction, for example in getCurrentProvider, therefore does not cancel a
        // transaction this method never started.
        boolean began = false;
        try {

            SProvider currentProvider = RealmUtils.getCurrentProvider();
            realm.beginTransaction();
            began = true;
            realm.where(SAssignment.class)
                    .equalTo("id", assignment.getId())
                    .equalTo("providerIdentifier", currentProvider.getIdentifier())
                    .findAll()
                    .deleteAllFromRealm();
            realm.copyToRealmOrUpdate(assignment);
            realm.commitTransaction();
        } catch (Exception e) {
            if (began && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    /**
     * Replaces the provider's whole stored set: every assignment of the current provider is
     * deleted, then the list is inserted. Any assignment absent from the list is gone afterwards,
     * and an empty list leaves none.
     */
    public void saveToDataBase (ArrayList<SAssignment> assignments) {
        boolean began = false;
        try {
            SProvider currentProvider = RealmUtils.getCurrentProvider();
            realm.beginTransaction();
            began = true;
            realm.where(SAssignment.class)
                    .equalTo("providerIdentifier", currentProvider.getIdentifier())
                    .findAll()
                    .deleteAllFromRealm();


            realm.insertOrUpdate(assignments);

            realm.commitTransaction();
        } catch (Exception e) {
            if (began && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    /**
     * Matches each given assignment to its stored copy by id and current provider, inside one
     * transaction. Ids with no stored copy are skipped, so an unmatched or empty list still opens
     * and commits a transaction but changes nothing.
     */
    public void changeStatusForSelectedAssignments (List<SAssignment> assignments) {

        realm.beginTransaction();
        ArrayList<SAssignment> modifiedAssignments = new ArrayList<>();

        for (SAssignment assignment : assignments) {

            SAssignment assignmentWithNewStatus = realm.where(SAssignment.class)
                    .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                    .equalTo("id", assignment.getId())
                    .findFirst();


            if(assignmentWithNewStatus != null) {
                assignmentWithNewStatus.setStatus(assignment.getStatus());
                modifiedAssignments.add(assignmentWithNewStatus);
            }
        }

        // The helper runs on the managed copies while the transaction is open and after the new
        // status is set, so any change it makes to them goes into the same commit.
        Functions.setColorDrawableAndTextForAssignments(modifiedAssignments);

        realm.copyToRealmOrUpdate(modifiedAssignments);

        realm.commitTransaction();
    }

    /**
     * Works like changeStatusForSelectedAssignments, but copies only the isOpen flag of each
     * open-action section. All other fields of the stored sections keep their values.
     */
    public void changeOpenActionsForSelectedAssignments (List<SAssignment> assignments) {

        realm.beginTransaction();
        ArrayList<SAssignment> modifiedAssignments = new ArrayList<>();

        for (SAssignment assignment : assignments) {

            SAssignment assignmentWithNewOpenActions = realm.where(SAssignment.class)
                    .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                    .equalTo("id", assignment.getId())
                    .findFirst();


            if(assignmentWithNewOpenActions != null) {
                SOpenActions openActionsForReplace = assignmentWithNewOpenActions.getOpenActions();
                SOpenActions openActions = assignment.getOpenActions();

                // A section's flag is copied only when both the stored and the given assignment
                // have that section. For example, if the given assignment has no checkins section,
                // the stored checkins flag is kept. A matched assignment is still written back
                // when either side has no open actions at all.
                if (openActionsForReplace != null && openActions != null) {
                    if (openActionsForReplace.getConfirmation() != null && openActions.getConfirmation() != null) {
                        openActionsForReplace.getConfirmation().setOpen(openActions.getConfirmation().isOpen());
                    }

                    if (openActionsForReplace.getLivestamps() != null && openActions.getLivestamps() != null) {
                        openActionsForReplace.getLivestamps().setOpen(openActions.getLivestamps().isOpen());
                    }

                    if (openActionsForReplace.getCheckins() != null && openActions.getCheckins() != null) {
                        openActionsForReplace.getCheckins().setOpen(openActions.getCheckins().isOpen());
                    }

                    if (openActionsForReplace.getWorkTimeProposals() != null && openActions.getWorkTimeProposals() != null) {
                        openActionsForReplace.getWorkTimeProposals().setOpen(openActions.getWorkTimeProposals().isOpen());
                    }

                    if (openActionsForReplace.getWageProposals() != null && openActions.getWageProposals() != null) {
                        openActionsForReplace.getWageProposals().setOpen(openActions.getWageProposals().isOpen());
                    }

                    if (openActionsForReplace.getDataCollection() != null && openActions.getDataCollection() != null) {
                        openActionsForReplace.getDataCollection().setOpen(openActions.getDataCollection().isOpen());
                    }

                    if (openActionsForReplace.getReportingForms() != null && openActions.getReportingForms() != null) {
                        openActionsForReplace.getReportingForms().setOpen(openActions.getReportingForms().isOpen());
                    }

                    if (openActionsForReplace.getConfirmAssignments() != null && openActions.getConfirmAssignments() != null) {
                        openActionsForReplace.getConfirmAssignments().setOpen(openActions.getConfirmAssignments().isOpen());
                    }
                    if (openActionsForReplace.getAssignmentContract() != null && openActions.getAssignmentContract() != null) {
                        openActionsForReplace.getAssignmentContract().setOpen(openActions.getAssignmentContract().isOpen());
                    }
                }

                modifiedAssignments.add(assignmentWithNewOpenActions);
            }
        }

        Functions.setColorDrawableAndTextForAssignments(modifiedAssignments);

        realm.copyToRealmOrUpdate(modifiedAssignments);

        realm.commitTransaction();
    }

    public RealmResults<SAssignment> getMyAssignmentsFiltered(Integer[] assignmentsId) {
        return getMyAssignments().where().in("id", assignmentsId).findAll();
    }

    public RealmResults<SAssignment> getOpenAssignmentsFiltered(Integer[] assignmentsId) {
        // Results are re-sorted so the largest sortStart comes first. getMyAssignmentsFiltered
        // keeps the inherited order instead.
        return getToCompleteAssignments().where().in("id", assignmentsId).findAll().sort("sortStart", Sort.DESCENDING);
    }

    public RealmResults<SAssignment> getArchiveAssignmentsFiltered(Integer[] assignmentsId) {
        // The archive is bounded from 0 up to the current UTC timestamp before it is narrowed to
        // the ids, so a caller's date filter plays no part here.
        return getArchiveAssignments(0, Functions.getCurrentUTCTimestamp()).where().in("id", assignmentsId).findAll().sort("sortStart", Sort.DESCENDING);
    }

    public boolean isAssignmentItemSavedToCalendar(int id) {
        // Returns true when any calendar-saved record has this itemId. The lookup is not limited
        // to the current provider.
        return realm.where(SSavedInCalendar.class).equalTo("itemId", id).findFirst() != null;
    }

    public String getWageSetting() {
        SWageSettings wageSettings = realm.where(SWageSettings.class).findFirst();
        // Only the first wage settings row is read. When none is stored, the empty string is
        // returned rather than null.
        return wageSettings != null ? wageSettings.getValue() : "";
    }

    public String getCurrencySetting() {
        SwCurrencySettings currencySettings = realm.where(SwCurrencySettings.class).findFirst();
        return currencySettings != null ? currencySettings.getValue() : "";
    }

}
