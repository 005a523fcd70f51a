/*
 * Binds each assignment of the base adapter's data into a row with its dates, status label,
 * calendar toggle, confirm checkbox and the buttons of its open actions. The checked ids live in
 * this adapter, not in the rows, so a recycled row takes its state from the list on every bind.
 * Each check change tells the activity to show or hide its bottom bar. Row taps and button taps
 * are passed to the presenter; the form, timestamp and work data buttons act only when
 * Functions.isOnline reports a connection.
 */
package com.lansario.lansario.ui.myassignments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ItemListUpcomingOrOpenBinding;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SOpenActions;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the "to complete" list with their open-action buttons. Rows whose confirmation is open
 * can be checked; the checked ids drive the screen's bottom confirm bar.
 */
public class MyAssignmentsToCompleteAdapter extends MyAssignmentsBaseAdapter<MyAssignmentsToCompleteAdapter.ViewHolder> {

    private final MyAssignmentsToCompleteActivity activity;
    private final MyAssignmentsToCompletePresenter presenter;
    /**
     * Holds each checked id once, in checking order; it survives scrolling and is emptied in one
     * go only by clearCheckedAssignments.
     */
    private final List<Integer> checkedAssignments = new ArrayList<>();

    public MyAssignmentsToCompleteAdapter(MyAssignmentsToCompleteActivity activity, MyAssignmentsToCompletePresenter presenter) {
        super(activity, presenter);
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemListUpcomingOrOpenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SAssignment assignment = getAdapterData().get(position);
        ItemListUpcomingOrOpenBinding binding = holder.binding;
        Enums.Status status = Enums.Status.getStatusByState(assignment.getStatus());
        long start = assignment.getSortStart();
        long end = assignment.getSortEnd();

        binding.tvTitleProject.setText(assignment.getEventProjectName());
        binding.tvTitleEvent.setText(assignment.getEventName());
        binding.tvEventDate.setText(Functions.getDateWithDaysForAssignment(start, end));
        binding.tvEventTime.setText(Functions.getTimeForAssignment(start, end));
        binding.tvEventFunction.setText(assignment.getEventFunctionNameWithDescription());
        binding.tvEventRunning.setVisibility(Functions.isEventRunning(start, end) ? View.VISIBLE : View.GONE);
        binding.txtStatusLabel.setText(status.getStringId());
        binding.txtStatusLabel.setBackgroundResource(status.getDrawableId());
        binding.colorLineItemMyAssignments.setBackgroundResource(assignment.getColorId());

        // The icon follows the presenter's calendar state. A tap toggles that state and rebinds
        // this row so the icon flips.
        int calendarIconId = presenter.isItemSavedToCalendar(assignment.getId()) ?
                R.drawable.btn_remove_from_calendar : R.drawable.btn_add_to_calendar;
        binding.ibCalendar.setImageResource(calendarIconId);
        binding.ibCalendar.setOnClickListener(v -> {
            presenter.addOrRemoveFromCalendar(assignment.getId());
            // The holder's current position is read at click time, as the row may have moved since
            // it was bound.
            notifyItemChanged(holder.getAdapterPosition());
        });

        configureCheckBox(binding, assignment);
        configureButtons(binding, assignment);
    }

