/*
 * Connects the checkbox activity's fields and click handlers to its inflated views after the base
 * activity binding has run. The constructor looks up each required view by id and casts it into
 * the matching field. The choose and back-arrow views get debounced listeners that call
 * onChooseClick and onBackArrowClick. Those two views are kept in private fields so that unbind
 * can detach their listeners once it has nulled the target's fields.
 */
package com.telnonor.gb.standard.ui.activities.util;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

public class NewChallengeCheckboxActivity_ViewBinding<T extends NewChallengeCheckboxActivity>
    extends BaseActivity_ViewBinding<T> {
  @UiThread public NewChallengeCheckboxActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'mClear'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ScrollAwareRecyclerView.class);
    View view;
    // A single lookup serves both the mChoose field and the click handler, and the description
    // string names both for the error message.
    view = Utils.findRequiredView(source, R.id.choose, "field 'mChoose' and method 'onChooseClick'");
    target.mChoose = Utils.castView(view, R.id.choose, "field 'mChoose'", Button.class);
    chooseView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap cannot call onChooseClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
  }

  @Override public void unbind() {
    // The target is captured before super.unbind so the fields below can still be cleared
    // regardless of what the base class does with its own reference.
    T target = this.target;

    super.unbind();

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mClear = null;
    target.mRecyclerView = null;
    target.mChoose = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    chooseView.setOnClickListener(null);
    chooseView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }

  private View chooseView;
  private View backArrowView;
}
