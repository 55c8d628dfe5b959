/*
 * Connects the modal to a root view and undoes the connection in unbind. The constructor looks up
 * each required view by id and stores it in the modal, failing with the named field or method if
 * the view is missing or of the wrong type. It also wires editor-action, text-change and click
 * listeners that forward to the modal's handler methods. The views that received listeners are
 * kept here so unbind can remove those listeners and null every reference. Unbind works once; a
 * second call throws.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

import eightbitlab.com.blurview.BlurView;

public class SearchMembersModal_ViewBinding<T extends SearchMembersModal> implements Unbinder {
  protected T target;

  /**
   * Holds the search field so unbind can detach its listeners; the watcher is kept in the next
   * field because removeTextChangedListener needs the same instance that was added.
   */
  private View view2131624758;

  private TextWatcher view2131624758TextWatcher;

  /**
   * This field and view2131624759 hold the clear button and the close icon, so unbind can clear
   * their click listeners.
   */
  private View view2131624757;

  private View view2131624759;

  @UiThread
  public SearchMembersModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ScrollAwareRecyclerView.class);
    target.mBlurViewHeader = Utils.findRequiredViewAsType(source, R.id.blur_view_header, "field 'mBlurViewHeader'", BlurView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // Looked up once and reused for the field and both listeners; the failure message names all
    // three.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearch', method 'onEditorAction', and method 'onSearchTextChanged'");
    target.mSearch = Utils.castView(view, R.id.et_search, "field 'mSearch'", EditText.class);
    view2131624758 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Forwards only the action id, and the modal's return value becomes the listener's, so
        // false leaves the action unconsumed.
        return target.onEditorAction(p1);
      }
    });
    view2131624758TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, passing the whole current text; the before and after hooks
        // stay empty.
        target.onSearchTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131624758TextWatcher);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_search_result_text, "field 'mNoResultText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'mClearBtn' and method 'clearInput'");
    target.mClearBtn = Utils.castView(view, R.id.clear_btn, "field 'mClearBtn'", ImageView.class);
    view2131624757 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the main thread has moved
    // past the first one, so a quick double tap clears only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearInput();
      }
    });
    target.mSearchBarLayout = Utils.findRequiredViewAsType(source, R.id.search_bar_layout, "field 'mSearchBarLayout'", LinearLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    // The close icon has no field in the modal; it is looked up only to attach onCloseClick.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    view2131624759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also marks whether the binding is live: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // View fields are nulled first; the listeners are then removed from the stored views so none
    // of them still calls into the modal.
    target.mRecyclerView = null;
    target.mBlurViewHeader = null;
    target.mProgressBar = null;
    target.mSearch = null;
    target.mNoResultText = null;
    target.mClearBtn = null;
    target.mSearchBarLayout = null;
    target.mRoot = null;

    ((TextView) view2131624758).setOnEditorActionListener(null);
    ((TextView) view2131624758).removeTextChangedListener(view2131624758TextWatcher);
    view2131624758TextWatcher = null;
    view2131624758 = null;
    view2131624757.setOnClickListener(null);
    view2131624757 = null;
    view2131624759.setOnClickListener(null);
    view2131624759 = null;

    this.target = null;
  }
}
