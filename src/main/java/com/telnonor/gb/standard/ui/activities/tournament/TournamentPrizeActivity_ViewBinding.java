/*
 * Binds TournamentPrizeActivity's toolbar, subtitle, WebView and progress views from source, and
 * routes debounced clicks on back_arrow to onClickBackArrow. unbind clears those fields and
 * detaches the listener.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class TournamentPrizeActivity_ViewBinding<T extends TournamentPrizeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can clear the listener set on back_arrow, which has no field in the
   * activity.
   */
  private View view2131624092;

  @UiThread
  public TournamentPrizeActivity_ViewBinding(final T target, View source) {
    // Every lookup below throws if its id is absent or has another type, so each of these views
    // must exist in the layout.
    super(target, source);

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onClickBackArrow'");
    view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackArrow();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Runs after the base unbind, so the base class's bindings are released first.
    target.mToolbar = null;
    target.mToolbarText = null;
    target.mWebView = null;
    target.mProgressBar = null;

    // The listener is removed before the reference is dropped, so a later click cannot call into
    // the activity.
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
  }
}
