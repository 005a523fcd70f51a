/*
 * Gives this screen its own presenter and view types, which add nothing to the base assignments
 * contract.
 */
package com.lansario.lansario.ui.myassignments.notifications;

import com.lansario.lansario.ui.myassignments.MyAssignmentsBaseContract;

public class MyAssignmentsForNotificationsContract {

    interface Presenter extends MyAssignmentsBaseContract.Presenter {
    }

    interface View extends MyAssignmentsBaseContract.View {
    }
}
