/*
 * Draws an event only as a dashed, round-cornered outline with no name, leaving overflow dots to
 * the base class.
 */
package com.lansario.lansario.ui.calendar.calendar.monthly

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF

import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.calendar.renderers.DashedEventRenderer

class PendingSlotRenderer(
    maxNumberOfFullSizedEvents: Int,
    maxNumberOfRowsForCircle: Int,
    eventPadding: Float,
    maxCirclesPerRow: Int,
    circleEventPadding: Float,
    roundedCornersEvents: Float,
) :MonthEventRenderer(
    maxNumberOfFullSizedEvents,
    maxNumberOfRowsForCircle,
    eventPadding,
    maxCirclesPerRow,
    circleEventPadding
) {

    private val dashedEventRenderer = DashedEventRenderer(
        rectangleRoundedCornersSize = roundedCornersEvents
    )

    /**
     * Unlike the pending-appointment renderer, this never calls drawText, so the slot stays empty
     * inside its outline.
     */
    override fun drawEvents(canvas: Canvas, event: Event, rectEvent: Rect) {
        val rectF = RectF(rectEvent)
        dashedEventRenderer.draw(canvas, rectF)
    }
}
