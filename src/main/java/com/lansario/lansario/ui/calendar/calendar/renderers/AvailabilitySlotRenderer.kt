/*
 * Draws an availability slot using the base renderer's bands and text. It then adds an icon
 * centred in the event's rect, decoded once when the renderer is built and scaled down when
 * needed.
 */
package com.lansario.lansario.ui.calendar.calendar.renderers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.model.calendar.Event

class AvailabilitySlotRenderer(paintEvent: Paint,
                               roundedCornersSize: Float,
                               private val textEventRenderer: TextEventRenderer,
                               context : Context = App.getInstance()) : AcceptedEventRenderer(paintEvent, roundedCornersSize, textEventRenderer) {

    private val icon: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_date_white)

    override fun draw(canvas: Canvas, event: Event) {
        super.draw(canvas, event)
        val rect = event.rect
        if (rect == null) {
            return
        }
        textEventRenderer.drawText(canvas, event.name, event.rect)
        // scaleDownIconIfRequired may return null, in which case no icon is drawn.
        val scaledIcon = ScaleDownIconUtils().scaleDownIconIfRequired(icon, rect)
        scaledIcon?.let {
            // Centres the icon with left = centerX - width/2 using integer halving; e.g. centerX
            // 50 and width 25 gives 50 - 12 = 38.
            canvas.drawBitmap(it, rect.centerX() - (it.width / 2), rect.centerY() - (it.height / 2), null)
        }
    }
}
