/*
 * Shows check-in timestamps in a RecyclerView, with header rows and timestamp rows that each use
 * their own layout. getItemViewType maps each item to a layout id, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder binds only when the holder and item kinds agree.
 * Timestamp rows are numbered from the end of the list downward and show the time in two fonts.
 * Header rows pass clicks on their add row to the listener given to the adapter. DiffUtil matches
 * rows by id and redraws them when they differ by equality.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ItemListTimestampBinding
import com.lansario.lansario.databinding.ItemListTimestampHeaderBinding
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.model.TimestampListItem
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.model.TimestampListItem.HeaderData
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.model.TimestampListItem.TimestampData
import com.lansario.lansario.update.ui.utils.DateTimeUtils
import com.lansario.lansario.utils.CustomTypefaceSpan
import com.lansario.lansario.utils.setOnDebounceClickListener

class TimestampsAdapter(
    private val onAddTimestampListener: (TimestampListItem.HeaderData) -> Unit
) : ListAdapter<TimestampListItem, RecyclerView.ViewHolder>(TimestampItemDiffUtil()) {

    /**
     * Layout resource ids serve as view type ids, so onCreateViewHolder can switch on them
     * directly; this when has no else branch, so these two are the only item kinds.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is HeaderData -> R.layout.item_list_timestamp_header
            is TimestampData -> R.layout.item_list_timestamp
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_list_timestamp_header -> {
                HeaderViewHolder(
                    ItemListTimestampHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.item_list_timestamp -> {
                TimestampViewHolder(
                    ItemListTimestampBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Only reached for a view type that getItemViewType never returns.
                error("Not supported view type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Both type checks must hold before a bind; a holder paired with the other item kind is
        // left as it was.
        if (holder is HeaderViewHolder && item is HeaderData) {
            holder.bind(item, onAddTimestampListener)
        } else if (holder is TimestampViewHolder && item is TimestampData) {
            // itemCount and position are passed so the row can work out its number counting down
            // from the end.
            holder.bind(itemCount, position, item)
        }
    }

    private class TimestampViewHolder(
        private val viewBinding: ItemListTimestampBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(itemCount: Int, position: Int, data: TimestampData) {
            val context = viewBinding.root.context

            with(data.timestamp) {

                with(viewBinding) {
                    // The count includes header rows: with 4 items and the header at position 0,
                    // the timestamps at positions 1, 2 and 3 show 3, 2 and 1.
                    tvTimestampNo.text = (itemCount - position).toString()
                    tvTimestampItemMonthDay.text = DateTimeUtils.formatToPattern(timestamp, "MM/dd")
                    tvTimestampItemYear.text = DateTimeUtils.formatToYear(timestamp)
                    tvTimestampTime.text =
                        formatTimestamp(
                            context,
                            DateTimeUtils.formatToTimeLong(context, timestamp)
                        )
                    ivTimestampAttachment.isVisible = hasFiles
                    ivTimestampMessage.isVisible = hasRemarks
                    ivTimestampLocation.isVisible = hasLocation
                    // The divider shows when at least one of the three indicator icons is visible.
                    vDivider.isVisible = hasFiles || hasRemarks || hasLocation
                }
            }
        }

        private fun formatTimestamp(context: Context, szTimestamp: String): Spannable {
            val filledTextColorResource =
                ContextCompat.getColor(context, R.color.provider_title_text_dark_grey)

            // Text before the last ':' uses the demi font, the rest the regular one
            val avenirRegularFont = ResourcesCompat.getFont(context, R.font.avenirnextltpro_cn)
            val avenirDemiFont = ResourcesCompat.getFont(context, R.font.avenirnextltpro_demi_cn)

            // For "10:45 AM" this is 2, so "10" gets the demi span and ":45 AM", colon included,
            // gets the regular one.
            val firstPartHourEnd = szTimestamp.lastIndexOf(":")
            return SpannableString(szTimestamp).apply {
                // This span covers [0, firstPartHourEnd); with the inclusive flags, text inserted
                // at either edge would also take the demi font.
                setSpan(
                    CustomTypefaceSpan(
                        avenirDemiFont, filledTextColorResource,
                    ), 0, firstPartHourEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // This span starts at the colon itself, so together the two spans cover the whole
                // string with no overlap.
                setSpan(
                    CustomTypefaceSpan(
                        avenirRegularFont, filledTextColorResource,
                    ), firstPartHourEnd, szTimestamp.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    class HeaderViewHolder(
        private val viewBinding: ItemListTimestampHeaderBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(
            data: HeaderData,
            onAddTimestampListener: (TimestampListItem.HeaderData) -> Unit
        ) {
            // Each bind captures the current data in the lambda, so a recycled header row reports
            // the header it now shows.
            viewBinding.flAddTimestampRow.setOnDebounceClickListener {
                onAddTimestampListener.invoke(data)
            }
        }
    }

    /**
     * Rows with equal ids count as the same row and are moved or updated in place; a row is
     * redrawn only when equality reports a change.
     */
    private class TimestampItemDiffUtil : DiffUtil.ItemCallback<TimestampListItem>() {
        override fun areItemsTheSame(
            oldItem: TimestampListItem,
            newItem: TimestampListItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: TimestampListItem,
            newItem: TimestampListItem
        ): Boolean = oldItem == newItem
    }
}
