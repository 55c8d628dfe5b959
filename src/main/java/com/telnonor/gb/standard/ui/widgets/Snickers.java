/*
 * Shows a view at the bottom of a RelativeLayout with in and out animations, and hides it on
 * request or after a delay. Snickers.Builder supplies the view, ready-made or inflated from a
 * layout id, and sets click listeners by child id. dismiss clears the view and root references and
 * marks the instance dismissed, after which show does nothing.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;

import java.util.HashMap;
import java.util.Map;

public class Snickers {

  /**
   * Negative sentinel: show() schedules no automatic dismiss for it; the other two are delays in
   * milliseconds.
   */
  public static final long DURATION_INDEFINITE = -1;
  public static final long DURATION_SHORT      = 2000;
  public static final long DURATION_LONG       = 5000;

  private Context          context;
  private RelativeLayout   rootView;
  private View             view;
  private Animation        in;
  private Animation        out;
  private long             duration   = DURATION_SHORT;
  private boolean          dismissed  = false;

  private Snickers(Builder builder) {
    context = builder.context;
    rootView = builder.rootView;
    view = builder.view;
    // Always replaced by the builder's value. If duration() was never called, this is DURATION_SHORT.
    duration = builder.duration;
    in = AnimationUtils.loadAnimation(context, R.anim.snickers_in);
    out = AnimationUtils.loadAnimation(context, R.anim.snickers_out);
  }

  /**
   * Must run on a thread with a Looper, since new Handler() binds to the calling thread's Looper
   * and throws without one; the view must not already have a parent, or addView rejects it.
   */
  public void show() {
    if (!dismissed) {
      rootView.addView(view);
      ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      view.startAnimation(in);
      if (duration != DURATION_INDEFINITE) {
        // If dismiss already ran, view and rootView are null by now, so this late call does
        // nothing.
        new Handler().postDelayed(() -> {
          dismiss();
        }, duration);
      }
    }
  }

  public void dismiss() {
    if (view != null) {
      final View shown = view;
      final RelativeLayout parent = rootView;
      // Works on copies because the fields are cleared below before the animation ends; removal is
      // posted so it runs after the animation callback.
      out.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {}
        @Override public void onAnimationRepeat(Animation animation) {}
        @Override public void onAnimationEnd(Animation animation) {
          if (parent != null) parent.post(() -> parent.removeView(shown));
        }
      });
      view.startAnimation(out);
    } else if (rootView != null)
      rootView.removeView(view);
    view = null;
    rootView = null;
    context = null;
    dismissed = true;
  }

  public static class Builder {
    private Context                                context;
    private RelativeLayout                         rootView;
    private View                                   view;
    @LayoutRes private Integer                     viewLayoutRes;
    private Map<Integer, View.OnClickListener>     actions;
    private long                                   duration = DURATION_SHORT;

    public Builder(@NonNull Context context, @NonNull RelativeLayout rootView) {
      if (context == null) throw new IllegalArgumentException("Context cannot be null!");
      if (rootView == null) throw new IllegalArgumentException("Root view cannot be null!");

      this.context = context;
      this.rootView = rootView;
      this.actions = new HashMap<>();
    }

    public Builder view(View view) {
      this.view = view;
      return this;
    }

    public Builder view(@LayoutRes Integer viewRes) {
      this.viewLayoutRes = viewRes;
      return this;
    }

    public Builder action(@NonNull Integer id, View.OnClickListener listener) {
      this.actions.put(id, listener);
      return this;
    }

    public Builder duration(long duration) {
      this.duration = duration;
      return this;
    }

    /**
     * A ready view from view(View) wins over a layout id; the layout is inflated against rootView
     * for its params but not attached, since show adds it.
     */
    public Snickers build() {
      if (view == null) {
        if (viewLayoutRes == null)
          throw new IllegalArgumentException("You must provide view or layout resource!");
        view = LayoutInflater.from(context).inflate(viewLayoutRes, rootView, false);
      }


      // Every action id must exist inside the view, since the listener is set on the lookup result
      // without a null check.
      for (Map.Entry<Integer, View.OnClickListener> entry : actions.entrySet()) {
        View childView = ButterKnife.findById(view, entry.getKey());
        childView.setOnClickListener(entry.getValue());
      }

      return new Snickers(this);
    }
  }
}
