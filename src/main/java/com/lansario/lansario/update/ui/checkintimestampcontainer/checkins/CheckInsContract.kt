/*
 * Declares the check-ins view and presenter contract. The view renders a list of check-in items
 * and shows or hides a not-uploaded state from a boolean, and the presenter adds nothing to
 * BaseGeneralPresenter.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.checkins

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.model.CheckInListItem

class CheckInsContract {

    interface View : BaseGeneralView<BaseGeneralPresenter> {
        fun showListState(listItems: List<CheckInListItem>)
        fun showNotUploadedState(hasCheckInsNotUploaded: Boolean)
    }

    interface Presenter : BaseGeneralPresenter
}
