/*
 * Paints an event's coloured background in the month grid as stacked vertical slices, then its
 * text. drawEvents walks the event's rectangles in order and turns each percentage into a slice of
 * the event bounds with rectToPartialRect. A running offset makes each slice start where the
 * previous one ended. drawPartialRoundedRectangle rounds only the top or only the bottom of a
 * slice: it draws a rounded rectangle, then covers the opposite corners with a plain one in the
 * same paint.
 */
package com.lansario.lansario.ui.calendar.calendar.monthly

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint

import com.lansario.lansario.model.calendar.Event

/**
 * The first five values go straight to MonthEventRenderer; only the corner radius and the text
 * paint are kept here.
 */
class AcceptedMonthEventRenderer(
    maxNumberOfFullSizedEvents: Int,
    maxNumberOfRowsForCircle: Int,
    eventPadding: Float,
    maxCirclesPerRow: Int,
    circleEventPadding: Float,
    private val roundedCornersEvents: Float,
    private val textPaint: TextPaint
) : MonthEventRenderer(
    maxNumberOfFullSizedEvents, maxNumberOfRowsForCircle, eventPadding, maxCirclesPerRow, circleEventPadding
) {

    override fun drawEvents(canvas: Canvas, event: Event, rectEvent: Rect) {
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Running vertical offset, which only first and middle slices increase; for segments of
        // 30, 50 and 20 percent on an event 100 px tall, the slices land at 0-30, 30-80 and
        // 80-100.
        var height = 0f
        for (each in event.getEventRects()) {
            backgroundPaint.color = each.color
            val partialRect: RectF

            // A single segment fills the whole event with all four corners rounded and leaves the
            // offset unchanged.
            if (each.isFirst && each.isLast) {
                partialRect = RectF(rectEvent)
                canvas.drawRoundRect(
                    partialRect, roundedCornersEvents, roundedCornersEvents, backgroundPaint
                )
            } else if (each.isFirst && !(each.isLast)) {
                partialRect = rectToPartialRect(rectEvent, each.percentage)
                height += partialRect.height()
                drawPartialRoundedRectangle(canvas, RectF(partialRect), true, backgroundPaint)
            } else if (each.isFirst || each.isLast) {
                if (!(each.isFirst) && each.isLast) {
                    partialRect = rectToPartialRect(rectEvent, each.percentage)
                    partialRect.top = partialRect.top + height
                    partialRect.bottom = partialRect.bottom + height
                    drawPartialRoundedRectangle(canvas, RectF(partialRect), false, backgroundPaint)
                }
            } else {
                partialRect = rectToPartialRect(rectEvent, each.percentage)
                partialRect.top = partialRect.top + height
                partialRect.bottom = partialRect.bottom + height
                height += partialRect.height()
                canvas.drawRect(partialRect, backgroundPaint)
            }
        }

        // Called after every background has been drawn, so whatever it paints onto the canvas sits
        // above them.
        drawText(canvas, event, rectEvent, textPaint)
    }

    private fun rectToPartialRect (rect: Rect, percentage: Int): RectF {
        val result = RectF(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
        // Keeps left, right and top and shrinks only the bottom; top 10, bottom 110 and percentage
        // 25 give bottom 10 + 100 * 25 / 100 = 35.
        result.bottom = result.height() * percentage / 100 + result.top
        return result
    }

    private fun drawPartialRoundedRectangle(canvas: Canvas, rectF: RectF, isOnlyTopRounded: Boolean, backgroundPaint: Paint) {
        //draw round rectangle so that background is drawn with round corners
        canvas.drawRoundRect(
            rectF, roundedCornersEvents, roundedCornersEvents, backgroundPaint
        )

        val noFrameRect = RectF()
        noFrameRect.left = rectF.left
        noFrameRect.right = rectF.right

        // True squares the bottom corners, so only the top stays round; false squares the top
        // corners instead.
        if (isOnlyTopRounded) {
            noFrameRect.top = rectF.bottom - roundedCornersEvents
        } else {
            noFrameRect.top = rectF.top
        }
        noFrameRect.bottom = noFrameRect.top+roundedCornersEvents

        //draw a plain rectangle over the corners that should stay square
        canvas.drawRect(
            noFrameRect, backgroundPaint
        )
    }
}
