/*
 * Fills a BadgeInformationBottomSheet's icon and text fields from its layout and nulls them on
 * unbind. It sets no click handlers, so target is the only state it tracks, and a second unbind
 * throws.
 */
package com.telnonor.gb.standard.ui.sheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class BadgeInformationBottomSheet_ViewBinding<T extends BadgeInformationBottomSheet> implements Unbinder {
  protected T target;

  @UiThread
  public BadgeInformationBottomSheet_ViewBinding(T target, View source) {
    this.target = target;

    target.mTrophyIcon = Utils.findRequiredViewAsType(source, R.id.trophy_icon, "field 'mTrophyIcon'", ImageView.class);
    target.mInformation = Utils.findRequiredViewAsType(source, R.id.badge_information, "field 'mInformation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeat calls fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTrophyIcon = null;
    target.mInformation = null;

    this.target = null;
  }
}
