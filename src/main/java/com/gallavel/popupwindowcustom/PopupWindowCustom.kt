package com.gallavel.popupwindowcustom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gallavel.fieldvibe.commoncore.view.custompopupwindow.PopupWindowResponse

/**
 * Sentinel for no chosen item.
 */
const val NO_ITEM_SELECTED = -1

/**
 * A list popup: one row per item with its text, its icon if it has one, and a check mark on the
 * selected item. Tapping a row selects that item, passes it to the response and closes the popup.
 */
class PopupWindowCustom(
    private val items: List<PopupWindowItem>,
    private val response: PopupWindowResponse
) {

    private var popupWindow: PopupWindow? = null

    /**
     * Shows the popup below the anchor, as wide as the anchor.
     */
    fun showPopupWindow(anchor: View) {
        val popup = createPopupWindow(anchor.context)
        if (anchor.width > 0) {
            popup.width = anchor.width
        }
        popup.showAsDropDown(anchor)
    }

    /**
     * Shows the popup with its top-left corner at the screen coordinates (x, y).
     */
    fun showPopupWindowAtCoordinates(x: Int, y: Int, context: Context, parent: View) {
        createPopupWindow(context).showAtLocation(parent, Gravity.NO_GRAVITY, x, y)
    }

    private fun createPopupWindow(context: Context): PopupWindow {
        popupWindow?.dismiss()
        val popup = PopupWindow(context)
        popup.contentView = createContent(context)
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.drop_dow_menu_bg_small))
        popup.animationStyle = R.style.PopupAnimationStyle
        // Outside touches and the back key close the popup.
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popupWindow = popup
        return popup
    }

    private fun createContent(context: Context): View {
        val inflater = LayoutInflater.from(context)
        val content = inflater.inflate(R.layout.popup_window, null)
        val rows = content.findViewById<ViewGroup>(R.id.profile_popup_layout) ?: content as ViewGroup
        for (item in items) {
            val row = inflater.inflate(R.layout.row_popup_window, rows, false)
            bindRow(context, row, item)
            row.setOnClickListener { onItemClicked(item) }
            rows.addView(row)
        }
        return content
    }

    private fun bindRow(context: Context, row: View, item: PopupWindowItem) {
        val text = if (item.value.isEmpty() && item.valueResource != 0) context.getString(item.valueResource) else item.value
        row.findViewById<TextView>(R.id.txt)?.text = text

        row.findViewById<ImageView>(R.id.img)?.apply {
            if (item.iconResource != 0) {
                setImageResource(item.iconResource)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        row.findViewById<ImageView>(R.id.imgSelected)?.apply {
            if (item.isSelected) {
                setImageResource(if (item.selectedIconResource != 0) item.selectedIconResource else R.drawable.checkmark)
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    private fun onItemClicked(item: PopupWindowItem) {
        for (each in items) {
            each.isSelected = each === item
        }
        response.selectedResourceId(item)
        popupWindow?.dismiss()
        popupWindow = null
    }
}
