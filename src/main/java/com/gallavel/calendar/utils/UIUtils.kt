/*
 * Stateless helpers that copy rectangle edges and convert between dp and pixels using display
 * density.
 */
package com.gallavel.calendar.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.util.TypedValue

import kotlin.jvm.JvmStatic

object UIUtils {
    /**
     * Writes all four edges into the caller's buffer and returns that buffer, so one RectF can be
     * reused without allocating.
     */
    fun copy(buffer: RectF, rect: RectF): RectF {
        buffer.left = rect.left
        buffer.top = rect.top
        buffer.right = rect.right
        buffer.bottom = rect.bottom

        return buffer
    }

    /**
     * Uses system display metrics rather than a context, and truncates: 5 px at density 2.0 gives
     * 2.
     */
    fun pxToDp(px: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (px / displayMetrics.density).toInt()
    }

    /**
     * Rounds to the nearest pixel: 1.5 dp at density 1.5 gives 2.25, which becomes 2.
     */
    @JvmStatic
    fun dpToPx(context: Context, dpValue: Float): Int =
        Math.round(dpToPxFloat(context, dpValue))

    @JvmStatic
    fun dpToPxFloat(context: Context, dpValue: Float): Float =
        dpValue * context.resources.displayMetrics.density

    /**
     * Treats the resource's float as dp and scales it, so 4.0 at density 2.0 gives 8.0.
     */
    fun fractionDimension(context: Context, id: Int): Float {
        val outValue = TypedValue()
        context.resources.getValue(id, outValue, true)
        return outValue.getFloat() * context.resources.displayMetrics.density
    }
}
