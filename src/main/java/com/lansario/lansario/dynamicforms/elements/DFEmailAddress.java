package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;

/**
 * A form input for an e-mail address: the input checks plus a check of the address format.
 */
public class DFEmailAddress extends DFGeneralInput {

    public DFEmailAddress(Context context, String labelText, String text, boolean isEditable, DFValidation validation, DFCondition condition) {
        super(context, labelText, text, isEditable, validation, condition);
    }

    @Override
    public View getView() {
        View layout = super.getView();

        if (isEditable) {
            textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        return layout;
    }

    /**
     * An empty field is left to the mandatory check; any other text must be an e-mail address.
     */
    @Override
    public boolean isValid() {
        boolean isValid = super.isValid();

        if (isValid && isEditable && !TextUtils.isEmpty(textView.getText())
                && !Patterns.EMAIL_ADDRESS.matcher(textView.getText()).matches()) {
            errorText = context.getString(R.string.invalid_email);
            showError();
            isValid = false;
        }
        return isValid;
    }

    @Override
    public int getType() {
        return 3;
    }
}
