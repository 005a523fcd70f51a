/*
 * Combines a DFDate and a DFTime side by side into one date-and-time element. getView creates both
 * children, so isValid, getSavedValue and isDateOrTimeChanged all need getView to have run.
 * Validation requires the date and time to be either both set or both empty. The saved value joins
 * the two parts with a space. Date picks reach the condition because this class acts as the
 * DFDate's DateOrTimeChangedInterface.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.intefaces.DateOrTimeChangedInterface;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.DateUtilsCustom;
import com.lansario.lansario.dynamicforms.utils.Functions;

public class DFDateTime extends DFBase implements DateOrTimeChangedInterface {

    /**
     * Kept apart from labelText, which stays null here, so getLabelText returns null for this
     * element.
     */
    private String label;
    private String defaultText;

    private DFDate dfDate;
    private DFTime dfTime;

    public DFDateTime(Context context, String labelText, String defaultValue, boolean isEditable,
                      DFValidation validation, DFCondition condition) {
        super(context, isEditable, validation, condition);

        label = labelText;
        this.defaultText = defaultValue;
    }

    @Override
    public View getView() {
        LinearLayout layout = (LinearLayout) super.getView();
        layout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout dateViewLayout = new LinearLayout(context);
        LinearLayout viewGap = new LinearLayout(context);
        LinearLayout timeViewLayout = new LinearLayout(context);

        // The date and time columns share the width 1:1. The gap has weight 0 and a fixed 16dp
        // width, set below.
        LinearLayout.LayoutParams weightLayoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        LinearLayout.LayoutParams weightLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 0.0f);
        LinearLayout.LayoutParams weightLayoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        dateViewLayout.setLayoutParams(weightLayoutParams1);
        viewGap.setLayoutParams(weightLayoutParams2);
        viewGap.getLayoutParams().width = Functions.getPxFromDp(context, 16);
        timeViewLayout.setLayoutParams(weightLayoutParams3);

        // Date
        dfDate = new DFDate(context, label, defaultText, isEditable, validation, this, condition);

        // Time
        String timeDefaultValue = !TextUtils.isEmpty(defaultText) ? DateUtilsCustom.getTimeStringFromDateTimeString(defaultText) : defaultText;
        dfTime = new DFTime(context, label, timeDefaultValue, isEditable, validation, condition);

        dateViewLayout.addView(dfDate.getView());
        timeViewLayout.addView(dfTime.getView());

        layout.addView(dateViewLayout);
        layout.addView(viewGap);
        layout.addView(timeViewLayout);

        dfTime.hideLabelView();

        return layout;
    }

    @Override
    public boolean isValid() {
        // Both child checks run first, so each child can show its own error before the pairing
        // rule below is applied.
        boolean dfDateIsValid = dfDate.isValid();
        boolean dfTimeIsValid = dfTime.isValid();
        boolean isDateSelectedSomething = dfDate.isSomethingSelected();
        boolean isTimeSelectedSomething = dfTime.isSomethingSelected();

        // If date or time has been set and the other one isn't
        if (isDateSelectedSomething && !isTimeSelectedSomething ||
                !isDateSelectedSomething && isTimeSelectedSomething) {
            // If date has not been set
            if (!isDateSelectedSomething) {
                dfDate.showError(context.getString(R.string.choose_date));
            } else {
                dfTime.showError(context.getString(R.string.choose_time));
            }
            // Example: the date is picked and the time is empty. dfTime shows the choose-time
            // error, and false is returned whatever the child checks said.
            return false;
        } else {
            return dfDateIsValid && dfTimeIsValid;
        }
    }

    @Override
    public Object getSavedValue() {
        isChanged = false;
        return getValue();
    }

    private String getValue() {
        Object date = dfDate.getSavedValue();
        Object time = dfTime.getSavedValue();

        // Example: when both halves are set the result is "<date> <time>". If either half is null,
        // the pair counts as unset. Calling the children's getSavedValue above also clears their
        // isChanged flags.
        if (date == null || time == null) {
            return null;
        } else {
            return date.toString() + " " + time.toString();
        }
    }

    @Override
    public void isDateOrTimeChanged() {
        isChanged = true;
        // Reports the combined value, which is null while either half is unset.
        valueChanged(id, getValue());
    }

    @Override
    public int getType() {
        return 13;
    }
}
