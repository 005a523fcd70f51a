/*
 * Checks the repeat settings held in repeats before the screen is left. save first runs the weekly
 * check, which has the view prepare its weekly selection. It then requires a completed end
 * condition. Only when both pass does the view return its results; otherwise a toast asks for the
 * missing fields.
 */
package com.lansario.lansario.ui.absence.repeats

import com.lansario.lansario.R
import com.lansario.lansario.model.calendar.absence.EEndsType
import com.lansario.lansario.model.calendar.absence.ERepeatsType
import com.lansario.lansario.mvp.AbstractPresenter
import com.lansario.lansario.ui.absence.RepeatsItem

class RepeatsPresenter(view: RepeatsContract.View) : AbstractPresenter<RepeatsContract.View>(view), RepeatsContract.Presenter {

    /**
     * Public and mutable so that the state read by save can be set from outside the presenter; it
     * starts as a fresh RepeatsItem.
     */
    var repeats: RepeatsItem = RepeatsItem()

    override fun save() {
        // The argument is evaluated first, so for weekly repeats the view's preparation step runs
        // even when the end fields turn out incomplete.
        checkIfCanSave(checkIfCanPerformSaveAction())
    }

    private fun checkIfCanSave(canPerformAction: Boolean) {
        if (checkIfFieldsAreCompleted() && canPerformAction) {
            view.goToPreviousActivityWithResults()
        } else {
            showToastMessage(R.string.complete_all_necessary_fields)
        }
    }

    private fun checkIfCanPerformSaveAction(): Boolean {
        // Only weekly repeats need an extra check; every other repeatsType passes this step.
        return when(repeats.repeatsType) {
            ERepeatsType.week -> canSaveWeekly()
            else -> true
        }
    }

    private fun canSaveWeekly(): Boolean {
        // Called before the check so that whatever the view prepares is in place when
        // repeatsWeekly is read; a null or empty weekly selection blocks saving.
        view.prepareWeeklyResultRepeatsOn()
        return repeats.repeatsWeekly != null && !repeats.repeatsWeekly!!.isNullOrEmpty()
    }

    private fun checkIfFieldsAreCompleted(): Boolean {
        // True only for an occurrence end with a non-zero count or a date end with a non-zero
        // timestamp. For example, occurrences with a count of 0 fails, and any other endsType
        // fails.
        return (repeats.endsType == EEndsType.occurrences && repeats.endsAfterOccurrences != 0)
                || (repeats.endsType == EEndsType.date && repeats.endsOnTimestamp != 0L)
    }

    /**
     * Examples: 1 gives 1st, 22 gives 22nd, 24 gives 24th, and 112 gives 112th through the 11..13
     * rule.
     */
    override fun getDaySuffix(day: Int): String {
        // 11, 12 and 13 take "th" regardless of their last digit
        if (day % 100 in 11..13) {
            return day.toString() + "th"
        }
        return when (day % 10) {
            1 -> day.toString() + "st"
            2 -> day.toString() + "nd"
            3 -> day.toString() + "rd"
            else -> day.toString() + "th"
        }
    }
}
