package com.lansario.lansario.ui.eventinvitations.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.lansario.lansario.model.availability.SAvailabilityRequest

/**
 * Diff callback of the Home carousels (project invitations, availability requests): items are the
 * same when their ids match, and unchanged only when they are equal.
 */
class StatisticsItemDiffUtil<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return itemKey(oldItem) == itemKey(newItem)
    }

    /**
     * Contents are compared with T's own equals. The lint warning about this is silenced.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    /**
     * Other item types are their own key, so for them "same item" means equal.
     */
    private fun itemKey(item: T): Any = when (item) {
        is EventInvitationsProject -> item.id
        is SAvailabilityRequest -> item.id
        else -> item
    }
}
