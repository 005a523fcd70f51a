/*
 * Draws one event inside a month cell and, when the cell holds more events than fit, draws the
 * extra ones as small coloured dots. draw always calls drawEvents first, which subclasses
 * implement and which may call drawText to print the name. It then calls drawCircles only if the
 * cell's list is longer than maxOffset. The scratch rects and the cached text width belong to the
 * renderer, so state from one cell carries into the next.
 */
package com.lansario.lansario.ui.calendar.calendar.monthly

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils

import com.gallavel.calendar.models.month.CellMonth
import com.lansario.lansario.model.calendar.Event

import kotlin.math.min

abstract class MonthEventRenderer(
    private val maxNumberOfFullSizedEvents: Int,
    private val maxNumberOfRowsForCircle: Int,
    val eventPadding: Float,
    private val maxCirclesPerRow: Int,
    private val circleEventPadding: Float
) {

    /**
     * Scratch rects shared by every call; each call overwrites what the previous one left.
     */
    private val rect = RectF()
    private val square = RectF()
    private val rectBounds = Rect()

    //Width used for ellipsizing, taken from the first event drawn and reused afterwards
    private var rectEventWidth = 0f

    fun draw(
        canvas: Canvas,
        cell: CellMonth,
        event: Event,
        maxOffset: Int,
        topPadding: Float,
        eventsForCell: List<Event>,
        rectEvent: Rect,
    ) {
        drawEvents(canvas, event, rectEvent)
        if (eventsForCell.size > maxOffset) {
            drawCircles(canvas, cell, topPadding, maxOffset, eventsForCell)
        }
    }

    protected abstract fun drawEvents(canvas: Canvas, event: Event, rectEvent: Rect)

    protected fun drawText(canvas: Canvas, event: Event, rectEvent: Rect, textPaint: TextPaint) {
        val text = event.name
        if (!text.isNullOrEmpty()) {
            textPaint.getTextBounds(text, 0, text.length, rectBounds)
            // The width is fixed by the first named event drawn, so every later name is cut to
            // that width whatever its own rect's width.
            if (rectEventWidth == 0f) {
                rectEventWidth = rectEvent.width() - eventPadding
            }
            val ellipsizedContent = TextUtils.ellipsize(
                text,
                textPaint,
                rectEventWidth,
                TextUtils.TruncateAt.END, true, null
            )
            // This baseline centres the text vertically: with ascent -20 and descent 5, it sits
            // 7.5 px below the rect's middle.
            canvas.drawText(
                ellipsizedContent,
                0,
                ellipsizedContent.length,
                rectEvent.left + eventPadding,
                rectEvent.top + rectEvent.height() / 2 - (textPaint.descent() + textPaint.ascent()) / 2,
                textPaint
            )
        }
    }

    private fun drawCircles(
        canvas: Canvas,
        cell: CellMonth,
        cellTop: Float,
        maxOffsetVertical: Int,
        events: List<Event>
    ) {
        rect.left = cell.left + eventPadding
        rect.top = cellTop
        rect.bottom = cell.bottom.toFloat()
        rect.right = cell.right.toFloat()

        // Example: a 120 px tall area with 4 full-sized slots gives eventHeight 30, and the dots
        // start in the last slot at top + 90. With 2 dot rows each row is 15 px. A 100 px width
        // with 5 dots per row gives 20 px slots, so defaultCircleSize is 15.
        val eventHeight = rect.height() / maxNumberOfFullSizedEvents
        val eventWidth = rect.width() / maxCirclesPerRow
        var top = rect.top + eventHeight * (maxNumberOfFullSizedEvents - 1)
        var bottom = top + eventHeight / maxNumberOfRowsForCircle
        var left = rect.left
        var right = left + eventWidth
        val defaultCircleSize = min(eventWidth, eventHeight / maxNumberOfRowsForCircle)

        var count = 0
        var countCol = 0

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        for (index in maxOffsetVertical until events.size) {
            // count rises even for events without rects, so those use up a dot slot but leave no
            // visible gap.
            if (count++ < maxNumberOfRowsForCircle * maxCirclesPerRow) {
                val event = events[index]
                event.getEventRects()?.get(0)?.run {
                    square.top = top
                    square.left = left
                    square.bottom = bottom
                    square.right = right
                    left = right
                    right += eventWidth

                    // After maxCirclesPerRow dots, the next slot wraps to the first column of the
                    // row below.
                    if (++countCol >= maxCirclesPerRow) {
                        top = bottom
                        bottom = top + eventHeight / maxNumberOfRowsForCircle
                        left = rect.left
                        right = left + eventWidth
                        countCol = 0
                    }
                    val circleRadius = (defaultCircleSize - circleEventPadding)
                    paint.color = color
                    // The x value reduces to square.left plus half the dot size, so each dot is
                    // left-aligned in its slot. The colour comes from the event's first rect.
                    canvas.drawCircle(
                        square.centerX() - (square.width() - defaultCircleSize) / 2,
                        square.centerY(), circleRadius / 2, paint
                    )
                }
            } else {
                break
            }
        }
    }

}
