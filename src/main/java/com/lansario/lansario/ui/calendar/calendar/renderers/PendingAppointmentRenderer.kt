/*
 * Draws a pending appointment: the base renderer draws the event first, then the text renderer
 * lays the event name inside its rectangle. When the event is selected, a check-availability icon
 * is also drawn centred in the rectangle, shrunk by ScaleDownIconUtils if needed.
 */
package com.lansario.lansario.ui.calendar.calendar.renderers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.model.calendar.Event

open class PendingAppointmentRenderer(
    rectangleRoundedCornersSize: Float,
    private val textEventRenderer: TextEventRenderer,
    context: Context = App.getInstance()
) : DashedEventRenderer(rectangleRoundedCornersSize) {

    /**
     * Decoded once per renderer from the given context's resources; being a protected var,
     * subclasses can replace it.
     */
    protected var icon: Bitmap = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.ic_check_availability
    )

    override fun draw(canvas: Canvas, event: Event) {
        super.draw(canvas, event)
        val rect = event.rect ?: return
        textEventRenderer.drawText(canvas, event.name, event.rect)

        if(event.selected) {
            // A null result means no smaller size fits, so the icon is skipped.
            ScaleDownIconUtils().scaleDownIconIfRequired(icon, rect)?.let { scaledIcon ->
                canvas.drawBitmap(
                    scaledIcon,
                    rect.centerX() - scaledIcon.width / 2,
                    rect.centerY() - scaledIcon.height / 2,
                    null
                )
            }
        }
    }

}
