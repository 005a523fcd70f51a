/*
 * Button that hands its context and XML attribute set to CustomFontUtils.applyCustomFont. Each
 * constructor runs init only after the superclass constructor, so the font call acts on a view the
 * AppCompat parent has already set up.
 */
package com.lansario.lansario.dynamicforms.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lansario.lansario.views.CustomFontUtils;

/**
 * Check box whose typeface comes from the font attribute, like the other font views.
 */
public class CustomCheckBox extends AppCompatCheckBox {
    public CustomCheckBox(Context context) {
        super(context);
        // A check box created in code has no attribute set, so null is passed on to the font call.
        init(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        CustomFontUtils.applyCustomFont(this, context, attrs);
    }
}
