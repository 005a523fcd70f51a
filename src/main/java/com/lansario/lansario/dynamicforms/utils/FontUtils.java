/*
 * Loads typefaces from font files in the app's assets and keeps each one in its own static field.
 * Each getter calls getFont on first use and returns the stored value after that. If loading
 * throws, Typeface.DEFAULT is stored in its place and returned from then on.
 */
package com.lansario.lansario.dynamicforms.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {

    private static Typeface avenirCn;
    private static Typeface avenirMediumCn;
    private static Typeface avenirDemiCn;
    private static Typeface avenirBoldCn;

    public static Typeface getAvenirCn(Context context) {
        if (avenirCn == null){
            avenirCn = getFont(context, "fonts/AvenirNextLTPro-Cn.otf");
        }
        return avenirCn;
    }

    public static Typeface getAvenirMediumCn(Context context) {
        if (avenirMediumCn == null){
            avenirMediumCn = getFont(context, "fonts/AvenirNextLTPro-MediumCn.otf");
        }
        return avenirMediumCn;
    }

    public static Typeface getAvenirDemiCn(Context context) {
        if (avenirDemiCn == null){
            avenirDemiCn = getFont(context, "fonts/AvenirNextLTPro-DemiCn.otf");
        }
        return avenirDemiCn;
    }

    public static Typeface getAvenirBoldCn(Context context) {
        if (avenirBoldCn == null){
            avenirBoldCn = getFont(context,"fonts/AvenirNextLTPro-BoldCn.otf");
        }
        return avenirBoldCn;
    }




    /**
     * Any failure, such as a missing or unreadable asset, falls back to the platform default
     * typeface, so callers never receive null from here.
     */
    private static Typeface getFont(Context context, String path) {
        Typeface font;
        try {
            font = Typeface.createFromAsset(context.getAssets(), path);
        } catch (Exception e) {
            font = Typeface.DEFAULT;
            e.printStackTrace();
        }
        return font;
    }
}
