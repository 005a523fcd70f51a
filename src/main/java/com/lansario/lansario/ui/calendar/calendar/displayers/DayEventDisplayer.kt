/*
 * Draws one day of the calendar onto a Canvas: a white background, event blocks, the selected cell
 * with an add icon, shading for non-working and already-passed time, and a current-time marker.
 * init sets up the base text paint, builds the coloured copies from it and decodes the icons. The
 * renderers are created lazily on first use, so they pick up those paints and the padding.
 * drawEvents sends each event to one renderer, chosen by its type and then its status. drawCells
 * records the expired, partially expired and last cells in fields, and drawExpiredOverLayout then
 * reads them to shade the day and place the current-time line.
 */
package com.lansario.lansario.ui.calendar.calendar.displayers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gallavel.calendar.models.Cell
import com.gallavel.calendar.models.Day
import com.gallavel.calendar.models.MobiCalendar
import com.gallavel.calendar.models.displayer.AbsDayEventDisplayer
import com.gallavel.calendar.utils.UIUtils
import com.gallavel.calendar.views.calendar.BaseCalendarView
import com.lansario.lansario.R
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.calendar.AppointmentStatus
import com.lansario.lansario.ui.calendar.calendar.ListUtils
import com.lansario.lansario.ui.calendar.calendar.StaffCloudEventType
import com.lansario.lansario.ui.calendar.calendar.extensions.safeLet
import com.lansario.lansario.ui.calendar.calendar.renderers.AcceptedEventRenderer
import com.lansario.lansario.ui.calendar.calendar.renderers.AvailabilitySlotRenderer
import com.lansario.lansario.ui.calendar.calendar.renderers.PendingAppointmentRenderer
import com.lansario.lansario.ui.calendar.calendar.renderers.PendingSlotRenderer
import com.lansario.lansario.ui.calendar.calendar.renderers.TextEventRenderer

open class DayEventDisplayer : AbsDayEventDisplayer<Event> {
    /**
     * Radius in dp of the dot at the left end of the current-time line; init converts it to pixels
     * in mCircleRadiusPx.
     */
    private val DEFAULT_CIRCLE_RADIUS_DP = 4f
    private var mCircleRadiusPx: Float = 0.toFloat()
    /**
     * Pixel value of MobiCalendar's eventsPadding; the feedback icon is shifted left by half of
     * it.
     */
    private var eventPadding: Float = 0.0f
    /**
     * Single text inset shared by all three TextEventRenderer instances.
     */
    internal var eventTextPadding: Float = 0.0f
    private var bitmapFeedback: Bitmap? = null
    private var bitmapAdd: Bitmap? = null