    private void configureCheckBox(ItemListUpcomingOrOpenBinding binding, SAssignment assignment) {
        SOpenActions openActions = assignment.getOpenActions();
        boolean canBeConfirmed = openActions != null && openActions.isConfirmationOpen();

        // The listener is cleared first so setting the state of a recycled row reports nothing.
        binding.checkboxItemMyAssignments.setOnCheckedChangeListener(null);
        // INVISIBLE keeps the box's space, so rows keep the same layout whether or not they can be
        // confirmed.
        binding.checkboxItemMyAssignments.setVisibility(canBeConfirmed ? View.VISIBLE : View.INVISIBLE);
        // A selector id of 0 means none was set, and the box's drawable is left as it is.
        if (assignment.getCheckboxSelectorId() != 0) {
            binding.checkboxItemMyAssignments.setButtonDrawable(assignment.getCheckboxSelectorId());
        }
        // The shown state comes from the checked-id list, never from the recycled view.
        binding.checkboxItemMyAssignments.setChecked(checkedAssignments.contains(assignment.getId()));
        binding.checkboxItemMyAssignments.setOnCheckedChangeListener((button, isChecked) -> {
            // Boxed as Integer so that remove below removes the id by value. With an int it would
            // resolve to List.remove(int) and remove by index.
            Integer id = assignment.getId();
            if (isChecked) {
                if (!checkedAssignments.contains(id)) checkedAssignments.add(id);
            } else {
                checkedAssignments.remove(id);
            }
            updateBottomActionView();
        });
    }

    private void configureButtons(ItemListUpcomingOrOpenBinding binding, SAssignment assignment) {
        SOpenActions openActions = assignment.getOpenActions();
        // Without open actions every button is hidden.
        boolean isCheckInsOpen = openActions != null && openActions.isCheckinsOpen();
        boolean isFormsOpen = openActions != null && openActions.isReportingFormsOpen();
        boolean isTimestampsOpen = openActions != null && openActions.isLivestampsOpen();
        boolean isWorkDataOpen = openActions != null && openActions.isWorkDataOpen();

        binding.btnCheckInAction.setVisibility(isCheckInsOpen ? View.VISIBLE : View.GONE);
        // Check-in opens without the online check the other three buttons make.
        binding.btnCheckInAction.setOnClickListener(v -> presenter.openCheckIn(assignment));

        binding.btnFillForm.setVisibility(isFormsOpen ? View.VISIBLE : View.GONE);
        binding.btnFillForm.setOnClickListener(v -> {
            if (Functions.isOnline(v.getContext(), true)) presenter.openFillForm(assignment);
        });

        binding.btnTimestamp.setVisibility(isTimestampsOpen ? View.VISIBLE : View.GONE);
        binding.btnTimestamp.setOnClickListener(v -> {
            if (Functions.isOnline(v.getContext(), true)) presenter.openTimestamp(assignment);
        });

        binding.btnWorkData.setVisibility(isWorkDataOpen ? View.VISIBLE : View.GONE);
        binding.btnWorkData.setOnClickListener(v -> {
            // Work data also receives the row's open actions.
            if (Functions.isOnline(v.getContext(), true)) presenter.openWorkData(assignment, openActions);
        });
    }

    /**
     * With nothing checked the bar goes away; otherwise it shows the count, so three checked ids
     * give showBottomActionView(3).
     */
    private void updateBottomActionView() {
        if (checkedAssignments.isEmpty()) {
            activity.hideBottomActionView();
        } else {
            activity.showBottomActionView(checkedAssignments.size());
        }
    }

    /**
     * Ids of the checked rows, in the order they were checked.
     */
    public List<Integer> getCheckedAssignments() {
        // A copy, so callers cannot change the adapter's list.
        return new ArrayList<>(checkedAssignments);
    }

    public void clearCheckedAssignments() {
        checkedAssignments.clear();
        // Every row is rebound so no box stays checked; the bottom bar is not touched here.
        notifyDataSetChanged();
    }

    @Override
    String getItemTitle(int position) {
        // A row's title for the base adapter is its project name.
        return getAdapterData().get(position).getEventProjectName();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final ItemListUpcomingOrOpenBinding binding;

        ViewHolder(ItemListUpcomingOrOpenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is the click target for opening the assignment.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // A pending layout can give position -1; such a click is ignored.
                presenter.onSelectAssignment(getAdapterData().get(getAdapterPosition()));
            } catch (Exception e) {
                // Such failures are only logged, and the tap does nothing.
                Functions.logD(TAG, "error onItemClick: " + e.getMessage());
            }
        }
    }
}
