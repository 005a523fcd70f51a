/*
 * Timeline displayer that draws every time label on one line, because it turns off the stacked
 * 12-hour layout in drawTimeline.
 */
package com.lansario.lansario.ui.calendar.calendar.displayers.timeline

import android.content.Context

class DayTimelineDisplayer : TimeLineDisplayer {

    constructor(context: Context, drawRightSide: Boolean) : super(context, drawRightSide)
    constructor(context: Context, patternStyle: Int, drawRightSide: Boolean) : super(context, patternStyle, drawRightSide)

    override fun checkForNewLine(): Boolean = false
}
