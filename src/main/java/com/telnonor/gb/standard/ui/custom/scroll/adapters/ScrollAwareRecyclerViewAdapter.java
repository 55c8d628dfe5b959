/*
 * Bridges the scroll callback of ScrollAwareRecyclerView to an OnVerticalScrollChangeListener and
 * passes on only the vertical position.
 */
package com.telnonor.gb.standard.ui.custom.scroll.adapters;

import android.support.annotation.NonNull;

import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

public class ScrollAwareRecyclerViewAdapter implements
    ScrollAwareRecyclerView.OnScrollChangeListener {

  /**
   * Set once in the constructor, and every scroll event is forwarded to it.
   */
  private OnVerticalScrollChangeListener mListener;

  public ScrollAwareRecyclerViewAdapter(@NonNull OnVerticalScrollChangeListener listener) {
    mListener = listener;
  }

  @Override public void onScrollChanged(ScrollAwareRecyclerView v, int scrollX, int scrollY,
      int oldScrollX, int oldScrollY) {
    // Passes scrollY on as the argument, and ignores the horizontal values and the old positions.
    mListener.onScrollChange(scrollY);
  }
}
