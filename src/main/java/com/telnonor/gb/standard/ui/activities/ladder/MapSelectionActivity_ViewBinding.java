/*
 * Connects MapSelectionActivity's annotated fields and click handlers to the views in its layout,
 * and undoes that on unbind. The constructor looks up each view by id, casts it to the field's
 * type and installs a listener that forwards clicks to the matching activity method. The four
 * clickable views are kept in fields so unbind can remove their listeners. unbind clears the
 * activity's view fields and those listeners, so afterwards the activity holds none of these
 * views.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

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

public class MapSelectionActivity_ViewBinding<T extends MapSelectionActivity> extends BaseActivity_ViewBinding<T> {
  private View clearView;

  private View chooseView;

  private View backgroundView;

  private View backArrowView;

  @UiThread
  public MapSelectionActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The findRequired lookups throw if the id is missing from the layout, and the quoted
    // description names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    View view;
    // The clear view backs both a field and a click handler, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClearClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", TextView.class);
    clearView = view;
    // A debouncing listener ignores further clicks on any debounced view until a re-enable step,
    // posted after the current click, has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ScrollAwareRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose, "field 'mChoose' and method 'onChooseClick'");
    target.mChoose = Utils.castView(view, R.id.choose, "field 'mChoose'", Button.class);
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseClick();
      }
    });
    // btn_background and back_arrow bind only handlers, so nothing is assigned to the target for
    // them.
    view = Utils.findRequiredView(source, R.id.btn_background, "method 'onBtnBackgroundClick'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackgroundClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
  }

  @Override
  public void unbind() {
    MapSelectionActivity target = this.target;

    super.unbind();

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mClear = null;
    target.mRecyclerView = null;
    target.mChoose = null;

    // Removing each listener drops the anonymous class's hold on the target activity.
    clearView.setOnClickListener(null);
    clearView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
