/*
 * Month container that reports MONTH_DROPDWON as its calendar type and inherits all paging and
 * selection behaviour.
 */
package com.gallavel.calendar.fragments.containers;

import com.gallavel.calendar.models.MobiConstants;

public abstract class AbsMonthDropdownFragmentContainer extends AbsMonthFragmentContainer {

    @Override
    public MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.MONTH_DROPDWON;
    }
}
