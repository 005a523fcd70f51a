/*
 * A radio button whose constructors all go through init, where the shared font helper reads the
 * XML font attribute; the one-argument constructor passes null attributes, so a button built in
 * code keeps its default typeface.
 */
package com.lansario.lansario.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends AppCompatRadioButton {
    public CustomRadioButton(Context context) {
        super(context);
        init(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        CustomFontUtils.applyCustomFont(this, context, attrs);
    }
}
