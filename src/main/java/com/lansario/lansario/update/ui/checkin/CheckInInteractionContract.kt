/*
 * Pairs a check-in view, which can show verification of a given type or a wrong-code popup, with a
 * presenter that adds nothing to its base.
 */
package com.lansario.lansario.update.ui.checkin

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.update.data.model.assignment.configuration.checkins.CheckInVerificationType

class CheckInInteractionContract {
    interface View : BaseGeneralView<BaseGeneralPresenter> {
        fun showCheckInVerificationView(verificationType: CheckInVerificationType)
        fun showWrongVerificationCodePopup()
    }

    interface Presenter : BaseGeneralPresenter
}
