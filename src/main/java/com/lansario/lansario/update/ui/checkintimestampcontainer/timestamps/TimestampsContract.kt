/*
 * Declares the view and presenter interfaces for a timestamp list screen; the view receives ready
 * list items, and the presenter adds nothing beyond its base type.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.model.TimestampListItem

class TimestampsContract {
    /**
     * The view is typed to the base presenter, not to this contract's Presenter.
     */
    interface View : BaseGeneralView<BaseGeneralPresenter> {
        fun showListState(listItems: List<TimestampListItem>)
    }

    interface Presenter : BaseGeneralPresenter
}
