/*
 * Draws a horizontal calendar header strip. Each cell shows a small initial string above a larger
 * date string, on a solid background with a grid line along the bottom. The constructor runs init
 * once. init builds two TextPaints, the status colours and the grid Paint, with every size
 * converted from dp to pixels. onDraw fills the whole TextView and draws its bottom line. drawDate
 * lays out the two strings inside one rect, measuring them into shared Rect fields and recolouring
 * the shared paints on each call; getColorForDay supplies the date colour from the header status.
 */
package com.lansario.lansario.ui.calendar.calendar.displayers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.gallavel.calendar.models.MobiCalendar
import com.gallavel.calendar.models.MobiConstants
import com.gallavel.calendar.models.displayer.HorizontalDayThumbnailDisplayer
import com.gallavel.calendar.utils.UIUtils
import com.lansario.lansario.R

class HorizontalDateThumbnailDisplayer(context: Context) : HorizontalDayThumbnailDisplayer() {

    companion object {
        /**
         * Values are in dp. The 10dp size goes to the top (initial) paint and the 16dp size to the
         * bottom (date) paint.
         */
        private val TEXT_SIZE_DAY = 10f
        private const val TEXT_SIZE_DATE = 16f
        private const val TEXT_SIZE_DATE_INITIAL_SP = 10f
        private const val PADDING_BETWEEN_TEXT_DP = 5f
    }

    protected lateinit var paintDateTextTop: TextPaint
    protected lateinit var paintDateTextBottom: TextPaint
    /**
     * A rect used to get the bounds of the text drawn.
     */
    private val rectBoundsTop = Rect()
    /**
     * Holds the measured bounds of the date string, overwritten on every drawDate call.
     */
    private val rectBoundsBottom = Rect()
    /**
     * Status colours. All of them except colorCurrent come from calendarWeeklyHeaderNormal, so
     * only the CURRENT status gets a distinct date colour.
     */
    private var colorRegular: Int = 0
    private var colorExpired: Int = 0
    private var colorCurrent: Int = 0
    private var colorWeekend: Int = 0
    private var colorInactive: Int = 0
    /**
     * Applied to the top line whatever the status is.
     */
    private var colorDays: Int = 0
    /**
     * Vertical gap in pixels between the two text lines.
     */
    private var paddingBetweenText: Int = 0

    private var colorBg: Int = 0

    private var paintGrid: Paint? = null
    private var strokeGrid = 0f

    init {
        init(context)
    }

    private fun init(context: Context) {
        val txtSizeDays = UIUtils.dpToPx(context, TEXT_SIZE_DAY)
        val txtSizeDates = UIUtils.dpToPx(context, TEXT_SIZE_DATE)
        // Both sizes go through dpToPx, so these labels do not follow the user's font scale.
        val tfFirst: Typeface? =
            ResourcesCompat.getFont(context, R.font.avenirnextltpro_demi_cn)
        val tfSecond: Typeface? =
            ResourcesCompat.getFont(context, R.font.avenirnextltpro_demi_cn)
        colorRegular = ContextCompat.getColor(context, R.color.calendarWeeklyHeaderNormal)
        colorExpired = ContextCompat.getColor(context, R.color.calendarWeeklyHeaderNormal)
        colorCurrent = ContextCompat.getColor(context, R.color.calendarWeeklyHeaderSelected)
        colorWeekend = ContextCompat.getColor(context, R.color.calendarWeeklyHeaderNormal)
        colorInactive = ContextCompat.getColor(context, R.color.calendarWeeklyHeaderNormal)
        colorDays = ContextCompat.getColor(context, R.color.calendarWeeklyHeaderDays)
        colorBg = ContextCompat.getColor(context, R.color.grey_calendar_header)
        // The top paint has to exist first, because the bottom paint copies its flags, colour and
        // alignment and then overrides only the size and typeface.
        paintDateTextTop = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paintDateTextTop!!.color = colorRegular
        paintDateTextTop!!.textSize = txtSizeDays.toFloat()
        paintDateTextTop!!.textAlign = Paint.Align.CENTER
        paintDateTextTop!!.typeface = tfFirst
        paintDateTextBottom = TextPaint(paintDateTextTop)
        paintDateTextBottom!!.textSize = txtSizeDates.toFloat()
        paintDateTextBottom!!.textAlign = Paint.Align.CENTER
        paintDateTextBottom!!.typeface = tfSecond
        paddingBetweenText = UIUtils.dpToPx(context, PADDING_BETWEEN_TEXT_DP)

        paintGrid = Paint()
        strokeGrid = UIUtils.dpToPxFloat(context, MobiCalendar.getInstance().getGridLineHeight())
        // Keeps the stroke at 1px or more. For example, a 0.3dp line at density 2 gives 0.6px,
        // which is raised to 1px.
        if (strokeGrid <= 1) {
            strokeGrid = 1f
        }
        paintGrid!!.strokeWidth = strokeGrid
        paintGrid!!.color = MobiCalendar.getInstance().getGridColor()
    }

