package com.lansario.lansario.ui.timestamps;

import android.graphics.Typeface;

/**
 * What Functions.formatTimestampTime needs to style a timestamp's time: the time text, the suffix
 * appended after the seconds, the font of the hours and minutes, the font of the seconds part, and
 * the text colour of both.
 */
public class TimestampFormatParams {

    /**
     * All fields are final and set once, so an instance can be shared between rows.
     */
    private final String timeText;
    private final String suffixSecondsString;
    private final Typeface timestampFont;
    private final Typeface secondsFont;
    private final int timestampColor;

    /**
     * Nothing is checked or copied here; a null text or font reaches formatTimestampTime as given.
     */
    public TimestampFormatParams(String timeText, String suffixSecondsString, Typeface timestampFont,
                                 Typeface secondsFont, int timestampColor) {
        this.timeText = timeText;
        this.suffixSecondsString = suffixSecondsString;
        this.timestampFont = timestampFont;
        this.secondsFont = secondsFont;
        this.timestampColor = timestampColor;
    }

    public String getTimeText() {
        return timeText;
    }

    public String getSuffixSecondsString() {
        return suffixSecondsString;
    }

    public Typeface getTimestampFont() {
        return timestampFont;
    }

    public Typeface getSecondsFont() {
        return secondsFont;
    }

    public int getTimestampColor() {
        return timestampColor;
    }
}
