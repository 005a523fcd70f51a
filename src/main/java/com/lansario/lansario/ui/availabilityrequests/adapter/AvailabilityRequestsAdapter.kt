/*
 * Shows availability requests in a RecyclerView with two row layouts: a request card, and a
 * closing row with "see all" and "back to first" controls. getItemViewType turns each item into an
 * EHomeScreenListItemType ordinal. onCreateViewHolder inflates the layout for that ordinal, and
 * onBindViewHolder fills it. Each tap goes to the listener passed in, so the adapter keeps no
 * selection state of its own. The isHorizontal flag only changes the card's top margin.
 */
package com.lansario.lansario.ui.availabilityrequests.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.databinding.ItemAvailabilityRequestBinding
import com.lansario.lansario.databinding.RowMainAvailabilityRequestAllBinding
import com.lansario.lansario.model.availability.EHomeScreenListItemType
import com.lansario.lansario.model.availability.SAvailabilityRequest
import com.lansario.lansario.ui.eventinvitations.adapters.StatisticsItemDiffUtil
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.setOnDebounceClickListener
import com.lansario.lansario.views.CustomTextViewFont

/**
 * The list is diffed with StatisticsItemDiffUtil, so it must be updated through submitList rather
 * than by changing items in place.
 */
class AvailabilityRequestsAdapter(val interaction: AvailabilityRequestListener, private val isHorizontal: Boolean) :
    ListAdapter<SAvailabilityRequest, RecyclerView.ViewHolder>(StatisticsItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than NORMAL gets the see-all layout, and onBindViewHolder's casts
        // depend on this mapping.
        return if (viewType == EHomeScreenListItemType.NORMAL.ordinal) {
            val request = ItemAvailabilityRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AvailabilityRequestsViewHolder(request)
        } else {
            val seeAll = RowMainAvailabilityRequestAllBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SeeAllViewHolder(seeAll)
        }
    }

    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)

        // An item with id 0 stands for the trailing "see all" row
        return when {
            item != null && item.id == 0L -> EHomeScreenListItemType.LAST.ordinal
            else -> EHomeScreenListItemType.NORMAL.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch follows the holder's view type, so each cast matches the holder that
        // onCreateViewHolder built for that ordinal.
        when (holder.itemViewType) {
            EHomeScreenListItemType.NORMAL.ordinal -> {
                (holder as AvailabilityRequestsViewHolder).bind(getItem(position))
            }
            EHomeScreenListItemType.LAST.ordinal -> {
                (holder as SeeAllViewHolder).bind()
            }
        }
    }

    inner class SeeAllViewHolder(private val binding: RowMainAvailabilityRequestAllBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            configureSeeAllView()
        }

        private fun configureSeeAllView() {

            // Both listeners call the listener and read no item, so this row needs nothing from
            // its position in the list.
            binding.llSeeAll.setOnDebounceClickListener {
                interaction.onSeeAll()
            }

            binding.llBackToFirst.setOnDebounceClickListener {
                interaction.onBackToFirst()
            }
        }

    }

    inner class AvailabilityRequestsViewHolder(private val binding: ItemAvailabilityRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SAvailabilityRequest) {
            configureAvailabilityRequestView(item)

        }

        private fun configureAvailabilityRequestView(availabilitiesRequest: SAvailabilityRequest) {

            binding.txtAvailabilityName.text = availabilitiesRequest.name
            with(binding.txtTimeSlot) {
                setTimeSlotText(this, availabilitiesRequest)
            }

            // isNew is nullable, and null counts as not new. The else branch is needed because
            // holders are recycled and would otherwise keep the badge from an earlier item.
            if (availabilitiesRequest.isNew == true) {
                binding.txtNewAvailability.visibility = View.VISIBLE
            } else {
                binding.txtNewAvailability.visibility = View.GONE
            }


            // The text comes from the item's getUntilText, with the request's start date as the
            // reference.
            binding.txtRespondTime.text =
                availabilitiesRequest.getUntilText(
                    binding.root.context,
                    availabilitiesRequest.from
                )


            // The status gives both the label resource and the background drawable, so the text
            // and the badge colour always change together.
            binding.txtStatus.text = App.getInstance().getString(availabilitiesRequest.status.stringId)
            binding.txtStatus.setBackgroundResource(availabilitiesRequest.status.drawableId)

            // A horizontal list gets zero margins. A vertical list gets a top margin of
            // general_margin_16dp, which getDimension returns in pixels and toInt truncates.
            binding.itemRequest.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                if (isHorizontal)
                    setMargins(0, 0, 0, 0)
                else
                    setMargins(
                        0,
                        App.getInstance().resources.getDimension(R.dimen.general_margin_16dp)
                            .toInt(), 0, 0
                    )
            }

            with(binding.llCard) {
                setOnDebounceClickListener {
                    // The position is read when the tap happens, not captured at bind time, so a
                    // recycled or moved holder reports its current item. NO_POSITION, seen during
                    // removal or pending layout, drops the tap.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val request = getItem(position)
                        interaction.itemClicked(request)
                    }
                }
            }

        }

        private fun setTimeSlotText(
            view: CustomTextViewFont,
            availabilityRequest: SAvailabilityRequest
        ) {
            // The result is the start and end dates, each without the year, joined as "start -
            // end".
            view.text =
                "${mapDate(availabilityRequest.from)} - ${mapDate(availabilityRequest.to)}"

        }

        /**
         * The date string is parsed to a timestamp and then formatted again without the year.
         */
        private fun mapDate(dateString: String): String {
            return Functions.getDateAsStringWithoutYear(
                Functions.getTimestampFromDateString(
                    dateString
                )
            )
        }
    }
}
