/*
 * A spinner adapter that shows AbsenceReasonType labels. getView draws the closed spinner and
 * getDropDownView draws the open list rows. Both reuse recycled views through a ViewHolder stored
 * in the view's tag. The first position is colored apart from the others, and in the dropdown the
 * row matching the inherited selectedItemPos is drawn in black.
 */
package com.lansario.lansario.ui.absence.base

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lansario.lansario.R
import com.lansario.lansario.dynamicforms.ParentSpinnerAdapter

class ReasonTypeSpinnerAdapter(context: Context, data: List<AbsenceReasonType>) : ParentSpinnerAdapter<AbsenceReasonType>(context, R.layout.list_item_spinner_dates, data) {

    private val inflater = LayoutInflater.from(context)!!
    private val selectedTextColor = ContextCompat.getColor(context, R.color.black)


    private val normalColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val errorColor = ContextCompat.getColor(context, R.color.colorError)

    /**
     * A holder is made only when no recycled view is given; a reused view must already carry the
     * ViewHolder tag set here.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val type = getItem(position)

        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = inflater.inflate(R.layout.list_item_spinner_dates, parent, false)
            holder.txtName = convertView.findViewById<View>(R.id.txt_spinner_dates_name) as TextView
            holder.txtName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.imgArrowDropDown = convertView.findViewById<View>(2131296647) as ImageView

            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        // A null item leaves whatever text the recycled view already held.
        if (type != null) {
            holder.txtName.text = context.getString(type.text)
        }

        // The closed spinner shows position 0 in the primary color and every other position in
        // black.
        if (position == 0) {
            holder.txtName.setTextColor(normalColor)
        } else {
            holder.txtName.setTextColor(selectedTextColor)
        }
        return convertView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val type = getItem(position)

        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = inflater.inflate(R.layout.list_item_spinner_dropdown, parent, false)
            holder.llTopMargin = convertView.findViewById<View>(R.id.ll_top_margin) as LinearLayout
            holder.llBottomMargin = convertView.findViewById<View>(R.id.ll_bottom_margin) as LinearLayout
            holder.txtName = convertView.findViewById(R.id.txt_spinner_dates_name)
            holder.txtName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        if (type != null) {
            holder.txtName.text = context.getString(type.text)
        }

        if (position == 0) {
            holder.txtName.setTextColor(normalColor)
        }

        // This assignment decides the final color: the selected row is black and every other row
        // uses the primary color.
        holder.txtName.setTextColor(if (position == selectedItemPos) selectedTextColor else normalColor)

        // The top spacer shows only on the first row and the bottom spacer only on the last, so a
        // list with one item shows both.
        holder.llTopMargin.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.llBottomMargin.visibility = if (position == count - 1) View.VISIBLE else View.GONE
        return convertView
    }
}
