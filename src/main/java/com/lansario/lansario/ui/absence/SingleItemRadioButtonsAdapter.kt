/*
 * Shows a list of SelectionItem rows as radio buttons and moves the check to a tapped row. A tap
 * goes through updateSelectedPosition and setNewSelection, which copy the current list, unset the
 * old selected item, set the tapped one and resubmit the list. DiffUtil then matches rows by id
 * and, when only isSelected differs, passes a Bundle payload so onBindViewHolder just flips the
 * radio button. selectedIndex is state shared by binding and clicks, and it is filled in lazily
 * from bound or listed items.
 */
package com.lansario.lansario.ui.absence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lansario.lansario.databinding.ItemListLanguageDialogBinding

class SingleItemRadioButtonsAdapter(
    private val itemCLickListener: (SelectionItem) -> Unit,
    diffCallback: DiffUtil.ItemCallback<SelectionItem> = object :
        DiffUtil.ItemCallback<SelectionItem>() {

        override fun areItemsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
            // A change in name or selection counts as changed content, so the row is rebound with
            // the payload from getChangePayload.
            return oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
        }

        // Flags a selection-only change so the row can be rebound partially
        override fun getChangePayload(oldItem: SelectionItem, newItem: SelectionItem): Any? {
            val diff = Bundle()
            if (oldItem.isSelected != newItem.isSelected) {
                diff.putBoolean(IS_SELECTED_CHANGED, true)
            }
            return diff
        }
    }
) : ListAdapter<SelectionItem, SingleItemRadioButtonsAdapter.AddAbsenceDialogViewHolder>(diffCallback) {

    private companion object {
        private const val NONE = -1
        private const val IS_SELECTED_CHANGED = "IS_SELECTED_CHANGED"
    }

    // Index in currentList of the checked row; it stays NONE (-1) until a bound or searched item
    // is found selected.
    private var selectedIndex: Int = NONE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddAbsenceDialogViewHolder {
        val binding =
            ItemListLanguageDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddAbsenceDialogViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AddAbsenceDialogViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The first payload is taken to be the Bundle from getChangePayload; with no payload, the
        // full two-argument bind runs instead.
        if (payloads.isNotEmpty()) {
            val bundle = payloads[0] as Bundle
            if (bundle.containsKey(IS_SELECTED_CHANGED)) {
                bindSelectedViews(holder, getItem(position))
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun bindSelectedViews(holder: AddAbsenceDialogViewHolder, item: SelectionItem) {
        holder.binding.rbItemLanguage.isChecked = item.isSelected
    }

    override fun onBindViewHolder(holder: AddAbsenceDialogViewHolder, position: Int) {
        val curItem = getItem(position)
        // Only a selected item updates selectedIndex; binding an unselected row leaves it as it
        // is.
        if (curItem.isSelected) {
            selectedIndex = position
        }
        holder.bind(curItem)
        setOnClickListener(holder, position)
    }

    private fun setOnClickListener(holder: AddAbsenceDialogViewHolder, position: Int) {
        // position is fixed when the row is bound, while the item passed to itemCLickListener is
        // read from holder.adapterPosition.
        holder.itemView.setOnClickListener {
            updateSelectedPosition(position)
            val itemClicked = getItem(holder.adapterPosition)
            itemCLickListener(itemClicked)
        }
    }

    private fun updateSelectedPosition(position: Int) {
        if (selectedIndex == NONE) {
            // indexOfFirst returns -1 when no item is selected, which equals NONE, so the new
            // selection is set without clearing an old one.
            selectedIndex = currentList.indexOfFirst { it.isSelected }
        }
        if (selectedIndex == position) {
            return
        }
        setNewSelection(position)
    }

    private fun setNewSelection(position: Int) {
        // Example: with selectedIndex 1 and a tap on row 2, item 1 is copied unselected and item 2
        // selected; both differ only in isSelected, so each gets the IS_SELECTED_CHANGED payload.
        val curList = ArrayList(currentList)
        if (selectedIndex != -1) {
            curList[selectedIndex] = getItem(selectedIndex).copy(isSelected = false)
        }
        selectedIndex = position
        curList[selectedIndex] = getItem(position).copy(isSelected = true)
        submitList(curList)
    }

    class AddAbsenceDialogViewHolder(val binding: ItemListLanguageDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            selectionItem: SelectionItem
        ) {
            binding.rbItemLanguage.text = selectionItem.name
            binding.rbItemLanguage.isChecked = selectionItem.isSelected
        }
    }
}
