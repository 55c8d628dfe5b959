/*
 * Fills the five view fields of a CompetitionAdapter.ViewHolder from its row view by id, and nulls
 * them again in unbind so the holder keeps no views. Unbind may run only once per instance,
 * because it clears target.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

import me.grantland.widget.AutofitTextView;

public class CompetitionAdapter$ViewHolder_ViewBinding<T extends CompetitionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompetitionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the id is missing or
    // the view is not of the requested class. For example, game_name must be an AutofitTextView,
    // not a plain TextView.
    target.mCompetitionTeamContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mCompetitionTeamContainer'", LinearLayout.class);
    target.mGameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'mGameName'", AutofitTextView.class);
    target.mGameBrand = Utils.findRequiredViewAsType(source, R.id.game_brand, "field 'mGameBrand'", TextView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'mHeaderImage'", RoundedImageView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. @CallSuper requires any overriding subclass to
    // call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCompetitionTeamContainer = null;
    target.mGameName = null;
    target.mGameBrand = null;
    target.mHeaderImage = null;
    target.mHeader = null;

    this.target = null;
  }
}
