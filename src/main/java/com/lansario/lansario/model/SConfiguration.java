/*
 * Holds one assignment's feature switches, read from JSON with Gson and stored by Realm with one
 * row per assignmentId. Most fields are SConfigurationItem or SReportingFormsConfigurationItem
 * wrappers, and the boolean helpers turn their isEnabled() flags into yes-or-no answers. Each
 * helper treats a missing (null) item as disabled, so callers never need their own null checks.
 * The plain getters and setters read or replace whole items instead.
 */
package com.lansario.lansario.model;

import com.google.gson.annotations.SerializedName;
import com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * SConfiguration is object used when parsing and saving configuration of an assignment
 */
public class SConfiguration extends RealmObject {

    /**
     * Public no-argument constructor, which Realm needs in order to create RealmObject subclasses.
     */
    public SConfiguration() {
    }

    @SerializedName("client_visible")
    private SConfigurationItem clientVisible;

    @SerializedName("client_contact_visible")
    private SConfigurationItem contactVisible;


    @SerializedName("planner_visible")
    private SConfigurationItem plannerVisible;

    @SerializedName("assignment_time_update")
    private SConfigurationItem assignmentTimeUpdate;

    private SOpenActionsCheckIn checkins;

    @SerializedName("team_sheet")
    private SConfigurationItem teamSheet;

    @SerializedName("work_time_proposals")
    private SConfigurationItem workTimeProposals;

    @SerializedName("wage_proposals")
    private SConfigurationItem wageProposals;

    @SerializedName("data_collection")
    private SConfigurationItem dataCollection;

    @SerializedName("livestamps")
    private SConfigurationItem liveStamps;

    /**
     * Read through isApplyToWholeProject and getProjectLinkedInteraction; this class has a getter
     * for it but no setter.
     */
    @SerializedName("project_linked_interaction")
    private SReportingFormsConfigurationItem projectLinkedInteraction;


    @SerializedName("reporting_forms")
    private SReportingFormsConfigurationItem reportingForms;

    public SConfigurationItem getDataCollection() {
        return dataCollection;
    }

    public void setDataCollection(SConfigurationItem dataCollection) {
        this.dataCollection = dataCollection;
    }

    public SConfigurationItem getLiveStamps() {
        return liveStamps;
    }

    public void setLiveStamps(SConfigurationItem liveStamps) {
        this.liveStamps = liveStamps;
    }

    public SOpenActionsCheckIn getCheckins() {
        return checkins;
    }

    public void setCheckIns(SOpenActionsCheckIn checkins) {
        this.checkins = checkins;
    }

    public SConfigurationItem getWorkTimeProposals() {
        return workTimeProposals;
    }

    public void setWorkTimeProposals(SConfigurationItem workTimeProposals) {
        this.workTimeProposals = workTimeProposals;
    }

    public SConfigurationItem getWageProposals() {
        return wageProposals;
    }

    public void setWageProposals(SConfigurationItem wageProposals) {
        this.wageProposals = wageProposals;
    }

    public SConfigurationItem getTeamSheet() {
        return teamSheet;
    }

    public void setTeamSheet(SConfigurationItem teamSheet) {
        this.teamSheet = teamSheet;
    }



    public SConfigurationItem getPlannerVisible() {
        return plannerVisible;
    }

    public void setPlannerVisible(SConfigurationItem plannerVisible) {
        this.plannerVisible = plannerVisible;
    }

    public void setContactVisible(SConfigurationItem contactVisible) {
        this.contactVisible = contactVisible;
    }

    public SConfigurationItem getContactVisible()
    {
        return contactVisible;
    }


    public SConfigurationItem getClientVisible()
    {
        return clientVisible;
    }

    public void setClientVisible(SConfigurationItem clientVisible){
        this.clientVisible = clientVisible;
    }

    /**
     * Null-safe. If the server sent no planner_visible item, the result is false instead of a
     * NullPointerException.
     */
    public boolean isPlannerVisible() {
        return plannerVisible != null ? plannerVisible.isEnabled() : false;
    }

    /**
     * True only when the project_linked_interaction item exists and reports itself enabled; an
     * absent item means false.
     */
    public boolean isApplyToWholeProject() {
        return projectLinkedInteraction != null ? projectLinkedInteraction.isEnabled() : false;
    }



    public boolean getContactVisibleValue() {
        return contactVisible != null ? contactVisible.isEnabled() : false;
    }

    public boolean getClientVisibleValue(){
        return clientVisible != null ? clientVisible.isEnabled() : false;
    }

    /**
     * Same result as the ternary form used elsewhere: && short-circuits, so a null item gives
     * false and isEnabled() is never called.
     */
    public boolean isEditTimeEnabled(){
        return assignmentTimeUpdate != null && assignmentTimeUpdate.isEnabled();
    }

    public SConfigurationItem getAssignmentTimeUpdate() {
        return assignmentTimeUpdate;
    }

    public void setAssignmentTimeUpdate(SConfigurationItem assignmentTimeUpdate) {
        this.assignmentTimeUpdate = assignmentTimeUpdate;
    }


    public boolean isTeamSheetVisible() {
        return teamSheet != null ? teamSheet.isEnabled() : false;
    }

    public boolean isTimestampsVisible(){
        return liveStamps != null && liveStamps.isEnabled();
    }

    /**
     * Wage proposals count only when workTimeProposals is present. Work enabled gives true. Work
     * present but disabled, with wage enabled, gives true. Work null with wage enabled gives
     * false, because the first check fails before wageProposals is looked at.
     */
    public boolean isWorkDataVisible(){
        return workTimeProposals != null && (workTimeProposals.isEnabled()  ||  (wageProposals != null && wageProposals.isEnabled()));
    }


    public SReportingFormsConfigurationItem getReportingForms()
    {
        return reportingForms;
    }

    public void setReportingForms(SReportingFormsConfigurationItem config)
    {
        this.reportingForms = config;
    }

    public SReportingFormsConfigurationItem getProjectLinkedInteraction() {
        return this.projectLinkedInteraction;
    }

    @PrimaryKey
    private int assignmentId;

    public int getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }
}
