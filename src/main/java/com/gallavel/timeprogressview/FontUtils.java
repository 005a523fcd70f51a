package com.gallavel.timeprogressview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

/**
 * Helper class used for getting fonts from passed attribute in {@link TypedArray}.
 */
public class FontUtils {
    /**
     * Returns the font at _index, or null when that attribute has none. TypedArray.getFont
     * requires API level 26.
     */
    public static Typeface getTypeFace(final Context _context, final TypedArray _typedArray, final int _index) {
        final Typeface typeface = _typedArray.getFont(_index);
        if (typeface != null) {
            return typeface;
        }
        return null;
    }
}
