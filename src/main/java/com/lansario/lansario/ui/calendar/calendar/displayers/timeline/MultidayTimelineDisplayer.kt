/*
 * Uses the same one-line labelling as the day variant: checkForNewLine returns false, so
 * drawTimeline never splits 12-hour labels into stacked words.
 */
package com.lansario.lansario.ui.calendar.calendar.displayers.timeline

import android.content.Context

class MultidayTimelineDisplayer : TimeLineDisplayer {

    constructor(context: Context, drawRightSide: Boolean) : super(context, drawRightSide)
    constructor(context: Context, patternStyle: Int, drawRightSide: Boolean) : super(context, patternStyle, drawRightSide)

    override fun checkForNewLine(): Boolean {
        return false
    }

}
