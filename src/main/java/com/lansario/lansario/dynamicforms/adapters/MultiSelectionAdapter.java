/*
 * Drives a checkbox list in which row 0 acts as an "All" toggle for the rows after it. Items are
 * copied into the adapter. Each user tap updates the stored item and records its new state by id
 * in modifiedValues, which is the same map object the caller passed in and that getModifiedValues
 * returns. Toggling row 0 cascades to every other row, and toggling any other row keeps row 0 in
 * step. The onBind flag shields these writes from checks made during binding.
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
import com.lansario.lansario.dynamicforms.model.DFSelectionItemObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MultiSelectionAdapter extends RecyclerView.Adapter<MultiSelectionAdapter.MultiSelectionViewHolder> {

    private List<DFSelectionItemObject> items = new ArrayList<>();
    private boolean onBind;
    /**
     * Keyed by item id. Row 0's own state is never written here, only the state of the rows it
     * cascades to.
     */
    private Map<Integer, Object> modifiedValues;

    public MultiSelectionAdapter(List<DFSelectionItemObject> items, Map<Integer, Object> modifiedValues) {
        for (DFSelectionItemObject item : items) {
            this.items.add(item.copy());
        }
        this.modifiedValues = modifiedValues;
    }

    @NonNull
    @Override
    public MultiSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View multiSelectionRow = inflater.inflate(R.layout.checkbox_popup, parent, false);
        return new MultiSelectionViewHolder(multiSelectionRow);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiSelectionViewHolder holder, int position) {
        DFSelectionItemObject item = items.get(position);

        holder.checkBox.setText(item.getName());

        // Set only around setChecked, which is the one bind call that can fire the listener.
        onBind = true;

        holder.checkBox.setChecked(item.isSelected());

        onBind = false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<DFSelectionItemObject> getItems() {
        return items;
    }

    public Map<Integer, Object> getModifiedValues() {
        return modifiedValues;
    }

    class MultiSelectionViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        CheckBox checkBox;

        MultiSelectionViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView;
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!onBind) {
                // A row with no adapter position (pending rebind) is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                DFSelectionItemObject object = items.get(position);

                object.setSelected(isChecked);

                // Checking or unchecking "All" copies that state to rows 1..size-1 and records
                // each one, then rebinds every row. The rebinding happens under onBind, so it does
                // not re-enter this branch.
                if (position == 0) {
                    int size = items.size();
                    for (int i=1; i < size; i++) {
                        DFSelectionItemObject obj = items.get(i);
                        obj.setSelected(isChecked);
                        modifiedValues.put(obj.getId(), isChecked);
                    }

                    notifyDataSetChanged();
                } else {
                    modifiedValues.put(object.getId(), isChecked);

                    // Example with [All, A, B] where A is already checked: checking B makes
                    // areAllChecked true, so All is selected and row 0 is redrawn.
                    if (isChecked) {
                        // Update "All" row
                        if (areAllChecked()) {
                            DFSelectionItemObject allItem = items.get(0);
                            allItem.setSelected(true);

                            notifyItemChanged(0);
                        }
                    } else {
                        // Uncheck "All" row
                        DFSelectionItemObject allItem = items.get(0);
                        allItem.setSelected(false);

                        notifyItemChanged(0);
                    }
                }
            }
        }

        /**
         * Scans from index 1 and skips the "All" row. If that row is the only one present, it
         * returns true.
         */
        private boolean areAllChecked() {
            int size = items.size();
            for (int i=1; i < size; i++) {
                DFSelectionItemObject item = items.get(i);
                if (!item.isSelected()) return false;
            }
            return true;
        }
    }
}
