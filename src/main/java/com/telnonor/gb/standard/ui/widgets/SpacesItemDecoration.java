/*
 * Adds fixed offsets around each RecyclerView item. The four values are set once in the
 * constructor and written into outRect for every item, whatever its position.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every item the same spacing, in pixels, on each side.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

  private final int mLeft;
  private final int mTop;
  private final int mRight;
  private final int mBottom;

  public SpacesItemDecoration(int left, int top, int right, int bottom) {
    mLeft = left;
    mTop = top;
    mRight = right;
    mBottom = bottom;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Offsets of neighbouring items add up: two items stacked vertically end up mTop + mBottom
    // pixels apart.
    outRect.set(mLeft, mTop, mRight, mBottom);
  }
}
