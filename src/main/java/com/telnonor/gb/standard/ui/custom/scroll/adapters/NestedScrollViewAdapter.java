/*
 * Turns a NestedScrollView scroll callback into the one-value vertical callback of the wrapped
 * listener, so code that only tracks vertical offset can follow this view type.
 */
package com.telnonor.gb.standard.ui.custom.scroll.adapters;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;

import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;

/**
 * Bridges NestedScrollView scroll callbacks to an OnVerticalScrollChangeListener.
 */
public class NestedScrollViewAdapter implements NestedScrollView.OnScrollChangeListener {

  /**
   * Set once in the constructor, and every scroll event goes to this one listener.
   */
  private OnVerticalScrollChangeListener mListener;

  public NestedScrollViewAdapter(@NonNull OnVerticalScrollChangeListener listener) {
    mListener = listener;
  }

  @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
      int oldScrollX, int oldScrollY) {
    // Only the new scrollY is forwarded.
    mListener.onScrollChange(scrollY);
  }
}
