/*
 * Callbacks through which the project dialogs report a confirmed status with ids, a cancel, or a
 * details request.
 */
package com.lansario.lansario.ui.eventinvitations.projectdialog;

import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;

import java.util.List;

public interface ProjectDialogPresenter {

    void confirmAction(int status, List<Integer> ids);
    void cancelAction();
    void showProjectDetails(EventInvitationsProject project);

}
