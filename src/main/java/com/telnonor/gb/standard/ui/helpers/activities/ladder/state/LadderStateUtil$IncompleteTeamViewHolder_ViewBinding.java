/*
 * Binds the four views of an incomplete-team row into an IncompleteTeamViewHolder's fields by
 * resource id, and clears them on unbind. The constructor must run with the inflated row as source
 * before the holder's fields are read. unbind then runs once, after which those fields are null.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class LadderStateUtil$IncompleteTeamViewHolder_ViewBinding<T extends LadderStateUtil.IncompleteTeamViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LadderStateUtil$IncompleteTeamViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.mTeamWrapper = Utils.findRequiredViewAsType(source, R.id.team_wrapper, "field 'mTeamWrapper'", RelativeLayout.class);
    target.mTeamAvatar = Utils.findRequiredViewAsType(source, R.id.team_avatar, "field 'mTeamAvatar'", RoundedImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'mInfoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTeamWrapper = null;
    target.mTeamAvatar = null;
    target.mTeamName = null;
    target.mInfoText = null;

    this.target = null;
  }
}
