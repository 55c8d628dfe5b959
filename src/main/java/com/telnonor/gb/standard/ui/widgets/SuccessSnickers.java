/*
 * Shows a success message, an icon and a line of text in a fixed layout, at the bottom of a
 * RelativeLayout. The Builder gathers context, root view, icon and text; build() inflates and
 * fills the layout, then wraps it in a Snickers with the short duration, so once shown the message
 * disappears after 2000 ms unless dismissed earlier. show and dismiss delegate to that Snickers.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.util.TypeFaceUtil;

public class SuccessSnickers {

  @BindView(R.id.icon) ImageView   mIcon;
  @BindView(R.id.text) TextView    mText;
  private              Snickers    snickers;

  private SuccessSnickers(Builder builder) {
    View view = LayoutInflater.from(builder.context).inflate(R.layout.success_snickers, builder.rootView, false);
    ButterKnife.bind(SuccessSnickers.this, view);
    // iconRes is unboxed here, so icon() must be set before build() or this throws a
    // NullPointerException.
    mIcon.setImageResource(builder.iconRes);
    // The plain text is shown; a value set through textRes() is used when no plain text was given.
    if (builder.text == null && builder.textRes != null) mText.setText(builder.textRes);
    else mText.setText(builder.text);
    // textRes is an Integer, not a CharSequence, so the call above resolves to setText(int) and is
    // looked up as a string resource.
    mText.setTypeface(TypeFaceUtil.getMedium(builder.context));

    // Handing over the inflated view means Snickers.Builder does no inflation of its own;
    // DURATION_SHORT makes show() schedule a dismiss 2000 ms later.
    Snickers.Builder snickersBuilder = new Snickers.Builder(builder.context, builder.rootView)
      .view(view)
      .duration(Snickers.DURATION_SHORT);

    snickers = snickersBuilder.build();
  }

  public static class Builder {
    private Context        context;
    private RelativeLayout rootView;
    @DrawableRes private Integer iconRes;
    @StringRes private Integer textRes;
    private String text;

    public Builder(@NonNull Context context, @NonNull RelativeLayout rootView) {
      // Checked at run time because the @NonNull annotations alone do not reject a null argument.
      if (context == null) throw new IllegalArgumentException("Context cannot be null!");
      if (rootView == null) throw new IllegalArgumentException("Root view cannot be null!");

      this.context = context;
      this.rootView = rootView;
    }

    public SuccessSnickers.Builder icon(@DrawableRes Integer iconRes) {
      this.iconRes = iconRes;
      return this;
    }

    public SuccessSnickers.Builder textRes(@StringRes Integer textRes) {
      this.textRes = textRes;
      return this;
    }

    public SuccessSnickers.Builder text(String text) {
      this.text = text;
      return this;
    }

    public SuccessSnickers build() {
      return new SuccessSnickers(this);
    }
  }

  public void show() {
    snickers.show();
  }

  public void dismiss() {
    snickers.dismiss();
  }
}
