package com.gallavel.timeprogressview;

import android.content.Context;
import android.util.TypedValue;

/**
 * Helper class used for converting dimensions with the display metrics of a {@link Context}.
 */
public class DimensionUtils {

    /**
     * Pixel size of the given number of dp, truncated to whole pixels; e.g. 25 dp at density 2.0
     * gives 50.
     */
    public static int getDpFromPx(final Context _context, final int _dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _dp, _context.getResources().getDisplayMetrics());
    }
}
