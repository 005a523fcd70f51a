/*
 * Defines the two halves of the edit-time screen. The view forwards each tap, on one of the eight
 * date and time fields or on save, to the presenter. The presenter answers with display strings
 * and calls close() after a successful save.
 */
package com.lansario.lansario.ui.assignmentdetails.edittime;

import android.os.Bundle;

import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

public class EditTimeContract {
    interface Presenter extends BaseGeneralPresenter {
        /**
         * Must run first, because it creates the state that the click handlers read.
         */
        void handleIntent(Bundle extras);
        void onWorkStartTimeClicked();
        void onWorkStartDateClicked();
        void onWorkEndTimeClicked();
        void onWorkEndDateClicked();
        void onBreakStartTimeClicked();
        void onBreakStartDateClicked();
        void onBreakEndTimeClicked();
        void onBreakEndDateClicked();
        void onSaveClicked();

        void cancelRequests();
    }

    public interface View extends BaseGeneralView<Presenter> {
        void setWorkStartTime(String time);
        void setWorkStartDate(String date);
        void setWorkEndTime(String time);
        void setWorkEndDate(String date);
        void setBreakStartTime(String time);
        void setBreakStartDate(String date);
        void setBreakEndTime(String time);
        void setBreakEndDate(String date);
        void close();
    }
}
