package com.lansario.lansario.ui.projectdetails

import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.utils.Enums

class ProjectDetailsUtils {
    /**
     * Returns the count of applied jobs
     * @param invitations List of invitations
     * @return the count of applied jobs
     */
    fun getAppliedInvitationsCount(invitations: List<SAssignment>): Int {
        // Only invitations whose status maps to ASSIGNED_PROVISIONAL are counted; an empty list
        // gives 0.
        return invitations.count {
            Enums.Status.getStatusByState(it.status) == Enums.Status.ASSIGNED_PROVISIONAL
        };
    }
}