    override fun onDraw(canvas: Canvas, textView: TextView) {
        // Fills the entire canvas with the header background before the grid line is drawn.
        canvas.drawColor(colorBg)

        val width = textView.width
        val height = textView.height
        // A view that has not been laid out has zero width or height and gets no line. Otherwise
        // the line runs along the bottom edge at y = height.
        if (width != 0 && height != 0) {
            if (paintGrid != null )
            canvas.drawLine(0f, height.toFloat(), width.toFloat(), height.toFloat(), paintGrid!!)
        }
    }

    override fun drawDate(
        canvas: Canvas,
        rect: Rect,
        szDate: String,
        szDateInitial: String,
        statusHeaderView: MobiConstants.DayStatusColorHeaderView
    ) {
        try {
            // The measured heights of these bounds drive the vertical layout below.
            paintDateTextTop?.getTextBounds(szDateInitial, 0, szDateInitial.length, rectBoundsTop)
            paintDateTextBottom?.getTextBounds(szDate, 0, szDate.length, rectBoundsBottom)

            val colorForDay = getColorForDay(statusHeaderView)
            // The paints are shared fields, so both colours are reset on every call.
            paintDateTextTop?.color = colorDays
            paintDateTextBottom?.color = colorForDay

            val totalTextHeight = rectBoundsTop.height() + rectBoundsBottom.height() + paddingBetweenText

            // Example: rect height 100, top text 10, bottom text 20, padding 10 give a total of
            // 40, so the offset is 30 (integer division) and the bottom baseline is 70.
            val initialOffset = (rect.height() - totalTextHeight) / 2
            // Only the rect's size is used, not its left or top. With CENTER alignment, x is the
            // horizontal midpoint of both strings.
            val x = (rect.width() / 2).toFloat()
            val y = rect.height() - initialOffset
            canvas.drawText(szDate, x, y.toFloat(), paintDateTextBottom!!)
            // The top baseline sits one bottom-text height plus the padding above y. In the
            // example this is 70 - 20 - 10 = 40.
            canvas.drawText(
                szDateInitial,
                x,
                (y - rectBoundsBottom.height() - paddingBetweenText).toFloat(),
                paintDateTextTop!!
            )
        } catch (e: Exception) {
            // On any exception the trace is printed and the cell keeps whatever was already drawn.
            e.printStackTrace()
        }

    }

    private fun getColorForDay(status: MobiConstants.DayStatusColorHeaderView): Int {
        val colorStatus: Int
        colorStatus = when (status) {
            MobiConstants.DayStatusColorHeaderView.CURRENT -> colorCurrent
            MobiConstants.DayStatusColorHeaderView.EXPIRED -> colorExpired
            MobiConstants.DayStatusColorHeaderView.INACTIVE -> colorInactive
            MobiConstants.DayStatusColorHeaderView.WEEKEND -> colorWeekend
            MobiConstants.DayStatusColorHeaderView.REGULAR -> colorRegular
            else -> colorRegular
        }
        return  colorStatus
    }
}
