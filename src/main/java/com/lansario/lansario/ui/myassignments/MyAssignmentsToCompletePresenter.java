/*
 * Picks the Realm query for the list from the checked to-complete filter items, so the filter list
 * is the state every reload reads. The filter items start from Enums.ToCompleteFilter with ALL and
 * are replaced by any non-empty list from the filter screen, after which the view's filter label
 * is refreshed. onActivityResult handles the filter and work data results and hands every other
 * request code to the base presenter. A work data result rewrites the open flags of the assignment
 * the work data screen was opened for, then sends that one assignment on as an open-actions
 * change.
 */
package com.lansario.lansario.ui.myassignments;

import android.app.Activity;
import android.content.Intent;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SOpenActions;
import com.lansario.lansario.model.SWorkDataOpenOptions;
import com.lansario.lansario.ui.eventinvitations.FilterItem;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the "to complete" list: ended assignments with open actions, narrowed by the
 * to-complete filter. Work data sent from a row updates that row's open actions, so a completed
 * assignment leaves the list.
 */
public class MyAssignmentsToCompletePresenter extends MyAssignmentsBaseListPresenter implements MyAssignmentsToCompleteContract.Presenter {

    private final MyAssignmentsToCompleteContract.View toCompleteView;

    private List<FilterItem> filters = Enums.ToCompleteFilter.getFilterItems(Enums.ToCompleteFilter.ALL);

    public MyAssignmentsToCompletePresenter(MyAssignmentsToCompleteContract.View view, MyAssignmentsRealm myAssignmentsRealm, List<Integer> assignmentsId) {
        super(view, myAssignmentsRealm, assignmentsId);
        this.toCompleteView = view;
    }

    @Override
    RealmResults<SAssignment> getAllAssignments(MyAssignmentsRealm myAssignmentsRealm) {
        switch (getSelectedFilter()) {
            case FILL_FORMS:
                return myAssignmentsRealm.getOpenAssignmentsWithFillForm();
            case WORD_DATA:
                return myAssignmentsRealm.getOpenAssignmentsWithWorkData();
            default:
                return myAssignmentsRealm.getToCompleteAssignments();
        }
    }

    @Override
    RealmResults<SAssignment> getFilteredAssignments(MyAssignmentsRealm myAssignmentsRealm, Integer[] assignmentsIds) {
        // This query takes only the ids; the to-complete filter is not applied to it.
        return myAssignmentsRealm.getOpenAssignmentsFiltered(assignmentsIds);
    }

    @Override
    public List<FilterItem> getFilters() {
        return filters;
    }

    @Override
    public void configureFiltersFromIntent(Intent intent) {
        List<FilterItem> filtersFromIntent = Functions.getFiltersFromIntent(intent);
        if (filtersFromIntent != null && !filtersFromIntent.isEmpty()) {
            filters = filtersFromIntent;
        }
        // The label is refreshed even when the intent brought no filters, and then shows the
        // current choice.
        toCompleteView.updateFilter(getSelectedFilterItem());
    }

    /**
     * ALL checked, or both narrower filters checked, means everything to complete; a single
     * checked narrower filter narrows the list to it.
     */
    private Enums.ToCompleteFilter getSelectedFilter() {
        // Worked cases: FILL_FORMS checked alone gives FILL_FORMS. FILL_FORMS and WORD_DATA both
        // checked return ALL when the second is reached. With nothing checked, selected stays null
        // and ALL is returned. Unchecked items and ids that map to no filter are skipped.
        Enums.ToCompleteFilter selected = null;
        for (FilterItem item : filters) {
            Enums.ToCompleteFilter filter = Enums.ToCompleteFilter.getFilterForId(item.getId());
            if (!item.isChecked() || filter == null) {
                continue;
            }
            if (filter == Enums.ToCompleteFilter.ALL || (selected != null && selected != filter)) {
                return Enums.ToCompleteFilter.ALL;
            }
            selected = filter;
        }
        return selected != null ? selected : Enums.ToCompleteFilter.ALL;
    }

    private FilterItem getSelectedFilterItem() {
        int selectedId = getSelectedFilter().getId();
        for (FilterItem item : filters) {
            if (item.getId() == selectedId) {
                return item;
            }
        }
        // When no item has the chosen id, the first item stands for it.
        return filters.get(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constants.REQUEST_CODE_FILTERS) {
            // The filter screen's choice; cancelling it keeps the current filter.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Filters are replaced before the reload, because getAllAssignments reads them.
                configureFiltersFromIntent(data);
                showAssignmentsFromLocalDataBase();
            }
        } else if (requestCode == Constants.ADD_WORKDATA) {
            // The work data screen returns which proposals are still open for the row it was
            // opened from.
            if (resultCode == Activity.RESULT_OK && data != null) {
                updateWorkDataOpenActions(data.getParcelableExtra("key_wage_proposals_open"));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateWorkDataOpenActions(SWorkDataOpenOptions openOptions) {
        SAssignment assignment = assignmentOpenedToAddWorkData;
        // A missing result, no opened assignment or no open actions leaves everything unchanged.
        if (openOptions == null || assignment == null || assignment.getOpenActions() == null) {
            return;
        }

        SOpenActions openActions = assignment.getOpenActions();
        // Only proposals the assignment already has get their open flag set; absent ones stay
        // absent.
        if (openActions.getWorkTimeProposals() != null) {
            openActions.getWorkTimeProposals().setOpen(openOptions.isWorkTimeProposalsOpen());
        }
        if (openActions.getWageProposals() != null) {
            openActions.getWageProposals().setOpen(openOptions.isWageTypeProposalsOpen());
        }

        // The change is sent as a one-item list.
        ArrayList<SAssignment> assignments = new ArrayList<>();
        assignments.add(assignment);
        sendOpenActionsChangeResult(assignments);
    }
}
