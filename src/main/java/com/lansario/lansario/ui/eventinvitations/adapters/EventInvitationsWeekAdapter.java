/*
 * Buckets invitations by week, labelling each group with the localized "week" string followed by
 * Functions.getWeekAsString for the item's timestamp. The constructor groups the initial list
 * straight away. For that reason, init must run before getGroupedItems, since the label builder
 * depends on the calendar and prefix that init creates.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.Calendar;
import java.util.List;

public class EventInvitationsWeekAdapter extends EventInvitationsTimeBaseAdapter {

    /**
     * A single Calendar is reused and overwritten on every label request rather than allocated per
     * item.
     */
    private Calendar calendar;
    private String week;

    public EventInvitationsWeekAdapter(EventInvitationsPresenter presenter, RecyclerViewExpandableItemManager expandableItemManager, List<SAssignment> mDataSetI) {
        super(presenter, expandableItemManager);
        init();
        data = getGroupedItems(mDataSetI);
        updateGroupAvailability();
    }


    private void init() {
        calendar = Calendar.getInstance();
        // The trailing space separates the prefix from the week text.
        week = App.getInstance().getString(R.string.week) + " ";

    }

    @Override
    String getGroupString(long timeStamp) {

        calendar.setTimeInMillis(timeStamp);
        return week + Functions.getWeekAsString(calendar);
    }

}
