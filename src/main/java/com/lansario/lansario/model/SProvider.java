/*
 * Stores one provider record in Realm, keyed by identifier. It holds display data (name, logo), a
 * token, several counters, a link to an SEmployee, and a flag that marks the current provider. The
 * class only stores and returns these values and computes nothing from them.
 */
package com.lansario.lansario.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SProvider extends RealmObject {

    /**
     * Counters are plain ints, so any counter never set reads as 0, not null.
     */
    private int projectsNumber;

    /**
     * Realm keeps the primary key unique, so two stored providers can't share an identifier.
     */
    @PrimaryKey
    private String identifier;

    private String name;

    private String logo;

    private String token;

    /**
     * Nothing in this class stops several stored providers from all having this flag set; keeping
     * a single current one is up to the code that writes it.
     */
    private boolean isCurrentProvider;

    private int assignmentsNumber;

    /**
     * A Realm link to another stored object rather than an embedded copy; it may be null.
     */
    private SEmployee employee;

    private int communicationsNumber;

    private int totalInvitationsNumber;

    private int appliedInvitationsNumber;

    public int getProjectsNumber() {
        return projectsNumber;
    }

    public void setProjectsNumber(int projectsNumber) {
        this.projectsNumber = projectsNumber;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isCurrentProvider() {
        return isCurrentProvider;
    }

    public void setCurrentProvider(boolean currentProvider) {
        isCurrentProvider = currentProvider;
    }

    public int getAssignmentsNumber() {
        return assignmentsNumber;
    }

    public void setAssignmentsNumber(int assignmentsNumber) {
        this.assignmentsNumber = assignmentsNumber;
    }

    public SEmployee getEmployee() {
        return employee;
    }

    public void setEmployee(SEmployee employee) {
        this.employee = employee;
    }

    public int getCommunicationsNumber() {
        return communicationsNumber;
    }

    public void setCommunicationsNumber(int communicationsNumber) {
        this.communicationsNumber = communicationsNumber;
    }

    public int getTotalInvitationsNumber() {
        return totalInvitationsNumber;
    }

    public void setTotalInvitationsNumber(int totalInvitationsNumber) {
        this.totalInvitationsNumber = totalInvitationsNumber;
    }

    public int getAppliedInvitationsNumber() {
        return appliedInvitationsNumber;
    }

    public void setAppliedInvitationsNumber(int appliedInvitationsNumber) {
        this.appliedInvitationsNumber = appliedInvitationsNumber;
    }
}
