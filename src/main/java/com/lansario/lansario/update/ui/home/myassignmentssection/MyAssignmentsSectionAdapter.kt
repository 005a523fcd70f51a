/*
 * Shows a RecyclerView list that mixes assignment cards with one paging row, and picks the row
 * layout from the item's subtype. The adapter only routes: it keeps the action callbacks and hands
 * them to a holder on each bind, so a click calls back out to the screen and changes nothing here.
 * An assignment card is bound in a fixed order: text fields first, then the check-in card, then
 * the bottom action button. The check-in card's look comes from one of seven top-level state
 * functions, chosen by whether check-ins are open, by the last check-in type and by comparing the
 * assignment times with the current clock. Times are read at bind time, so the shown phase changes
 * only when the row is bound again.
 */
package com.lansario.lansario.update.ui.home.myassignmentssection

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.R
import com.lansario.lansario.databinding.RowMainMyAssignemntAllBinding
import com.lansario.lansario.databinding.RowMyAssignmentsMainScreen2Binding
import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.model.assignment.Status
import com.lansario.lansario.update.data.model.checkin.CheckInType
import com.lansario.lansario.update.ui.home.myassignmentssection.model.AssignmentListItem
import com.lansario.lansario.update.ui.home.myassignmentssection.model.CheckInData
import com.lansario.lansario.update.ui.utils.DateTimeUtils
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.setOnDebounceClickListener
import com.lansario.lansario.update.ui.home.myassignmentssection.MyAssignmentsSectionAdapter.MyAssignmentsViewHolder
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/**
 * Holds a callback for each action a row can raise. None is called here directly; each is passed
 * into a holder's bind, so its click handler captures the assignment of the row being shown at
 * that moment.
 */
