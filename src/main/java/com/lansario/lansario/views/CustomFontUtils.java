/*
 * Reads a font choice from a view's XML attributes, loads the matching font file from the fonts
 * asset folder and puts it on a text view. The bold or italic style the view already had is kept.
 */
package com.lansario.lansario.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lansario.lansario.R;

public class CustomFontUtils {
    private static final String PATH = "fonts/";

    private enum Font {

        CN("AvenirNextLTPro-Cn.otf"),
        MEDIUM_CN("AvenirNextLTPro-MediumCn.otf"),
        DEMI_CN("AvenirNextLTPro-DemiCn.otf"),
        BOLD_CN("AvenirNextLTPro-BoldCn.otf");

        private String mName;

        Font(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    public static void applyCustomFont(TextView textView, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewFont);
        // Index 0 of the styleable is read as an int and used as an ordinal into Font, so the
        // order of the constants is what each number selects; if the attribute is absent it reads
        // 0, the first constant.
        int fontId = attributeArray.getInt(0, 0);
        Font font = Font.values()[fontId];
        Typeface customFont = null;
        try {
            // A load failure is only printed: customFont stays null and the view's typeface is
            // left unchanged.
            customFont = Typeface.createFromAsset(context.getAssets(), PATH + font.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Typeface currentTypeface = textView.getTypeface();
        int style = Typeface.NORMAL;
        if (currentTypeface != null) {
            style = currentTypeface.getStyle();
        }

        if (customFont != null) {
            textView.setTypeface(customFont, style);

        }
        attributeArray.recycle();
    }

}
