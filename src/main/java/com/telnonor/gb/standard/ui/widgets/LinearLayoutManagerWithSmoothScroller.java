/*
 * Replaces the default smooth scroll. smoothScrollToPosition builds a TopSnappedSmoothScroller
 * aimed at the position and starts it. That scroller asks the enclosing manager which direction
 * the target lies in, then snaps vertically to the start, so the target ends with its top at the
 * list's top even if it was already visible.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose smooth scroll stops with the target item at the top.
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

  public LinearLayoutManagerWithSmoothScroller(Context context) {
    super(context, VERTICAL, false);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }

  private class TopSnappedSmoothScroller extends LinearSmoothScroller {

    TopSnappedSmoothScroller(Context context) {
      super(context);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
      // Delegates to the outer manager, which knows the layout direction, so the scroller can head
      // toward targets that are not laid out yet.
      return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
      // The start edge is the top here, because the manager is vertical and not reversed.
      return SNAP_TO_START;
    }
  }
}
