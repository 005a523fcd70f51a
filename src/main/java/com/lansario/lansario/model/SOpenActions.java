/*
 * Persists, via Realm, a set of action flags parsed from JSON by Gson, each held as an SActionFlag
 * that may be absent. The public is*Open checks treat a missing flag as closed and otherwise ask
 * the flag itself. isWorkDataOpen merges the work time and wage proposal flags into one answer.
 * toString lists the present flags for logging.
 */
package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SOpenActions extends RealmObject {

    private SActionFlag confirmation;
    private SActionFlag livestamps;
    private SActionFlag checkins;

    /**
     * Unannotated fields use their own field name as the JSON key; these annotated ones map
     * snake_case keys instead.
     */
    @SerializedName("work_time_proposals")
    private SActionFlag workTimeProposals;

    @SerializedName("wage_proposals")
    private SActionFlag wageProposals;

    @SerializedName("data_collection")
    private SActionFlag dataCollection;

    @SerializedName("reporting_forms")
    private SActionFlag reportingForms;

    @SerializedName("confirm_assignments")
    private SActionFlag confirmAssignments;

    @SerializedName("assignment_contract")
    private SActionFlag assignmentContract;

    public SActionFlag getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(SActionFlag confirmation) {
        this.confirmation = confirmation;
    }

    public SActionFlag getLivestamps() {
        return livestamps;
    }

    public void setLivestamps(SActionFlag livestamps) {
        this.livestamps = livestamps;
    }

    public SActionFlag getCheckins() {
        return checkins;
    }

    public void setCheckins(SActionFlag checkins) {
        this.checkins = checkins;
    }

    public SActionFlag getWorkTimeProposals() {
        return workTimeProposals;
    }

    public void setWorkTimeProposals(SActionFlag workTimeProposals) {
        this.workTimeProposals = workTimeProposals;
    }

    public SActionFlag getWageProposals() {
        return wageProposals;
    }

    public void setWageProposals(SActionFlag wageProposals) {
        this.wageProposals = wageProposals;
    }

    public SActionFlag getDataCollection() {
        return dataCollection;
    }

    public void setDataCollection(SActionFlag dataCollection) {
        this.dataCollection = dataCollection;
    }

    public SActionFlag getReportingForms() {
        return reportingForms;
    }

    public void setReportingForms(SActionFlag reportingForms) {
        this.reportingForms = reportingForms;
    }

    public SActionFlag getConfirmAssignments() {
        return confirmAssignments;
    }

    public void setConfirmAssignments(SActionFlag confirmAssignments) {
        this.confirmAssignments = confirmAssignments;
    }

    public SActionFlag getAssignmentContract() {
        return assignmentContract;
    }

    public void setAssignmentContract(SActionFlag assignmentContract) {
        this.assignmentContract = assignmentContract;
    }

    /**
     * A null flag, for instance one the JSON omitted, counts as closed, so callers never need
     * their own null check.
     */
    public boolean isConfirmationOpen() {
        if(confirmation == null) return false;
        return confirmation.isOpen();
    }

    public boolean isLivestampsOpen() {
        if(livestamps == null) return false;
        return livestamps.isOpen();
    }

    public boolean isCheckinsOpen() {
        if(checkins == null) return false;
        return checkins.isOpen();
    }

    public boolean isDataCollectionsOpen() {
        if(dataCollection == null) return false;
        return dataCollection.isOpen();
    }

    public boolean isReportingFormsOpen() {
        if(reportingForms == null) return false;
        return reportingForms.isOpen();
    }

    /**
     * True when either proposal flag is open; for example, a null work time flag and an open wage
     * flag give true.
     */
    public boolean isWorkDataOpen() {
        return isWorkTimeProposalsOpen() || isWageProposalsOpen();
    }

    /**
     * Private, so the two proposal flags are reachable only through isWorkDataOpen.
     */
    private boolean isWageProposalsOpen() {
        if (wageProposals == null) return false;
        return wageProposals.isOpen();
    }

    private boolean isWorkTimeProposalsOpen() {
        if(workTimeProposals == null) return false;
        return workTimeProposals.isOpen();
    }

    /**
     * Only the first six flags appear in the text; reportingForms, confirmAssignments and
     * assignmentContract are left out.
     */
    @Override
    public String toString() {
        String r = "";
        if(confirmation != null) {
            r += "confirmation=" + confirmation.isOpen();
        }

        // Each later entry starts with ", ", so with confirmation null and livestamps open the
        // result is "SOpenActions{, livestamps=true}".
        if(livestamps != null) {
            r += ", livestamps=" + livestamps.isOpen();
        }

        if(checkins != null) {
            r += ", checkins=" + checkins.isOpen();
        }

        if(workTimeProposals != null) {
            r += ", workTimeProposals=" + workTimeProposals.isOpen();
        }

        if(wageProposals != null) {
            r += ", wageProposals=" + wageProposals.isOpen();
        }

        if(getDataCollection() != null) {
            r += ", dataCollection=" + dataCollection.isOpen();
        }

        // With no flags present, r stays empty and the result is "SOpenActions{}".
        return "SOpenActions{" +
                r +
                '}';
    }
}
