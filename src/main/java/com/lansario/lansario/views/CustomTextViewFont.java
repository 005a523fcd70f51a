/*
 * A text view that applies the XML font attribute through the shared font helper while it is being
 * constructed.
 */
package com.lansario.lansario.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextViewFont extends AppCompatTextView {
    public CustomTextViewFont(Context context) {
        super(context);
        // Any exception from font setup is printed and swallowed, so a missing asset or a bad
        // attribute value leaves the default typeface instead of failing inflation.
        try {
            init(context, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public CustomTextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            init(context, attrs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CustomTextViewFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            init(context, attrs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(Context context, AttributeSet attrs) {
        CustomFontUtils.applyCustomFont(this, context, attrs);
    }
}
