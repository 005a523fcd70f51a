/*
 * Shows a list of check-in rows under a header whose buttons offer the next check-in step for an
 * assignment. ListAdapter diffs each submitted list of CheckInListItem with CheckInItemDiffUtil.
 * getItemViewType maps an item to a layout ID, onCreateViewHolder inflates the binding for that
 * ID, and onBindViewHolder passes the item to the matching holder. The header holder chooses its
 * buttons from the last check-in type and calls one of the four constructor callbacks with the
 * header's assignment. Row holders show the date, the year, the styled time and a status whose
 * colour depends on upload state.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.transition.TransitionManager
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ItemListCheckInsBinding
import com.lansario.lansario.databinding.ItemListCheckInsHeaderBinding
import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.model.checkin.CheckInType
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.model.CheckInListItem
import com.lansario.lansario.update.ui.utils.DateTimeUtils
import com.lansario.lansario.utils.CustomTypefaceSpan
import com.lansario.lansario.utils.setOnDebounceClickListener

class CheckInsAdapter(
    private val onStartWorkListener: (Assignment) -> Unit,
    private val onStartBreakListener: (Assignment) -> Unit,
    private val onEndBreakListener: (Assignment) -> Unit,
    private val onEndWorkListener: (Assignment) -> Unit
) : ListAdapter<CheckInListItem, ViewHolder>(CheckInItemDiffUtil()) {

    /**
     * The layout resource ID doubles as the view type, so onCreateViewHolder can switch on the
     * same two IDs without a separate constant table.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CheckInListItem.HeaderData -> R.layout.item_list_check_ins_header
            is CheckInListItem.CheckInData -> R.layout.item_list_check_ins
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.item_list_check_ins -> {
                val itemBinding = ItemListCheckInsBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                CheckInViewHolder(itemBinding)
            }
            R.layout.item_list_check_ins_header -> {
                val itemBinding = ItemListCheckInsHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(itemBinding)
            }
            else -> {
                // getItemViewType returns only the two layout IDs handled above, so this branch is
                // reached only if the view type comes from somewhere else.
                throw IllegalStateException("Not supported view type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is CheckInListItem.HeaderData -> {
                // The type check keeps a header item from being bound into a row holder; on a
                // mismatch nothing is bound and the holder keeps its old content.
                if (holder is HeaderViewHolder) {
                    // The callbacks are passed on every bind, so the header's click handlers are
                    // set again each time it is rebound.
                    holder.bind(item, onStartWorkListener, onStartBreakListener, onEndBreakListener, onEndWorkListener)
                }
            }
            is CheckInListItem.CheckInData -> {
                if (holder is CheckInViewHolder) {
                    holder.bind(item)
                }
            }
        }

    }

    private class CheckInViewHolder(private val viewBinding: ItemListCheckInsBinding)
        : ViewHolder(viewBinding.root) {

        // Text before the last ':' gets the demi font, the rest the regular font
        private fun formatTimestamp(context: Context, szTimestamp: String): Spannable {
            val dividerTextColor = ContextCompat.getColor(context, R.color.provider_title_text_dark_grey)
            val primaryFont = ResourcesCompat.getFont(context, R.font.avenirnextltpro_cn)
            val boldFont = ResourcesCompat.getFont(context, R.font.avenirnextltpro_demi_cn)
            // Worked case: for "09:30" the divider is 2, so "09" gets the demi span and ":30" gets
            // the regular span, which includes the colon. The time string must contain a ':',
            // because lastIndexOf returns -1 otherwise and setSpan does not accept a negative
            // start.
            val dividerPosition = szTimestamp.lastIndexOf(":")
            val spannable = SpannableString(szTimestamp)
            spannable.setSpan(
                CustomTypefaceSpan(boldFont, dividerTextColor),
                0, dividerPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                CustomTypefaceSpan(primaryFont, dividerTextColor),
                dividerPosition, szTimestamp.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return spannable
        }

        fun bind(data: CheckInListItem.CheckInData) {
            val context = viewBinding.root.context
            val checkIn = data.checkIn
            // The icon and the status text both come from the check-in's type, so each CheckInType
            // has to supply a drawableResId and a stateStringId.
            viewBinding.tvTimestampNo.setImageResource(checkIn.type.drawableResId)
            viewBinding.tvTimestampItemMonthDay.text = DateTimeUtils.formatToPattern(
                checkIn.timestamp, "MM/dd"
            )
            viewBinding.tvTimestampItemYear.text = DateTimeUtils.formatToYear(checkIn.timestamp)
            val timeValue = formatTimestamp(
                context, DateTimeUtils.formatToTimeLong(context, checkIn.timestamp)
            )
            viewBinding.tvTimestampTime.text = timeValue
            viewBinding.tvCheckInStatus.setText(checkIn.type.stateStringId)
            // Holders are recycled, so the divider is set visible on every bind rather than
            // relying on the inflated default.
            viewBinding.vDivider.visibility = View.VISIBLE
            // Rows that are uploaded use the dark grey of the time text. Rows that are not
            // uploaded use check_in_grey, so pending check-ins look different.
            if (checkIn.isUploaded) {
                viewBinding.tvCheckInStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.provider_title_text_dark_grey)
                )
            } else {
                viewBinding.tvCheckInStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.check_in_grey)
                )
            }
        }
    }

    private class HeaderViewHolder(private val viewBinding: ItemListCheckInsHeaderBinding)
        : ViewHolder(viewBinding.root) {

        fun bind(
            data: CheckInListItem.HeaderData,
            onStartWorkListener: (Assignment) -> Unit,
            onStartBreakListener: (Assignment) -> Unit,
            onEndBreakListener: (Assignment) -> Unit,
            onEndWorkListener: (Assignment) -> Unit
        ) {
            // Starts a delayed transition on the header root, so the visibility and text changes
            // made below are animated instead of snapping.
            TransitionManager.beginDelayedTransition(viewBinding.root)
            // NONE offers start work. WORK_START and BREAK_END both offer end work plus start
            // break. BREAK_START offers only end break. WORK_END hides both buttons. Any other
            // type changes nothing, so the header keeps whatever an earlier bind set.
            when (data.lastState) {
                CheckInType.NONE -> bindNoneState(this, data, onStartWorkListener)
                CheckInType.WORK_START -> bindWorkState(this, data, onStartBreakListener, onEndWorkListener)
                CheckInType.BREAK_START -> bindBreakState(this, data, onEndBreakListener)
                CheckInType.BREAK_END -> bindWorkState(this, data, onStartBreakListener, onEndWorkListener)
                CheckInType.WORK_END -> bindWorkEndedState(this)
                else -> {}
            }
        }

        private fun bindNoneState(
            holder: HeaderViewHolder,
            data: CheckInListItem.HeaderData,
            onStartWorkListener: (Assignment) -> Unit
        ) {
            // Each state sets both layouts' visibility because a recycled header may still show
            // the buttons of a previous state.
            holder.viewBinding.llFirstAction.visibility = View.VISIBLE
            holder.viewBinding.llSecondAction.visibility = View.GONE
            // The button shows the image and label of the check-in it would create. The second
            // action's content is left untouched because it is hidden.
            holder.viewBinding.imgFirstAction.setImageResource(CheckInType.WORK_START.drawableResId)
            holder.viewBinding.txtFirstAction.setText(CheckInType.WORK_START.actionStringId)
            // The lambda captures the assignment of this bind, so a click reports the assignment
            // of the header item currently bound.
            holder.viewBinding.llFirstAction.setOnDebounceClickListener {
                onStartWorkListener(data.assignment)
            }
        }

        private fun bindWorkState(
            holder: HeaderViewHolder,
            data: CheckInListItem.HeaderData,
            onStartBreakListener: (Assignment) -> Unit,
            onEndWorkListener: (Assignment) -> Unit
        ) {
            // The first slot ends work and the second starts a break. Labels and click targets
            // must stay paired in this order.
            holder.viewBinding.imgFirstAction.setImageResource(CheckInType.WORK_END.drawableResId)
            holder.viewBinding.imgSecondAction.setImageResource(CheckInType.BREAK_START.drawableResId)
            holder.viewBinding.txtFirstAction.setText(CheckInType.WORK_END.actionStringId)
            holder.viewBinding.txtSecondAction.setText(CheckInType.BREAK_START.actionStringId)
            holder.viewBinding.llFirstAction.visibility = View.VISIBLE
            holder.viewBinding.llSecondAction.visibility = View.VISIBLE
            holder.viewBinding.llFirstAction.setOnDebounceClickListener {
                onEndWorkListener(data.assignment)
            }
            holder.viewBinding.llSecondAction.setOnDebounceClickListener {
                onStartBreakListener(data.assignment)
            }
        }

        /**
         * During a break only one button is shown, and it ends the break. Starting or ending work
         * is not offered until the break is closed.
         */
        private fun bindBreakState(
            holder: HeaderViewHolder,
            data: CheckInListItem.HeaderData,
            onEndBreakListener: (Assignment) -> Unit
        ) {
            holder.viewBinding.imgFirstAction.setImageResource(CheckInType.BREAK_END.drawableResId)
            holder.viewBinding.txtFirstAction.setText(CheckInType.BREAK_END.actionStringId)
            holder.viewBinding.llFirstAction.visibility = View.VISIBLE
            holder.viewBinding.llSecondAction.visibility = View.GONE
            holder.viewBinding.llFirstAction.setOnDebounceClickListener {
                onEndBreakListener(data.assignment)
            }
        }

        /**
         * Only visibility is changed here. Any earlier click listeners stay attached, but GONE
         * views receive no touches.
         */
        private fun bindWorkEndedState(holder: HeaderViewHolder) {
            holder.viewBinding.llFirstAction.visibility = View.GONE
            holder.viewBinding.llSecondAction.visibility = View.GONE
        }
    }

    /**
     * Identity is decided by id and content by equals. A header whose lastState changes but keeps
     * its id is therefore rebound in place rather than removed and inserted.
     */
    private class CheckInItemDiffUtil : DiffUtil.ItemCallback<CheckInListItem>() {
        override fun areItemsTheSame(oldItem: CheckInListItem, newItem: CheckInListItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CheckInListItem, newItem: CheckInListItem): Boolean {
            return oldItem == newItem
        }
    }
}
