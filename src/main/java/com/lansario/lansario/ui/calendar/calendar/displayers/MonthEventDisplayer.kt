/*
 * Draws one day cell of a month calendar: a grid line along its top, the day number (circled when
 * it is today or selected), and a column of event bars below it, each drawn by a renderer chosen
 * from the event's status or type. drawCell must run for a cell before drawEvents, because it sets
 * childRectTop, which drawEvents uses to place the first bar. Text sizes, the typeface and the
 * paddings are set in init. The renderers are built lazily on first use and share the padding,
 * corner and circle settings. The rect and rectEvent fields are overwritten on every call.
 */
package com.lansario.lansario.ui.calendar.calendar.displayers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gallavel.calendar.models.displayer.AbsMonthEventDisplayer
import com.gallavel.calendar.models.month.CellMonth
import com.gallavel.calendar.utils.UIUtils
import com.lansario.lansario.R
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.calendar.AppointmentStatus
import com.lansario.lansario.ui.calendar.calendar.StaffCloudEventType
import com.lansario.lansario.ui.calendar.calendar.monthly.AcceptedMonthEventRenderer
import com.lansario.lansario.ui.calendar.calendar.monthly.PendingAppointmentEventRenderer
import com.lansario.lansario.ui.calendar.calendar.monthly.PendingSlotRenderer

class MonthEventDisplayer(context: Context) : AbsMonthEventDisplayer<Event>(context) {

    override fun drawCell(canvas: Canvas, cell: CellMonth) {
        // Horizontal line along the cell's top edge, separating it from the row above.
        canvas.drawLine(cell.left.toFloat(), cell.top.toFloat(), cell.right.toFloat(), cell.top.toFloat(), mPaintGrid)

        val day = cell.dayOfMonth
        val text = day.toString() + ""
        paintTextDay.getTextBounds(text, 0, text.length, mRectBounds)
        // Single-digit days use the bounds of "00" measured in init, so "7" gets the same circle
        // size and vertical position as "17".
        val r = if (text.length < 2) rectBoundsDouble else mRectBounds
        val cx = cell.left + cell.width() / 2f
        // Vertical centre of the day number: cell top, plus top padding, plus two circle paddings,
        // plus half the text height.
        val cy = 0f + cell.top.toFloat() + cellDayTopPadding + circleDayPadding * 2 + r.height() / 2f
        // The circle's radius is r.width()/2 + circleDayPadding, so this is the distance from the
        // cell top to just below the circle. It is kept for drawEvents.
        childRectTop = cy + r.width() / 2f + circleDayPadding - cell.top
        if (cell.isCurrentDay || cell.isDateSelected) {
            val radius = r.width() / 2f + circleDayPadding
            val paint = if (cell.isCurrentDay) paintCircleCurrentDay else paintCircleSelectedDay
            canvas.drawCircle(cx, cy, radius, paint)
        }
        // Today and the selected day share one text paint. Other days are styled by whether they
        // fall inside the shown month.
        val paintDay = if (cell.isCurrentDay || cell.isDateSelected) paintCurrentDayTextColor else if (cell.isWithinMonth) paintTextDay else paintTextDayOutOfMonth

        // Centred with the actual text's bounds rather than r, so single digits stay horizontally
        // centred.
        canvas.drawText(text, cx - mRectBounds.width() / 2f, cy + mRectBounds.height() / 2f, paintDay)
    }

    override fun drawEvents(canvas: Canvas, cell: CellMonth, eventsForCell: List<Event>) {
        // Event bars start below the day circle plus a fixed margin.
        val top = cell.top + childRectTop + eventsTopMargin
        rect.left = cell.left
        rect.top = top.toInt()
        rect.bottom = cell.bottom
        rect.right = cell.right

        val maxEvents = 3

        // Space is split for four events; with more than four, only three are drawn
        val eventHeight = rect.height() / (maxEvents + 1) - eventPadding
        // Example: with rect height 100 and eventPadding 4, eventHeight is 100/4 - 4 = 21. Four
        // events give count 4, and five or more give count 3.
        val count = if (eventsForCell.size > (maxEvents + 1)) maxEvents else eventsForCell.size
        var currentTop = rect.top
        val height = eventHeight
        for (index in 0 until count) {
            val event = eventsForCell[index]
            rectEvent.left = rect.left + eventPadding
            rectEvent.right = rect.right
            rectEvent.top = currentTop
            rectEvent.bottom = rectEvent.top + height
            // The next bar starts one eventPadding below this one.
            currentTop = rectEvent.bottom + eventPadding

            // Branches are tested in order, so status wins over type. An event of type
            // PERSONAL_EVENT with status PENDING_SLOT goes to pendingSlotRenderer, and any
            // ACCEPTED event goes to appointmentRenderer whatever its type.
            when {
                event.status == AppointmentStatus.PENDING_APPOINTMENT -> {
                    pendingAppointmentRenderer.draw(canvas, cell, event, count, top, eventsForCell, rectEvent)
                }
                event.status == AppointmentStatus.AVAILABILITY_SLOT -> {
                    availabilitySlotRenderer.draw(canvas, cell, event, count, top, eventsForCell, rectEvent)
                }
                event.status == AppointmentStatus.PENDING_SLOT -> {
                    pendingSlotRenderer.draw(canvas, cell, event, count, top, eventsForCell, rectEvent)
                }
                event.type == StaffCloudEventType.APPOINTMENT.value ||
                event.type == StaffCloudEventType.NONAPPOINTFIX.value ||
                event.status == AppointmentStatus.ACCEPTED -> {
                    appointmentRenderer.draw(canvas, cell, event, count, top, eventsForCell, rectEvent)
                }
                event.type == StaffCloudEventType.PERSONAL_EVENT.value -> {
                    personalEventRenderer.draw(canvas, cell, event, count, top, eventsForCell, rectEvent)
                }
                else -> {
                    // An event matching no branch aborts drawing of the whole cell with an
                    // exception.
                    throw IllegalStateException("Can't draw event with type: ${event.type}, status: ${event.status}")
                }
            }
        }
    }



