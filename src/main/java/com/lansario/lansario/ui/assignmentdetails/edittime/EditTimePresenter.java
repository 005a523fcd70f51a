/*
 * Keeps an editable copy of an assignment's work and break times, lets the user change each date
 * or time through Android picker dialogs, and submits the result to the server. handleIntent
 * builds the proposal from the launch extras and fills the view. Each click handler then opens a
 * picker and, on pick, updates both the view text and the proposal. Date pickers are bounded by
 * related times, such as a break that must fall between work start and work end. onSaveClicked
 * sends the four times as strings and closes the view on success, while cancelRequests stops a
 * running save.
 */
package com.lansario.lansario.ui.assignmentdetails.edittime;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.lansario.lansario.R;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWorkTimeProposal;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.assignments.EditTimeRequest;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LocalDateTimeFormatter;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class EditTimePresenter extends AbstractPresenter<EditTimeContract.View> implements EditTimeContract.Presenter {
    /**
     * Extra keys shared with EditTimeActivity.open; every value stored under them is a string, the
     * two ids included.
     */
    public static final String KEY_WORK_START = "key_work_start";
    public static final String KEY_WORK_END = "key_work_end";
    public static final String KEY_BREAK_START = "key_break_start";
    public static final String KEY_BREAK_END = "key_break_end";
    public static final String KEY_ASSIGNMENT = "assignment_id";
    public static final String KEY_PROJECT = "project_id";
    private EditTimeContract.View mView;

    private Bundle assignmentData;
    /**
     * The single edited model. It is null until handleIntent runs, and every click handler and the
     * save read it, so none of them may be called earlier.
     */
    private SWorkTimeProposal mWorkTimeProposal;
    /**
     * Kept only so cancelRequests can stop it; it is not cleared after the request finishes.
     */
    private EditTimeRequest mEditTimeRequest;

    public EditTimePresenter(EditTimeContract.View view) {
        super(view, new BaseRealmGetCurrentProvider());
        mView = view;
    }

    private void initDefaultValues() {
        mWorkTimeProposal = getWorkTimeProposalDefaults();
        populateTimeFields();
    }

    private SWorkTimeProposal getWorkTimeProposalDefaults() {
        SWorkTimeProposal result = new SWorkTimeProposal();

        // The id stays -1; the request built on save sends only the four times, not this id.
        result.setId(-1);

        String workStart = assignmentData.getString(KEY_WORK_START);
        // TextUtils.isEmpty covers both a missing and an empty extra. Such a field stays null, its
        // view text is left untouched, and its picker later opens at the current time.
        if (!TextUtils.isEmpty(workStart)) {
            result.setStart(LocalDateTimeFormatter.parseLocalDateTime(workStart));
        }

        String workEnd = assignmentData.getString(KEY_WORK_END);
        if (!TextUtils.isEmpty(workEnd)) {
            result.setEnd(LocalDateTimeFormatter.parseLocalDateTime(workEnd));
        }

        String breakStart = assignmentData.getString(KEY_BREAK_START);
        if (!TextUtils.isEmpty(breakStart)) {
            result.setBreakStart(LocalDateTimeFormatter.parseLocalDateTime(breakStart));
        }

        String breakEnd = assignmentData.getString(KEY_BREAK_END);
        if (!TextUtils.isEmpty(breakEnd)) {
            result.setBreakEnd(LocalDateTimeFormatter.parseLocalDateTime(breakEnd));
        }

        return result;
    }

    /**
     * LocalDateTime months run from 1 to 12, while transformIntDateToString takes the 0-based
     * month that DatePickerDialog reports. Each call therefore subtracts one: a start in March
     * passes month 2.
     */
    private void populateTimeFields() {
        if (mWorkTimeProposal.getStart() != null) {
            LocalDateTime start = mWorkTimeProposal.getStart();

            mView.setWorkStartTime(LocalDateTimeFormatter.transformIntTimeToString(start.getHour(), start.getMinute()));
            mView.setWorkStartDate(LocalDateTimeFormatter.transformIntDateToString(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth()));
        }

        if (mWorkTimeProposal.getEnd() != null) {
            LocalDateTime end = mWorkTimeProposal.getEnd();

            mView.setWorkEndTime(LocalDateTimeFormatter.transformIntTimeToString(end.getHour(), end.getMinute()));
            mView.setWorkEndDate(LocalDateTimeFormatter.transformIntDateToString(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth()));
        }

        if (mWorkTimeProposal.getBreakStart() != null) {
            LocalDateTime start = mWorkTimeProposal.getBreakStart();

            mView.setBreakStartTime(LocalDateTimeFormatter.transformIntTimeToString(start.getHour(), start.getMinute()));
            mView.setBreakStartDate(LocalDateTimeFormatter.transformIntDateToString(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth()));
        }

        if (mWorkTimeProposal.getBreakEnd() != null) {
            LocalDateTime end = mWorkTimeProposal.getBreakEnd();

            mView.setBreakEndTime(LocalDateTimeFormatter.transformIntTimeToString(end.getHour(), end.getMinute()));
            mView.setBreakEndDate(LocalDateTimeFormatter.transformIntDateToString(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth()));
        }
    }

    private void openTimePicker(LocalDateTime defaultValue, TimePickerDialog.OnTimeSetListener listener) {
        // A field with no value yet opens the picker at the current time; the 24-hour mode follows
        // the device setting.
        if (defaultValue == null) defaultValue = LocalDateTime.now();

        TimePickerDialog mTimePicker = new TimePickerDialog(getContext(), listener,
                defaultValue.getHour(), defaultValue.getMinute(), DateFormat.is24HourFormat(getContext()));

        // The context is cast to Activity here, so it must be an Activity; showing a dialog over a
        // finishing activity is skipped.
        if (!((Activity) getContext()).isFinishing()) {
            mTimePicker.show();
        }
    }

    /**
     * limitBefore and limitAfter are epoch milliseconds for the earliest and latest selectable
     * day, and 0 means no bound on that side.
     */
    private void openDatePicker(long limitBefore, long limitAfter, LocalDateTime value, DatePickerDialog.OnDateSetListener listener) {
        if (value == null) value = LocalDateTime.now();

        // The picker expects a 0-based month, so a LocalDateTime month of 12 opens it on month 11.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), listener, value.getYear(),
                (value.getMonthValue() == 0)? value.getMonthValue() : value.getMonthValue() - 1, value.getDayOfMonth());

        // An IllegalStateException from setting a bound is logged, and the picker still opens,
        // possibly without that bound.
        try {
            if (limitBefore != 0)
                datePickerDialog.getDatePicker().setMinDate(limitBefore);
            if (limitAfter != 0)
                datePickerDialog.getDatePicker().setMaxDate(limitAfter);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        if (!((Activity) getContext()).isFinishing()) {
            datePickerDialog.show();
        }
    }

    /**
     * Seeds an unset break start with the given value and shows it, so the picker opens on that
     * moment instead of now. An already set break start or a null value changes nothing.
     */
    private void setBreakStartDefaultValue(LocalDateTime startValue) {
        if (mWorkTimeProposal.getBreakStart() == null && startValue != null) {
            mWorkTimeProposal.setBreakStart(startValue);

            mView.setBreakStartTime(LocalDateTimeFormatter.transformIntTimeToString(startValue.getHour(), startValue.getMinute()));
            mView.setBreakStartDate(LocalDateTimeFormatter.transformIntDateToString(startValue.getYear(), startValue.getMonthValue() - 1, startValue.getDayOfMonth()));
        }
    }

    /**
     * Mirrors setBreakStartDefaultValue for the break end.
     */
    private void setBreakEndDefaultValue(LocalDateTime startValue) {
        if (mWorkTimeProposal.getBreakEnd() == null && startValue != null) {
            mWorkTimeProposal.setBreakEnd(startValue);

            mView.setBreakEndTime(LocalDateTimeFormatter.transformIntTimeToString(startValue.getHour(), startValue.getMinute()));
            mView.setBreakEndDate(LocalDateTimeFormatter.transformIntDateToString(startValue.getYear(), startValue.getMonthValue() - 1, startValue.getDayOfMonth()));
        }
    }

    /**
     * Unset times go in as null values under their keys, which HashMap allows, so all four keys
     * are always present.
     */
    private Map<String, String> getEditWorkTimeProposalParams() {
        Map<String, String> params = new HashMap<>();

        params.put("start", (mWorkTimeProposal.getStart() != null)?
                LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getStart()) : null);
        params.put("end", (mWorkTimeProposal.getEnd() != null)?
                LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getEnd()) : null);
        params.put("break_start", (mWorkTimeProposal.getBreakStart() != null)?
                LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getBreakStart()) : null);
        params.put("break_end", (mWorkTimeProposal.getBreakEnd() != null)?
                LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getBreakEnd()) : null);

        return params;
    }

    @Override
    public void handleIntent(Bundle extras) {
        // extras must be non-null, because building the defaults reads from it straight away. The
        // bundle is kept because onSaveClicked later reads the assignment id from it.
        this.assignmentData = extras;

        initDefaultValues();
    }

    @Override
    public void onWorkStartTimeClicked() {
        openTimePicker(mWorkTimeProposal.getStart(), (timePicker, hour, minute) -> {
            mView.setWorkStartTime(LocalDateTimeFormatter.transformIntTimeToString(hour, minute));

            // The view is updated before the model; both happen only when the user confirms the
            // picker.
            mWorkTimeProposal.setWorkStartTime(hour, minute);
        });
    }

    @Override
    public void onWorkStartDateClicked() {
        openDatePicker(0, 0, mWorkTimeProposal.getStart(), (view, year, month, dayOfMonth) -> {
            mView.setWorkStartDate(LocalDateTimeFormatter.transformIntDateToString(year, month, dayOfMonth));

            // DatePickerDialog reports a 0-based month. Picking June gives 5, which the view
            // formatter takes as is, while the proposal setter gets 6.
            mWorkTimeProposal.setWorkStartDate(year, month + 1, dayOfMonth);

            LocalDateTime start = mWorkTimeProposal.getStart();
            LocalDateTime end = mWorkTimeProposal.getEnd();

            // If the new start falls after the end, the end date is moved to the start's date;
            // only the date is touched here. For example, moving the start to the 12th while the
            // end is on the 10th makes the end date the 12th.
            if (start != null && end != null && start.isAfter(end)) {
                int y = start.getYear();
                int m = start.getMonthValue();
                int d = start.getDayOfMonth();

                // getMonthValue is 1-based, so the view call subtracts one and the model call
                // passes it unchanged.
                mView.setWorkEndDate(LocalDateTimeFormatter.transformIntDateToString(y, m - 1, d));

                mWorkTimeProposal.setWorkEndDate(y, m, d);
            }
        });
    }

    @Override
    public void onWorkEndTimeClicked() {
        openTimePicker(mWorkTimeProposal.getEnd(), (timePicker, hour, minute) -> {
            mView.setWorkEndTime(LocalDateTimeFormatter.transformIntTimeToString(hour, minute));

            mWorkTimeProposal.setWorkEndTime(hour, minute);
        });
    }

    @Override
    public void onWorkEndDateClicked() {
        // Passing the work start as the minimum, taken in the device time zone, disables end dates
        // before the start's day; there is no maximum.
        openDatePicker((mWorkTimeProposal.getStart() != null)? mWorkTimeProposal.getStart().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0, 0,
                mWorkTimeProposal.getEnd(), (view, year, month, dayOfMonth) -> {
            mView.setWorkEndDate(LocalDateTimeFormatter.transformIntDateToString(year, month, dayOfMonth));

            mWorkTimeProposal.setWorkEndDate(year, month + 1, dayOfMonth);
        });
    }

    @Override
    public void onBreakStartTimeClicked() {
        // Seeding from the work start before the picker opens makes the picker start at the work
        // start time rather than now.
        setBreakStartDefaultValue(mWorkTimeProposal.getStart());
        openTimePicker(mWorkTimeProposal.getBreakStart(), (timePicker, hour, minute) -> {
            mView.setBreakStartTime(LocalDateTimeFormatter.transformIntTimeToString(hour, minute));

            mWorkTimeProposal.setBreakStartTime(hour, minute);
        });
    }

    @Override
    public void onBreakStartDateClicked() {
        setBreakStartDefaultValue(mWorkTimeProposal.getStart());
        // The break start day is limited to the span from work start to work end; a missing side
        // leaves that side open.
        openDatePicker((mWorkTimeProposal.getStart() != null)? mWorkTimeProposal.getStart().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0,
                (mWorkTimeProposal.getEnd() != null)? mWorkTimeProposal.getEnd().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0,
                mWorkTimeProposal.getBreakStart(), (view, year, month, dayOfMonth) -> {
                    mView.setBreakStartDate(LocalDateTimeFormatter.transformIntDateToString(year, month, dayOfMonth));

                    mWorkTimeProposal.setBreakStartDate(year, month + 1, dayOfMonth);
                });
    }

    @Override
    public void onBreakEndTimeClicked() {
        // The break end is seeded from the work start too, not from the break start.
        setBreakEndDefaultValue(mWorkTimeProposal.getStart());
        openTimePicker(mWorkTimeProposal.getBreakEnd(), (timePicker, hour, minute) -> {
            mView.setBreakEndTime(LocalDateTimeFormatter.transformIntTimeToString(hour, minute));

            mWorkTimeProposal.setBreakEndTime(hour, minute);
        });
    }

    @Override
    public void onBreakEndDateClicked() {
        setBreakEndDefaultValue(mWorkTimeProposal.getStart());
        // The minimum is the break start if set, otherwise the work start, otherwise none; the
        // maximum is the work end if set.
        openDatePicker((mWorkTimeProposal.getBreakStart() != null)? mWorkTimeProposal.getBreakStart().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() :
                ((mWorkTimeProposal.getStart() != null)? mWorkTimeProposal.getStart().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0),
                (mWorkTimeProposal.getEnd() != null)? mWorkTimeProposal.getEnd().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0,
                mWorkTimeProposal.getBreakEnd(), (view, year, month, dayOfMonth) -> {
                    mView.setBreakEndDate(LocalDateTimeFormatter.transformIntDateToString(year, month, dayOfMonth));

                    mWorkTimeProposal.setBreakEndDate(year, month + 1, dayOfMonth);
                });
    }

    @Override
    public void onSaveClicked() {
        // The UI is blocked and a loading dialog shown before any check, so every branch below
        // must unblock and dismiss again.
        setUiBlocked(true);
        showLoadingDialog(R.string.loading);
        SProvider currentProvider = getCurrentProvider();
        String assignmentId = assignmentData.getString(KEY_ASSIGNMENT);

        // When offline, with no stored provider or without an assignment id, the save stops
        // silently: no request is sent and the view gets no message.
        if (Functions.isOnline(getContext()) && currentProvider != null && assignmentId != null) {
            mEditTimeRequest = new EditTimeRequest(currentProvider.getIdentifier(), currentProvider.getToken(), assignmentId,
                    getEditWorkTimeProposalParams(), new EditTimeRequest.Callback() {
                @Override
                public void onSuccess() {
                    setUiBlocked(false);
                    dismissLoadingDialog();
                    // Closing hands RESULT_OK to the screen that opened the editor.
                    mView.close();
                }

                @Override
                public void onError(String error) {
                    setUiBlocked(false);
                    dismissLoadingDialog();
                    // On error the screen stays open with the edits kept, so the user can save
                    // again.
                    sendApiErrorToView(error);
                }
            });

            mEditTimeRequest.execute();
        } else {
            setUiBlocked(false);
            dismissLoadingDialog();
        }
    }

    @Override
    public void cancelRequests() {
        // Repeated calls do nothing once the reference has been cleared.
        if (mEditTimeRequest != null) {
            mEditTimeRequest.cancelRequest();
            mEditTimeRequest = null;
        }
    }
}
