/*
 * A RelativeLayout that inflates a loading-spinner layout into itself and spins the spinner image
 * without end. Every constructor runs the same init, which applies an optional size from XML
 * attributes to the inner root layout and then attaches the rotation.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnonor.gb.standard.R;

public class GamebattlesProgressDialog extends RelativeLayout {

  View mRootView;
  ImageView mLoadingSpinner;
  RelativeLayout mRootLayout;

  public GamebattlesProgressDialog(Context context) {
    super(context);
    init(context, null);
  }

  public GamebattlesProgressDialog(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public GamebattlesProgressDialog(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // Passing this as root attaches the inflated layout and returns this view, so the lookups
    // below search the inflated children.
    mRootView = inflate(context, R.layout.gamebattles_progress_bar, this);
    mLoadingSpinner = (ImageView) mRootView.findViewById(R.id.loading_spinner);
    mRootLayout = (RelativeLayout) mRootView.findViewById(R.id.rl_root);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GamebattlesProgressDialog);

    try {
      int count = a.getIndexCount();
      for (int i = 0; i < count; i++) {
        int attr = a.getIndex(i);
        // Only the attribute at styleable index 0 is handled; its pixel size goes to both width
        // and height, making the spinner area square.
        switch (attr) {
          case 0:
            mRootLayout.getLayoutParams().width = a.getDimensionPixelSize(0, attr);
            mRootLayout.getLayoutParams().height = a.getDimensionPixelSize(0, attr);
            break;
          default:
            break;
        }
      }
    } finally {
      // In finally, so the TypedArray is released even if applying the size throws; the layout
      // requests make the new size take effect.
      a.recycle();
      mRootLayout.requestLayout();
      mRootView.requestLayout();
    }

    // One full turn about the image's centre every 700 ms, at constant speed.
    RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
      RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setInterpolator(new LinearInterpolator());
    rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
    rotateAnimation.setDuration(700);

    mLoadingSpinner.setAnimation(rotateAnimation);
  }
}
