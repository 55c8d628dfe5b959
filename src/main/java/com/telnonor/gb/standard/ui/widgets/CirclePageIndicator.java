/*
 * Draws a row of dots, one per page of an attached ViewPager, with the current page's dot in the
 * brighter paint. setViewPager registers this view as a page-change listener and reads the current
 * item. onPageSelected then updates mCurrentPage and redraws. The page count is read from the
 * pager's adapter on every measure and draw. With no pager or adapter, the view measures to its
 * padding plus one pixel and draws nothing.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.util.Util;

/**
 * One circle per page of a ViewPager, centred in the view; the current page's circle is filled
 * white, the others half transparent.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

  private static final int RADIUS_DP = 4;
  private static final int GAP_DP = 8;

  private final Paint mPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mCurrentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float mRadius;
  private float mGap;
  private ViewPager mViewPager;
  private int mCurrentPage;

  public CirclePageIndicator(Context context) {
    super(context);
    init(context);
  }

  public CirclePageIndicator(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CirclePageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    mRadius = Util.convertDpToPixel(RADIUS_DP, context);
    mGap = Util.convertDpToPixel(GAP_DP, context);
    mPagePaint.setStyle(Paint.Style.FILL);
    mPagePaint.setColor(ContextCompat.getColor(context, R.color.white_50));
    mCurrentPaint.setStyle(Paint.Style.FILL);
    mCurrentPaint.setColor(ContextCompat.getColor(context, android.R.color.white));
  }

  /**
   * Detaching from the previous pager first stops an old pager from still moving the dots.
   * requestLayout is needed because the new pager's page count, and so the width, may differ.
   * Passing null throws at addOnPageChangeListener.
   */
  public void setViewPager(ViewPager viewPager) {
    if (mViewPager != null) {
      mViewPager.removeOnPageChangeListener(this);
    }
    mViewPager = viewPager;
    mViewPager.addOnPageChangeListener(this);
    mCurrentPage = mViewPager.getCurrentItem();
    requestLayout();
    invalidate();
  }

  private int getCount() {
    if (mViewPager == null || mViewPager.getAdapter() == null) {
      return 0;
    }
    return mViewPager.getAdapter().getCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = getCount();
    // Width is the dot diameters plus the gaps between them plus padding. With 3 pages, a 4px
    // radius and an 8px gap, that is 3*8 + 2*8 = 40px plus padding. The extra 1 covers what the
    // int cast truncates, and resolveSize then applies the parent's constraints.
    int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius
        + Math.max(0, count - 1) * mGap) + 1;
    int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius) + 1;
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = getCount();
    if (count == 0) {
      return;
    }
    float rowWidth = count * 2 * mRadius + (count - 1) * mGap;
    // Centres the row between the paddings, so left is the left edge of the first dot. Each cx
    // adds the radius plus i diameters and gaps: in the example above, dot 1 sits at left + 4 + 16
    // = left + 20.
    float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    for (int i = 0; i < count; i++) {
      float cx = left + mRadius + i * (2 * mRadius + mGap);
      canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mCurrentPaint : mPagePaint);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    mCurrentPage = position;
    invalidate();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
