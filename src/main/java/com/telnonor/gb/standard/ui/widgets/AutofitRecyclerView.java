/*
 * Lays out children in a grid whose column count follows the view's measured width. init reads the
 * column width once and installs a GridLayoutManager with a single span. Each onMeasure then
 * resets the span count to the width divided by the column width. getLayoutManager returns that
 * same manager, typed as GridLayoutManager so callers need no cast.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.telnonor.gb.standard.util.Util;

/**
 * A grid RecyclerView that fits as many columns as android:columnWidth allows (100dp when not
 * set), at least one.
 */
public class AutofitRecyclerView extends RecyclerView {

  private static final int DEFAULT_COLUMN_WIDTH_DP = 100;

  private GridLayoutManager mManager;
  private int mColumnWidth;

  public AutofitRecyclerView(Context context) {
    super(context);
    init(context, null);
  }

  public AutofitRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public AutofitRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, @Nullable AttributeSet attrs) {
    // The array requests a single attribute, so the column width sits at index 0. When the
    // attribute is absent, the fallback is 100dp converted to pixels.
    TypedArray array = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.columnWidth });
    mColumnWidth = array.getDimensionPixelSize(0,
        (int) Util.convertDpToPixel(DEFAULT_COLUMN_WIDTH_DP, context));
    array.recycle();

    mManager = new GridLayoutManager(context, 1);
    setLayoutManager(mManager);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    if (mColumnWidth > 0) {
      // Integer division rounds down: a 350px width with 100px columns gives 3 spans, and a width
      // under one column gives 0, which is raised to 1. The mColumnWidth > 0 check avoids dividing
      // by zero when the attribute is set to 0.
      mManager.setSpanCount(Math.max(1, getMeasuredWidth() / mColumnWidth));
    }
  }

  @Override
  public GridLayoutManager getLayoutManager() {
    return mManager;
  }
}
