package com.lansario.lansario.ui.calendar.calendar.renderers

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

import com.lansario.lansario.ui.calendar.calendar.extensions.safeLet

class TextEventRenderer(
    private val textPaint: TextPaint,
    private val eventTextPadding: Float
) {

    private val rectTextBounds = Rect()

    /**
     * Draw event text.
     *
     * @param canvas  The canvas on which the text will be drawn.
     * @param text    Text to draw
     * @param eventRectangle The rectangle of on which the event has to be drawn.
     */
    fun drawText(
        canvas: Canvas,
        text: String?,
        eventRectangle: RectF?
    ) {

        // Nothing is drawn when either the text or the rectangle is null.
        safeLet(text, eventRectangle) { name, rect ->
            buildStaticLayout(name, rect)?.run {
                // save and restore bracket the translate so later drawing on this canvas keeps the
                // original origin.
                canvas.save()
                // Moves the origin of 'canvas' so we can draw on (0, 0)
                canvas.translate(
                    rect.left + eventTextPadding,
                    rect.top + eventTextPadding
                )

                draw(canvas)

                // Restores the origin of 'canvas'
                canvas.restore()
            }
        }
    }

    /**
     * Build the [StaticLayout] used to draw the title.
     *
     * @param text  Text to draw
     * @param rect  Event rectangle
     */
    private fun buildStaticLayout(text: String, rect: RectF): StaticLayout? {

        val maxLines = calculateMaxLines(text, rect)

        // A rectangle shorter than one text line gets no layout, so no text is drawn.
        if (maxLines <= 0) {
            return null
        }

        // Padding is subtracted only once here, although the text is offset by it on both the left
        // and top.
        val eventRectWidthWithoutPadding = (rect.width() - eventTextPadding).toInt()

        // StaticLayout needs a positive width; empty text would draw nothing anyway.
        if (eventRectWidthWithoutPadding > 0
            && text.isNotEmpty()
        ) {
            return buildStaticLayout(
                text, text.length, eventRectWidthWithoutPadding, maxLines
            )
        }

        return null
    }

    /**
     * Calculate the max lines supported by rectangle and paint
     */
    private fun calculateMaxLines(text: String, rect: RectF): Int {
        // This fills rectTextBounds, which is shared between calls, but the result is not read
        // below.
        textPaint
            .getTextBounds(text, 0, text.length, rectTextBounds)

        val eventRectWidthWithoutPadding = (rect.width() - eventTextPadding).toInt()

        // Only exactly zero returns early; a negative width still gives a line count and is
        // rejected by the caller.
        if (eventRectWidthWithoutPadding == 0) {
            return 0
        }

        val fontMetrics = textPaint.fontMetrics
        val textLineHeight = fontMetrics.bottom - fontMetrics.top
        // Line count is full lines of the unpadded height; a 50px rectangle with 18px lines gives
        // 2.
        return (rect.height() / textLineHeight).toInt()
    }

    private fun buildStaticLayout(
        text: String,
        length: Int,
        widthWithoutPadding: Int,
        maxLines: Int
    ): StaticLayout {
        val alignment = Layout.Alignment.ALIGN_NORMAL
        val builder = StaticLayout
            .Builder
            .obtain(text, 0, length, textPaint, widthWithoutPadding)
            .setAlignment(alignment)
            .setLineSpacing(1f, 1f)
            .setIncludePad(false)
            .setEllipsize(TextUtils.TruncateAt.END)

        if (maxLines > 0) {
            builder.setMaxLines(maxLines)
        }
        return builder.build()
    }
}
