/*
 * Draws the time labels of a timeline column on top of AbsTimeLineDisplayer. init restyles the
 * base's active and inactive text paints, onDraw only fills the background white, and drawTimeline
 * writes one label per cell. Labels start at the hour and minute of startingTimestamp and advance
 * by mDurationMin per cell, so the cells must arrive in time order. Subclasses decide through
 * checkForNewLine whether a 12-hour label is split into words stacked vertically.
 */
package com.lansario.lansario.ui.calendar.calendar.displayers.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gallavel.calendar.models.Cell
import com.gallavel.calendar.models.displayer.AbsTimeLineDisplayer
import com.gallavel.calendar.utils.UIUtils
import com.lansario.lansario.R
import com.lansario.lansario.utils.Functions
import java.util.Calendar

open class TimeLineDisplayer : AbsTimeLineDisplayer {

    constructor(context: Context, drawRightSide: Boolean) : super(context, drawRightSide)
    constructor(context: Context, patternStyle: Int, drawRightSide: Boolean) : super(context, patternStyle, drawRightSide)

    /**
     * Runs after super.init so these settings are applied last. Both paints get the same font,
     * colour and fractional-dimension text size.
     */
    override fun init(context: Context, patternStyle: Int) {
        super.init(context, patternStyle)
        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.avenirnextltpro_medium_cn)
        mPaintTextActive.typeface = typeface
        mPaintTextInactive.typeface = typeface

        val colorActive = ContextCompat.getColor(context, R.color.timeline_displayer)
        mPaintTextActive.color = colorActive
        mPaintTextInactive.color = colorActive

        val textSize = UIUtils.fractionDimension(context, R.dimen.timeline_displayer)
        mPaintTextActive.textSize = textSize
        mPaintTextInactive.textSize = textSize
    }

    /**
     * Fills the canvas white without calling the base onDraw.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
    }

    override fun drawTimeline(context: Context, canvas: Canvas,
                              view: View,
                              cells: Array<Cell>,
                              startingTimestamp: Long,
                              firstStartingHour: Int,
                              firstStartingMin: Int,
                              firstEndingHour: Int,
                              firstEndingMin: Int) {
        var text: String
        val c = Calendar.getInstance()
        c.timeInMillis = startingTimestamp
        // The hour and minute are read in the default time zone before the date fields are
        // overwritten.
        val firstPicked = c.get(Calendar.HOUR_OF_DAY)
        val min = c.get(Calendar.MINUTE)
        // fixed reference date, only the time of day matters
        c.set(Calendar.YEAR, 2016)
        // MONTH is zero-based, so 1 is February. The day only has to stay fixed while minutes are
        // added.
        c.set(Calendar.MONTH, 1)
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        c.set(Calendar.HOUR_OF_DAY, firstPicked)
        c.set(Calendar.MINUTE, min)

        // Draws one label per cell. With startingTimestamp at 08:30 and mDurationMin 30, three
        // cells get 08:30, 09:00 and 09:30, whatever hours the cells themselves hold.
        for (cCell in cells) {
            val time = c.timeInMillis

            // The German 12-hour markers are shortened case-sensitively, so "9:00 vorm." becomes
            // "9:00 vo".
            text = TimeFormat.formatTimeWithContext(context, time)
                .replace("vorm.", "vo", false)
                .replace("nachm.", "na", false)
            mPaintTextActive.getTextBounds(text, 0, text.length, mTextBounds)
            val txtWidth = mTextBounds.width()
            val txtHeight = mTextBounds.height()
            val paint: Paint
            // A cell is active when its start hour is at or after the first label's hour and its
            // end hour does not pass firstEndingHour.
            if (cCell.startHour >= firstPicked && cCell.endHour <= firstEndingHour) {
                paint = mPaintTextActive
            } else {
                paint = mPaintTextInactive
            }
            // The stacked layout is used only when the subclass asks for it and mIs24HourFormat is
            // false. Each whitespace token, such as "9:00" and then "PM", is drawn below the
            // previous one.
            if (checkForNewLine() && !mIs24HourFormat) {

                val tokens = text.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var offsetHeight = 0
                for (token in tokens) {
                    mPaintTextActive.getTextBounds(token, 0, token.length, mTextBounds)
                    val tokenWidth = mTextBounds.width()
                    val txtHeightTmp = mTextBounds.height()
                    // x centres the token within the cell's width, measured from the canvas's left
                    // edge.
                    var x = ((cCell.width() - tokenWidth) / 2).toFloat()
                    // The baseline sits half a text height below the cell top, pushed down by the
                    // heights of earlier tokens, plus mTextPadding for every token after the
                    // first.
                    var y = (cCell.top + txtHeightTmp / 2 + offsetHeight).toFloat()
                    if (offsetHeight != 0) y += mTextPadding.toFloat()
                    // If the text would rise above the canvas top, as for a cell at top 0, the
                    // baseline is pinned to one text height. Later tokens then move down by that
                    // height minus the padding, so the second baseline lands at about 2.5 heights.
                    if (y - txtHeightTmp <= 0) {
                        x = ((cCell.width() - tokenWidth) / 2).toFloat()
                        y = txtHeightTmp.toFloat()
                        offsetHeight += txtHeightTmp - mTextPadding
                    }

                    Functions.logD("TEST", "Draw text: 2 $x - $y")
                    canvas.drawText(token, x, y, paint)

                    offsetHeight += txtHeightTmp
                }

            } else {
                // The single-line label is centred horizontally and follows the same top-edge
                // pinning, without any token offset.
                var x = ((cCell.width() - txtWidth) / 2).toFloat()
                var y = (cCell.top + txtHeight / 2).toFloat()
                if (y - txtHeight <= 0) {
                    x = ((cCell.width() - txtWidth) / 2).toFloat()
                    y = txtHeight.toFloat()
                }

                Functions.logD("TEST", "Draw text: 1 $x - $y" + "cell width: " + cCell.width() + " txtWidth: " + txtWidth)
                canvas.drawText(text, x, y, paint)
            }

            // elapse the day time lines
            c.add(Calendar.MINUTE, mDurationMin)
        }

        // Draws an optional vertical separator along the view's right edge with the base's grid
        // paint, after all labels.
        if (mDrawRightSide) {
            canvas.drawLine(view.width.toFloat(), 0f, view.width.toFloat(), view.height.toFloat(), mPaintGrid)
        }
    }

}
