/*
 * Draws a pending slot: the base renderer's shape, then an online-booking icon centred in the
 * event rectangle.
 */
package com.lansario.lansario.ui.calendar.calendar.renderers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.model.calendar.Event

class PendingSlotRenderer(context: Context = App.getInstance(), rectangleRoundedCornersSize: Float) : DashedEventRenderer(rectangleRoundedCornersSize) {

    private var icon: Bitmap = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.ic_online_booking_green
    )

    override fun draw(canvas: Canvas, event: Event) {
        super.draw(canvas, event)
        val rect = event.rect ?: return
        // Unlike pending appointments, the icon is drawn whether or not the event is selected; a
        // null result means no size fits, so only the base shape shows.
        ScaleDownIconUtils().scaleDownIconIfRequired(icon, rect)?.let { scaledIcon ->
            canvas.drawBitmap(scaledIcon, rect.centerX() - scaledIcon.width / 2, rect.centerY() - scaledIcon.height / 2, null)
        }
    }
}
