/*
 * Draws an event as a vertical stack of coloured bands, one for each partial rect from
 * event.getEventRects(), then its name on top. A lone band is a fully rounded rect. Otherwise the
 * first band rounds only its top corners, the last only its bottom corners, and middle bands are
 * plain rects. Each band after the first is shifted down by the total height of the bands above
 * it.
 */
package com.lansario.lansario.ui.calendar.calendar.renderers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.gallavel.calendar.utils.UIUtils
import com.lansario.lansario.model.calendar.Event

open class AcceptedEventRenderer(private val paintEvent: Paint,
                                 private val roundedCornersSize: Float,
                                 private val textEventRenderer: TextEventRenderer) {

    private var rectEvent = RectF()
    private var rectToPartial = RectF()
    private val rectPartial = RectF()

    open fun draw(canvas: Canvas, event: Event) {
        val rect = event.rect
        if (rect == null) {
            return
        }
        // Running total of band heights drawn so far, used to push later bands down. Example: rect
        // 0–100 with 30, 50 and 20 percent gives bands 0–30, 30–80 and 80–100.
        var deltaTopHeight = 0
        event.getEventRects().forEach { partialEventRect ->
            paintEvent.color = partialEventRect.color
            when {
                partialEventRect.isFirst && partialEventRect.isLast -> {
                    // rounded rect
                    rectEvent = UIUtils.copy(rectEvent, rect)
                    canvas.drawRoundRect(rectEvent, roundedCornersSize, roundedCornersSize, paintEvent)
                }
                partialEventRect.isFirst && !partialEventRect.isLast -> {
                    // top rounded rect
                    val partialRect = rectToPartialRect(rect, partialEventRect.percentage)
                    rectEvent = UIUtils.copy(rectEvent, partialRect)
                    drawPartialRoundedRectangle(canvas, rectEvent, true)
                    deltaTopHeight += partialRect.height().toInt()
                }
                // The last band adds nothing to deltaTopHeight because no band follows it.
                !partialEventRect.isFirst && partialEventRect.isLast -> {
                    // bottom rounded rect
                    val partialRect = rectToPartialRect(rect, partialEventRect.percentage)
                    // rectToPartialRect always starts at the event's top, so this offset moves the
                    // band below those already drawn.
                    partialRect.top += deltaTopHeight
                    partialRect.bottom += deltaTopHeight
                    rectEvent = UIUtils.copy(rectEvent, partialRect)
                    drawPartialRoundedRectangle(canvas, rectEvent, false)
                }
                else -> {
                    // middle rect
                    val partialRect = rectToPartialRect(rect, partialEventRect.percentage)
                    partialRect.top += deltaTopHeight
                    partialRect.bottom += deltaTopHeight
                    canvas.drawRect(partialRect, paintEvent)
                    deltaTopHeight += partialRect.height().toInt()
                }
            }
        }
        // Text is drawn after all bands so it sits above them.
        textEventRenderer.drawText(canvas, event.name, event.rect)
    }

    private fun rectToPartialRect(rect: RectF, percentage: Int): RectF {
        // Returns the shared rectToPartial field, so each result is valid only until the next
        // call; draw shifts it in place before that happens.
        rectToPartial = UIUtils.copy(rectToPartial, rect)
        // Keeps the top and scales the height by percentage/100; e.g. height 80 at 25 gives bottom
        // = top + 20.
        rectToPartial.bottom = rectToPartial.top + rectToPartial.height() * percentage / 100
        return rectToPartial
    }

    /**
     * Rounds only the top corners when isOnlyTopRounded is true, otherwise only the bottom corners.
     */
    private fun drawPartialRoundedRectangle(canvas: Canvas, rectF: RectF, isOnlyTopRounded: Boolean) {
        // The full rounded rect is drawn first, then a strip of height roundedCornersSize covers
        // the corners on the side that should stay square.
        canvas.drawRoundRect(rectF, roundedCornersSize, roundedCornersSize, paintEvent)
        rectPartial.left = rectF.left
        rectPartial.right = rectF.right
        if (isOnlyTopRounded) {
            // The strip lies along the bottom edge here and along the top edge in the else branch;
            // e.g. bottom 100 with corner size 8 gives a strip from 92 to 100.
            rectPartial.top = rectF.bottom - roundedCornersSize
        } else {
            rectPartial.top = rectF.top
        }
        rectPartial.bottom = rectPartial.top + roundedCornersSize
        canvas.drawRect(rectPartial, paintEvent)
    }
}
