/*
 * An edit text that, in every constructor, runs the shared font helper after the superclass has
 * applied its attributes, so a font attribute in layout XML replaces the typeface but keeps its
 * style.
 */
package com.lansario.lansario.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
        init(context, null);

    }


    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        CustomFontUtils.applyCustomFont(this, context, attrs);
    }
}
