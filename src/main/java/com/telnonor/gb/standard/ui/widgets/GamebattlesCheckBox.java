/*
 * Builds its own children in code. init adds a 24dp image and a label 8dp to its right, reads the
 * label's colour and text from the layout attributes, and wires clicks to toggle. toggle goes
 * through setChecked, which redraws the image and notifies the listener. setText and
 * setMovementMethod pass straight to the label.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonor.gb.standard.util.TypeFaceUtil;
import com.telnonor.gb.standard.util.Util;

/**
 * A check box image followed by a label. A tap on the box, or on a label without links, toggles
 * it. The label takes android:text and android:textColor (white when not set).
 */
public class GamebattlesCheckBox extends LinearLayout {

  /**
   * Receives the image view rather than this layout, along with the new state.
   */
  public interface OnCheckedChangeListener {
    void onCheckedChanged(ImageView button, boolean checked);
  }

  private ImageView mButton;
  private TextView mLabel;
  private boolean mChecked;
  private OnCheckedChangeListener mListener;

  public GamebattlesCheckBox(Context context) {
    super(context);
    init(context, null);
  }

  public GamebattlesCheckBox(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public GamebattlesCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, @Nullable AttributeSet attrs) {
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);

    int size = (int) Util.convertDpToPixel(24, context);
    mButton = new ImageView(context);
    addView(mButton, new LayoutParams(size, size));

    mLabel = new TextView(context);
    mLabel.setTypeface(TypeFaceUtil.getRegular(context));
    LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    labelParams.leftMargin = (int) Util.convertDpToPixel(8, context);
    addView(mLabel, labelParams);

    // Attribute ids must be in ascending order: textColor comes before text.
    TypedArray array = context.obtainStyledAttributes(attrs,
        new int[] { android.R.attr.textColor, android.R.attr.text });
    // Indices 0 and 1 follow the order of the attribute array above. With no text attribute,
    // getText returns null and the label stays empty.
    mLabel.setTextColor(array.getColor(0, Color.WHITE));
    mLabel.setText(array.getText(1));
    array.recycle();

    // The label has no click listener of its own, so its taps fall through to this layout's
    // listener unless a movement method makes the label clickable itself.
    mButton.setOnClickListener(v -> toggle());
    setOnClickListener(v -> toggle());
    // Draws the initial unchecked image. mChecked starts false, so calling setChecked(false) here
    // would change nothing and draw nothing.
    updateButton();
  }

  public boolean isChecked() {
    return mChecked;
  }

  /**
   * The listener hears only real changes.
   */
  public void setChecked(boolean checked) {
    if (mChecked != checked) {
      mChecked = checked;
      updateButton();
      if (mListener != null) {
        mListener.onCheckedChanged(mButton, mChecked);
      }
    }
  }

  public void toggle() {
    setChecked(!mChecked);
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    mListener = listener;
  }

  public void setText(CharSequence text) {
    mLabel.setText(text);
  }

  public void setMovementMethod(MovementMethod movementMethod) {
    mLabel.setMovementMethod(movementMethod);
  }

  private void updateButton() {
    mButton.setImageResource(mChecked ? android.R.drawable.checkbox_on_background
        : android.R.drawable.checkbox_off_background);
  }
}
