/*
 * Rich text form element: editable forms get an EditText holding the raw text, while read-only
 * forms render that text as HTML in a WebView with JavaScript off. Edits update the text field and
 * report the value through valueChanged, once a one-second start delay has passed. Both that
 * report and getSavedValue pass the text through escapeRichText, which turns line breaks and
 * quotes into backslash sequences.
 */
package com.lansario.lansario.dynamicforms.elements;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lansario.lansario.dynamicforms.R;
import com.lansario.lansario.dynamicforms.model.DFCondition;
import com.lansario.lansario.dynamicforms.model.DFValidation;
import com.lansario.lansario.dynamicforms.utils.FontUtils;

public class DFRichText extends DFBase {
    protected EditText textView;
    protected WebView webView;
    protected String text;

    public DFRichText(Context context, String labelText, String text, boolean isEditable,
                      DFValidation validation, DFCondition condition) {
        super(context, isEditable,validation,condition);
        this.labelText = labelText;
        // Null or empty input is stored as "", so text is never null after construction.
        this.text = TextUtils.isEmpty(text)? "" : text;
    }

    @Override
    public View getView() {
        LinearLayout linearLayout = (LinearLayout) super.getView();
        createLabelView();                                  //Create the label
        labelView.setText(labelText);
        linearLayout.addView(labelView);                    //add label in main view

        if(isEditable){
            textView = new EditText(context);
            textView.setTypeface(FontUtils.getAvenirCn(context));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            textView.setBackgroundResource(R.drawable.selector_edittext_dynamic_form);
            textView.setTextColor(textColor);
            textView.setText(text);
            setTextChangeListener();
            setTextFocusChangeListener();

            linearLayout.addView(textView);
            linearLayout.addView(errorView);
        } else {
            getWebView(linearLayout);
        }

        return linearLayout;
    }

    @Override
    public boolean isValid() {
        /* No empty description allowed ! */
        return !isEditable || !isMandatory || !TextUtils.isEmpty(textView.getText());
    }

    @Override
    public Object getSavedValue() {
        isChanged = false;
        return getValue();
    }

    private Object getValue(){
        // The escaped form is returned while the stored text stays as entered.
        return escapeRichText(text);
    }

    /**
     * For example, say "hi" followed by a newline becomes say \"hi\" followed by a literal
     * backslash-n. A null input comes back as null.
     */
    public static String escapeRichText(String richText) {
        if(richText == null)
            return richText;
        richText = richText.replace("\n", "\\n").replace("\r", "\\r");

        // Quotes are escaped only when the string holds no \" yet. A text that already has one
        // escaped quote keeps all its other quotes as they are.
        if(!richText.contains("\\\""))
            richText = richText.replaceAll("\"", "\\\\\"");               //change the " to \"
        return richText;
    }

    /**
     * Set the text change listener. It is delayed 1 second to not run on open
     */
    private void setTextChangeListener(){
        // The watcher is attached after one second on the main thread, so setting the initial text
        // above does not count as an edit.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {

            if (text != null)
                textView.setSelection(text.length());

            textView.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit stores the raw text, marks the element changed and reports the
                    // escaped value.
                    text = s.toString();
                    isChanged = true;
                    valueChanged(id,getValue());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

            });
        }, 1000);
    }

    /**
     * Set the Focus change listener.
     */
    private void setTextFocusChangeListener(){
        textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // Validation runs when focus leaves the field; its result is not used here.
                    isValid();
                }
            }
        });
    }

    private void getWebView(LinearLayout layout) {
        try{
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(false);
            // The base URL is null, and the text is loaded as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
            layout.addView(webView);

        } catch (Exception e){
            // A failure to create the WebView is only printed, leaving the element with just its
            // label.
            e.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return 14;
    }
}
