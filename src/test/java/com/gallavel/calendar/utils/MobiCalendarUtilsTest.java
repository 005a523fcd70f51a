/*
 * Checks the calendar date helpers against fixed local dates in a pinned time zone. It covers
 * 42-cell month grids with today and the selection marked, pages of consecutive day start times,
 * same-day and same-month checks, row counts for a time range, daylight-saving offsets, and a
 * cell's hours and expiry. setUp pins the JVM default zone and the shared MobiCalendar settings
 * before each test, because both time() and the code under test read them. tearDown restores only
 * the zone.
 */
package com.gallavel.calendar.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.month.DayOfMonth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The date and cell computations the calendar pages rest on, with the week starting on Monday as
 * the app sets it up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MobiCalendarUtilsTest {

    /**
     * Kept so tearDown can restore the host's zone for later tests in the same JVM.
     */
    private TimeZone mDefaultTimeZone;

    @Before
    public void setUp() {
        mDefaultTimeZone = TimeZone.getDefault();
        // With the zone pinned, time() and the code under test agree on local midnight and on the
        // March change the last test uses; with the host's zone the expected millisecond values
        // would differ.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // MobiCalendar.getInstance() is shared across tests, and the grid's first cell and row
        // layout depend on these two settings, so they are set again before every test.
        MobiCalendar.getInstance().setWeekStartDay(MobiConstants.WeekStartDay.MONDAY);
        MobiCalendar.getInstance().setShowOnlyWorkingDays(false);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mDefaultTimeZone);
    }

    /**
     * Local wall-clock fields in the default zone, month 0-based like the Calendar constants,
     * seconds and milliseconds zero.
     */
    private static long time(int year, int month, int day, int hour, int minute) {
        Calendar calendar = new GregorianCalendar(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void monthGridStartsOnTheWeekStartAndMarksTodayAndSelection() {
        long today = time(2024, Calendar.FEBRUARY, 14, 10, 30);
        long selected = time(2024, Calendar.FEBRUARY, 20, 0, 0);

        // The third timestamp picks the month the grid shows, as the before/after calls below
        // confirm by giving different months for the same today.
        ArrayList<DayOfMonth> days = MobiCalendarUtils.getCalendarDays(today, selected, time(2024, Calendar.FEBRUARY, 5, 12, 0));

        // Six rows of seven days, enough for any month whatever weekday it starts on.
        assertEquals(42, days.size());
        // 1 February 2024 is a Thursday, so the grid starts on Monday 29 January.
        DayOfMonth first = days.get(0);
        assertEquals(Calendar.JANUARY, first.getMonth());
        assertEquals(29, first.getDayOfMonth());
        assertEquals(time(2024, Calendar.JANUARY, 29, 0, 0), first.getStartingTime().getTimeInMillis());
        assertFalse(first.isWithinMonth());
        // Index 3 traced: Mon 29 and Tue 30 and Wed 31 January come first, then Thursday 1
        // February.
        assertTrue(days.get(3).isWithinMonth());
        assertEquals(1, days.get(3).getDayOfMonth());
        // The end of a cell is the last millisecond of its own day.
        assertEquals(Utils.toEndOfDay(first.getStartingTime().getTimeInMillis()), first.getEndingTime().getTimeInMillis());

        // Counting rather than finding the first match proves that exactly one cell is marked each
        // way; today's 10:30 time of day does not stop it matching its date.
        int currentDays = 0;
        int selectedDays = 0;
        for (DayOfMonth day : days) {
            if (day.isCurrentDay()) {
                currentDays++;
                assertEquals(14, day.getDayOfMonth());
            }
            if (day.isDateSelected()) {
                selectedDays++;
                assertEquals(20, day.getDayOfMonth());
            }
        }
        assertEquals(1, currentDays);
        assertEquals(1, selectedDays);
        // The middle cell, which the pagers use to name the month, lies inside it.
        assertEquals(Calendar.FEBRUARY, days.get(days.size() / 2).getMonth());

        // Index 21 is the grid's middle cell, so its month is the month the grid shows: reference
        // 15 February gives January before it, and 15 December gives January after it.
        DayOfMonth before = MobiCalendarUtils.getCalendarDaysBefore(today, 0, time(2024, Calendar.FEBRUARY, 15, 0, 0)).get(21);
        DayOfMonth after = MobiCalendarUtils.getCalendarDaysAfter(today, 0, time(2024, Calendar.DECEMBER, 15, 0, 0)).get(21);
        assertEquals(Calendar.JANUARY, before.getMonth());
        assertEquals(Calendar.JANUARY, after.getMonth());
        // Checks that the December to January step carries into the next year.
        assertEquals(2025, after.getStartingTime().get(Calendar.YEAR));
    }

    @Test
    public void weekAndMultiDayPagesFollowEachOther() {
        long wednesday = time(2024, Calendar.FEBRUARY, 14, 9, 15);

        // Monday midnight of the week holding the time: Wednesday 14 February 09:15 gives Monday
        // 12 February 00:00.
        assertEquals(time(2024, Calendar.FEBRUARY, 12, 0, 0), MobiCalendarUtils.getShiftedTimestamp(wednesday));

        // Three pages of three days each; the middle page starts at the given time, the pages
        // beside it hold the three days before and after, and every entry keeps the 09:15 time of
        // day.
        Long[][] pages = MobiCalendarUtils.getStartingTimes(wednesday, 3, false);
        assertArrayEquals(new Long[]{
                time(2024, Calendar.FEBRUARY, 11, 9, 15),
                time(2024, Calendar.FEBRUARY, 12, 9, 15),
                time(2024, Calendar.FEBRUARY, 13, 9, 15)}, pages[0]);
        assertArrayEquals(new Long[]{
                wednesday,
                time(2024, Calendar.FEBRUARY, 15, 9, 15),
                time(2024, Calendar.FEBRUARY, 16, 9, 15)}, pages[1]);
        assertArrayEquals(new Long[]{
                time(2024, Calendar.FEBRUARY, 17, 9, 15),
                time(2024, Calendar.FEBRUARY, 18, 9, 15),
                time(2024, Calendar.FEBRUARY, 19, 9, 15)}, pages[2]);

        // Traced: -1 moves the Wednesday back one day to 13 February, and getTimestamp with 2
        // moves it on two days to 16 February, keeping 09:15.
        assertEquals(time(2024, Calendar.FEBRUARY, 13, 9, 15), MobiCalendarUtils.getNewValidTimestamp(true, wednesday, -1));
        assertEquals(time(2024, Calendar.FEBRUARY, 16, 9, 15), MobiCalendarUtils.getTimestamp(wednesday, 2));
        // Only the date counts, not the time, but the year does: 14 February a year later is
        // another day.
        assertTrue(MobiCalendarUtils.isSameDay(wednesday, time(2024, Calendar.FEBRUARY, 14, 23, 59)));
        assertFalse(MobiCalendarUtils.isSameDay(wednesday, time(2025, Calendar.FEBRUARY, 14, 9, 15)));
        assertTrue(MobiCalendarUtils.isSameMonth(wednesday, time(2024, Calendar.FEBRUARY, 1, 0, 0)));
        assertEquals(time(2024, Calendar.FEBRUARY, 1, 0, 0), MobiCalendarUtils.getFirstDateOfMonth(wednesday).getTimeInMillis());
        // On the first of the month the inclusive search returns the same instant, with the
        // working-days-only flag off from setUp.
        assertEquals(time(2024, Calendar.FEBRUARY, 1, 0, 0),
                MobiCalendarUtils.getFirstAvailableTimestampInclusive(time(2024, Calendar.FEBRUARY, 1, 0, 0), 1));
    }

    @Test
    public void rowsTimesAndDaylightSavingChange() {
        // Traced: 60-minute rows from 00:00 to 24:00 give 24; 30-minute rows from 08:00 to 17:15
        // span 555 minutes, which is 18.5 rows, counted as 19, so a part row counts whole; -1
        // pairs give the full 24 rows.
        assertEquals(24, Utils.calculateRowCount(60, new Pair<>(0, 0), new Pair<>(24, 0)));
        assertEquals(19, Utils.calculateRowCount(30, new Pair<>(8, 0), new Pair<>(17, 15)));
        assertEquals(24, Utils.calculateRowCount(60, new Pair<>(-1, -1), new Pair<>(-1, -1)));

        long morning = time(2024, Calendar.FEBRUARY, 14, 9, 15);
        // Keeps the date and sets only the hour and minute.
        assertEquals(time(2024, Calendar.FEBRUARY, 14, 17, 30), Utils.shiftTimestamp(morning, 17, 30));
        assertEquals(time(2024, Calendar.FEBRUARY, 15, 0, 0) - 1, Utils.toEndOfDay(morning));
        assertEquals(9, Utils.extractHourFromMillis(morning));
        assertEquals(15, Utils.extractMinutesFromMillis(morning));

        // Clocks go forward at 02:00 on 31 March 2024 in Berlin, which is 01:00 UTC.
        long dayOfChange = time(2024, Calendar.MARCH, 31, 0, 0);
        // On the change day the offset is the hour lost and the timestamp is the instant of the
        // change.
        assertEquals(3600000L, MobiCalendarUtils.getDSTOffsetInMilliseconds(dayOfChange));
        assertEquals(1711846800000L, MobiCalendarUtils.getDSTTimestamp(dayOfChange));
        long ordinaryDay = time(2024, Calendar.MARCH, 30, 0, 0);
        // On a day without a change both values are 0.
        assertEquals(0L, MobiCalendarUtils.getDSTOffsetInMilliseconds(ordinaryDay));
        assertEquals(0L, MobiCalendarUtils.getDSTTimestamp(ordinaryDay));
    }

    @Test
    public void cellExpiryAndHours() {
        // The hours come from the start and end calendars, 16:00 and 17:00 here.
        Cell cell = new Cell();
        GregorianCalendar start = new GregorianCalendar();
        start.setTimeInMillis(time(2024, Calendar.FEBRUARY, 14, 16, 0));
        GregorianCalendar end = new GregorianCalendar();
        end.setTimeInMillis(time(2024, Calendar.FEBRUARY, 14, 17, 0));
        cell.setStartTime(start);
        cell.setEndTime(end);
        assertEquals(16, cell.getStartHour());
        assertEquals(17, cell.getEndHour());

        // Traced through the fields: a fresh cell is not partly expired, 6 percent makes it so,
        // and a cell marked expired at 100 percent is not.
        assertFalse(cell.isPartiallyExpired());
        cell.percentExpired = 6;
        assertTrue(cell.isPartiallyExpired());
        cell.isExpired = true;
        cell.percentExpired = 100;
        assertFalse(cell.isPartiallyExpired());
    }
}
