package com.lansario.lansario.ui.projectdetails;

import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

/**
 * Contract between the project details screen and its presenter.
 */
public class ProjectDetailsContract {

    /**
     * The view is typed to the general presenter, not to this contract's Presenter.
     */
    interface View extends BaseGeneralView<BaseGeneralPresenter> {

        void setActionButtons(int state);

        void populateInvitationsHeader(int size, boolean showInvitations);

        void clearRemarks();
    }

    interface Presenter extends BaseGeneralPresenter {

        void onActionClick(int position);

        void confirmAssignment();

        void signOffAssignment();

        /**
         * The planning progress is shown once the filled share reaches this percentage;
         * ProjectDetailsPresenter.PROGRESS_DISABLED (101) means never.
         */
        Integer showProjectProgressAbove();
    }
}
