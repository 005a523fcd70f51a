/*
 * A Realm-stored proposal that holds a list of SProposedWageTypeValues, which Gson reads from the
 * proposed_wage_type_values key.
 */
package com.lansario.lansario.model.archived;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SAssignmentWageProposal extends RealmObject {

    /**
     * Null until it is set directly or filled from JSON that contains this key.
     */
    @SerializedName("proposed_wage_type_values")
    private RealmList<SProposedWageTypeValues> proposedWageTypeValues;

    // getters/setters


    public RealmList<SProposedWageTypeValues> getProposedWageTypeValues() {
        return proposedWageTypeValues;
    }

    public void setProposedWageTypeValues(RealmList<SProposedWageTypeValues> proposedWageTypeValues) {
        this.proposedWageTypeValues = proposedWageTypeValues;
    }

}
