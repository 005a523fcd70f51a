/*
 * A time field that keeps its displayed time string in text, converted from the API format when
 * constructed. openPickerDialog seeds a Calendar from that text and shows a TimePickerDialog in
 * 12- or 24-hour mode per the device setting. On a pick it updates the calendar and the display
 * text, then reports the value back in API format. The hint is the "choose time" string, and
 * getValue compares text against it to tell "nothing chosen" from a real time.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.intefaces.DateOrTimeChangedInterface;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom;

import java.util.Calendar;

public class DFTime extends DFDateTimeBase {

    private DateOrTimeChangedInterface dateOrTimeChangedInterface;

    public DFTime(Context context, String title, String text, boolean isEditable, DFValidation dfValidation, DFCondition condition) {
        // The API time string is converted to display format before the base class stores it as
        // text.
        super(context, title, DateUtilsCustom.getTimeStringFromApiTimeString(context, text), isEditable, dfValidation, condition);

        hint = context.getString(R.string.choose_time);
    }

    public DFTime(Context context, String title, String text, boolean isEditable, DFValidation dfValidation, DateOrTimeChangedInterface dateOrTimeChangedInterface, DFCondition condition) {
        super(context, title, DateUtilsCustom.getTimeStringFromApiTimeString(context, text), isEditable, dfValidation, condition);

        hint = context.getString(R.string.choose_time);
        this.dateOrTimeChangedInterface = dateOrTimeChangedInterface;
    }

    @Override
    protected void openPickerDialog() {
        // The calendar is created once and then reused, so later openings start from the last
        // state when text is empty.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Empty or null text leaves the calendar as is: the current time on first opening, or the
        // last pick.
        if (text != null && text.length() > 0) {
            calendar.setTimeInMillis(DateUtilsCustom.getTimestampFromTimeString(context, text));
        }

        TimePickerDialog picker = new TimePickerDialog(context,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker tp, int hourOfDay, int minute) {
                        // Marks the change, notifies the optional callback and clears any error
                        // before the new time is applied.
                        isChanged = true;

                        if (dateOrTimeChangedInterface != null) {
                            dateOrTimeChangedInterface.isDateOrTimeChanged();
                        }

                        hideError();
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // The time goes calendar to display string, then display string to API
                        // string for valueChanged, so the reported value is derived from what is
                        // shown.
                        text = DateUtilsCustom.getTimeAsStringToDisplay(context, calendar.getTimeInMillis());
                        textView.setText(text);
                        valueChanged(id, DateUtilsCustom.getTimeStringToTheApi(context, text));
                    }
                }, calendar
                .get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(context));
        // The context must be an Activity for this cast; the dialog is shown only while that
        // activity is not finishing.
        if (!((Activity) context).isFinishing()) {
            picker.show();
        }
    }

    @Override
    public boolean isValid() {
        if (isEditable && isMandatory && !isSomethingSelected()) {
            showError(context.getString(R.string.choose_time));
            return false;
        }

        return true;
    }

    @Override
    public int getType() {
        return 11;
    }

    @Override
    public Object getSavedValue() {
        isChanged = false;
        return getValue();
    }

    private Object getValue() {
        // Example: if text still equals the hint, null is returned; any other text is converted to
        // the API time format.
        return text.compareTo(hint) != 0 ? DateUtilsCustom.getTimeStringToTheApi(context, text) : null;
    }

    public void hideLabelView() {
        // INVISIBLE hides the label but keeps its space in the layout, unlike GONE.
        labelView.setVisibility(View.INVISIBLE);
    }
}
