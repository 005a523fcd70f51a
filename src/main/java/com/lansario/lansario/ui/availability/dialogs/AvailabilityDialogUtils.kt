/*
 * Shows the availability screen's confirmation dialogs. Each public method picks the title,
 * description and positive-button strings for one case, always adds a cancel button, and passes
 * them to showDialog. showDialog builds a MaterialDialog with fixed fonts and grey text. Callers
 * hear only about a positive press, through the optional DialogListener, and a null listener makes
 * that press do nothing.
 */
package com.lansario.lansario.ui.availability.dialogs

import android.app.Activity
import android.content.Context

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.lansario.lansario.R

class AvailabilityDialogUtils {

    /**
     * Asks the user to confirm when a time is not available; a positive press goes to
     * listener.onPositive().
     */
    fun showNotAvailablePopup(
        context: Context,
        listener: DialogListener? = null
    ) {
        showDialog(
            context = context,
            titleRes = R.string.availability_not_available_title,
            contentRes = R.string.availability_not_available_description,
            positiveRes = R.string.availability_not_available_positive,
            negativeRes = R.string.cancel,
            listener = listener
        )
    }

    fun showSendSelectedTimeSlots(
        context: Context,
        listener: DialogListener? = null
    ) {
        showDialog(
            context = context,
            titleRes = R.string.availability_send_selected_time_slots_title,
            contentRes = R.string.availability_send_selected_time_slots_description,
            positiveRes = R.string.availability_send_selected_time_slots_positive,
            negativeRes = R.string.cancel,
            listener = listener
        )
    }

    fun showExitFromRequest(
        context: Context,
        listener: DialogListener? = null
    ) {
        showDialog(
            context = context,
            titleRes = R.string.availability_exit_from_request_title,
            contentRes = R.string.availability_exit_from_request_description,
            positiveRes = R.string.availability_exit_from_request_positive,
            negativeRes = R.string.cancel,
            listener = listener
        )
    }

    fun showClearAll(
        context: Context,
        listener: DialogListener? = null
    ) {
        showDialog(
            context = context,
            titleRes = R.string.availability_clear_all_title,
            contentRes = R.string.availability_clear_all_description,
            positiveRes = R.string.availability_clear_all_positive,
            negativeRes = R.string.cancel,
            listener = listener
        )
    }

    /**
     * Builds and shows one dialog. The context must be an Activity, because it is cast to one
     * before showing, so an application or service context fails there.
     */
    private fun showDialog(
        context: Context,
        titleRes: Int,
        contentRes: Int,
        positiveRes: Int,
        negativeRes: Int? = null,
        listener: DialogListener? = null
    ) {
        // Read once so the content text and the negative button share the same grey.
        val darkGrey = ContextCompat.getColor(context, R.color.dialog_grey)
        MaterialDialog.Builder(context)
            .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
            .title(titleRes)
            .content(contentRes)
            .contentColor(darkGrey)
            .positiveText(positiveRes)
            .onPositive { _, _ -> listener?.onPositive() }
            .apply {
                // Every public caller passes cancel, but with a null negativeRes no negative
                // button or colour is set.
                negativeRes?.let {
                    negativeText(it)
                    negativeColor(darkGrey)
                }
            }
            .run {
                build()
                // Nothing is shown while the activity is finishing, so the dialog is never
                // attached to a window that is being torn down.
                if (!(context as Activity).isFinishing) {
                    show()
                }
            }
    }

}
