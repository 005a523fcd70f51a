package com.lansario.lansario.views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.lansario.lansario.R;

/**
 * A short text (a unit such as "km") drawn as a compound drawable at the end of an input field.
 * Its intrinsic size is the size of the text.
 */
public class TextDrawable extends Drawable {

    private static final int TEXT_SIZE_SP = 16;

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;

    public TextDrawable(Resources resources, String text) {
        this.text = text;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, resources.getDisplayMetrics()));
        paint.setColor(ResourcesCompat.getColor(resources, R.color.mainGreyText, null));
        paint.setTextAlign(Paint.Align.LEFT);
        width = (int) Math.ceil(paint.measureText(text));
        height = (int) Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the text line vertically in the bounds.
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, bounds.left, baseline, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
