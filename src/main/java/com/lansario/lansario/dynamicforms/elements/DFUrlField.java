/*
 * A URL form field on top of DFGeneralInput. In editable mode the input gets a web-address input
 * type. In read-only mode the input is replaced by a TextView that turns web URLs into tappable
 * links. isValid adds a URL pattern check to the base validation.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.FontUtils;

public class DFUrlField extends DFGeneralInput {

    public DFUrlField(Context context, String text, String hint, boolean isEditable, DFValidation
            dfValidation, DFCondition condition) {
        super(context, text, hint, isEditable, dfValidation, condition);
    }

    @Override
    public View getView() {
        LinearLayout llContainer = (LinearLayout) super.getView();
        if (!isEditable) {
            // replace the input view with a clickable link
            llContainer.removeViewAt(1);

            TextView txtLink = new TextView(context);
            txtLink.setTypeface(FontUtils.getAvenirCn(context));
            txtLink.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            txtLink.setText(text);
            Linkify.addLinks(txtLink, Linkify.WEB_URLS);
            int textColor = ContextCompat.getColor(context, R.color.link);
            txtLink.setLinkTextColor(textColor);
            // Top padding of elementMarginTop spaces the link from the label above it.
            txtLink.setPadding(0, elementMarginTop, 0, 0);
            llContainer.addView(txtLink);
            llContainer.addView(errorView);
        } else {
            // TYPE_CLASS_TEXT is set together with the variation so the class bits are not zero.
            textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
        }

        return llContainer;
    }

    @Override
    public boolean isValid() {
        boolean isValid = super.isValid();

        // Empty text skips the pattern check, so an optional empty field still passes. Otherwise
        // the view's current text must match Patterns.WEB_URL; for example "two words" fails and
        // sets the URL error message. A failure here overrides a passing base result.
        if (!TextUtils.isEmpty(text) && !Patterns.WEB_URL.matcher(textView.getText()).matches()) {
            errorText = context.getString(R.string.valid_url);
            showError();
            isValid = false;
        }
        return isValid;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public Object getSavedValue() {
        // The raw text is returned without escaping, and isChanged is left unchanged.
        return text;
    }
}
