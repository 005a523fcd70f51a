/*
 * Plain-text variant of the base text input: it keeps the base layout and validation and only sets
 * a text input type, using single-line entry only when editable.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;

/**
 * A form input for plain text.
 */
public class DFGeneralInput extends DFInputBase {

    public DFGeneralInput(Context context, String labelText, String text, boolean isEditable, DFValidation validation, DFCondition condition) {
        super(context, labelText, text, isEditable, validation, condition);
    }

    @Override
    public View getView() {
        View layout = super.getView();

        // Must follow super.getView, which creates textView.
        textView.setInputType(InputType.TYPE_CLASS_TEXT);
        // Read-only values may wrap over several lines, while editable ones stay on one line.
        textView.setSingleLine(isEditable);

        return layout;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }
}
