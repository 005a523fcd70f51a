/*
 * Shrinks an icon until, centred in a rectangle, it stays inside the rectangle's left and top
 * edges, giving up below a quarter of its original size.
 */
package com.lansario.lansario.ui.calendar.calendar.renderers

import android.graphics.Bitmap
import android.graphics.RectF

private const val MINIMUM_REQUIRED_SIZE_PART = 4
private const val SCALE_DOWN_FACTOR = 1.2f

class ScaleDownIconUtils {

    fun scaleDownIconIfRequired(
        icon: Bitmap,
        rect: RectF
    ): Bitmap? {

        // An icon that already fits is returned unchanged, with no new bitmap.
        if (!isOutOfBounds(icon.width.toFloat(), icon.height.toFloat(), rect)) {
            return icon
        }

        var cWidth = icon.width.toFloat()
        var cHeight = icon.height.toFloat()
        val eWidth = cWidth / MINIMUM_REQUIRED_SIZE_PART
        val eHeight = cHeight / MINIMUM_REQUIRED_SIZE_PART

        // Each pass divides both sides by 1.2, e.g. a 100 px side goes 100, 83.3, 69.4, … 27.9,
        // then 23.3, which is below the 25 px floor, so null is returned.
        while (cWidth >= eWidth &&
            cHeight >= eHeight
        ) {
            if (!isOutOfBounds(cWidth, cHeight, rect)) {
                return Bitmap.createScaledBitmap(
                    icon,
                    cWidth.toInt(),
                    cHeight.toInt(),
                    false
                )
            }
            cWidth /= SCALE_DOWN_FACTOR
            cHeight /= SCALE_DOWN_FACTOR
        }
        return null
    }

    // Whether an icon centered in rect would cross its left or top edge
    private fun isOutOfBounds(width: Float, height: Float, rect: RectF): Boolean {
        val upperLeftX = rect.centerX() - width / 2
        val upperLeftY = rect.centerY() - height / 2

        return upperLeftX < rect.left || upperLeftY < rect.top
    }
}
