package com.telnonor.gb.standard.ui.widgets;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws with a given Typeface object instead of a family name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

  private final Typeface mTypeface;

  public CustomTypefaceSpan(String family, Typeface typeface) {
    super(family);
    mTypeface = typeface;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setTypeface(mTypeface);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    paint.setTypeface(mTypeface);
  }
}
