/*
 * A date form element built on DFDateTimeBase, from which it uses the text, hint, calendar and
 * textView fields and the error helpers. The constructors pass the API default, converted to
 * display form, up to the base class. init then sets the hint and, when a real date is present,
 * loads the calendar from the raw default. Picking a date in the dialog updates the calendar, the
 * text and the view, and reports the API-format date through valueChanged. getSavedValue returns
 * that format, or null when nothing is chosen.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.intefaces.DateOrTimeChangedInterface;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom;

import java.util.Calendar;

public class DFDate extends DFDateTimeBase {

    private DateOrTimeChangedInterface dateOrTimeChangedInterface;

    public DFDate(Context context, String labelText, String defaultValue, boolean isEditable, DFValidation validation, DFCondition condition) {
        super(context, labelText, DateUtilsCustom.getDateAsStringFromApiDefaultValue(context, defaultValue), isEditable,
                validation, condition);
        init(defaultValue);
    }

    /**
     * Variant that also takes a DateOrTimeChangedInterface, which is notified on each picked date;
     * DFDateTime uses this form.
     */
    public DFDate(Context context, String labelText, String defaultValue, boolean isEditable, DFValidation validation, DateOrTimeChangedInterface dateOrTimeChangedInterface, DFCondition condition) {
        super(context, labelText, DateUtilsCustom.getDateAsStringFromApiDefaultValue(context, defaultValue), isEditable,
                validation, condition);
        this.dateOrTimeChangedInterface = dateOrTimeChangedInterface;
        init(defaultValue);
    }

    private void init(String defaultValue) {
        hint = context.getString(R.string.choose_date);

        calendar = Calendar.getInstance();
        // hint is set just above, so a text that is null or equal to it means there is no default
        // date, and the calendar stays at now.
        if (!(text == null || text.compareTo(hint) == 0)) {
            calendar.setTimeInMillis(DateUtilsCustom.getTimestampFromApiDateString(defaultValue));
        }
    }

    @Override
    protected void openPickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                isChanged = true;

                if (dateOrTimeChangedInterface != null) {
                    // Called before the calendar and text take the new date below.
                    dateOrTimeChangedInterface.isDateOrTimeChanged();
                }

                hideError();

                // DatePicker months are zero-based, like Calendar.MONTH, so month is stored
                // unchanged.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                text = DateUtilsCustom.getDateAsString(context, calendar.getTimeInMillis());
                textView.setText(text);

                valueChanged(id, DateUtilsCustom.getDateAsStringToApi(calendar.getTimeInMillis()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // context must be an Activity. The dialog is not shown once that Activity is finishing.
        if (!((Activity) context).isFinishing()) {
            datePickerDialog.show();
        }
    }

    @Override
    public Object getSavedValue() {
        isChanged = false;
        return getValue();
    }

    private Object getValue() {
        // A null calendar falls back to 0 milliseconds.
        return text == null || text.compareTo(hint) == 0 ? null :
                DateUtilsCustom.getDateAsStringToApi(calendar != null ? calendar.getTimeInMillis() : 0);
    }

    @Override
    public boolean isValid() {
        if (isEditable && isMandatory && !isSomethingSelected()) {
            showError(context.getString(R.string.choose_date));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getType() {
        return 10;
    }
}
