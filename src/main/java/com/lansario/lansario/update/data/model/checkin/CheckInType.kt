/*
 * Lists the steps of a work shift, each with a stored integer code plus drawable and string
 * resources for its action button and for the state it reaches.
 */
package com.lansario.lansario.update.data.model.checkin

import com.lansario.lansario.R

/**
 * type is the code that getCheckInByType matches on; codes 1 to 4 follow shift order: start,
 * pause, resume, end.
 */
enum class CheckInType(
        val type: Int,
        val actionDrawableResId: Int,
        val drawableResId: Int,
        val actionStringId: Int,
        val stateStringId: Int
) {
        /**
         * NONE has code 0 and a 0 action drawable, so it has no button icon, only a state icon.
         */
        NONE(0, 0, R.drawable.ic_unknown, R.string.none, R.string.none),
        WORK_START(1, R.drawable.selector_btn_check_in, R.drawable.ic_checked_in, R.string.check_in, R.string.checked_in ),
        BREAK_START(2, R.drawable.selector_btn_pause, R.drawable.ic_paused,R.string.pause_work,  R.string.paused_work),
        BREAK_END(3, R.drawable.selector_btn_resume, R.drawable.ic_resumed, R.string.resume_work, R.string.resumed_work),
        WORK_END(4, R.drawable.selector_btn_check_out, R.drawable.ic_checked_out, R.string.check_out, R.string.checked_out);

        companion object {
                /**
                 * The state with the given type code; an unknown code gives NONE.
                 */
                @JvmStatic
                fun getCheckInByType(type: Int): CheckInType = entries.firstOrNull { it.type == type } ?: NONE
        }
}
