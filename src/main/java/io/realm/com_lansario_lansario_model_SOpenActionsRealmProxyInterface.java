/*
 * Declares paired read and write accessors for nine action flags of an open-actions record, each
 * typed as SActionFlag, through which Realm reaches the stored fields. Every realmGet$ method has
 * a matching realmSet$ method of the same name and type, so adding or removing a flag means
 * changing both halves.
 */
package io.realm;

import com.lansario.lansario.model.SActionFlag;

public interface com_lansario_lansario_model_SOpenActionsRealmProxyInterface {
    SActionFlag realmGet$assignmentContract();

    com.lansario.lansario.model.SActionFlag realmGet$checkins();

    SActionFlag realmGet$confirmAssignments();

    com.lansario.lansario.model.SActionFlag realmGet$confirmation();

    com.lansario.lansario.model.SActionFlag realmGet$dataCollection();

    com.lansario.lansario.model.SActionFlag realmGet$livestamps();

    com.lansario.lansario.model.SActionFlag realmGet$reportingForms();

    com.lansario.lansario.model.SActionFlag realmGet$wageProposals();

    com.lansario.lansario.model.SActionFlag realmGet$workTimeProposals();

    /**
     * Setters repeat the getters' alphabetical order, assignmentContract through
     * workTimeProposals, with each taking the same SActionFlag type its getter returns.
     */
    void realmSet$assignmentContract(SActionFlag sActionFlag);

    void realmSet$checkins(com.lansario.lansario.model.SActionFlag sActionFlag);

    void realmSet$confirmAssignments(SActionFlag sActionFlag);

    void realmSet$confirmation(com.lansario.lansario.model.SActionFlag sActionFlag);

    void realmSet$dataCollection(com.lansario.lansario.model.SActionFlag sActionFlag);

    void realmSet$livestamps(com.lansario.lansario.model.SActionFlag sActionFlag);

    void realmSet$reportingForms(com.lansario.lansario.model.SActionFlag sActionFlag);

    void realmSet$wageProposals(com.lansario.lansario.model.SActionFlag sActionFlag);

    void realmSet$workTimeProposals(com.lansario.lansario.model.SActionFlag sActionFlag);
}