    internal lateinit var paintPendingEventText: TextPaint
    internal lateinit var paintPersonalEventText: TextPaint
    /**
     * Copy of mPaintExpiredCell whose colour is replaced by the calendar's non-working-hour
     * colour, so all other paint settings stay the same.
     */
    private var paintNonWorkingHour: Paint? = null
    /**
     * The rects below are reused across draw calls so that drawing allocates no new objects.
     */
    private val rectExpired = RectF()
    private val rectCurrentHourSquare = RectF()
    private val rectCurrentHourLine = RectF()
    /**
     * This is a var because it is replaced by whatever UIUtils.copy returns.
     */
    private var rectSelectedCell = RectF()
    /**
     * Set by drawCells and read by drawExpiredOverLayout to size the passed part of the current
     * cell and to place the time line.
     */
    private var partiallyExpiredCell: Cell? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, isEventClickable: Boolean) : super(context, isEventClickable) {
        init(context)
    }

    /**
     * Both constructors call this. paintTextEvent must get its size and font before the two copies
     * below are made, or those copies would keep the old size and font.
     */
    private fun init(context: Context) {
        eventTextPadding = UIUtils.dpToPxFloat(context, TEXT_EVENT_PADDING_DP)
        bitmapAdd = BitmapFactory.decodeResource(context.resources, R.drawable.add_icon)

        // Converts sp to px with the display metrics, so the user's font scale applies; the result
        // is truncated to an Int. For example, 16sp at density 2 and scale 1 gives 32px.
        val fontSizePx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize,
                context.resources.displayMetrics
            )
                .toInt()

        paintTextEvent.textSize = fontSizePx.toFloat()
        paintTextEvent.typeface = ResourcesCompat.getFont(context, R.font.avenirnextltpro_demi_cn)

        // A copy, so that changing the colour here leaves the appointment text paint unchanged.
        paintPersonalEventText = TextPaint(paintTextEvent)
        paintPersonalEventText.color =
            ContextCompat.getColor(context, R.color.personal_events_text_color)

        paintPendingEventText = TextPaint(paintTextEvent)
        paintPendingEventText.color =
            ContextCompat.getColor(context, R.color.pending_event_color)

        paintNonWorkingHour = Paint(mPaintExpiredCell)
        paintNonWorkingHour!!.color = MobiCalendar.getInstance().nonWorkingHourCellColor

        bitmapFeedback = BitmapFactory.decodeResource(context.resources, R.drawable.ic_heart)

        eventPadding = UIUtils.dpToPxFloat(context, MobiCalendar.getInstance().eventsPadding)

        this.mCircleRadiusPx = UIUtils.dpToPxFloat(context, DEFAULT_CIRCLE_RADIUS_DP)
    }

    /**
     * Lazy, so each renderer is built on first draw, after init has run. A plain initializer would
     * run before the constructor body and see a zero padding and lateinit paints that are not yet
     * set.
     */
    internal val appointmentTextRenderer by lazy {
        TextEventRenderer(
            paintTextEvent,
            eventTextPadding
        )
    }

    internal val personalEventTextRenderer by lazy {
        TextEventRenderer(
            paintPersonalEventText,
            eventTextPadding
        )
    }

    internal val pendingAppointmentTextRenderer by lazy {
        TextEventRenderer(
            paintPendingEventText,
            eventTextPadding
        )
    }

    /**
     * Accepted appointments and personal events share the fill paint and the corner radius; they
     * differ only in text colour, through their text renderer.
     */
    private val appointmentEventRenderer by lazy {
        AcceptedEventRenderer(
            mPaintEvent,
            roundedCornersEvents.toFloat(),
            appointmentTextRenderer
        )
    }

    private val personalEventEventRenderer by lazy {
        AcceptedEventRenderer(
            mPaintEvent,
            roundedCornersEvents.toFloat(),
            personalEventTextRenderer
        )
    }

    /**
     * Pending slots are drawn without a text renderer.
     */
    private val pendingSlotRenderer by lazy {
        PendingSlotRenderer(
            rectangleRoundedCornersSize = roundedCornersEvents.toFloat()
        )
    }

    private val pendingAppointmentRenderer by lazy {
        PendingAppointmentRenderer(
            rectangleRoundedCornersSize = roundedCornersEvents.toFloat(),
            textEventRenderer = pendingAppointmentTextRenderer
        )
    }

    private val availabilitySlotRenderer by lazy {
        AvailabilitySlotRenderer(
            mPaintEvent,
            roundedCornersEvents.toFloat(),
            appointmentTextRenderer
        )
    }

    /**
     * Only clears the view to white; events, cells and overlays are drawn through the other
     * overrides.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
    }

    /**
     * Feedback events are checked before status, so their status is never looked at. Any other
     * event goes to exactly one renderer chosen by status.
     */
    override fun drawEvents(
        canvas: Canvas,
        events: MutableList<Event>
    ) {

        // Returns without drawing when ListUtils reports the list as empty.
        if (ListUtils.isListEmpty(events)) {
            return
        }
        for (event in events) {

            //if event feedback draw
            if (event.type == StaffCloudEventType.FEEDBACK.value) {
                drawEventType(canvas, event)
                continue
            }

            // draw appointments and availability slots
            when (event.status) {
                AppointmentStatus.ACCEPTED -> {
                    drawAcceptedEvent(canvas, event)
                    continue
                }
                AppointmentStatus.PENDING_APPOINTMENT -> {
                    drawPendingAppointment(canvas, event)
                    continue
                }
                AppointmentStatus.AVAILABILITY_SLOT -> {
                    drawAvailabilitySlot(canvas, event)
                    continue
                }
                AppointmentStatus.PENDING_SLOT -> {
                    drawPendingSlot(canvas, event)
                    continue
                }
                else -> {
                    // An unknown status stops the loop, so the events after it in the list are not
                    // drawn.
                    throw IllegalArgumentException(
                        "Can't draw appointment with status: ${event.status}"
                    )
                }
            }
        }
    }

    private fun drawAcceptedEvent(
        canvas: Canvas,
        event: Event
    ) {
        // Personal events use the personal text colour; every other accepted event uses the
        // default appointment text paint.
        if (event.type == StaffCloudEventType.PERSONAL_EVENT.value) {
            personalEventEventRenderer.draw(
                canvas = canvas,
                event = event
            )
        } else {
            appointmentEventRenderer.draw(
                canvas = canvas,
                event = event
            )
        }
    }

    private fun drawPendingAppointment(
        canvas: Canvas,
        event: Event
    ) {
        pendingAppointmentRenderer.draw(
            canvas = canvas,
            event = event
        )
    }

    private fun drawAvailabilitySlot(
        canvas: Canvas,
        event: Event
    ) {
        availabilitySlotRenderer.draw(
            canvas = canvas,
            event = event
        )
    }

    private fun drawPendingSlot(
        canvas: Canvas,
        event: Event
    ) {
        pendingSlotRenderer.draw(
            canvas = canvas,
            event = event
        )
    }

    private fun drawEventType(
        canvas: Canvas,
        event: Event
    ) {
        //draw feedback if feedback
        if (event.type == StaffCloudEventType.FEEDBACK.value) {
            safeLet(event.rect, bitmapFeedback) { rect, feedback ->
                val left = rect.left + (rect.width() - feedback.width) / 2 - eventPadding / 2
                val top = rect.top + (rect.height() - feedback.height) / 2
                canvas.drawBitmap(feedback, left, top, null)
            }
        }
    }

    /**
     * Only selected cells are painted here. The method also records which cells are expired, for
     * drawExpiredOverLayout.
     */
    override fun drawCells(
        canvas: Canvas,
        cells: Array<Cell>?,
        day: Day,
        drawExpiredOrSelectedCell: Boolean
    ) {
        var expiredCell: Cell? = null
        // Resets the shared state so values from an earlier day's cells do not carry over.
        isPartiallyExpired = false
        partiallyExpiredCell = null
        lastCell = null
        if (cells != null) {
            for (cell in cells) {
                if (cell.isSelected && drawExpiredOrSelectedCell) {
                    drawSelectedCell(canvas, cell)
                }
                if (cell.isExpired || cell.isPartiallyExpired) {
                    // This is overwritten by every expired cell, so after the loop it holds the
                    // flag of the last matching cell. partiallyExpiredCell keeps the last
                    // partially expired cell even if a fully expired cell follows it.
                    isPartiallyExpired = cell.isPartiallyExpired
                    if (isPartiallyExpired) {
                        partiallyExpiredCell = cell
                    }
                    expiredCell = cell
                }

                lastCell = cell
            }
        }
        // Publishes the last expired cell, in array order, to the base class field.
        this.expiredCell = expiredCell
    }

    override fun drawExpiredOverLayout(
        canvas: Canvas,
        nonWorkingIntervals: List<RectF>?,
        isAllDayExpired: Boolean,
        isNonWorkingDay: Boolean
    ) {
        if (nonWorkingIntervals != null) {
            val size = nonWorkingIntervals.size
            var lastDrawnTop = 0f

            // Every non-working interval is filled with the non-working colour. lastDrawnTop ends
            // as the top of the last interval.
            for (i in 0 until size) {
                val rect = nonWorkingIntervals[i]
                lastDrawnTop = rect.top
                if (!isPartiallyExpired) {
                    canvas.drawRect(rect, paintNonWorkingHour!!)
                } else if (isPartiallyExpired) {
                    canvas.drawRect(rect, paintNonWorkingHour!!)
                }

                // nextRect is null for the last interval.
                val nextRect = if (i + 1 != size) nonWorkingIntervals[i + 1] else null
                var draw = false
                var bottom = 0f
                var top = 0f

                // When the whole day has passed, the working gap between this interval's bottom
                // and the next one's top is shaded. For the first interval on a working day that
                // does not start at 0, the span from 0 to its top is shaded instead. For example,
                // intervals 0–480 and 1020–1440 get 480–1020 shaded.
                if (isAllDayExpired) {
                    if (nextRect != null) {
                        bottom = rect.bottom
                        top = nextRect.top
                        draw = true
                    } else if (!isNonWorkingDay && rect.top != 0f && i == 0) {
                        top = rect.top
                        bottom = 0f
                        draw = true
                    }
                }
                if (draw) {
                    rectExpired.top = bottom
                    rectExpired.bottom = top
                    rectExpired.left = rect.left
                    rectExpired.right = rect.right
                    canvas.drawRect(rectExpired, mPaintExpiredCell)
                }
            }
            if (partiallyExpiredCell != null) {
                // cover the expired gaps between non-working intervals, up to the current time
                mRectCell = cellToPartialRect(partiallyExpiredCell!!, partiallyExpiredCell!!.percentExpired)
                var bottom = mRectCell.bottom

                var needDraw = false
                // Walks the intervals from last to first. It skips any that start below the
                // current time and shades from each interval's bottom up to bottom, then moves
                // bottom to that interval's top. With the cell bottom at 600 and intervals 0–480
                // and 1020–1440, the second interval is skipped and 480–600 is shaded.
                for (i in size - 1 downTo 0) {
                    val rectf = nonWorkingIntervals[i]
                    if (rectf.top > bottom) continue

                    if (lastDrawnTop == 0f || rectf.top < lastDrawnTop) {
                        val rectBottom = rectf.bottom
                        rectExpired.apply {
                            left = rectf.left
                            top = rectBottom
                            right = rectf.right
                            this.bottom = bottom
                        }

                        canvas.drawRect(rectExpired, mPaintExpiredCell)
                        // When the first interval ends below 0, the span from 0 to its top is also
                        // shaded.
                        if (i == 0 && rectBottom != 0f) {
                            val top = rectf.top
                            rectExpired.apply {
                                left = rectf.left
                                this.top = 0f
                                right = rectf.right
                                this.bottom = top
                            }
                            canvas.drawRect(rectExpired, mPaintExpiredCell)
                        }
                        bottom = rectf.top
                        needDraw = true
                    } else {
                        bottom = lastDrawnTop
                    }
                }
                // If no gap was shaded in the loop, everything from 0 down to bottom is shaded,
                // using the first interval's horizontal bounds.
                if (!needDraw && nonWorkingIntervals.isNotEmpty()) {
                    val rectF = nonWorkingIntervals[0]
                    rectExpired.apply {
                        left = rectF.left
                        top = 0f
                        right = rectF.right
                        this.bottom = bottom
                    }
                    canvas.drawRect(rectExpired, mPaintExpiredCell)
                }
            }
        } else if (isAllDayExpired && lastCell != null || isNonWorkingDay && lastCell != null) {
            // With no intervals, the whole day is covered, from the origin to the last cell's
            // bottom-right corner. The non-working colour is used when both flags are set.
            mRectCell.left = 0f
            mRectCell.top = 0f
            mRectCell.right = lastCell!!.right
            mRectCell.bottom = lastCell!!.bottom

            val paint = if (isNonWorkingDay) {
                paintNonWorkingHour
            } else mPaintExpiredCell
            if (paint != null) {
                canvas.drawRect(mRectCell, paint)
            }
        }
        // The time marker is drawn whenever a partially expired cell exists, with or without
        // intervals.
        if (partiallyExpiredCell != null) {
            mRectCell = cellToPartialRect(partiallyExpiredCell!!, partiallyExpiredCell!!.percentExpired)
            drawCurrentHourLine(canvas, mRectCell)
        }
    }

    /**
     * Draws a horizontal grid line at the bottom of each row, stopping short of the right padding.
     * It then draws a vertical line at the right edge, one segment per row.
     */
    override fun drawLines(
        canvas: Canvas,
        rowCount: Int,
        rowHeight: Float,
        view: BaseCalendarView
    ) {
        var top = 0f
        val padding = view.rightPadding
        for (i in 0 until rowCount) {
            top += rowHeight
            canvas.drawLine(0f, top, (view.width - padding).toFloat(), top, mPaintGrid)
        }
        var left = 0f
        for (i in 0 until rowCount) {
            canvas.drawLine(
                view.width - mGridStroke,
                left,
                view.width - mGridStroke,
                left + rowHeight,
                mPaintGrid
            )
            left += rowHeight
        }
    }

    /**
     * A square of side mCurrentHourLineHeight is centred on the current time. The bar is the
     * middle third of its height and runs from the dot's centre to the rect's width. For example,
     * height 12 and time at 600 give the square 594–606 and the bar 598–602.
     */
    private fun drawCurrentHourLine(
        canvas: Canvas,
        beforePartialRect: RectF
    ) {
        rectCurrentHourSquare.left = 0f
        rectCurrentHourSquare.top = beforePartialRect.bottom - mCurrentHourLineHeight / 2
        rectCurrentHourSquare.right = mCurrentHourLineHeight.toFloat()
        rectCurrentHourSquare.bottom =
            rectCurrentHourSquare.top + mCurrentHourLineHeight

        val offset = rectCurrentHourSquare.height() / 3

        rectCurrentHourLine.left = mCircleRadiusPx
        rectCurrentHourLine.top = rectCurrentHourSquare.top + offset
        rectCurrentHourLine.right = beforePartialRect.width()
        rectCurrentHourLine.bottom = rectCurrentHourLine.top + offset

        canvas.drawRect(rectCurrentHourLine, mPaintCurrentHour)
        canvas.drawCircle(
            mCircleRadiusPx,
            rectCurrentHourSquare.top + mCurrentHourLineHeight / 2,
            mCircleRadiusPx,
            mPaintCurrentHour
        )
    }

    /**
     * Writes into the given rect and returns it. Callers pass the shared mRectCell or
     * mRectPartialCell, so the next call with the same rect overwrites the result.
     */
    protected fun cellToRect(
        cell: Cell,
        rect: RectF
    ): RectF {
        rect.left = cell.left
        rect.top = cell.top
        rect.right = cell.right
        rect.bottom = cell.bottom
        return rect
    }

    /**
     * percentage is in the range 0–100 of the cell height. The Float height is multiplied first,
     * so there is no integer truncation. For example, top 100, height 60 and 25 give bottom 115.
     */
    private fun cellToPartialRect(
        cell: Cell,
        percentage: Int
    ): RectF {
        val partialCellRect = cellToRect(cell, mRectPartialCell)
        partialCellRect.bottom =
            partialCellRect.top + partialCellRect.height() * percentage / 100
        return partialCellRect
    }


    override fun drawSelectedCell(
        canvas: Canvas,
        cell: Cell
    ) {
        // The rounded highlight is drawn from a copy of the cell rect, and the icon is centred on
        // the cell itself.
        val cellRect = cellToRect(cell, mRectCell)
        rectSelectedCell = UIUtils.copy(rectSelectedCell, cellRect)
        canvas.drawRoundRect(
            rectSelectedCell,
            roundedCornersEvents.toFloat(),
            roundedCornersEvents.toFloat(),
            mPaintSelectedCell
        )

        // The add icon is centred horizontally and vertically in the cell.
        val centerX = cellRect.left + cellRect.width() / 2
        // For example, a cell spanning x 0–200 and y 100–160 with a 24px icon draws the icon at
        // 88, 118.
        val centerY = cellRect.top + cellRect.height() / 2
        bitmapAdd?.let {
            canvas.drawBitmap(
                it,
                centerX - it.width / 2,
                centerY - it.height / 2,
                null
            )
        }
    }

    /**
     * Subclasses can override this to change the event text size. It is read once in init, so
     * later changes do not resize the paints.
     */
    protected open val fontSize: Float
        get() = 16f

    companion object {
        /**
         * Inset in dp; init converts it to pixels in eventTextPadding.
         */
        private const val TEXT_EVENT_PADDING_DP = 8f
    }
}
