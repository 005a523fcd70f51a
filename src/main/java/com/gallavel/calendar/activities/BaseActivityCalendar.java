/*
 * Sets up a base activity for calendar screens. When it is created, it gets two fragment
 * containers from subclass hooks: a calendar container and a month dropdown container. On first
 * launch it builds new ones, and after recreation it fetches them from the back stack. Month picks
 * in the dropdown pass through an inner listener to the abstract onMonthSelected. Public methods
 * forward jump-to-today and time selection to the containers, so the calendar container must be
 * non-null before those calls, while the dropdown container may be null.
 */
package com.gallavel.calendar.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gallavel.calendar.fragments.containers.AbsMonthDropdownFragmentContainer;
import com.gallavel.calendar.fragments.containers.BaseCalendarFragmentContainer;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.interfaces.OnMonthSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class BaseActivityCalendar extends AppCompatActivity {


    private static final String TAG = BaseActivityCalendar.class.getSimpleName();

    private BaseCalendarFragmentContainer mFragmentCalendarContainer;
    private AbsMonthDropdownFragmentContainer mFragmentMonthDropdownFragmentContainer;

    /**
     * One listener instance is held in a field so the same object can be handed to the dropdown
     * container, and each callback is passed unchanged to the subclass's onMonthSelected.
     */
    private OnMonthSelectedListener mOnMonthSelectedListener = new OnMonthSelectedListener() {
        @Override
        public void onMonthSelected(Calendar calendar, boolean callListener) {
            BaseActivityCalendar.this.onMonthSelected(calendar, callListener);
        }
    };

    protected abstract MobiConstants.CalendarType getCalendarType();

    protected abstract BaseCalendarFragmentContainer instantiateCalendarFragmentContainer();

    protected abstract AbsMonthDropdownFragmentContainer instantiateMonthDropdownFragmentContainer();

    protected abstract BaseCalendarFragmentContainer getCalendarFragmentContainerFromBackStack();

    protected abstract AbsMonthDropdownFragmentContainer getMonthDropdownFragmentContainerFromBackstack();

    protected abstract void onMonthSelected(Calendar calendar, boolean callListener);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instantiateControllers(savedInstanceState);
    }

    /*
    SETTING UP CALENDAR FRAGMENTS AND CONTROLLERS
*/
    private void instantiateControllers(Bundle savedInstanceState) {
        // A null bundle means the activity is starting fresh, so new containers are built;
        // otherwise the containers already on the back stack are looked up instead of making new
        // ones.
        if (savedInstanceState == null) {
            mFragmentCalendarContainer = instantiateCalendarFragmentContainer();

            mFragmentMonthDropdownFragmentContainer = instantiateMonthDropdownFragmentContainer();

            System.out.println();
        } else {
            mFragmentCalendarContainer = getCalendarFragmentContainerFromBackStack();
            mFragmentMonthDropdownFragmentContainer = getMonthDropdownFragmentContainerFromBackstack();
        }

        // A subclass may supply no dropdown container, so the listener is attached only when one
        // exists, on both the fresh and the restored path.
        if(mFragmentMonthDropdownFragmentContainer != null) {
            mFragmentMonthDropdownFragmentContainer.setOnMonthSelectedListener(mOnMonthSelectedListener);
        }
    }

    /*
        SAVE STATE
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /*
        RESTORE STATE
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /*
        JUMP TO CURENT DATE
     */
    public void jumptToCurrentDate() {
        mFragmentCalendarContainer.jumpToCurrentDate();
    }

    /*
        GET CURRENT DAY
     */
    public String getCurrentDay(){
        // Pattern "d" gives the day of the month with no leading zero, so the 5th gives "5" and
        // the 25th gives "25".
        SimpleDateFormat dateFormat = new SimpleDateFormat("d", Locale.getDefault());
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }


    public void selectTimeCalendarView(long time) {
        mFragmentCalendarContainer.selectTime(time, false);
    }

    public void selectTimeMonthView(long time) {
        // Guards against a missing dropdown container in the same way as setup, so calling this is
        // a no-op when there is none.
        if (mFragmentMonthDropdownFragmentContainer != null) {
            mFragmentMonthDropdownFragmentContainer.selectTime(time, false);
        }
    }

    /**
     * Gives subclasses the container that setup resolved, which may be null.
     */
    protected AbsMonthDropdownFragmentContainer getFragmentCalendarMonthContainer() {
        return mFragmentMonthDropdownFragmentContainer;
    }

    protected BaseCalendarFragmentContainer getFragmentCalendarContainer() {
        return mFragmentCalendarContainer;
    }
}
