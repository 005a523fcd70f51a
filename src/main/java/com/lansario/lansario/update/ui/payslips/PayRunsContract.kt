/*
 * Declares the view and presenter pair for the pay runs screen, where the view only renders a list
 * of PayRun items.
 */
package com.lansario.lansario.update.ui.payslips

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.update.data.model.payruns.PayRun

class PayRunsContract {

    interface View : BaseGeneralView<BaseGeneralPresenter> {
        fun showListState(listItems: List<PayRun>)
    }

    interface Presenter : BaseGeneralPresenter
}
