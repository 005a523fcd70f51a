/*
 * Holds the inputs ApplyAllDialog needs: an int status state, a position count for its
 * description, the project for the details button and the invitation ids to confirm. Values are
 * set once in the constructor and there are no setters.
 */
package com.lansario.lansario.ui.eventinvitations.projectdialog;

import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;

import java.util.List;

public class ProjectDialogModel {

    private int status;
    private int positions;
    private EventInvitationsProject project;
    private List<Integer> invitationIds;

    public ProjectDialogModel(int status, int positions, EventInvitationsProject project, List<Integer> invitationIds) {
        this.status = status;
        this.positions = positions;
        this.project = project;
        this.invitationIds = invitationIds;
    }

    public int getStatus() {
        return status;
    }

    public int getPositions() {
        return positions;
    }


    public EventInvitationsProject getProject() {
        return project;
    }

    public List<Integer> getInvitationIds() {
        return invitationIds;
    }
}
