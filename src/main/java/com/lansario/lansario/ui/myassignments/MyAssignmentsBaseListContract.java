/*
 * Extends the base assignment contract for list screens. Most view callbacks default to doing
 * nothing, so each list screen overrides only the ones it uses. The empty-view and swipe-refresh
 * methods have no default and must be implemented. The presenter adds handlers for selecting
 * current or archived items, check-in, form filling and activity results.
 */
package com.lansario.lansario.ui.myassignments;

import android.content.Intent;

import com.lansario.lansario.model.SAssignment;

import java.util.List;

public class MyAssignmentsBaseListContract {

    public interface View extends MyAssignmentsBaseContract.View {
        default void populateAssignments(List<SAssignment> data){

        }

        default void refreshAssignmentItem(List<SAssignment> data){

        }

        default void removeAssignment(SAssignment assignment){

        }

        void hideEmptyView();

        void showEmptyView();

        void setSwipeRefreshing(boolean isRefreshing);


        default void backToFirst(){

        }

        default void openUpcomingAssignments(){

        }

        default void hideConfirmAllButton(){

        }

    }

    public interface Presenter extends MyAssignmentsBaseContract.Presenter {

        void onSelectAssignment(SAssignment assignment);

        /**
         * Called from the archive adapter's row click with the tapped assignment.
         */
        void onSelectArchivedAssignment(SAssignment assignment);

        void openCheckIn(SAssignment assignment);

        void openFillForm(SAssignment assignment);

        void onActivityResult(int requestCode, int resultCode, Intent data);


        default void backToFirst(){

        }

    }


}
