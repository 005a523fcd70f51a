/*
 * Builds a labelled EditText form element that is either editable or read-only. When editable, it
 * shows the raw text, attaches a text watcher after a one-second delay, and validates when focus
 * leaves the field. When read-only, it renders the text as HTML with clickable links. The text
 * field tracks edits and is what getSavedValue returns. isValid checks, in order,
 * empty-but-mandatory, the minimum length and the maximum length, showing the first failure
 * through errorView.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.FontUtils;

/**
 * A form element that accepts free form text in some specific inputType.
 */
public abstract class DFInputBase extends DFBase {
    /**
     * Compared with the field length in isValid to detect an empty mandatory field.
     */
    public static final int NO_LENGTH = 0;
    public static final String NO_FILE_EXTENSION = "";
    protected String text;
    protected EditText textView;
    protected int minLength;
    protected int maxLength;

    public DFInputBase(Context context, String labelText, String text, boolean isEditable, DFValidation validation, DFCondition condition) {
        super(context, isEditable, validation, condition);
        this.labelText = labelText;
        // Null or empty input is stored as "", so later setText and length checks never see null.
        this.text = TextUtils.isEmpty(text) ? "" : text;
        // validation must be non-null, since both limits are read from it here; a value of 0
        // disables the matching check.
        minLength = validation.getMinLength();
        maxLength = validation.getMaxLength();
    }

    @Override
    public View getView() {
        LinearLayout layout = (LinearLayout) super.getView();
        createLabelView();
        labelView.setText(labelText);

        textView = new EditText(context);
        textView.setTypeface(FontUtils.getAvenirCn(context));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // A read-only field is not focusable, so no keyboard appears; links still respond through
        // the movement method set below.
        textView.setFocusable(isEditable);
        try {
            textView.setBackgroundResource(R.drawable.selector_edittext_dynamic_form);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isEditable) {
            textView.setTextColor(textColor);
            textView.setText(text);
            setTextChangeListener();
            setTextFocusChangeListener();
        } else {
            textView.setTextColor(textColorNotEditable);
            // In read-only mode the text is treated as HTML, so markup renders and links become
            // tappable.
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        layout.addView(labelView);
        layout.addView(textView);

        if (isEditable) {
            layout.addView(errorView);
        }

        return layout;
    }

    private void setTextChangeListener() {
        // After one second on the main thread, the cursor is moved to the end of the original text
        // if the view holds more characters than that. Only then is the watcher attached, so the
        // initial setText never fires it, and edits made in that first second do not reach text
        // until a later edit.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (text != null && text.length() < textView.length()) {
                textView.setSelection(text.length());
            }

            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit updates text, marks the element changed, reports the new value and
                    // clears any shown error, even if the new value is still invalid.
                    text = s.toString();

                    isChanged = true;
                    valueChanged(id, text);
                    hideError();
                }
            });
        }, 1000);
    }

    private void setTextFocusChangeListener() {
        textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // Losing focus runs validation only to display an error; the result is discarded.
                if (!focused) {
                    isValid();
                }
            }
        });
    }

    @Override
    public boolean isValid() {

        // Length is read from the view, not from the text field, so characters typed before the
        // watcher was attached are counted.
        int length = textView.getText().length();

        if (isEditable) {
            if (length == NO_LENGTH && isMandatory) {
                errorText = context.getString(R.string.empty_field);
                showError();
                return false;

            } else if (minLength != 0 && length <= minLength) {
                errorText = context.getString(R.string.min_length, minLength + 1);
                showError();
                return false;

            } else if (maxLength != 0 && length >= maxLength) {
                errorText = context.getString(R.string.max_length, maxLength - 1);
                showError();
                return false;
            }

        }
        return true;
    }

    @Override
    public Object getSavedValue() {
        // Returns the watcher-tracked text and clears isChanged.
        isChanged = false;
        return text;
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        textView.setBackgroundResource(R.drawable.dinamic_forms_input_error);
        errorView.setText(errorText);
    }

    protected void hideError() {
        textView.setBackgroundResource(R.drawable.selector_edittext_dynamic_form);
        // INVISIBLE keeps the error view's space in the layout, so the field does not shift when
        // errors toggle.
        errorView.setVisibility(View.INVISIBLE);
    }

    public void setMinLength(int minLength) {
        // Overrides the limit taken from validation; it takes effect on the next isValid call.
        this.minLength = minLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
