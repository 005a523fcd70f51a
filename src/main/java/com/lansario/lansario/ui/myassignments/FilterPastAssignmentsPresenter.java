/*
 * Keeps three date-range filters for past assignments: the last sixty days, one calendar month,
 * and a custom start and end, each a FilterDateItem with epoch millisecond bounds. The constructor
 * builds the filters and shows the month label. Each click handler opens a DatePickerDialog whose
 * callback updates the view label and the matching filter. Dates are converted through midnight in
 * the device time zone, and picker months are zero-based.
 */
package com.lansario.lansario.ui.myassignments;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.lansario.lansario.R;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LocalDateTimeFormatter;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class FilterPastAssignmentsPresenter extends AbstractPresenter implements FilterPastAssignmentsContract.Presenter {

    private FilterPastAssignmentsContract.View mView;
    /**
     * The getters return these same objects, so picker callbacks change items that callers already
     * hold.
     */
    private FilterDateItem dateSixtyDays, dateFromMonth, dateCustom;

    public FilterPastAssignmentsPresenter(FilterPastAssignmentsContract.View view){
        super(view);
        mView = view;
        initFilters();
        // initFilters must run first, since it creates dateFromMonth.
        mView.setFromMonth(dateFromMonth.getTextToShow());
    }

    private void initFilters(){
        dateSixtyDays = new FilterDateItem(R.string.past_filter_sixty_days);
        dateSixtyDays.setTextToShow(getContext().getString(R.string.past_filter_sixty_days));
        dateSixtyDays.setStart(Functions.getLastSixtyDaysFromNwTimestamp());

        // From any day of a month, the filter starts at midnight on that month's first day.
        LocalDate localDate = LocalDate.of(getCurrentDate().getYear(), getCurrentDate().getMonth(), 1);
        dateFromMonth = new FilterDateItem(R.string.past_filter_from_month);
        dateFromMonth.setStart(transformFromLocalDate(localDate));
        // Subtracting one passes the month zero-based, the same form the picker callback gives the
        // formatter.
        String textToShow = LocalDateTimeFormatter.transformIntDateToStringWithoutDay(localDate.getYear(), localDate.getMonthValue() - 1);
        dateFromMonth.setTextToShow(textToShow);

        dateCustom = new FilterDateItem(R.string.past_filter_custom);
        dateCustom.setStart(Functions.getCurrentUTCTimestamp());
        dateCustom.setEnd(Functions.getCurrentUTCTimestamp());
    }

    private long transformFromLocalDate(LocalDate localDate){
        // Uses the start of the day in the device's default zone, so the result depends on that
        // zone setting.
        return localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private LocalDate transformFromMilli(long milli){
        // Reads a stored bound back as a calendar day in the same zone, so the picker opens on it.
        return Instant.ofEpochMilli(milli).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    @Override
    public void onFromMonthClicked() {
        // A minimum of 0 skips the lower limit, and the maximum is the start of today.
        openDatePicker(0, getCurrentDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                transformFromMilli(dateFromMonth.getStart()),
                (view, year, month, day) -> {
                    mView.setFromMonth(LocalDateTimeFormatter.transformIntDateToStringWithoutDay(year, month));
                    // The picker month is zero-based, so month 0 becomes January here; the day is
                    // dropped and the range starts on the 1st.
                    LocalDate localDate = LocalDate.of(year, month+1, 1);
                    dateFromMonth.setStart(transformFromLocalDate(localDate));
                    // Picking month 11 ends at midnight on the next January 1, because plusMonths
                    // rolls the year.
                    dateFromMonth.setEnd(transformFromLocalDate(localDate.plusMonths(1)));
                });
    }

    @Override
    public void onCustomDateStartClicked() {
        openDatePicker(0, transformFromLocalDate(getCurrentDate()), transformFromMilli(dateCustom.getStart()),
                (view, year, month, day) -> {
                    mView.setCustomDateStart(LocalDateTimeFormatter.transformIntDateToStringWithYear(year, month, day));
                    LocalDate localDate = LocalDate.of(year, month+1, day);
                    dateCustom.setStart(transformFromLocalDate(localDate));
                });
    }

    @Override
    public void onCustomDateEndClicked() {
        openDatePicker(0, transformFromLocalDate(getCurrentDate()), transformFromMilli(dateCustom.getEnd()),
                (view, year, month, day) -> {
                    mView.setCustomDateEnd(LocalDateTimeFormatter.transformIntDateToStringWithYear(year, month, day));
                    LocalDate localDate = LocalDate.of(year, month+1, day);
                    // The end is the last millisecond of the picked day, so that day is included.
                    dateCustom.setEnd(transformFromLocalDate(localDate.plusDays(1)) - 1);
                });
    }

    @Override
    public FilterDateItem getLastSixtyFilter() {
        return dateSixtyDays;
    }

    @Override
    public FilterDateItem getFromMonthFilter() {
        return dateFromMonth;
    }

    @Override
    public FilterDateItem getCustomDateFilter() {
        return dateCustom;
    }

    @Override
    public void setLastSixtyFilter(FilterDateItem date) {
        // The setters only swap the held item; no view label is refreshed.
        dateSixtyDays = date;
    }

    @Override
    public void setFromMonthFilter(FilterDateItem date) {
        dateFromMonth = date;
    }

    @Override
    public void setCustomDateFilter(FilterDateItem date) {
        dateCustom = date;
    }

    /**
     * Yes, It changes its values.
     * @return current date
     */
    private LocalDate getCurrentDate() {
        return LocalDate.now();
    }

    private void openDatePicker(long minDate, long maxDate, LocalDate currentDate, DatePickerDialog.OnDateSetListener listener){
        // A null date opens the picker on today.
        if(currentDate == null){
            currentDate = LocalDate.now();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                listener,
                currentDate.getYear(),
                currentDate.getMonthValue() == 0 ? currentDate.getMonthValue() : currentDate.getMonthValue()-1,
                currentDate.getDayOfMonth());
        // An IllegalStateException is printed and the dialog still opens; if setMinDate throws, no
        // maximum is applied.
        try{
            if(minDate != 0){
                datePickerDialog.getDatePicker().setMinDate(minDate);
            }
            if(maxDate != 0){
                datePickerDialog.getDatePicker().setMaxDate(maxDate);
            }
        } catch (IllegalStateException e){
            e.printStackTrace();
        }
        // The cast means the context must be an Activity, and the dialog is shown only while that
        // activity is not finishing.
        if(!((Activity)getContext()).isFinishing()) {
            datePickerDialog.show();
        }
    }
}
