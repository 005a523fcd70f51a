/*
 * Defines the home assignments section contract: the view either renders list items together with
 * a separately passed assignment count, or shows an empty state.
 */
package com.lansario.lansario.update.ui.home.myassignmentssection

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.ui.myassignments.MyAssignmentsBaseListContract
import com.lansario.lansario.update.ui.home.myassignmentssection.model.AssignmentListItem

class MyAssignmentsSectionContract {

    interface View : MyAssignmentsBaseListContract.View {

        fun showListState(listItems: List<AssignmentListItem>, assignmentCount: Int)

        fun showEmptyState()
    }

    interface Presenter : BaseGeneralPresenter
}
