package com.lansario.lansario.ui.myassignments;

import android.content.Intent;

import com.lansario.lansario.ui.eventinvitations.FilterItem;

import java.util.List;

/**
 * Contract of the "to complete" list: the base list contract plus the bottom confirm bar and the
 * to-complete filter (all, fill forms, work data).
 */
public class MyAssignmentsToCompleteContract {

    public interface Presenter extends MyAssignmentsBaseListContract.Presenter {

        /**
         * The current to-complete filter items, checked or not.
         */
        List<FilterItem> getFilters();

        /**
         * Reads the filter items sent as JSON under "key_filters"; without them the current ones
         * stay.
         */
        void configureFiltersFromIntent(Intent intent);
    }

    public interface View extends MyAssignmentsBaseListContract.View {

        /**
         * Called with the number of checked rows, at least 1. With none, hideBottomActionView is
         * called instead.
         */
        void showBottomActionView(int numberOfSelectedAssignments);

        void hideBottomActionView();

        /**
         * Shows the label of the filter in force.
         */
        void updateFilter(FilterItem item);
    }
}