    /**
     * Read from resources on first access and passed to every renderer.
     */
    private val maxCirclesPerRow by lazy { context.resources.getInteger(R.integer.max_number_of_events_per_row_month_view) }
    private val eventsTopMargin: Int by lazy { UIUtils.fractionDimension(context, R.dimen.mont_day_events_top_margin).toInt() }

    /**
     * Copies paintTextEvent's settings, changing only the colour. This runs during construction,
     * so paintTextEvent must already be set up by the base class.
     */
    private val personalEventTextPaint = TextPaint(paintTextEvent).apply {
        color = ContextCompat.getColor(context, R.color.personal_events_text_color)
    }

    private val paintPendingEventText = TextPaint(paintTextEvent).apply {
        color = ContextCompat.getColor(context, R.color.pending_event_color)
    }

    /**
     * Declared before init so it exists when init writes the "00" bounds into it.
     */
    private val rectBoundsDouble = Rect()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the paints above are
     * built before this block runs.
     */
    init {
        val size = UIUtils.fractionDimension(context, R.dimen.month_day_text_size)
        paintTextDay.textSize = size
        paintTextDayOutOfMonth.textSize = size
        paintCurrentDayTextColor.textSize = size
        val typeface = ResourcesCompat.getFont(context, R.font.avenirnextltpro_demi_cn)
        paintTextDay.typeface = typeface
        paintTextDayOutOfMonth.typeface = typeface
        paintCurrentDayTextColor.typeface = typeface
        // These paddings feed the layout in drawCell, and circleEventPadding is also passed to the
        // renderers.
        cellDayTopPadding = UIUtils.fractionDimension(context, R.dimen.month_day_top_padding).toInt()
        circleDayPadding = UIUtils.fractionDimension(context, R.dimen.month_day_circle_padding).toInt()
        circleEventPadding = UIUtils.fractionDimension(context, R.dimen.month_day_circle_padding_cell).toInt()
        paintTextDay.getTextBounds("00", 0, 2, rectBoundsDouble)
    }


    /**
     * Lazy, so eventPadding, mRoundedCornersEvents and maxCirclesPerRow are read at first draw
     * rather than at construction.
     */
    private val appointmentRenderer: AcceptedMonthEventRenderer by lazy {
        AcceptedMonthEventRenderer(
                4,
                2,
                eventPadding.toFloat(),
                maxCirclesPerRow,
                circleEventPadding.toFloat(),
                mRoundedCornersEvents.toFloat(),
                paintTextEvent
        )
    }

    /**
     * Same settings as appointmentRenderer, but uses the personal-event text colour.
     */
    private val personalEventRenderer: AcceptedMonthEventRenderer by lazy {
        AcceptedMonthEventRenderer(
                4,
                2,
                eventPadding.toFloat(),
                maxCirclesPerRow,
                circleEventPadding.toFloat(),
                mRoundedCornersEvents.toFloat(),
                personalEventTextPaint
        )
    }

    private val pendingAppointmentRenderer: PendingAppointmentEventRenderer by lazy {
        PendingAppointmentEventRenderer(
                4,
                2,
                eventPadding.toFloat(),
                maxCirclesPerRow,
                circleEventPadding.toFloat(),
                mRoundedCornersEvents.toFloat(),
                paintPendingEventText
        )
    }

    /**
     * Availability slots share the personal-event text paint.
     */
    private val availabilitySlotRenderer: AcceptedMonthEventRenderer by lazy {
        AcceptedMonthEventRenderer(
                4,
                2,
                eventPadding.toFloat(),
                maxCirclesPerRow,
                circleEventPadding.toFloat(),
                mRoundedCornersEvents.toFloat(),
                personalEventTextPaint
        )
    }

    /**
     * Unlike the other renderers, this one is given no text paint.
     */
    private val pendingSlotRenderer: PendingSlotRenderer by lazy {
        PendingSlotRenderer(
                4,
                2,
                eventPadding.toFloat(),
                maxCirclesPerRow,
                circleEventPadding.toFloat(),
                mRoundedCornersEvents.toFloat()
        )
    }
}
