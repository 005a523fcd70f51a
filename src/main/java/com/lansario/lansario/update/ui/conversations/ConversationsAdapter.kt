/*
 * Shows a mixed list of conversation date headers and conversation items in a RecyclerView. Whole
 * lists are submitted, and the diff callback matches rows by id and rebinds them when data-class
 * equality fails. getItemViewType maps each sealed subtype to an integer. onCreateViewHolder
 * inflates the binding for that integer. onBindViewHolder checks both the item type and the holder
 * type before binding.
 */
package com.lansario.lansario.update.ui.conversations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.databinding.ItemListConversationsHeaderBinding
import com.lansario.lansario.databinding.ItemListConversationsItemBinding
import com.lansario.lansario.update.ui.conversations.model.ConversationListItem
import com.lansario.lansario.update.ui.utils.DateTimeUtils

class ConversationsAdapter :
    ListAdapter<ConversationListItem, RecyclerView.ViewHolder>(ConversationListItemDiffUtil()) {

    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val ITEM_VIEW_TYPE = 1
    }

    /**
     * The when is exhaustive over the sealed class, so each new subtype of ConversationListItem
     * must get a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ConversationListItem.Header -> HEADER_VIEW_TYPE
            is ConversationListItem.Item -> ITEM_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {

            HEADER_VIEW_TYPE -> {
                val binding = ItemListConversationsHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            ITEM_VIEW_TYPE -> {
                val binding = ItemListConversationsItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            else -> {
                // This is reached only if getItemViewType returns something other than the two
                // constants.
                throw IllegalArgumentException("This view type is not supported: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val currentData = getItem(position)

        when (currentData) {
            is ConversationListItem.Header -> {
                // If the holder and item types disagree, binding is skipped silently and the
                // recycled view keeps its old contents.
                if (holder is HeaderViewHolder) {
                    holder.bind(currentData)
                }
            }

            is ConversationListItem.Item -> {
                if (holder is ItemViewHolder) {
                    holder.bind(currentData)
                }
            }
        }
    }

    private class HeaderViewHolder(
        private val binding: ItemListConversationsHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConversationListItem.Header) {
            // The header text is the header's date, formatted with day name and year.
            binding.tvHeaderDayGroup.text = DateTimeUtils.formatToDateWithDayNameAndYear(item.date)
        }
    }

    private class ItemViewHolder(
        private val binding: ItemListConversationsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConversationListItem.Item) {
        }

    }

    private class ConversationListItemDiffUtil : DiffUtil.ItemCallback<ConversationListItem>() {

        override fun areItemsTheSame(
            oldItem: ConversationListItem,
            newItem: ConversationListItem
        ): Boolean {
            // Headers use the date's hash as id, so two headers with equal dates count as the same
            // row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ConversationListItem,
            newItem: ConversationListItem
        ): Boolean {
            // Data-class equality compares every constructor property, so a change in content,
            // unread count or read flag triggers a rebind.
            return oldItem == newItem
        }
    }
}
