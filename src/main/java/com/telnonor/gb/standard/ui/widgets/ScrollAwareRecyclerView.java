/*
 * A RecyclerView that reports its computed scroll offsets to one listener, together with the
 * offsets it reported the time before.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ScrollAwareRecyclerView extends RecyclerView {

  private OnScrollChangeListener mListener;

  /**
   * Start at 0 and only advance while a listener is set, so a newly set listener's first old
   * values come from the last report before it.
   */
  private int oldScrollX = 0;
  private int oldScrollY = 0;


  public interface OnScrollChangeListener {
    void onScrollChanged(ScrollAwareRecyclerView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
  }


  public ScrollAwareRecyclerView(Context context) {
    super(context);
  }

  public ScrollAwareRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollAwareRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }


  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);

    if (mListener != null) {
      // Example: scrolled 120 px down, the first report passes scrollY 120 and oldScrollY 0;
      // scrolling on to 300 then passes 300 and 120.
      int scrollX = computeHorizontalScrollOffset();
      int scrollY = computeVerticalScrollOffset();

      mListener.onScrollChanged(this, scrollX, scrollY, oldScrollX, oldScrollY);
      oldScrollX = scrollX;
      oldScrollY = scrollY;
    }
  }

  public void setOnScrollChangeListener(OnScrollChangeListener listener) {
    this.mListener = listener;
  }

  public void removeOnScrollChangeListener() {
    this.mListener = null;
  }

  public int getCurrentScrollX() {
    return computeHorizontalScrollOffset();
  }

  public int getCurrentScrollY() {
    return computeVerticalScrollOffset();
  }
}
