/*
 * Binds the views of an invitation accept/decline modal onto fields of its target and wires three
 * listeners. A debounced click on the accept-or-decline text calls acceptOrDecline, and text
 * watchers on the two edit texts call onGuidChanged and onGamertagChanged on each text change. The
 * constructor looks up every view by resource id inside the given source view. unbind reverses
 * this by nulling the same fields, detaching the listeners and dropping the target. Construction
 * must happen on the UI thread before the target reads its fields, and unbind may run only once.
 */
package com.telnonor.gb.standard.ui.modals.invites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

/**
 * The type parameter lets any subclass of the modal reuse these bindings, since only fields and
 * methods declared on the base type are touched.
 */
public class InvitationAcceptDeclinePayedFreeModal_ViewBinding<T extends InvitationAcceptDeclinePayedFreeModal> implements Unbinder {
  /**
   * Held so unbind can clear the same object; a null value marks bindings that are already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this exact view.
   */
  private View view2131624717;

  private View view2131624502;
  /**
   * The watcher instance is stored because removeTextChangedListener matches by identity, so a new
   * watcher could not detach this one.
   */
  private TextWatcher view2131624502TextWatcher;

  private View view2131624496;
  private TextWatcher view2131624496TextWatcher;

  /**
   * View lookups and listener registration touch Android views, which are used from the main
   * thread.
   */
  @UiThread
  public InvitationAcceptDeclinePayedFreeModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error message.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_tournament_rules, "field 'mCheckBox'", GamebattlesCheckBox.class);
    target.mAcceptRulesContainer = Utils.findRequiredViewAsType(source, R.id.accept_rules_container, "field 'mAcceptRulesContainer'", FrameLayout.class);
    target.mDivider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'mDivider1'");
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider_2, "field 'mDivider2'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", NestedScrollView.class);
    // The description names both the field and the method because one view serves both bindings,
    // so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.accept_or_decline_invitation, "field 'mAcceptOrDecline' and method 'acceptOrDecline'");
    target.mAcceptOrDecline = Utils.castView(view, R.id.accept_or_decline_invitation, "field 'mAcceptOrDecline'", TextView.class);
    view2131624717 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls acceptOrDecline once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.acceptOrDecline();
      }
    });
    target.mInvitationTitle = Utils.findRequiredViewAsType(source, R.id.invitation_to_team, "field 'mInvitationTitle'", TextView.class);
    target.mTeamAvatar = Utils.findRequiredViewAsType(source, R.id.invitation_team_info_avatar, "field 'mTeamAvatar'", RoundedImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.invitation_info_team_name, "field 'mTeamName'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
    target.mSuffix = Utils.findRequiredViewAsType(source, R.id.position_suffix, "field 'mSuffix'", TextView.class);
    target.mWins = Utils.findRequiredViewAsType(source, R.id.wins, "field 'mWins'", TextView.class);
    target.mLoses = Utils.findRequiredViewAsType(source, R.id.loses, "field 'mLoses'", TextView.class);
    target.mExperience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'mExperience'", TextView.class);
    target.mCompetitionName = Utils.findRequiredViewAsType(source, R.id.invitation_game, "field 'mCompetitionName'", TextView.class);
    target.mGameAvatar = Utils.findRequiredViewAsType(source, R.id.invitation_game_thumbnail, "field 'mGameAvatar'", RoundedImageView.class);
    target.mPlatform = Utils.findRequiredViewAsType(source, R.id.platform, "field 'mPlatform'", TextView.class);
    target.mFreeOrPayed = Utils.findRequiredViewAsType(source, R.id.free_or_payed, "field 'mFreeOrPayed'", TextView.class);
    target.mGuidDivider = Utils.findRequiredView(source, R.id.divider, "field 'mGuidDivider'");
    target.mGuidPlatformText = Utils.findRequiredViewAsType(source, R.id.guid_platform, "field 'mGuidPlatformText'", TextView.class);
    target.mGuidTitle = Utils.findRequiredViewAsType(source, R.id.guid_title, "field 'mGuidTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_guid, "field 'mGuidEdittext' and method 'onGuidChanged'");
    target.mGuidEdittext = Utils.castView(view, R.id.et_guid, "field 'mGuidEdittext'", EditText.class);
    view2131624502 = view;
    // Only onTextChanged forwards to the target. It fires for every change, including text set
    // from code, so onGuidChanged can run while the target fills the field itself.
    view2131624502TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onGuidChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131624502TextWatcher);
    target.mGuidLayout = Utils.findRequiredViewAsType(source, R.id.guid_layout, "field 'mGuidLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gamertag, "field 'mGamertag' and method 'onGamertagChanged'");
    target.mGamertag = Utils.castView(view, R.id.gamertag, "field 'mGamertag'", EditText.class);
    view2131624496 = view;
    // Same pattern as the guid watcher; each keystroke in the gamertag field calls
    // onGamertagChanged once.
    view2131624496TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onGamertagChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131624496TextWatcher);
    target.mGamertagContainer = Utils.findRequiredViewAsType(source, R.id.gamertag_container, "field 'mGamertagContainer'", LinearLayout.class);
    target.mGamerTagDivider = Utils.findRequiredView(source, R.id.divider_gamertag, "field 'mGamerTagDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of passing silently, because this.target is set to null
    // at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the target from reaching views of a layout that is no longer bound.
    target.mCheckBox = null;
    target.mAcceptRulesContainer = null;
    target.mDivider1 = null;
    target.mDivider2 = null;
    target.mProgressBar = null;
    target.mRoot = null;
    target.mAcceptOrDecline = null;
    target.mInvitationTitle = null;
    target.mTeamAvatar = null;
    target.mTeamName = null;
    target.mRank = null;
    target.mSuffix = null;
    target.mWins = null;
    target.mLoses = null;
    target.mExperience = null;
    target.mCompetitionName = null;
    target.mGameAvatar = null;
    target.mPlatform = null;
    target.mFreeOrPayed = null;
    target.mGuidDivider = null;
    target.mGuidPlatformText = null;
    target.mGuidTitle = null;
    target.mGuidEdittext = null;
    target.mGuidLayout = null;
    target.mGamertag = null;
    target.mGamertagContainer = null;
    target.mGamerTagDivider = null;

    // The anonymous listener captures target, so leaving it attached would keep the target
    // reachable from the view after unbind.
    view2131624717.setOnClickListener(null);
    view2131624717 = null;
    ((TextView) view2131624502).removeTextChangedListener(view2131624502TextWatcher);
    // The watcher is nulled only after the removal call above, which still needs the reference.
    view2131624502TextWatcher = null;
    view2131624502 = null;
    ((TextView) view2131624496).removeTextChangedListener(view2131624496TextWatcher);
    view2131624496TextWatcher = null;
    view2131624496 = null;

    // Cleared last, so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
