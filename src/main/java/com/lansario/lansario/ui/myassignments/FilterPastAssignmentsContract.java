/*
 * The view hands date-field taps to the presenter, which keeps one FilterDateItem per period kind
 * behind the getters and setters below. The presenter reports picked dates back as display text
 * through the view's three setters.
 */
package com.lansario.lansario.ui.myassignments;

import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

/**
 * Contract between the past-assignments period filter screen and its presenter.
 */
public class FilterPastAssignmentsContract {

    public interface Presenter extends BaseGeneralPresenter {

        void onFromMonthClicked();

        void onCustomDateStartClicked();

        void onCustomDateEndClicked();

        FilterDateItem getLastSixtyFilter();

        FilterDateItem getFromMonthFilter();

        FilterDateItem getCustomDateFilter();

        void setLastSixtyFilter(FilterDateItem date);

        void setFromMonthFilter(FilterDateItem date);

        void setCustomDateFilter(FilterDateItem date);
    }

    public interface View extends BaseGeneralView<Presenter> {

        void setFromMonth(String text);

        void setCustomDateStart(String text);

        void setCustomDateEnd(String text);
    }
}
