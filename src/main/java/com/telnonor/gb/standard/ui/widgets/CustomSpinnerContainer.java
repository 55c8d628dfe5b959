/*
 * A FrameLayout that takes a touch gesture from its children once the finger has moved 20 pixels
 * along either axis from where it went down, leaving smaller movements to the children.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CustomSpinnerContainer extends FrameLayout {
  public CustomSpinnerContainer(@NonNull Context context) {
    super(context);
  }

  public CustomSpinnerContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomSpinnerContainer(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public CustomSpinnerContainer(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private float downXValue, downYValue;

  // Intercepts every touch that lies farther than the threshold from the reference point.
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN resets the reference point, so every later event in the gesture is measured
    // against that spot.
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downXValue = ev.getX();
      downYValue = ev.getY();
    }

    float threshold = 20.0f;

    // Example: down at (100, 100), now at (115, 125): dx 15 is under 20 but dy 25 is not, so the
    // result is true and the gesture is intercepted.
    return !((Math.abs(downXValue - ev.getX()) < threshold) && (Math.abs(downYValue - ev.getY()) < threshold));
  }
}