class MyAssignmentsSectionAdapter(
    private val onSeeAllListener: () -> Unit,
    private val onBackToFirstPageListener: () -> Unit,
    private val onAssignmentClickListener: (Assignment) -> Unit,
    private val onAddToCalendarListener: (Assignment) -> Unit,
    private val onConfirmAndSignListener: (Assignment, Boolean, Boolean, Boolean) -> Unit,
    private val onAddTimestampListener: (Assignment) -> Unit,
    private val onAddWorkDataListener: (Assignment) -> Unit,
    private val onStartWorkListener: (Assignment) -> Unit,
    private val onStartBreakListener: (Assignment) -> Unit,
    private val onEndBreakListener: (Assignment) -> Unit,
    private val onEndWorkListener: (Assignment) -> Unit
) : ListAdapter<AssignmentListItem, RecyclerView.ViewHolder>(MyAssignmentsItemDiffUtil()) {

    /**
     * Uses the row's layout resource id as the view type, so onCreateViewHolder can inflate by
     * that same id. The when is exhaustive over the two AssignmentListItem subtypes, so it needs
     * no else.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AssignmentListItem.AssignmentData -> R.layout.row_my_assignments_main_screen2
            is AssignmentListItem.MoreData -> R.layout.row_main_my_assignemnt_all
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Only getItemViewType produces view types, so the else branch that throws
        // IllegalStateException is reached only if that method and this one stop matching each
        // other.
        when (viewType) {
            R.layout.row_main_my_assignemnt_all -> {
                // Inflates with attachToParent set to false because RecyclerView attaches item
                // views itself.
                val binding = RowMainMyAssignemntAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                viewHolder = SeeAllViewHolder(binding)
            }

            R.layout.row_my_assignments_main_screen2 -> {
                val binding = RowMyAssignmentsMainScreen2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                viewHolder = MyAssignmentsViewHolder(binding)
            }

            else -> throw IllegalStateException("Not supported view type: $viewType")
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Checks both the holder class and the item subtype. When the two do not match, neither
        // branch runs and nothing is bound.
        if (holder is MyAssignmentsViewHolder && item is AssignmentListItem.AssignmentData) {
            holder.bind(
                data = item,
                onAssignmentClickListener = onAssignmentClickListener,
                onAddToCalendarListener = onAddToCalendarListener,
                onConfirmAndSignListener = onConfirmAndSignListener,
                onAddTimestampListener = onAddTimestampListener,
                onAddWorkDataListener = onAddWorkDataListener,
                onStartWorkListener = onStartWorkListener,
                onStartBreakListener = onStartBreakListener,
                onEndBreakListener = onEndBreakListener,
                onEndWorkListener = onEndWorkListener
            )
        } else if (holder is SeeAllViewHolder && item is AssignmentListItem.MoreData) {
            holder.bind(
                data = item,
                seeAllListener = onSeeAllListener,
                backToFirstPageListener = onBackToFirstPageListener
            )
        }
    }

    /**
     * DiffUtil matches items by id, so inserts, removals and moves are tracked per id.
     */
    private class MyAssignmentsItemDiffUtil : DiffUtil.ItemCallback<AssignmentListItem>() {

        override fun areItemsTheSame(
            oldItem: AssignmentListItem,
            newItem: AssignmentListItem
        ): Boolean = oldItem.id == newItem.id

        /**
         * Returns false for every pair, so DiffUtil marks each item it keeps as changed. Every
         * submitList then rebinds all visible matching rows, which recomputes their clock-based
         * phase and durations.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: AssignmentListItem,
            newItem: AssignmentListItem
        ): Boolean = false
    }

    /**
     * binding is public so that the top-level state functions below, which receive the holder as a
     * parameter, can reach the card views.
     */
    class MyAssignmentsViewHolder(
        val binding: RowMyAssignmentsMainScreen2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rewrites every part of the card on each call because holders are recycled between
         * positions. The callbacks arrive as parameters rather than fields.
         */
        fun bind(
            data: AssignmentListItem.AssignmentData,
            onAssignmentClickListener: (Assignment) -> Unit,
            onAddToCalendarListener: (Assignment) -> Unit,
            onConfirmAndSignListener: (Assignment, Boolean, Boolean, Boolean) -> Unit,
            onAddTimestampListener: (Assignment) -> Unit,
            onAddWorkDataListener: (Assignment) -> Unit,
            onStartWorkListener: (Assignment) -> Unit,
            onStartBreakListener: (Assignment) -> Unit,
            onEndBreakListener: (Assignment) -> Unit,
            onEndWorkListener: (Assignment) -> Unit
        ) {
            with(binding) {
                val context = root.context
                val assignment = data.assignment
                // Computed once per bind and shared by bindCard and bindBottomButton, so the
                // check-in card and the bottom button agree on the same phase.
                val isStarted = isStarted(assignment)
                val isFinished = isFinished(assignment)
                // True only after the start has passed and before the end. For example, with a
                // start of 9:00 and an end of 17:00, a bind at 12:00 gives true and a bind at
                // 18:00 gives false.
                val isOngoing = isStarted && !isFinished

                // Card
                bindItemClick(assignment, onAssignmentClickListener)

                // Title
                bindTitle(assignment)
                bindTitleIcon(assignment)

                // Status
                bindStatus(assignment)

                // Location
                bindLocation(assignment)

                // Date and time
                bindDateAndTime(context, assignment)

                // Event functions
                bindEventFunctions(assignment)

                // Notes
                bindNotes(assignment)

                // Card check in
                bindCard(
                    context, isStarted, isFinished, assignment, data.checkIn, data.isSavedToCalendar,
                    onAddToCalendarListener, onAddWorkDataListener, onStartWorkListener,
                    onStartBreakListener, onEndBreakListener, onEndWorkListener
                )

                // Confirm and sign button
                bindBottomButton(
                    isOngoing, assignment, onConfirmAndSignListener, onAddTimestampListener
                )
            }
        }

        private fun bindItemClick(assignment: Assignment, onAssignmentClickListener: (Assignment) -> Unit) {
            // The click on the content area passes the assignment captured at this bind, not one
            // looked up again when the click happens.
            binding.clContent.setOnDebounceClickListener {
                onAssignmentClickListener(assignment)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(assignment: Assignment) {
            binding.txtProjectEventName.text = assignment.projectWithEventName
        }

        private fun bindTitleIcon(assignment: Assignment) {
            // Checks autoAssigned against exactly 1. Any other value passes 0, which clears the
            // start drawable, so a recycled row does not keep the icon of a previous assignment.
            val drawable = if (assignment.autoAssigned == 1) R.drawable.ic_thunderbolt else 0
            binding.txtProjectEventName.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        }

        @SuppressLint("SetTextI18n")
        private fun bindStatus(assignment: Assignment) {
            // Both the label and the badge background come from the status value itself, through
            // its stringId and drawableId.
            binding.txtStatus.setText(assignment.status.stringId)
            binding.txtStatus.setBackgroundResource(assignment.status.drawableId)
        }

        private fun bindLocation(assignment: Assignment) {
            binding.txtEventLocation.text = assignment.location
        }

        private fun bindDateAndTime(context: Context, assignment: Assignment) {
            val startTime = assignment.sortStart
            val endTime = assignment.sortEnd

            // Writes date and time only when both sortStart and sortEnd are non-null; otherwise
            // neither text view is touched. Each line joins the two formatted values with " - ",
            // even when both fall on the same day.
            if (startTime != null && endTime != null) {
                binding.txtEventDate.text = buildString {
                    append(DateTimeUtils.formatToDateWithoutYear(startTime))
                    append(" - ")
                    append(DateTimeUtils.formatToDateWithoutYear(endTime))
                }
                binding.txtEventTime.text = buildString {
                    append(DateTimeUtils.formatToTimeShort(context, startTime))
                    append(" - ")
                    append(DateTimeUtils.formatToTimeShort(context, endTime))
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindEventFunctions(assignment: Assignment) {
            binding.txtFunction.text = assignment.eventFunctionNameWithDescription
        }

        private fun bindNotes(assignment: Assignment) {
            // Only the container's visibility is set here, not the notes text. A null or empty
            // note gives GONE, so the container takes no space.
            binding.mcvNotesContainer.visibility = when {
                assignment.notes.isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        }

        private fun bindBottomButton(
            isOngoing: Boolean,
            assignment: Assignment,
            onConfirmAndSignListener: (Assignment, Boolean, Boolean, Boolean) -> Unit,
            onAddTimestampListener: (Assignment) -> Unit
        ) {
            // The three open-action flags are read once and passed on, so the branch choice and
            // the button's callback use the same values.
            val isLivestampOpen = assignment.openActions.livestamps.isOpen
            val isConfirmAssignmentsOpen = assignment.openActions.confirmAssignments.isOpen
            val isAssignmentContractOpen = assignment.openActions.assignmentContract.isOpen

            // Priority order: an open livestamp action always wins. Otherwise confirm/sign is
            // offered only when the assignment is not ongoing, and everything else hides the
            // bottom area. For example, if the assignment is ongoing, the contract is open and the
            // livestamp is closed, the buttons are hidden.
            when {
                isLivestampOpen -> bindAddTimestampButton(
                    holder = this,
                    assignment = assignment,
                    onAddTimestampListener = onAddTimestampListener
                )

                // An ongoing assignment never shows confirm or sign, even if those actions are
                // open. Before the start or after the end, bindConfirmButton still decides for
                // itself whether the button is needed.
                !isOngoing && (isConfirmAssignmentsOpen || isAssignmentContractOpen) -> bindConfirmButton(
                    holder = this,
                    assignment = assignment,
                    isConfirmAssignmentsOpen = isConfirmAssignmentsOpen,
                    isAssignmentContractOpen = isAssignmentContractOpen,
                    onConfirmAndSignListener = onConfirmAndSignListener
                )

                else -> hideBottomButtons(holder = this)
            }
        }

        @Suppress("MagicNumber")
        private fun bindCard(
            context: Context,
            isStarted: Boolean,
            isFinished: Boolean,
            assignment: Assignment,
            checkIn: CheckInData,
            isAddedToCalendar: Boolean,
            onAddToCalendarListener: (Assignment) -> Unit,
            onAddWorkDataListener: (Assignment) -> Unit,
            onStartWorkListener: (Assignment) -> Unit,
            onStartBreakListener: (Assignment) -> Unit,
            onEndBreakListener: (Assignment) -> Unit,
            onEndWorkListener: (Assignment) -> Unit
        ) {
            val isOngoing = isStarted && !isFinished
            // checkins.isOpen picks between two tracks. The live check-in track is driven by the
            // recorded CheckInData; the schedule-only track is driven by the assignment's own
            // start, end and break times.
            val isCheckInOpen = assignment.openActions.checkins.isOpen

            if (isCheckInOpen) {
                // Maps the last recorded check-in type to a card state. This when has no else, so
                // a type other than the four handled here leaves the card views untouched.
                when {
                    checkIn.lastCheckInState == CheckInType.NONE -> bindWorkNotStartedState(
                        holder = this,
                        context = context,
                        assignment = assignment,
                        onStartWorkListener = onStartWorkListener
                    )

                    // WORK_START and BREAK_END both mean the worker is currently working, so they
                    // share the working layout with pause and stop buttons.
                    listOf(CheckInType.WORK_START, CheckInType.BREAK_END)
                        .contains(checkIn.lastCheckInState) -> bindWorkState(
                        holder = this,
                        context = context,
                        assignment = assignment,
                        data = checkIn,
                        onStartBreakListener = onStartBreakListener,
                        onEndWorkListener = onEndWorkListener
                    )

                    checkIn.lastCheckInState == CheckInType.BREAK_START -> bindBreakState(
                        holder = this,
                        context = context,
                        assignment = assignment,
                        data = checkIn,
                        onEndBreakListener = onEndBreakListener
                    )

                    checkIn.lastCheckInState == CheckInType.WORK_END -> bindWorkEndedState(
                        holder = this,
                        context = context,
                        assignment = assignment,
                        data = checkIn,
                        onAddWorkDataListener = onAddWorkDataListener
                    )
                }
            } else {
                // WORK_END is checked first, so a recorded check-out still shows its hours when
                // check-ins are closed. The three remaining branches cover every combination of
                // isStarted and isFinished: ongoing needs started and not finished, !isStarted
                // catches every not-yet-started case, and isFinished is therefore reached only
                // when the assignment has both started and finished.
                when {
                    checkIn.lastCheckInState == CheckInType.WORK_END -> bindWorkEndedState(
                        holder = this,
                        context = context,
                        assignment = assignment,
                        data = checkIn,
                        onAddWorkDataListener = onAddWorkDataListener
                    )
                    isOngoing -> bindEventOngoingState(
                        holder = this,
                        context = context,
                        assignment = assignment
                    )
                    !isStarted -> bindEventNotStartedState(
                        holder = this,
                        context = context,
                        assignment = assignment,
                        isAddedToCalendar = isAddedToCalendar,
                        onAddToCalendarListener = onAddToCalendarListener
                    )
                    isFinished -> bindEventEndedState(
                        holder = this,
                        context = context,
                        assignment = assignment,
                        isAddedToCalendar = isAddedToCalendar,
                        onAddToCalendarListener = onAddToCalendarListener
                    )
                }
            }
        }

        /**
         * Uses a strict isBefore, so at exactly the start instant the assignment counts as not
         * started. The same holds for the end instant in isFinished.
         */
        private fun isStarted(assignment: Assignment): Boolean {
            return assignment.start.isBefore(LocalDateTime.now())
        }

        private fun isFinished(assignment: Assignment): Boolean {
            return assignment.end.isBefore(LocalDateTime.now())
        }
    }

    /**
     * The paging row that ends the list. Its bind sets the count text and wires the two navigation
     * callbacks.
     */
    class SeeAllViewHolder(
        val binding: RowMainMyAssignemntAllBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: AssignmentListItem.MoreData,
            seeAllListener: () -> Unit,
            backToFirstPageListener: () -> Unit
        ) {
            with(binding) {
                // The count is an Int and is shown through toString(), not a string resource, so
                // no localized formatting is applied.
                tvSeeAllCount.text = data.count.toString()

                // Each navigation link uses the debounced click helper with its default argument.
                // The check-in card buttons instead pass 3000 to the same helper.
                llSeeAll.setOnDebounceClickListener { seeAllListener() }
                llBackToFirst.setOnDebounceClickListener { backToFirstPageListener() }
            }
        }
    }
}

/**
 * Each color helper resolves a color resource with ContextCompat.getColor and wraps it in
 * ColorStateList.valueOf, which applies one color to every view state. Like all the helpers below,
 * it writes through the holder parameter.
 */
private fun MyAssignmentsViewHolder.bindCardStrokeColor(
    holder: MyAssignmentsViewHolder,
    context: Context,
    colorId: Int
) {
    val colorInt = ContextCompat.getColor(context, colorId)
    holder.binding.mcvCheckIn.setStrokeColor(ColorStateList.valueOf(colorInt))
}

private fun MyAssignmentsViewHolder.bindStartButtonColor(
    holder: MyAssignmentsViewHolder,
    context: Context,
    colorId: Int
) {
    val colorInt = ContextCompat.getColor(context, colorId)
    holder.binding.btnStart.backgroundTintList = ColorStateList.valueOf(colorInt)
}

private fun MyAssignmentsViewHolder.bindEndButtonColor(
    holder: MyAssignmentsViewHolder,
    context: Context,
    colorId: Int
) {
    val colorInt = ContextCompat.getColor(context, colorId)
    holder.binding.btnEnd.backgroundTintList = ColorStateList.valueOf(colorInt)
}

/**
 * Replaces the start button's icon on every bind. Each state that shows this button sets its own
 * icon, so a recycled card never keeps the previous state's icon.
 */
private fun MyAssignmentsViewHolder.bindStartButtonIcon(
    holder: MyAssignmentsViewHolder,
    iconId: Int
) {
    holder.binding.btnStart.setIconResource(iconId)
}

private fun MyAssignmentsViewHolder.bindEndButtonIcon(
    holder: MyAssignmentsViewHolder,
    iconId: Int
) {
    holder.binding.btnEnd.setIconResource(iconId)
}

private fun MyAssignmentsViewHolder.bindEndButtonIconTint(
    holder: MyAssignmentsViewHolder,
    context: Context,
    colorId: Int
) {
    val colorInt = ContextCompat.getColor(context, colorId)
    holder.binding.btnEnd.iconTint = ColorStateList.valueOf(colorInt)
}

private fun MyAssignmentsViewHolder.bindTitleColor(
    holder: MyAssignmentsViewHolder,
    context: Context,
    colorId: Int
) {
    val colorInt = ContextCompat.getColor(context, colorId)
    holder.binding.tvCheckInHeader.setTextColor(ColorStateList.valueOf(colorInt))
}

/**
 * Measures from the assignment start to whichever comes first, the end or now. For example, with a
 * start of 9:00, an end of 17:00 and now at 12:10, the result is 3h10. Both callers are reached
 * only after isStarted, so the result is not negative in practice.
 */
private fun getNoCheckInWorkDuration(assignment: Assignment): Duration {
    val now = LocalDateTime.now()
    val durationEnd = minOf(assignment.end, now)

    return Duration.between(assignment.start, durationEnd)
}

/**
 * Returns zero unless both break times are set and the break has already begun. Otherwise it
 * measures from the break start to the earlier of the break end and now. For example, with a
 * 12:00–12:30 break and now at 12:10, the result is 10 minutes; after 12:30 it stays at 30
 * minutes.
 */
private fun getNoCheckInBreakDuration(assignment: Assignment): Duration {
    val now = LocalDateTime.now()
    val breakStart = assignment.breakStart
    val breakEnd = assignment.breakEnd

    return if (breakStart != null && breakEnd != null && breakStart.isBefore(now)) {
        val durationEnd = minOf(breakEnd, now)
        Duration.between(breakStart, durationEnd)
    } else {
        Duration.ZERO
    }
}

/**
 * The card before the start when check-ins are closed: a neutral stroke, a header built by
 * DateTimeUtils.formatToDurationLeft from the start time, no worked or break lines, and only the
 * calendar button.
 */
private fun MyAssignmentsViewHolder.bindEventNotStartedState(
    holder: MyAssignmentsViewHolder,
    context: Context,
    assignment: Assignment,
    isAddedToCalendar: Boolean,
    onAddToCalendarListener: (Assignment) -> Unit
) {
    bindCardStrokeColor(holder, context, R.color.assignment_details_total_bg)
    bindTitleColor(holder, context, R.color.assigned)

    bindEndButtonColor(holder, context, R.color.assignment_details_total_bg)
    bindEndButtonIconTint(holder, context, R.color.mainBlackText)
    // The icon shows the current calendar state. The button calls onAddToCalendarListener in both
    // cases, so the listener must handle both adding and removing.
    val buttonIconId = when (isAddedToCalendar) {
        true -> R.drawable.btn_remove_from_calendar_my_assignments
        false -> R.drawable.btn_add_to_calendar_my_assignments
    }
    bindEndButtonIcon(holder, buttonIconId)

    holder.binding.tvCheckInHeader.text =
        DateTimeUtils.formatToDurationLeft(context, assignment.start)
    holder.binding.tvCheckInDate.isVisible = false
    holder.binding.tvCheckInTime.isVisible = false

    // isInvisible sets INVISIBLE, which keeps the hidden button's space. Setting isVisible to
    // false would use GONE and let the layout collapse.
    holder.binding.btnStart.isInvisible = true
    holder.binding.btnEnd.isVisible = true
    holder.binding.btnEnd.setOnDebounceClickListener(3000) {
        onAddToCalendarListener(assignment)
    }
}

/**
 * The card between start and end when check-ins are closed. Worked and break times are estimated
 * from the schedule, not recorded, and both action buttons are hidden.
 */
private fun MyAssignmentsViewHolder.bindEventOngoingState(
    holder: MyAssignmentsViewHolder,
    context: Context,
    assignment: Assignment
) {
    bindCardStrokeColor(holder, context, R.color.assigned)
    bindTitleColor(holder, context, R.color.mainBlackText)

    holder.binding.tvCheckInHeader.text = context.getString(R.string.my_assignment_in_progress)

    val noCheckInBreakDuration = getNoCheckInBreakDuration(assignment)
    // Worked time is the elapsed schedule time minus the break already passed. For example, with a
    // start of 9:00, a 12:00–12:30 break and now at 12:10, this gives 3h10 minus 10 minutes, which
    // is 3h00.
    val noCheckInWorkDuration = getNoCheckInWorkDuration(assignment).minus(noCheckInBreakDuration)
    holder.binding.tvCheckInDate.text = context.getString(
        R.string.my_assignment_worked,
        Functions.getFormattedDuration(noCheckInWorkDuration.toMillis())
    )
    holder.binding.tvCheckInTime.text = context.getString(
        R.string.my_assignment_break,
        Functions.getFormattedDuration(noCheckInBreakDuration.toMillis())
    )
    holder.binding.tvCheckInDate.isVisible = true
    // The break line shows only when the estimated break is not exactly zero, meaning a break is
    // scheduled and has begun.
    holder.binding.tvCheckInTime.isVisible = noCheckInBreakDuration != Duration.ZERO

    holder.binding.btnStart.isInvisible = true
    holder.binding.btnEnd.isInvisible = true
}

/**
 * The card after the end when check-ins are closed. It uses the same schedule estimates as the
 * ongoing card, with elapsed time capped at the assignment end, plus the calendar button.
 */
private fun MyAssignmentsViewHolder.bindEventEndedState(
    holder: MyAssignmentsViewHolder,
    context: Context,
    assignment: Assignment,
    isAddedToCalendar: Boolean,
    onAddToCalendarListener: (Assignment) -> Unit
) {
    bindCardStrokeColor(holder, context, R.color.assignment_details_total_bg)
    bindTitleColor(holder, context, R.color.assigned)

    bindEndButtonColor(holder, context, R.color.assignment_details_total_bg)
    bindEndButtonIconTint(holder, context, R.color.mainBlackText)
    val buttonIconId = when (isAddedToCalendar) {
        true -> R.drawable.btn_remove_from_calendar_my_assignments
        false -> R.drawable.btn_add_to_calendar_my_assignments
    }
    bindEndButtonIcon(holder, buttonIconId)

    holder.binding.tvCheckInHeader.text = context.getString(R.string.my_assignemnt_event_ended)

    val noCheckInBreakDuration = getNoCheckInBreakDuration(assignment)
    val noCheckInWorkDuration = getNoCheckInWorkDuration(assignment).minus(noCheckInBreakDuration)
    holder.binding.tvCheckInDate.text = context.getString(
        R.string.my_assignment_worked,
        Functions.getFormattedDuration(noCheckInWorkDuration.toMillis())
    )
    holder.binding.tvCheckInTime.text = context.getString(
        R.string.my_assignment_break,
        Functions.getFormattedDuration(noCheckInBreakDuration.toMillis())
    )
    holder.binding.tvCheckInDate.isVisible = true
    holder.binding.tvCheckInTime.isVisible = noCheckInBreakDuration != Duration.ZERO

    holder.binding.btnStart.isInvisible = true
    holder.binding.btnEnd.isVisible = true
    holder.binding.btnEnd.setOnDebounceClickListener(3000) {
        onAddToCalendarListener(assignment)
    }
}

/**
 * Check-ins are open but nothing is recorded yet. Only the start button shows, with a play icon,
 * and it calls onStartWorkListener.
 */
private fun MyAssignmentsViewHolder.bindWorkNotStartedState(
    holder: MyAssignmentsViewHolder,
    context: Context,
    assignment: Assignment,
    onStartWorkListener: (Assignment) -> Unit
) {
    bindCardStrokeColor(holder, context, R.color.assigned)
    bindTitleColor(holder, context, R.color.mainBlackText)

    bindStartButtonColor(holder, context, R.color.assigned)
    bindStartButtonIcon(holder, R.drawable.ic_play)

    holder.binding.tvCheckInHeader.text = context.getString(R.string.my_assignment_check_in)
    holder.binding.tvCheckInDate.isVisible = false
    holder.binding.tvCheckInTime.isVisible = false

    holder.binding.btnStart.isVisible = true
    holder.binding.btnEnd.isInvisible = true
    holder.binding.btnStart.setOnDebounceClickListener(3000) {
        onStartWorkListener(assignment)
    }
}

/**
 * The worker is working. The start button shows a pause icon and starts a break; the end button
 * shows a stop icon and ends work. Both times come from CheckInData and are passed to
 * Functions.getFormattedDuration as they are.
 */
private fun MyAssignmentsViewHolder.bindWorkState(
    holder: MyAssignmentsViewHolder,
    context: Context,
    assignment: Assignment,
    data: CheckInData,
    onStartBreakListener: (Assignment) -> Unit,
    onEndWorkListener: (Assignment) -> Unit
) {
    bindCardStrokeColor(holder, context, R.color.assigned)
    bindTitleColor(holder, context, R.color.mainBlackText)

    bindStartButtonColor(holder, context, R.color.assigned)
    bindEndButtonColor(holder, context, R.color.assigned)
    bindEndButtonIconTint(holder, context, R.color.white)
    bindStartButtonIcon(holder, R.drawable.ic_pause)
    bindEndButtonIcon(holder, R.drawable.ic_stop)

    holder.binding.tvCheckInHeader.text = context.getString(R.string.my_assignment_in_progress)

    holder.binding.tvCheckInDate.text = context.getString(
        R.string.my_assignment_worked,
        Functions.getFormattedDuration(data.workedHours)
    )
    holder.binding.tvCheckInTime.text = context.getString(
        R.string.my_assignment_break,
        Functions.getFormattedDuration(data.breakHours)
    )
    holder.binding.tvCheckInDate.isVisible = true
    holder.binding.tvCheckInTime.isVisible = true

    holder.binding.btnStart.isVisible = true
    holder.binding.btnEnd.isVisible = true
    holder.binding.btnStart.setOnDebounceClickListener(3000) {
        onStartBreakListener(assignment)
    }
    holder.binding.btnEnd.setOnDebounceClickListener(3000) {
        onEndWorkListener(assignment)
    }
}

/**
 * The worker is on a break. The stroke and start button use running_color, and the play button
 * calls onEndBreakListener rather than a start-work callback. The end button is hidden.
 */
private fun MyAssignmentsViewHolder.bindBreakState(
    holder: MyAssignmentsViewHolder,
    context: Context,
    assignment: Assignment,
    data: CheckInData,
    onEndBreakListener: (Assignment) -> Unit
) {
    bindCardStrokeColor(holder, context, R.color.running_color)
    bindTitleColor(holder, context, R.color.mainBlackText)

    bindStartButtonColor(holder, context, R.color.running_color)
    bindStartButtonIcon(holder, R.drawable.ic_play)

    holder.binding.tvCheckInHeader.text = context.getString(R.string.my_assignment_on_break)

    holder.binding.tvCheckInDate.text = context.getString(
        R.string.my_assignment_worked,
        Functions.getFormattedDuration(data.workedHours)
    )
    holder.binding.tvCheckInTime.text = context.getString(
        R.string.my_assignment_break,
        Functions.getFormattedDuration(data.breakHours)
    )
    holder.binding.tvCheckInDate.isVisible = true
    holder.binding.tvCheckInTime.isVisible = true

    holder.binding.btnStart.isVisible = true
    holder.binding.btnEnd.isInvisible = true
    holder.binding.btnStart.setOnDebounceClickListener(3000) {
        onEndBreakListener(assignment)
    }
}

/**
 * Work has been checked out. The recorded worked and break times show, and the stroke and end
 * button use the neutral color.
 */
private fun MyAssignmentsViewHolder.bindWorkEndedState(
    holder: MyAssignmentsViewHolder,
    context: Context,
    assignment: Assignment,
    data: CheckInData,
    onAddWorkDataListener: (Assignment) -> Unit
) {
    bindCardStrokeColor(holder, context, R.color.assignment_details_total_bg)
    bindTitleColor(holder, context, R.color.mainBlackText)

    bindEndButtonColor(holder, context, R.color.assignment_details_total_bg)
    bindEndButtonIconTint(holder, context, R.color.mainBlackText)
    bindEndButtonIcon(holder, R.drawable.ic_add_workdata)

    holder.binding.tvCheckInHeader.text = context.getString(R.string.my_assignment_checked_out)

    holder.binding.tvCheckInDate.text = context.getString(
        R.string.my_assignment_worked,
        Functions.getFormattedDuration(data.workedHours)
    )
    holder.binding.tvCheckInTime.text = context.getString(
        R.string.my_assignment_break,
        Functions.getFormattedDuration(data.breakHours)
    )
    holder.binding.tvCheckInDate.isVisible = true
    holder.binding.tvCheckInTime.isVisible = true

    holder.binding.btnStart.isInvisible = true
    // The end button shows only while a work-time or wage proposal is open. Its click handler is
    // attached under the same condition.
    holder.binding.btnEnd.isInvisible =
        !(assignment.openActions.workTimeProposals.isOpen || assignment.openActions.wageProposals.isOpen)

    if (assignment.openActions.workTimeProposals.isOpen || assignment.openActions.wageProposals.isOpen) {
        holder.binding.btnEnd.setOnDebounceClickListener(3000) {
            onAddWorkDataListener(assignment)
        }
    }
}

/**
 * Hides the container and both buttons inside it, so that a later state can switch on exactly the
 * one button it needs.
 */
private fun hideBottomButtons(holder: MyAssignmentsViewHolder) {
    holder.binding.clBottomButtons.isVisible = false
    holder.binding.btnBottomConfirm.isVisible = false
    holder.binding.btnBottomTimestamp.isVisible = false
}

/**
 * Decides whether the confirm/sign button is needed. It is also called only from bindBottomButton
 * when either flag is open.
 */
private fun bindConfirmButton(
    holder: MyAssignmentsViewHolder,
    assignment: Assignment,
    isConfirmAssignmentsOpen: Boolean,
    isAssignmentContractOpen: Boolean,
    onConfirmAndSignListener: (Assignment, Boolean, Boolean, Boolean) -> Unit
) {
    val context = holder.binding.root.context
    val isConfirmed = assignment.status == Status.CONFIRMED

    // An open contract always shows the button. An open confirmation alone shows it only while the
    // status is not CONFIRMED. For example, with the confirmation open, the contract closed and
    // the status CONFIRMED, the buttons are hidden.
    val shouldBeVisible = when {
        isAssignmentContractOpen -> true
        isConfirmAssignmentsOpen && !isConfirmed -> true
        else -> false
    }

    if (shouldBeVisible) {
        // Label choice: "confirm and sign" when both actions are pending and the assignment is
        // unconfirmed; otherwise "sign" if the contract is open, and "confirm" in the remaining
        // case.
        val buttonTextId = when {
            isConfirmAssignmentsOpen && isAssignmentContractOpen && !isConfirmed -> R.string.action_confirm_sign
            isAssignmentContractOpen -> R.string.action_sign
            else -> R.string.action_confirm
        }

        holder.binding.clBottomButtons.isVisible = true
        holder.binding.btnBottomTimestamp.isVisible = false
        holder.binding.btnBottomConfirm.isVisible = true

        holder.binding.btnBottomConfirm.setIconResource(R.drawable.my_assignments_check)
        holder.binding.btnBottomConfirm.text = context.getString(buttonTextId)
        // Passes isConfirmed and both flags with the assignment, so the receiver can tell which
        // steps are still needed without reading the status again.
        holder.binding.btnBottomConfirm.setOnDebounceClickListener {
            onConfirmAndSignListener(
                assignment,
                isConfirmed,
                isConfirmAssignmentsOpen,
                isAssignmentContractOpen
            )
        }
    } else if (!shouldBeVisible) {
        hideBottomButtons(holder)
    }
}

/**
 * Shows only the timestamp button in the bottom area. In this file it is called only when the
 * livestamp action is open, so the else branch is reached only if that changes.
 */
private fun bindAddTimestampButton(
    holder: MyAssignmentsViewHolder,
    assignment: Assignment,
    onAddTimestampListener: (Assignment) -> Unit
) {
    val context = holder.binding.root.context
    val isLivestampOpen = assignment.openActions.livestamps.isOpen

    if (isLivestampOpen) {
        holder.binding.clBottomButtons.isVisible = true
        holder.binding.btnBottomTimestamp.isVisible = true
        holder.binding.btnBottomConfirm.isVisible = false

        holder.binding.btnBottomTimestamp.setIconResource(R.drawable.ic_add_timestamp2)
        holder.binding.btnBottomTimestamp.text =
            context.getString(R.string.timestamps_add_timestamp)
        holder.binding.btnBottomTimestamp.setOnDebounceClickListener {
            onAddTimestampListener(assignment)
        }
    } else {
        hideBottomButtons(holder)
    }
}
