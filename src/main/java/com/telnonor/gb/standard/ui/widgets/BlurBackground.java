package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.view.View;

/**
 * Full-size backdrop of a modal; BaseModal sets the blurred capture of the activity as its
 * background.
 */
public class BlurBackground extends View {

  public BlurBackground(Context context) {
    super(context);
  }
}
