package com.lansario.lansario.ui.calendar

import android.content.Context
import android.graphics.Point
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.gallavel.fieldvibe.commoncore.view.custompopupwindow.PopupWindowResponse
import com.gallavel.popupwindowcustom.PopupWindowCustom
import com.gallavel.popupwindowcustom.PopupWindowItem
import com.lansario.lansario.R
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.absence.SelectionItem
import com.lansario.lansario.ui.absence.SingleItemRadioButtonsAdapter

/**
 * This file contains the content needed for Calendar screen
 */
class AbsenceActionPopups(var view: View,val listener: AbsenceActions) {
    private val context: Context = view.context
    val items = arrayListOf<SelectionItem>()
    /**
     * Placeholder until onItemSelected or selectFirstItem sets a real choice.
     */
    var selectedItem = SelectionItem(0, "", false)
    private val addAbsenceAdapter by lazy {
        SingleItemRadioButtonsAdapter(::onItemSelected)
    }

    private fun onItemSelected(item: SelectionItem) {
        selectedItem = item
    }

    /**
     * context menu on event long click
     */
    private val popupWindowItems: List<PopupWindowItem> by lazy { preparePresetsItems() }


    /**
     * getting model data with all items for presets popup window
     */
    private fun preparePresetsItems(): List<PopupWindowItem> {
        val items = mutableListOf<PopupWindowItem>()
        val editAbsence = PopupWindowItem(context.getString(R.string.edit_absence_title))
        // Edit starts highlighted as the default choice.
        editAbsence.isSelected = true
        items.apply {
            add(editAbsence)
            add(PopupWindowItem(context.getString(R.string.delete_absence)))
        }

        return items
    }


    /**
     * setup popup window behaviour and show context menu
     */
    fun setupPopupWindow(
        event: Event?,
        point: Point,
        containerScrolledY: Int) {
        val popupWindowCustom = PopupWindowCustom(popupWindowItems, object : PopupWindowResponse {
            override fun selectedResourceId(popupWindowItem: PopupWindowItem) {
                // With a null event a menu choice does nothing.
                event?.let {
                    // The choice is matched by its visible text, so the edit title string must
                    // differ from the delete string.
                    if (itemIsEditAbsence(popupWindowItem))
                        openEditAbsence(it.id)
                    else
                        listener.deleteAbsence(event.id)
                }
            }
        })
        // get view location on screen
        val location = IntArray(2)
        // location[1] is the view's top on screen, used to turn view-relative touch Y into a
        // screen coordinate.
        view.getLocationOnScreen(location)
        // show popup at the pressed position, adjusted by scroll offset and view location
        popupWindowCustom.showPopupWindowAtCoordinates(
            point.x,
            calculateYCoordinate(point.y, containerScrolledY, location[1]),
            context,
            view
        )
    }

    //popup helper methods
    private fun itemIsEditAbsence(popupWindowItem: PopupWindowItem) = popupWindowItem.value == context.getString(R.string.edit_absence_title)

    private fun openEditAbsence(eventId: Long) {
        listener.editAbsence(eventId)
    }

    /**
     * setup content by setting adapter items to recycler view and showing dialog
     */
    private fun setupDeleteAbsenceDialogItems() {
        // Each time the dialog opens, the selection resets to "this absence", matching the item
        // marked selected in the list.
        selectFirstItem()
        addItemsInDeleteAbsenceDialog()

        addAbsenceAdapter.submitList(items)
        showDeleteAbsenceDialog(addAbsenceAdapter)
    }

    private fun selectFirstItem() {
        selectedItem =
            SelectionItem(
                1,
                context.getString(R.string.this_absence),
                true
            )
    }

    /**
     * adds the delete options (this absence, future absences) if they are not added yet
     */
    private fun addItemsInDeleteAbsenceDialog() {
        // Items are added only once, so reopening the dialog does not duplicate the options.
        if (items.size == 0) {
            items.add(
                SelectionItem(
                    1,
                    context.getString(R.string.this_absence),
                    true
                )
            )
            items.add(
                SelectionItem(
                    2,
                    context.getString(R.string.future_absences),
                    false
                )
            )
        }
    }

    /**
     * show Material Dialog with recycler view adapter as custom view
     */
    private fun showDeleteAbsenceDialog(addAbsenceAdapter: SingleItemRadioButtonsAdapter) {
        val redColor = ContextCompat.getColor(context, R.color.colorPrimary)
        MaterialDialog.Builder(context)
            .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
            .title(R.string.delete_absence)
            .adapter(addAbsenceAdapter, null)
            .positiveText(R.string.delete_action)
            .negativeText(R.string.cancel)
            .negativeColor(redColor)
            .cancelable(false)
            .onPositive { _, _ ->
            }
            .build()
            .show()
    }


    /**
     * calculate y coordinate position of long click pressed item
     */
    private fun calculateYCoordinate(pointY: Int, scrolledYOffset: Int, viewTop: Int): Int {
        // Example: touch Y 300, scrolled 120, view top 200 gives 300 - 120 + 200 = 380.
        return pointY - scrolledYOffset + viewTop
    }
}
