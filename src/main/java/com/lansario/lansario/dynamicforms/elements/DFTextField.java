/*
 * A multi-line free-text field built on DFInputBase. getView sets plain text input that may wrap
 * over several lines, validation is left to the base class, and the saved value is the entered
 * text passed through DFRichText.escapeRichText.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;

public class DFTextField extends DFInputBase {

    public DFTextField(Context context, String text, String hint, boolean isEditable, DFValidation dfValidation, DFCondition condition) {
        super(context, text, hint, isEditable, dfValidation, condition);
    }

    @Override
    public View getView() {
        View rootView = super.getView();
        textView.setInputType(InputType.TYPE_CLASS_TEXT);
        // setSingleLine(false) lets the text wrap and span several lines instead of scrolling on
        // one line.
        textView.setSingleLine(false);
        return rootView;
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public Object getSavedValue() {
        // Reading the value for saving resets isChanged.
        isChanged = false;

        // The escaped form is returned while the stored text stays as entered.
        return DFRichText.escapeRichText(text);
    }
}
