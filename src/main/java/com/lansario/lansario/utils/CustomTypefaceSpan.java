/*
 * Span that measures and draws its text in a given Typeface and color. Both paths use one helper
 * so that size and look agree.
 */
package com.lansario.lansario.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

  private final Typeface newType;
  private final int mTextColor;

  public CustomTypefaceSpan(Typeface type, int textColor) {
    super("");
    newType = type;
    mTextColor = textColor;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    applyCustomTypeFace(ds, newType, mTextColor);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    applyCustomTypeFace(paint, newType, mTextColor);
  }

  private static void applyCustomTypeFace(Paint paint, Typeface tf, int textColor) {
    Typeface old = paint.getTypeface();
    int oldStyle = old == null ? 0 : old.getStyle();

    // Finds the style bits that the old paint style has but the new face lacks, and fakes those.
    // For example, old BOLD_ITALIC (3) with a plain new face (0) gives 3, so both fake bold and a
    // skew are applied, while a bold new face gives 2, which applies italic skew only.
    int fake = oldStyle & ~tf.getStyle();

    if ((fake & Typeface.BOLD) != 0) {
      paint.setFakeBoldText(true);
    }

    if ((fake & Typeface.ITALIC) != 0) {
      paint.setTextSkewX(-0.25f);
    }

    paint.setColor(textColor);

    paint.setTypeface(tf);
  }
}
