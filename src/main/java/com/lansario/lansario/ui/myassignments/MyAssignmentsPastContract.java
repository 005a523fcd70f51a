package com.lansario.lansario.ui.myassignments;

/**
 * Contract between the past-assignments view and its presenter. It adds the wage and currency
 * settings on top of the base list contract.
 */
public class MyAssignmentsPastContract {
    //    Defines the operations that the View can request from the Presenter.
    public interface Presenter extends MyAssignmentsBaseListContract.Presenter {
        /**
         * Returns an empty string when no wage setting is stored.
         */
        String getWageSetting();
        String getCurrencySetting();
    }

    //    Used by the Presenter to communicate with the View.
    public interface View extends MyAssignmentsBaseListContract.View {
    }
}
