/*
 * Pairs a presenter interface, which offers day suffixes and saving, with a view interface that
 * returns results and prepares weekly repeat data.
 */
package com.lansario.lansario.ui.absence.repeats

import com.lansario.lansario.mvp.BaseGeneralPresenter
import com.lansario.lansario.mvp.BaseGeneralView

class RepeatsContract {
    interface Presenter : BaseGeneralPresenter {
        fun getDaySuffix(day: Int): String
        fun save()
    }

    interface View : BaseGeneralView<Presenter> {
        fun goToPreviousActivityWithResults()
        fun prepareWeeklyResultRepeatsOn()
    }
}
