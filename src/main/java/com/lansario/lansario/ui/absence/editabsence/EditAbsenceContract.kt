/*
 * Declares the edit-absence view and presenter interfaces. They extend the shared absence contract
 * with showing the loaded absence, the edit-scope popup and finishing the edit.
 */
package com.lansario.lansario.ui.absence.editabsence

import com.lansario.lansario.model.calendar.absence.SBusyDate
import com.lansario.lansario.ui.absence.base.AbsenceParentContract

class EditAbsenceContract {

    interface View : AbsenceParentContract.View {

        fun displayBusyDate(busyDate: SBusyDate)
        fun showEditTypePopup()
        fun editAbsenceFinished()
    }

    interface Presenter : AbsenceParentContract.Presenter {

        fun editTypeSelected(editType: EEditAbsenceType)
    }
}
