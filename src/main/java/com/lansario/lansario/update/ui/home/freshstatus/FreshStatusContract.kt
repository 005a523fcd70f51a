/*
 * Declares the home screen's fresh status MVP contract: a view that shows or hides a single status
 * event, plus a marker presenter interface.
 */
package com.lansario.lansario.update.ui.home.freshstatus

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.update.data.model.freshworks.FreshStatus

class FreshStatusContract {

    interface View : BaseGeneralView<BaseGeneralPresenter> {

        fun showFreshStatusEvent(event: FreshStatus)

        fun hideFreshStatusEvent()

    }

    interface Presenter : BaseGeneralPresenter {}
}
