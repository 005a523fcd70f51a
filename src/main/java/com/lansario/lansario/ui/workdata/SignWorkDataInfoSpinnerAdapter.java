/*
 * Spinner adapter that shows each signed work data entry by its contact name, using one layout for
 * the closed spinner and another for the drop-down rows. Both views reuse recycled rows through a
 * ViewHolder stored in the view's tag. Position 0 is colored as a placeholder, in the error color
 * while displayError is set.
 */
package com.lansario.lansario.ui.workdata;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.ParentSpinnerAdapter;
import com.lansario.lansario.dynamicforms.elements.DFSingleSelectionField;

import java.util.List;

public class SignWorkDataInfoSpinnerAdapter extends ParentSpinnerAdapter<SignedWorkDataInfo> {

    private LayoutInflater inflater;

    /**
     * These colors are resolved from resources once, in the constructor.
     */
    private int selectedTextColor;
    private int normalColor;
    private int errorColor;

    private boolean displayError = false;
    private String firstItemDefaultText;

    public SignWorkDataInfoSpinnerAdapter(Context context, List<SignedWorkDataInfo> objects) {
        super(context, R.layout.spinner_item, objects);

        inflater = LayoutInflater.from(context);
        selectedTextColor = ContextCompat.getColor(context, R.color.spinner_item_selected_text_color_green_dark);
        normalColor = ContextCompat.getColor(context, R.color.colorPrimary);
        errorColor = ContextCompat.getColor(context, R.color.colorAccent);

        firstItemDefaultText = context.getString(DFSingleSelectionField.DEFAULT_VALUE_STRING_RES);
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {

        final SignedWorkDataInfo workDataInfo = getItem(position);
        final ParentSpinnerAdapter.ViewHolder holder;
        View v;

        // A new row is inflated only when there is none to recycle, and the holder caches its
        // views so that rebinding skips findViewById.
        if (convertView == null) {
            holder = new ParentSpinnerAdapter.ViewHolder();
            v = inflater.inflate(R.layout.spinner_item, parent, false);
            holder.txtName = v.findViewById(R.id.spinner_item_txtName);
            holder.txtName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.imgArrowDropDown = v.findViewById(R.id.spinner_item_img_arrow_drop_down);
            v.setTag(holder);
        } else {
            holder = (ParentSpinnerAdapter.ViewHolder ) convertView.getTag();
            v = convertView;
        }

        holder.txtName.setText(workDataInfo.getContactName());

        // While displayError is set, position 0 takes the error color, and otherwise the normal
        // color; every other position takes the selected color.
        if(position == 0) {

            if(displayError) {
                holder.txtName.setTextColor(errorColor);
            } else {
                holder.txtName.setTextColor(normalColor);
            }
        } else {
            holder.txtName.setTextColor(selectedTextColor);
        }

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        final SignedWorkDataInfo workDataInfo = getItem(position);
        final ParentSpinnerAdapter.ViewHolder holder;
        View v;

        if (convertView == null) {
            holder = new ParentSpinnerAdapter.ViewHolder();
            v = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
            // Only drop-down rows look up the margin views, so the holder's margin fields are
            // filled only for this layout.
            holder.llTopMargin = v.findViewById(R.id.spinner_dropdown_item_ll_top_margin);
            holder.llBottomMargin = v.findViewById(R.id.spinner_dropdown_item_ll_bottom_margin);
            holder.txtName = v.findViewById(R.id.spinner_item_txtName);
            holder.txtName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

            v.setTag(holder);
        } else {

            holder = (ParentSpinnerAdapter.ViewHolder ) convertView.getTag();
            v = convertView;
        }

        holder.txtName.setText(workDataInfo.getContactName());

        if(position == 0) {

            if(displayError) {
                holder.txtName.setTextColor(errorColor);
            } else {
                holder.txtName.setTextColor(normalColor);
            }
        }

        // The final color depends only on whether this row is the spinner's current selection.
        holder.txtName.setTextColor((position == getSelectedItemPos()) ? selectedTextColor : normalColor);
        // The top margin shows only on the first row and the bottom margin only on the last; with
        // 3 items, row 0 gets the top margin and row 2 the bottom margin.
        holder.llTopMargin.setVisibility((position == 0)? View.VISIBLE : View.GONE);
        holder.llBottomMargin.setVisibility((position != getCount() - 1)? View.GONE : View.VISIBLE);

        return v;
    }
}
