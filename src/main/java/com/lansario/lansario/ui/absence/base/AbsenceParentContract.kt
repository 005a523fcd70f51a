/*
 * Declares the view and presenter interfaces shared by the absence screens. The presenter takes
 * start and end times, repeats, the reason type and an attachment, checks the interval and saves,
 * while the view only has to show a chosen file.
 */
package com.lansario.lansario.ui.absence.base

import androidx.fragment.app.FragmentManager

import com.lansario.lansario.dynamicforms.model.SUploadFileResult
import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView
import com.lansario.lansario.ui.absence.RepeatsItem

open class AbsenceParentContract {
    interface View : BaseGeneralView<Presenter> {
        fun showSelectedFile(fileParams: SUploadFileResult)
    }

    interface Presenter : BaseGeneralPresenter {
        fun endTimeSelected(hour: Int, minute: Int)
        fun startTimeSelected(hour: Int, minute: Int)
        fun checkIfIntervalIsValid(): Boolean
        fun clearTimeHours()
        fun repeatsAdded(repeats: RepeatsItem?)
        fun attachFileClicked(fragmentManager: FragmentManager)
        fun onTypeSelected(type: AbsenceReasonType)
        fun save()
        fun removeAttachment()
    }
}
