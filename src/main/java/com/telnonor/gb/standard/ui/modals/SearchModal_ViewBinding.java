/*
 * Connects the views in SearchModal's layout to its fields and sends their events to its methods;
 * unbind undoes both. The constructor finds each required id in the source view, casts it, and
 * stores it on the target. The search field, clear button, close icon and clear-history text also
 * get listeners that call the target's handlers. Views that have listeners are kept in private
 * fields, so unbind can detach exactly those listeners. unbind works only once, and a second call
 * throws.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

import eightbitlab.com.blurview.BlurView;

public class SearchModal_ViewBinding<T extends SearchModal> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener needs
   * the object that was added.
   */
  private View etSearchView;
  private TextWatcher etSearchTextWatcher;

  private View clearBtnView;

  private View closeBtnView;

  private View clearHistoryView;

  @UiThread
  public SearchModal_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSearchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_games, "field 'mSearchResultRecyclerView'", RecyclerView.class);
    target.mBlurViewHeader = Utils.findRequiredViewAsType(source, R.id.blur_view_header, "field 'mBlurViewHeader'", BlurView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mSearchBarLayout = Utils.findRequiredViewAsType(source, R.id.search_bar_layout, "field 'mSearchBarLayout'", LinearLayout.class);
    target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'mTipLayout'", TextView.class);
    target.mSearchHistoryContainer = Utils.findRequiredViewAsType(source, R.id.search_history_container, "field 'mSearchHistoryContainer'", LinearLayout.class);
    target.mSearchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mSearchHistoryLayout'", LinearLayout.class);
    View view;
    // One lookup serves three bindings: it is cast to EditText for mSearch and used as a TextView
    // for both listeners.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearch', method 'onEditorAction', and method 'onSearchTextChanged'");
    target.mSearch = Utils.castView(view, R.id.et_search, "field 'mSearch'", EditText.class);
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on. The target's boolean becomes this listener's return, so
        // false leaves the event unconsumed.
        return target.onEditorAction(p1);
      }
    });
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Passes the whole current text on every change, including text set from code.
        target.onSearchTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'mClearBtn' and method 'clearInput'");
    target.mClearBtn = Utils.castView(view, R.id.clear_btn, "field 'mClearBtn'", ImageView.class);
    clearBtnView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so rapid taps call
    // clearInput once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearInput();
      }
    });
    target.mNoSearchResultText = Utils.findRequiredViewAsType(source, R.id.no_search_result_text, "field 'mNoSearchResultText'", TextView.class);
    // iv_close has no field, only a click binding to closeModal.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeModal'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeModal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onClickClear'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to the view tree once it is unbound.
    target.mSearchResultRecyclerView = null;
    target.mBlurViewHeader = null;
    target.mScrollView = null;
    target.mSearchBarLayout = null;
    target.mTipLayout = null;
    target.mSearchHistoryContainer = null;
    target.mSearchHistoryLayout = null;
    target.mSearch = null;
    target.mProgressBar = null;
    target.mClearBtn = null;
    target.mNoSearchResultText = null;

    ((TextView) etSearchView).setOnEditorActionListener(null);
    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;

    this.target = null;
  }
}
