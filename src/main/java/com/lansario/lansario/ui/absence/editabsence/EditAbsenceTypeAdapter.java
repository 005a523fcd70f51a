/*
 * Lists absence types as a single-choice group of radio buttons, reusing the language-dialog item
 * layout. The selection lives in the field oldPosition, which starts at -1 so that the first binds
 * take it from each item's isSelected flag; once set, it overrides those flags. A click rebinds
 * the previously checked row so it unchecks, then records the clicked row, and getSelectedItem
 * reads the item at that position.
 */
package com.lansario.lansario.ui.absence.editabsence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.views.CustomRadioButton;

import java.util.List;

public class EditAbsenceTypeAdapter extends RecyclerView.Adapter<EditAbsenceTypeAdapter.EditAbsenceTypeViewHolder> {

    private List<EEditAbsenceType> items;
    private Context context;
    /**
     * -1 means nothing chosen yet; otherwise it holds the adapter position of the checked row.
     */
    private int oldPosition = -1;

    public EditAbsenceTypeAdapter(List<EEditAbsenceType> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public EditAbsenceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_language_dialog, parent, false);
        return new EditAbsenceTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EditAbsenceTypeViewHolder holder, int position) {
        EEditAbsenceType item = items.get(position);
        // Example: with oldPosition at 2, row 2 binds checked and every other row binds unchecked,
        // whatever their isSelected flags say.
        boolean isSelected = oldPosition == -1 ? item.isSelected() : position == oldPosition;
        if (isSelected){
            oldPosition = holder.getAdapterPosition();
        }
        holder.radioButton.setChecked(isSelected);
        String title = context.getString(item.getResId());
        holder.radioButton.setText(title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class EditAbsenceTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RadioButton radioButton;

        EditAbsenceTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = (CustomRadioButton) itemView.findViewById(R.id.rb_item_language);
            radioButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            notifyOldPosition();
            saveNewPosition();
        }

        private void notifyOldPosition() {
            // Skipped when the user taps the row that is already checked, so that row is not
            // rebound.
            if (oldPosition != -1 && oldPosition != getAdapterPosition()){
                notifyItemChanged(oldPosition);
            }
        }

        private void saveNewPosition() {
            oldPosition = getAdapterPosition();
        }
    }

    public EEditAbsenceType getSelectedItem(){
        // Returns null when no row was preselected or tapped.
        return oldPosition != -1 ? items.get(oldPosition) : null;
    }
}
