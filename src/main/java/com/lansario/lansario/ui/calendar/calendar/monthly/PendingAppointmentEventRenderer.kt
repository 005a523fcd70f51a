/*
 * Draws an event as a dashed, round-cornered outline and then writes its name inside it,
 * ellipsized by the base class.
 */
package com.lansario.lansario.ui.calendar.calendar.monthly

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint

import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.calendar.renderers.DashedEventRenderer

class PendingAppointmentEventRenderer(
    maxNumberOfFullSizedEvents: Int,
    maxNumberOfRowsForCircle: Int,
    eventPadding: Float,
    maxCirclesPerRow: Int,
    circleEventPadding: Float,
    roundedCornersEvents: Float,

    private val textPaint: TextPaint,
) : MonthEventRenderer(
    maxNumberOfFullSizedEvents,
    maxNumberOfRowsForCircle,
    eventPadding,
    maxCirclesPerRow,
    circleEventPadding
) {

    /**
     * Built once per renderer with the corner size; each drawEvents call reuses it.
     */
    private val dashedEventRenderer = DashedEventRenderer(
        rectangleRoundedCornersSize = roundedCornersEvents
    )

    override fun drawEvents(canvas: Canvas, event: Event, rectEvent: Rect) {
        // DashedEventRenderer takes a float rect, so the cell's integer rect is copied for each
        // event.
        val rectF = RectF(rectEvent)
        dashedEventRenderer.draw(canvas, rectF)

        drawText(canvas, event, rectEvent, textPaint)
    }

}
