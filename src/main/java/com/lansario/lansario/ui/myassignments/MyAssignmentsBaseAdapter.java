/*
 * Holds the list of assignments shared by the assignment list adapters, along with the presenter
 * their row handlers call. Subclasses read rows through getAdapterData. updateAdapterData swaps
 * the whole list and redraws every row. refreshItem and removeItem find a row by assignment id and
 * notify only that position.
 */
package com.lansario.lansario.ui.myassignments;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.utils.Functions;

import java.util.List;

public abstract class MyAssignmentsBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Package-visible so subclass view holders can forward clicks to the presenter.
     */
    MyAssignmentsBaseListPresenter myAssignmentsPresenter;
    protected final String TAG = getClass().getSimpleName();

    private List<SAssignment> data;

    public MyAssignmentsBaseAdapter(Context context, MyAssignmentsBaseListPresenter presenter){
        this.myAssignmentsPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        // Reports zero when Functions.isListEmpty says the list is empty; otherwise it reports the
        // list size.
        return Functions.isListEmpty(data) ? 0 : data.size();
    }


    abstract String getItemTitle(int position);

    /**
     * Copies only status, color, drawable, string and checkbox-selector ids onto the stored
     * object, so its other fields keep their old values. An id that is not in the list is ignored.
     */
    public void refreshItem(SAssignment updatedAssignment){
        int position = findItem(updatedAssignment);
        if(position == -1){
            return;
        }

        SAssignment assignment = data.get(position);
        assignment.setStatus(updatedAssignment.getStatus());
        assignment.setColorId(updatedAssignment.getColorId());
        assignment.setDrawableId(updatedAssignment.getDrawableId());
        assignment.setStringId(updatedAssignment.getStringId());
        assignment.setCheckboxSelectorId(updatedAssignment.getCheckboxSelectorId());

        data.set(position, assignment);
        notifyItemChanged(position);
    }


    public void removeItem(SAssignment assignment){
        int position = findItem(assignment);
        if(position == -1){
            return;
        }

        data.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * A linear scan that returns the first row whose id equals the given one. It returns -1 for a
     * null assignment or when nothing matches.
     */
    private int findItem(SAssignment assignment){
        for(int position = 0; position < data.size(); position++){
            SAssignment iter = data.get(position);
            if(assignment != null && iter.getId() == assignment.getId()){
                return position;
            }
        }

        return -1;
    }


    public List<SAssignment> getAdapterData(){
        return this.data;
    }

    /**
     * The caller's list is kept as is, not copied, so refreshItem and removeItem later change that
     * same list.
     */
    public void updateAdapterData(List<SAssignment> data){
        this.data = data;
        notifyDataSetChanged();
    }

}
