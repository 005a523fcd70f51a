/*
 * Shows a checkbox list of level items for multiple choice, backed by the copies of the items
 * passed in. Binding writes each item's label and selected state into its row. A guarded check
 * listener writes user taps back into the stored item, reports them through firstLevelItemState
 * and rebinds the whole list. The onBind flag is shared between the adapter and its view holders,
 * so checks set while binding are not taken as taps.
 */
package com.lansario.lansario.dynamicforms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.intefaces.DFLevelSelectionFieldInterface;
import com.lansario.lansario.dynamicforms.model.DFLevelItemObject;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceLevelAdapter extends RecyclerView.Adapter<MultiChoiceLevelAdapter.LevelViewHolder> {
    private DFLevelSelectionFieldInterface itemSelectionListener;
    private List<DFLevelItemObject> items = new ArrayList<>();
    /**
     * True only while onBindViewHolder runs. setChecked on a recycled row fires its listener, and
     * this flag makes that call a no-op.
     */
    private boolean onBind;

    public MultiChoiceLevelAdapter(List<DFLevelItemObject> items, DFLevelSelectionFieldInterface itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
        // Stores the copy() result of each item, so selection is set on these stored objects,
        // which getItems returns.
        for (DFLevelItemObject item : items) {
            this.items.add(item.copy());
        }
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View levelItemRow = inflater.inflate(R.layout.checkbox_popup, parent, false);
        return new LevelViewHolder(levelItemRow);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        onBind = true;

        DFLevelItemObject item = items.get(position);
        DFLevelItemObject subItem = item.getSelectedSubLevelValue();
        if (subItem != null) {
            // A chosen sub-level is appended after " - " in its string form.
            holder.checkBox.setText(item.getName() + " - " + subItem);
        } else {
            holder.checkBox.setText(item.getName());
        }

        holder.checkBox.setChecked(item.isSelected());

        onBind = false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<DFLevelItemObject> getItems() {
        return items;
    }


    class LevelViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        CheckBox checkBox;

        LevelViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView;
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!onBind) {
                int position = getAdapterPosition();
                // The bounds check also drops NO_POSITION (-1) for a row that is waiting to be
                // rebound.
                if (position >= 0 && position < getItemCount()) {
                    items.get(position).setSelected(isChecked);
                    itemSelectionListener.firstLevelItemState(position, isChecked);

                    // A full rebind refreshes every row's text and check state after the listener
                    // has been told.
                    notifyDataSetChanged();
                }
            }
        }
    }
}
