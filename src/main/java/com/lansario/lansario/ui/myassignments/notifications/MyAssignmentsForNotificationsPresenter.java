/*
 * Presenter for the notification assignments screen, built on the shared assignments presenter. It
 * stores fetched assignments in the Realm store and applies status changes there. The rest of the
 * flow comes from the base class.
 */
package com.lansario.lansario.ui.myassignments.notifications;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.ui.myassignments.MyAssignmentsBaseContract;
import com.lansario.lansario.ui.myassignments.MyAssignmentsBasePresenter;
import com.lansario.lansario.ui.myassignments.MyAssignmentsRealm;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.List;

public class MyAssignmentsForNotificationsPresenter extends MyAssignmentsBasePresenter
        implements MyAssignmentsForNotificationsContract.Presenter {
    private final String TAG = getClass().getSimpleName();

    private MyAssignmentsForNotificationsContract.View myAssignmentsView;
    private MyAssignmentsRealm myAssignmentsRealm;

    public MyAssignmentsForNotificationsPresenter(MyAssignmentsBaseContract.View myAssignmentsView,
                                                  BaseRealmGetCurrentProvider myAssignmentsRealm, List<Integer> assignmentsId) {
        super(myAssignmentsView, myAssignmentsRealm);
        // Only a MyAssignmentsRealm is kept here, and both result handlers below call into this
        // field.
        if (myAssignmentsRealm instanceof MyAssignmentsRealm) {
            this.myAssignmentsRealm = (MyAssignmentsRealm) myAssignmentsRealm;
        }
    }

    @Override
    public void getAssignmentsResult(ArrayList<SAssignment> sAssignmentList) {
        // A null or empty response saves nothing, so the assignments already stored stay as they
        // are.
        if (sAssignmentList != null && sAssignmentList.size() > 0) {
            myAssignmentsRealm.saveToDataBase(Functions.setColorDrawableAndTextForAssignments(sAssignmentList));
        }
    }

    @Override
    public void sendStatusChangeResult(ArrayList<SAssignment> sAssignments) {
        if (sAssignments != null && sAssignments.size() > 0) {
            myAssignmentsRealm.changeStatusForSelectedAssignments(sAssignments);
            Functions.setColorDrawableAndTextForAssignments(sAssignments);
        }

        // Runs whether or not any assignment changed, so the loading dialog closes and the UI is
        // unblocked even after an empty or null result.
        dismissLoadingDialog();
        setUiBlocked(false);
    }
}
