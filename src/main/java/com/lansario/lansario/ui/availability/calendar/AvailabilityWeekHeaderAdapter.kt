/*
 * Shows week headers as a row of checkboxes and redraws only the parts a diff payload names.
 * ListAdapter compares items with AvailabilityHeaderDiffUtil. When the payload Bundle carries
 * keys, bindCitiesViewHolder refreshes just the checked, warning, editable or selected state. With
 * no payload, bind sizes the row and draws every state. Checkbox changes are written back into the
 * item and passed to the listener. A header is enabled only when it is both editable and selected.
 */
package com.lansario.lansario.ui.availability.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gallavel.calendar.utils.UIUtils
import com.lansario.lansario.R
import com.lansario.lansario.databinding.RowAvailabilityWeekHeaderBinding
import com.lansario.lansario.dynamicforms.utils.Functions
import com.lansario.lansario.model.availability.AvailabilityHeader
import com.lansario.lansario.utils.Enums

class AvailabilityWeekHeaderAdapter(
    private val status: Enums.AvailabilityRequestStatus,
    private var interaction: AvailabilityWeekHeaderListener? = null
) : ListAdapter<AvailabilityHeader, RecyclerView.ViewHolder>(
    AvailabilityHeaderDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailabilityWeekHeaderViewHolder {
        val binding = RowAvailabilityWeekHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The checkbox look comes from the request status, so every row in one adapter shares the
        // same drawable.
        binding.checkBoxWeekHeader.setButtonDrawable(status.checkboxSelectorId)
        // The holder keeps the item count as it stood when the holder was created, and bind uses
        // that count to pick the last row.
        return AvailabilityWeekHeaderViewHolder(binding, interaction, itemCount)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindCitiesViewHolder(holder as AvailabilityWeekHeaderViewHolder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is done in the payloads overload
    }

    private fun bindCitiesViewHolder(
        holder: AvailabilityWeekHeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload bundle is read; every key it contains is handled.
        if (payloads.isNotEmpty()) {
            // Run following pieces of code if some specific event occurred
            val bundle = payloads[0] as Bundle
            // The item is read once and shared by every key handled from this bundle.
            val item = getItem(position)
            if (bundle.containsKey(CHECK_CHANGED)) {
                holder.displayCheckedState(item)
            }
            if (bundle.containsKey(WARNING_CHANGED)) {
                holder.displayWarningState(item)
            }
            if (bundle.containsKey(EDITABLE_CHANGED)) {
                // Enablement needs both flags; for example isEditable true with selected false
                // leaves the row disabled.
                holder.updateEditableState(item.isEditable && item.selected)
            }
            if (bundle.containsKey(SELECTED_CHANGED)) {
                holder.displaySelectedColor(item.selected)
                // Enablement depends on selected, so a selection change must also recompute it.
                holder.updateEditableState(item.isEditable && item.selected)
            }
        } else {
            //If none specific event occurred, run all component bindings.
            val item = getItem(position)
            holder.bind(item)
        }
    }

    class AvailabilityWeekHeaderViewHolder(
        private val binding: RowAvailabilityWeekHeaderBinding,
        private val interaction: AvailabilityWeekHeaderListener?,
        private val itemCount: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Used by bind to size each row as a fraction of the screen.
         */
        private val screenWith = Functions.screenWidth

        private var selectedColor: Int
        private var unSelectedColor: Int

        init {
            val context = binding.root.context
            selectedColor = ContextCompat.getColor(context, R.color.charcoal_grey)
            unSelectedColor = ContextCompat.getColor(context, R.color.dialog_grey)
        }

        fun bind(item: AvailabilityHeader) {
            with(binding) {
                // The row is 60% of the screen width; on a 1080 px screen that is 648 px.
                llAvailabilityHeader.layoutParams.width =
                    (screenWith * 0.6).toInt()
                // Recycled holders keep their old margins, so both are cleared first. Then the
                // first row gets a 72dp start margin and the last row a 72dp end margin. With a
                // single header the margins are left untouched.
                if (itemCount > 1) {
                    (llAvailabilityHeader.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = 0
                        marginEnd = 0
                        when (adapterPosition) {
                            0 -> marginStart = UIUtils.dpToPx(root.context, 72f)
                            itemCount - 1 -> marginEnd = UIUtils.dpToPx(root.context, 72f)
                        }
                    }
                }
            }
            initViews(item)
        }

        private fun initViews(item: AvailabilityHeader) {
            with(binding) {
                checkBoxWeekHeader.text = item.getTimestampToDisplay(root.context)
                displayCheckedState(item)
                displayWarningState(item)
                updateEditableState(item.isEditable && item.selected)
                displaySelectedColor(item.selected)
            }
        }

        fun updateEditableState(editable: Boolean) {
            with(binding) {
                // Disabling the root as well stops the row-wide click from reaching the checkbox.
                checkBoxWeekHeader.isEnabled = editable
                root.isEnabled = editable
            }
        }

        fun displayCheckedState(item: AvailabilityHeader) {
            with(binding) {
                // The old listener is removed before isChecked is set, so drawing the stored state
                // never fires itemChecked. The new listener captures this item, so later toggles
                // update the right header.
                checkBoxWeekHeader.setOnCheckedChangeListener(null)
                checkBoxWeekHeader.isChecked = item.checked
                checkBoxWeekHeader.setOnCheckedChangeListener { _, isChecked ->
                    item.checked = isChecked
                    interaction?.itemChecked(item)
                }
                // A tap anywhere on the row toggles the checkbox and so goes through the same
                // listener.
                root.setOnClickListener {
                    checkBoxWeekHeader.performClick()
                }
            }
        }

        fun displayWarningState(item: AvailabilityHeader) {
            with(binding) {
                if (item.isWarningPresent)
                    // INVISIBLE rather than GONE keeps the icon's space, so row width does not
                    // change with the warning.
                    imgWeekHeader.visibility = View.VISIBLE
                else
                    imgWeekHeader.visibility = View.INVISIBLE
            }
        }

        fun displaySelectedColor(selected: Boolean) {
            with(binding) {
                if (selected) {
                    checkBoxWeekHeader.setTextColor(selectedColor)
                } else {
                    checkBoxWeekHeader.setTextColor(unSelectedColor)
                }
            }
        }
    }

    /**
     * Called after a header's checked flag has already been updated from the checkbox.
     */
    interface AvailabilityWeekHeaderListener {
        fun itemChecked(item: AvailabilityHeader)
    }

    companion object {
        /**
         * Payload keys; only their presence in the Bundle is checked, and their values are
         * ignored.
         */
        const val CHECK_CHANGED = "CHECK_CHANGED"
        const val WARNING_CHANGED = "WARNING_CHANGED"
        const val EDITABLE_CHANGED = "EDITABLE_CHANGED"
        const val SELECTED_CHANGED = "SELECTED_CHANGED"
    }
}
