/*
 * Lists the three ways an edit to a repeating absence can apply, each with a label resource and a
 * selection flag, and maps each choice to the string the API expects.
 */
package com.lansario.lansario.ui.absence.editabsence

import android.content.Context
import com.lansario.lansario.R

enum class EEditAbsenceType(
    val resId: Int,
    var isSelected: Boolean
) {
    ALL(R.string.manage_absence_edit_all, false),
    FUTURE_ONLY(R.string.manage_absence_edit_future, false),
    ONLY_THIS(R.string.manage_absence_edit_single, true);

    companion object {
        fun getRepeatsTypeByApiString(context: Context, value: EEditAbsenceType): String {
            return when (value) {
                ALL -> "all"
                ONLY_THIS -> "single"
                FUTURE_ONLY -> "future"
            }
        }
    }
}
