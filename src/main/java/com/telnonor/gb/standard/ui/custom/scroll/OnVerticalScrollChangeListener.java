/*
 * Callback that receives a vertical scroll value from a scrolling view.
 */
package com.telnonor.gb.standard.ui.custom.scroll;

public interface OnVerticalScrollChangeListener {
  void onScrollChange(int yDiff);
}
