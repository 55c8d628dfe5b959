/*
 * Fills and clears the single image field of a BadgesAdapter cell holder, which AllBadgesAdapter
 * uses as well. The constructor requires a badge_image view of ImageView type in the cell. unbind
 * nulls that field and then the target.
 */
package com.telnonor.gb.standard.ui.adapters.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class BadgesAdapter$ViewHolder_ViewBinding<T extends BadgesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BadgesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.badge_image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeated calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;

    this.target = null;
  }
}
