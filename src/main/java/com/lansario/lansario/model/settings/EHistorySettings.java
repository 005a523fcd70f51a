/*
 * Three history modes, with a lenient parser that maps text to a constant and falls back to all.
 */
package com.lansario.lansario.model.settings;

import java.util.Locale;

public enum EHistorySettings {
    none, released, all;

    /**
     * Matching ignores case and the text is lowercased before valueOf, so "Released" gives
     * released, while null or "x" gives all.
     */
    public static EHistorySettings valueForString(String value) {
        if (value != null
            && (value.compareToIgnoreCase(none.toString()) == 0
            || value.compareToIgnoreCase(all.toString()) == 0
            || value.compareToIgnoreCase(released.toString()) == 0)
        ) {
            return EHistorySettings.valueOf(value.toLowerCase(Locale.ROOT));
        }
        return all;
    }
}
