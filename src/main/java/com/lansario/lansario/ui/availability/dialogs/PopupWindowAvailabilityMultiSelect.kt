/*
 * Builds and shows an anchored popup that lets the user apply an availability time slot to all
 * days, to a specific day, or to this day only. The popup reads its text from a
 * MultiSelectDataAvailability and sends the user's choice to an AvailabilityMultiSelectInterface.
 * Each call to showPopupWindowAtCoordinates makes a new PopupWindow and then, in order, sets its
 * parameters, inflates the content, fills the views, wires the clicks and displays it. The
 * popupWindow field holds the most recent window, and dismiss acts on that window.
 */
package com.lansario.lansario.ui.availability.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lansario.lansario.R
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.setOnDebounceClickListener
import com.lansario.lansario.views.CustomTextViewFont

class PopupWindowAvailabilityMultiSelect(
    private val data: MultiSelectDataAvailability,
    private val listener: AvailabilityMultiSelectInterface
) {

    /**
     * Set only in showPopupWindowAtCoordinates, so calling dismiss before any show throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Passed straight to showAtLocation, so it must be set before the popup is shown. At 0, x and
     * y are used without any gravity alignment.
     */
    var gravity = 0

    fun showPopupWindowAtCoordinates(x: Int, y: Int, context: Context, parent: View) {
        popupWindow = PopupWindow()
        applyParams(popupWindow)
        // The content view must be set before initViews and initListeners run, because both of
        // them read popupWindow.contentView.
        popupWindow.contentView = getContentWithContext(context)
        initViews(popupWindow)
        initListeners(popupWindow)
        popupWindow.showAtLocation(parent, gravity, x, y)
    }

    private fun applyParams(popupWindow: PopupWindow) {
        // Animation style resource id
        popupWindow.animationStyle = 2131951992
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with isFocusable, a touch outside the popup closes it, and the popup receives
        // key events such as back.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
    }

    /**
     * Inflating with a null root drops the layout's root parameters, so the popup's size comes
     * from the WRAP_CONTENT values set in applyParams.
     */
    private fun getContentWithContext(context: Context) = LayoutInflater.from(context).inflate(R.layout.dialog_multiselect_availability, null)

    private fun initViews(popupWindow: PopupWindow) {

        val contentView = popupWindow.contentView
        val context = contentView.context

        contentView.findViewById<CustomTextViewFont>(R.id.txtAvailabilityMultiSelectTitle).text =
            Functions.getTimeString(data.startTimestamp) + " - " + Functions.getTimeAsString(data.endTimestamp)

        // With no category, the label is hidden. Its colour is still set on the next line, which
        // has no visible effect.
        if (data.categoryName != null) {
            contentView.findViewById<CustomTextViewFont>(R.id.txtAvailabilityMultiSelectCategory).text  = data.categoryName
        } else {
            contentView.findViewById<View>(R.id.txtAvailabilityMultiSelectCategory).visibility = View.GONE
        }

        contentView.findViewById<CustomTextViewFont>(R.id.txtAvailabilityMultiSelectCategory).setTextColor(data.categoryColor)

        // Only DESELECT changes the heading. SELECT keeps the heading from the layout, and any
        // other type leaves all three option texts as the layout defines them.
        when (data.type) {

            EMultiSelectType.SELECT -> {

                contentView.findViewById<CustomTextViewFont>(R.id.txtSlotsForAllDays).text =
                    context.getString(R.string.availability_select_slot_all_days, data.slotsForAllDaysCount)

                contentView.findViewById<CustomTextViewFont>(R.id.txtSlotsForSpecificDays).text =
                    context.getString(R.string.availability_select_slot_for_all_specific_days, data.slotsForSpecificDay, data.slotsForSpecificDayCount)

                contentView.findViewById<CustomTextViewFont>(R.id.txtAllSlotsForThisDay).text =
                    context.getString(R.string.availability_select_slot_this_day, data.slotsThisDayCount)
            }

            EMultiSelectType.DESELECT -> {

                contentView.findViewById<CustomTextViewFont>(R.id.txtAvailabilityMultiSelect).setText(R.string.availability_multi_select_deselect_options)

                contentView.findViewById<CustomTextViewFont>(R.id.txtSlotsForAllDays).text =
                    context.getString(R.string.availability_deselect_slot_all_days, data.slotsForAllDaysCount)

                contentView.findViewById<CustomTextViewFont>(R.id.txtSlotsForSpecificDays).text =
                    context.getString(R.string.availability_deselect_slot_for_all_specific_days, data.slotsForSpecificDay, data.slotsForSpecificDayCount)

                contentView.findViewById<CustomTextViewFont>(R.id.txtAllSlotsForThisDay).text =
                    context.getString(R.string.availability_deselect_slot_this_day, data.slotsThisDayCount)
            }

            else -> {}
        }
    }

    private fun initListeners(popupWindow: PopupWindow) {

        val contentView = popupWindow.contentView

        // Only the close icon dismisses the popup. The three option clicks leave it open, so the
        // caller closes it through dismiss if needed.
        contentView.findViewById<View>(R.id.imgMultiSelectClose).setOnDebounceClickListener {
            popupWindow.dismiss()
        }

        contentView.findViewById<View>(R.id.txtSlotsForAllDays).setOnDebounceClickListener {
            listener.slotsForAllDays()
        }

        contentView.findViewById<View>(R.id.txtSlotsForSpecificDays).setOnDebounceClickListener {
            listener.slotsForSpecificDay()
        }

        contentView.findViewById<View>(R.id.txtAllSlotsForThisDay).setOnDebounceClickListener {
            listener.slotsForThisDay()
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
