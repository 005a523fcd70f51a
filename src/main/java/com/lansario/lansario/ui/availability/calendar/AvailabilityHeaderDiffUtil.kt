/*
 * Tells RecyclerView's DiffUtil how to compare AvailabilityHeader items. Items are matched by
 * timestamp and their contents by four flags. A Bundle payload names which flags changed so that
 * binding can update only those parts.
 */
package com.lansario.lansario.ui.availability.calendar

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.lansario.lansario.model.availability.AvailabilityHeader

class AvailabilityHeaderDiffUtil : DiffUtil.ItemCallback<AvailabilityHeader>() {

    override fun areItemsTheSame(oldItem: AvailabilityHeader, newItem: AvailabilityHeader): Boolean {
        return oldItem.timestamp == newItem.timestamp
    }

    /**
     * Only these four flags are compared, so a change to any other field causes no rebind.
     */
    override fun areContentsTheSame(oldItem: AvailabilityHeader, newItem: AvailabilityHeader): Boolean {
        return (oldItem.checked == newItem.checked &&
                oldItem.isWarningPresent == newItem.isWarningPresent &&
                oldItem.isEditable == newItem.isEditable &&
                oldItem.selected == newItem.selected)
    }

    /**
     * Called only when contents differ. Each changed flag gets its own key set to true; for
     * example, if only checked flipped, the bundle holds just CHECK_CHANGED.
     */
    override fun getChangePayload(oldItem: AvailabilityHeader, newItem: AvailabilityHeader): Any? {

        val returnBundle = Bundle()

        if(oldItem.checked != newItem.checked)  {
            returnBundle.putBoolean("CHECK_CHANGED",true)
        }

        if(oldItem.isWarningPresent != newItem.isWarningPresent) {
            returnBundle.putBoolean("WARNING_CHANGED",true)
        }

        if(oldItem.isEditable != newItem.isEditable) {
            returnBundle.putBoolean("EDITABLE_CHANGED",true)
        }

        if(oldItem.selected != newItem.selected) {
            returnBundle.putBoolean("SELECTED_CHANGED",true)
        }

        return returnBundle
    }
}
