/*
 * Presenter for the project-details screen that marks the project as seen and reads the
 * project-progress setting from stored data. The constructor keeps the project id and status and
 * the HomeRealm source, and calls setInvitationsRefreshTimeToProvider on it once. start() records
 * the last-seen date for this project, and showProjectProgressAbove() turns the stored setting
 * into a number.
 */
package com.lansario.lansario.ui.projectdetails;

import com.lansario.lansario.model.settings.SProjectProgressSettings;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.ui.eventinvitations.LastInvitationRefreshRealm;
import com.lansario.lansario.ui.home.HomeRealm;
import com.lansario.lansario.utils.Enums;

public class ProjectDetailsPresenter extends AbstractPresenter implements ProjectDetailsContract.Presenter {

    private static final String TAG = "ProjectDetailsPresenter";
    /**
     * Sentinel returned by showProjectProgressAbove whenever no usable number can be read.
     */
    public static final int PROGRESS_DISABLED = 101;

    private ProjectDetailsContract.View assignmentDetailsView;
    private Enums.Status projectStatus;
    private HomeRealm realm;
    private int projectId;

    //  constructor
    public ProjectDetailsPresenter(ProjectDetailsContract.View view, HomeRealm getCurrentProvider,
                            int projectId, Enums.Status projectStatus) {
        // No realm is handed to the base class; this presenter keeps its own HomeRealm in the
        // realm field.
        super(view, null);
        this.projectId = projectId;
        this.projectStatus = projectStatus;
        getCurrentProvider.setInvitationsRefreshTimeToProvider();
        realm = getCurrentProvider;
    }

    @Override
    public void onActionClick(int position) {

    }

    @Override
    public void start() {
        LastInvitationRefreshRealm lastInvitationRefreshRealm = new LastInvitationRefreshRealm();
        lastInvitationRefreshRealm.updateLastSeenDate(projectId);
    }

    @Override
    public void confirmAssignment() {

    }

    @Override
    public void signOffAssignment() {

    }

    public Enums.Status getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(Enums.Status projectStatus) {
        this.projectStatus = projectStatus;
    }

    @Override
    public Integer showProjectProgressAbove() {

        SProjectProgressSettings item = realm.getProjectProgressSettings();
        if (item != null) {
            String status = item.getValue();

            // compareTo == 0 is an exact, case-sensitive match, so "Disabled" is not caught here;
            // it fails parsing below and still ends at PROGRESS_DISABLED.
            if (status == null || status.compareTo("disabled") == 0) {
                return PROGRESS_DISABLED;
            } else {
                // A value such as "30" returns 30. A non-number such as "abc" throws, is logged,
                // and falls through to PROGRESS_DISABLED, as does a null settings item.
                try {
                    return Integer.valueOf(status);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }

        return PROGRESS_DISABLED;
    }
}
