/*
 * Abstract base for date and time form elements, whose subclasses supply the picker dialog through
 * openPickerDialog. getView builds a labelled column: an editable element gets a tappable row that
 * shows the current text or the hint and opens the picker, while a read-only one gets a plain
 * styled TextView. When text is empty, getView copies the hint into text, so isSomethingSelected
 * must compare the two to tell a real choice from the placeholder.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.FontUtils;
import com.lansario.lansario.dynamicforms.utils.Functions;

import java.util.Calendar;

public abstract class DFDateTimeBase extends DFBase {
    protected String hint;
    protected TextView textView;
    protected Calendar calendar;

    protected String text;

    public DFDateTimeBase(Context context, String labelText, String text, boolean isEditable, DFValidation validation, DFCondition condition) {
        super(context, isEditable, validation, condition);
        this.labelText = labelText;
        this.text = text;
    }

    @Override
    public View getView() {
        LinearLayout layout = (LinearLayout) super.getView();
        createLabelView();
        labelView.setText(labelText);
        layout.addView(labelView);

        if (isEditable) {
            RelativeLayout rlItem = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.layout_item_with_line_and_arrow, null);
            // The row layout must contain a view with id txt; showError and hideError later
            // restyle this same view.
            textView = rlItem.findViewById(R.id.txt);

            // Empty text is overwritten with the hint here. This is why a mandatory element still
            // fails validation until the picker sets text to something other than the hint.
            if (TextUtils.isEmpty(text)) {
                text = hint;
                textView.setText(hint);
            } else {
                textView.setText(text);
            }

            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPickerDialog();
                }
            });

            layout.addView(rlItem);
            // The error view goes in only for editable elements.
            layout.addView(errorView);
        } else {
            // Not Editable view
            textView = new TextView(context);
            textView.setTypeface(FontUtils.getAvenirCn(context));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setText(text);
            textView.setPadding(0, Functions.getPxFromDp(context, 4), 0, 0);
            layout.addView(textView);
        }

        return layout;

    }

    protected abstract void openPickerDialog();

    @Override
    public boolean isValid() {

        // Read-only elements always pass. An editable element fails only when it is mandatory and
        // nothing besides the hint is selected.
        if (!isEditable) {
            return true;
        }

        if (isMandatory) {
            return isSomethingSelected();
        }

        return true;
    }

    /**
     * The parameter shadows the field, so only the displayed text changes; the stored text field,
     * and with it isSomethingSelected, stay as they were.
     */
    protected void showError(String text) {
        textView.setText(text);
        textView.setTextColor(errorColor);
    }

    /**
     * Only the colour is restored; the error message stays displayed until something else sets the
     * view's text.
     */
    protected void hideError() {
        textView.setTextColor(textColor);
    }

    /**
     * Example: with hint "Choose" and text "Choose", the result is false; with text "" or a null
     * hint it is also false. Any other non-empty text gives true.
     */
    protected boolean isSomethingSelected() {
        return text != null && text.length() != 0
                && hint != null && text.compareTo(hint) != 0;

    }
}
