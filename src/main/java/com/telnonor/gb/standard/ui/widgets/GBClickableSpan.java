package com.telnonor.gb.standard.ui.widgets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A ClickableSpan drawn without underline or link colour, so the colour spans set by the caller
 * decide how it looks.
 */
public abstract class GBClickableSpan extends ClickableSpan {

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setUnderlineText(false);
  }
}
