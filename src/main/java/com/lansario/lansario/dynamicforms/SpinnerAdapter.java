/*
 * Renders a list of DFSelectionItemObject for a spinner, building both the collapsed view and the
 * dropdown rows from two layouts and reusing inflated rows through a ViewHolder stored as the
 * view's tag. Colors are resolved once in the constructor and chosen per row by position. In
 * read-only mode the arrow and background are hidden, and the default first-item text is swapped
 * for a "nothing selected" string. showError and hideError flip a flag and call
 * notifyDataSetChanged so every visible row is rebound with the new first-row color.
 */
package com.lansario.lansario.dynamicforms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansario.lansario.dynamicforms.elements.DFSingleSelectionField;
import com.lansario.lansario.dynamicforms.model.DFSelectionItemObject;

import java.util.List;

public class SpinnerAdapter extends ParentSpinnerAdapter<DFSelectionItemObject> {
    private String firstItemDefaultText;
    private LayoutInflater inflater;
    private int normalColor;
    private int selectedTextColor;
    private int errorColor;
    private boolean isEditable;
    /**
     * Read on every bind, so a change only shows after notifyDataSetChanged.
     */
    private boolean displayError = false;

    public SpinnerAdapter(Context context, List<DFSelectionItemObject> list, boolean isEditable) {
        super(context, R.layout.spinner, list);
        this.isEditable = isEditable;
        this.inflater = LayoutInflater.from(context);
        this.selectedTextColor = ContextCompat.getColor(context, R.color.text);
        this.normalColor = ContextCompat.getColor(context, R.color.colorPrimary);
        this.errorColor = ContextCompat.getColor(context, R.color.text_error);
        // Kept so getView can compare an item's toString against it in read-only mode.
        this.firstItemDefaultText = context.getString(DFSingleSelectionField.DEFAULT_VALUE_STRING_RES);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParentSpinnerAdapter.ViewHolder holder;
        View itemView;
        DFSelectionItemObject selectionItem = (DFSelectionItemObject) getItem(position);
        if (convertView == null) {
            holder = new ParentSpinnerAdapter.ViewHolder();
            itemView = this.inflater.inflate(R.layout.spinner, parent, false);
            holder.txtName = (TextView) itemView.findViewById(R.id.txtSpinnerName);
            // Unit 1 is density-independent pixels, so the text is 14dp.
            holder.txtName.setTextSize(1, 14.0f);
            holder.imgArrowDropDown = (ImageView) itemView.findViewById(R.id.imgArrowDropDown);
            // The editable flag is applied only when a row is first inflated, so a recycled view
            // keeps the arrow and background it was created with.
            if (!this.isEditable) {
                // 8 is GONE and 0 is a transparent background, hiding the dropdown cue for
                // read-only fields.
                holder.imgArrowDropDown.setVisibility(8);
                itemView.setBackgroundColor(0);
            }
            itemView.setTag(holder);
        } else {
            holder = (ParentSpinnerAdapter.ViewHolder) convertView.getTag();
            itemView = convertView;
        }
        if (this.isEditable) {
            holder.txtName.setText(selectionItem.toString());
        } else if (selectionItem.toString().compareTo(this.firstItemDefaultText) == 0) {
            // Read-only field still on the placeholder item: show "nothing selected"
            holder.txtName.setText(R.string.nothing_selected);
        } else {
            holder.txtName.setText(selectionItem.toString());
        }
        // The first row uses the primary color, or the error color after showError. Every other
        // position uses the selected-text color.
        if (position == 0) {
            if (this.displayError) {
                holder.txtName.setTextColor(this.errorColor);
            } else {
                holder.txtName.setTextColor(this.normalColor);
            }
        } else {
            holder.txtName.setTextColor(this.selectedTextColor);
        }
        return itemView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ParentSpinnerAdapter.ViewHolder holder;
        View itemView;
        DFSelectionItemObject selectionItem = (DFSelectionItemObject) getItem(position);
        if (convertView == null) {
            holder = new ParentSpinnerAdapter.ViewHolder();
            itemView = this.inflater.inflate(R.layout.spinner_dropdown, parent, false);
            holder.llTopMargin = (LinearLayout) itemView.findViewById(R.id.llSpinnerTopMargin);
            holder.llBottomMargin = (LinearLayout) itemView.findViewById(R.id.llSpinnerBottomMargin);
            holder.txtName = (TextView) itemView.findViewById(R.id.txtSpinnerName);
            // Same 14dp size as the collapsed view, so both render text alike.
            holder.txtName.setTextSize(1, 14.0f);
            itemView.setTag(holder);
        } else {
            holder = (ParentSpinnerAdapter.ViewHolder) convertView.getTag();
            itemView = convertView;
        }
        holder.txtName.setText(selectionItem.toString());
        if (position == 0) {
            if (this.displayError) {
                holder.txtName.setTextColor(this.errorColor);
            } else {
                holder.txtName.setTextColor(this.normalColor);
            }
        }
        // Highlights only the row at the selected position. For example, with selection 2 only row
        // 2 gets the selected-text color and all others get the primary color.
        holder.txtName.setTextColor(position == getSelectedItemPos() ? this.selectedTextColor : this.normalColor);
        // 0 is VISIBLE and 8 is GONE, so only the first row shows its top spacer.
        holder.llTopMargin.setVisibility(position == 0 ? 0 : 8);
        // Only the last row shows its bottom spacer. For example, with getCount() of 5, only
        // position 4 passes the check.
        holder.llBottomMargin.setVisibility(position != getCount() + (-1) ? 8 : 0);
        return itemView;
    }

    public void showError() {
        this.displayError = true;
        notifyDataSetChanged();
    }

    public void hideError() {
        this.displayError = false;
        notifyDataSetChanged();
    }
}
