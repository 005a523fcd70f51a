/*
 * Adds to the shared absence contract one callback, absenceSaved, which reports a finished save.
 */
package com.lansario.lansario.ui.absence.addabsence

import com.lansario.lansario.ui.absence.base.AbsenceParentContract

class AddAbsenceContract {
    interface View : AbsenceParentContract.View {
        fun absenceSaved()
    }

    interface Presenter : AbsenceParentContract.Presenter
}
