/*
 * Reads and writes assignment records, assignment locations and three settings values in the local
 * Realm database, using the realm instance and current provider that BaseRealmGetCurrentProvider
 * supplies. Writes run in their own transaction, and reads return the first matching record or an
 * empty string.
 */
package com.lansario.lansario.ui.assignmentdetails;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SAssignmentLocation;
import com.lansario.lansario.model.settings.SProposalSettings;
import com.lansario.lansario.model.settings.SWageSettings;
import com.lansario.lansario.model.settings.SwCurrencySettings;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;

public class AssignmentDetailsRealm extends BaseRealmGetCurrentProvider {

    /**
     * Matches on id alone, across all providers, and returns null when no record has that id.
     */
    public SAssignment getAssignmentById(int assignmentId) {
        return realm.where(SAssignment.class).equalTo("id", assignmentId).findFirst();
    }

    /**
     * Copies only the status from the given assignment onto the stored record of the current
     * provider; if no such record exists, nothing is written.
     */
    public void updateAssignmentToDatabase(SAssignment sAssignment) {
        SAssignment sAssignmentRealm = realm.where(SAssignment.class)
                .equalTo("providerIdentifier", getCurrentProvider().getIdentifier())
                .equalTo("id", sAssignment.getId()).findFirst();
        if(sAssignmentRealm != null) {
            realm.beginTransaction();
            sAssignmentRealm.setStatus(sAssignment.getStatus());
            // The record is already managed, so setStatus inside the transaction has changed it;
            // copyToRealmOrUpdate then writes it back by its primary key.
            realm.copyToRealmOrUpdate(sAssignmentRealm);
            realm.commitTransaction();
        }
    }

    public void saveAssignmentToDataBase(SAssignment sAssignment) {
        // Inserts the whole assignment or replaces the stored one with the same primary key; any
        // exception is printed and not passed on.
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(sAssignment);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same insert-or-replace as for assignments, but for a location record, again only printing
     * failures.
     */
    public void saveAssignmentLocationToDataBase(SAssignmentLocation assignmentLocation) {
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(assignmentLocation);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SAssignmentLocation getAssignmentLocationById(int id) {
        return realm.where(SAssignmentLocation.class).equalTo("id", id).findFirst();
    }

    /**
     * Each settings getter reads the first stored row of its type and returns an empty string when
     * there is none.
     */
    public String getWageSetting() {
        String wageSetting = "";
        SWageSettings sWageSettings = realm.where(SWageSettings.class).findFirst();
        if(sWageSettings != null) {
            wageSetting = sWageSettings.getValue();
        }
        return wageSetting;
    }

    public String getProposalsSetting() {
        String proposalSetting = "";
        SProposalSettings sProposalSettings = realm.where(SProposalSettings.class).findFirst();
        if(sProposalSettings != null) {
            proposalSetting = sProposalSettings.getValue();
        }
        return proposalSetting;
    }

    public String getCurrencySetting() {
        String currencySetting = "";
        SwCurrencySettings sWageSettings = realm.where(SwCurrencySettings.class).findFirst();
        if(sWageSettings != null) {
            currencySetting = sWageSettings.getValue();
        }
        return currencySetting;
    }
}
