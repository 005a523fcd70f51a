/*
 * Numeric text field that reuses DFInputBase for layout, label and validation, and only changes
 * the keyboard and line mode of its text view.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;

public class DFNumericalInput extends DFInputBase {

    public DFNumericalInput(Context context, String labelText, String text, boolean isEditable, DFValidation validation, DFCondition condition) {
        super(context, labelText,text, isEditable, validation,condition);
    }

    @Override
    public View getView() {
        // The inherited textView is configured only after super.getView has built the layout.
        View view = super.getView();                     /* Get the layout from super */
        textView.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        textView.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // A single-line field does not take line breaks from the Enter key.
        textView.setSingleLine(true);
        return view;
    }


    /**
     * Change this if more validations needed
     */
    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public int getType() {
        return 2;
    }
}
