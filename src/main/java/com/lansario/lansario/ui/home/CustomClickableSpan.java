/*
 * A clickable span whose text is drawn without an underline on a white background; its click
 * handler does nothing.
 */
package com.lansario.lansario.ui.home;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class CustomClickableSpan extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {
        /* This method is needed to work properly */
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Replaces the default link styling; bgColor is set directly on the paint used for the
        // span's text.
        ds.setUnderlineText(false);
        ds.bgColor = Color.WHITE;
    }
}
