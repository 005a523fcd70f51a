/*
 * Drives a radio-button list of level items in which a tap leaves only the tapped row selected.
 * The adapter holds copies of the items and a selectedPosition index. A tap or a call to
 * setSelectedObject updates the stored items and that index, rebinds every row so the other radio
 * buttons are redrawn, and then calls setSecondLevelPositiveAvailability(true) on the listener.
 * The onBind flag keeps checks set during binding from being treated as taps.
 */
package com.lansario.lansario.dynamicforms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.intefaces.DFLevelSelectionFieldInterface;
import com.lansario.lansario.dynamicforms.model.DFLevelItemObject;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceLevelAdapter extends RecyclerView.Adapter<SingleChoiceLevelAdapter.LevelViewHolder> {
    private DFLevelSelectionFieldInterface itemSelectionListener;
    private List<DFLevelItemObject> items = new ArrayList<>();
    private boolean onBind;
    /**
     * Stays -1 until a row is tapped or setSelectedObject finds a match.
     */
    private int selectedPosition = -1;

    public SingleChoiceLevelAdapter(List<DFLevelItemObject> items, DFLevelSelectionFieldInterface itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
        for (DFLevelItemObject item : items) {
            this.items.add(item.copy());
        }
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View levelItemRow = inflater.inflate(R.layout.radio_popup, parent, false);
        return new LevelViewHolder(levelItemRow);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        onBind = true;

        DFLevelItemObject item = items.get(position);
        holder.radioButton.setText(item.getName());

        holder.radioButton.setChecked(item.isSelected());

        onBind = false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns true as soon as any stored item is selected, and false for an empty list.
     */
    private boolean isSomethingSelected() {
        for (DFLevelItemObject item : items) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public List<DFLevelItemObject> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Matches by id and stops at the first hit. A null argument, or an id with no match, changes
     * nothing and does not call the listener.
     */
    public void setSelectedObject(DFLevelItemObject o) {
        if (o != null) {
            int id = o.getId();
            int count = getItemCount();
            for (int i=0; i < count; i++) {
                DFLevelItemObject item = items.get(i);
                if (item.getId() == id) {
                    selectedPosition = i;
                    items.get(i).setSelected(true);
                    notifyDataSetChanged();
                    itemSelectionListener.setSecondLevelPositiveAvailability(true);

                    break;
                }
            }
        }
    }

    class LevelViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        RadioButton radioButton;

        LevelViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView;
            radioButton.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!onBind) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Uncheck. Keep only one radio button checked
                if (isChecked) {
                    // Example: row 0 is selected and row 2 is tapped. Every item is cleared, row 2
                    // is set, selectedPosition becomes 2, and the full rebind unchecks row 0's
                    // radio button under the onBind guard.
                    for (DFLevelItemObject item : items) {
                        item.setSelected(false);
                    }
                }

                int position = getAdapterPosition();
                // An uncheck clears only this row, because the clearing loop above runs only on a
                // check.
                items.get(position).setSelected(isChecked);

                selectedPosition = position;

                // Other rows' radio buttons show their cleared items only once they are rebound.
                notifyDataSetChanged();

                itemSelectionListener.setSecondLevelPositiveAvailability(true);
            }
        }
    }
}
