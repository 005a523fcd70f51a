/*
 * Draws an event as a filled rounded rectangle with a dashed outline on top. Two paints are built
 * once in init: the outline uses a 1dp stroke dashed 20 on and 10 off, and the fill is solid. The
 * event overload sets both colours from the event, then delegates to the rect overload.
 */
package com.lansario.lansario.ui.calendar.calendar.renderers

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.gallavel.calendar.utils.UIUtils
import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.model.calendar.Event

open class DashedEventRenderer(private val rectangleRoundedCornersSize: Float, private val context: Context = App.getInstance()) {

    private val dashStroke by lazy { UIUtils.dpToPxFloat(context, 1f) }
    private val dashedPaint: Paint
    private val backgroundPaint: Paint

    init {
        dashedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(20f, 10f), 0f)
            color = ContextCompat.getColor(context, R.color.dash_event_color)
            strokeWidth = dashStroke
        }
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.pending_appointment_color)
        }
    }

    open fun draw(canvas: Canvas, event: Event) {
        val rect = event.rect
        if (rect == null) {
            return
        }
        dashedPaint.color = event.dashColor
        backgroundPaint.color = event.color
        draw(canvas, rect)
    }

    /**
     * Uses whatever colours the paints last had, which are the init resource colours until the
     * event overload has run once.
     */
    open fun draw(canvas: Canvas, eventRect: RectF) {
        // Insets each side by the stroke width so the dashed stroke, which straddles the path,
        // stays inside eventRect.
        val rectF = RectF(eventRect.left + dashStroke, eventRect.top + dashStroke, eventRect.right - dashStroke, eventRect.bottom - dashStroke)
        // Fill first and outline second, so the dashes stay visible above the background.
        canvas.drawRoundRect(rectF, rectangleRoundedCornersSize, rectangleRoundedCornersSize, backgroundPaint)
        canvas.drawRoundRect(rectF, rectangleRoundedCornersSize, rectangleRoundedCornersSize, dashedPaint)
    }
}
