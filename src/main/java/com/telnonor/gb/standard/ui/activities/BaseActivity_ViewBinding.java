/*
 * Looks up the toolbar, title and blur views by id and stores them in BaseActivity's fields. The
 * lookups are optional, so a layout without these views leaves the fields null, which is why they
 * are marked Nullable. unbind nulls the fields and drops the target, so a second call throws.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

import eightbitlab.com.blurview.BlurView;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'mToolbarText'", TextView.class);
    target.mBlurToolbar = Utils.findOptionalViewAsType(source, R.id.blur_toolbar, "field 'mBlurToolbar'", BlurView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran; subclasses reach this through super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarText = null;
    target.mBlurToolbar = null;

    this.target = null;
  }
}
