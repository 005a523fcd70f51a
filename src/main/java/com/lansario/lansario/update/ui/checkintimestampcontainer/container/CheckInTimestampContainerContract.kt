package com.lansario.lansario.update.ui.checkintimestampcontainer.container

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.update.data.model.assignment.Assignment

/**
 * Pairs a presenter that adds nothing to the base presenter with a view that must also render a
 * loaded assignment.
 */
interface CheckInTimestampContainerContract {
    
    interface Presenter : BaseGeneralPresenter
    
    interface View : BaseGeneralView<BaseGeneralPresenter> {
        fun showAddWorkData(assignment: Assignment)
    }
    
}
