/*
 * Binds the paid-invitation accept modal's layout to its fields with ButterKnife and wires three
 * callbacks: a debounced click on the accept button calls onAcceptInvitation, and text watchers on
 * the guid and gamertag edit fields call onGuidChanged and onGamertagChanged. The constructor does
 * all lookups against the given source view, so that view must hold every id or construction
 * fails. The views that carry listeners, and the watcher instances, are kept in private fields so
 * that unbind can detach exactly what was attached. unbind nulls the target's fields, detaches the
 * listeners and then drops the target, so it may run only once per binding.
 */
package com.telnonor.gb.standard.ui.modals.invites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class InvitationAcceptPayedModal_ViewBinding<T extends InvitationAcceptPayedModal> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Accept button view, kept only so unbind can remove its click listener.
   */
  private View view2131624718;

  private View view2131624502;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is stored rather
   * than rebuilt in unbind.
   */
  private TextWatcher view2131624502TextWatcher;

  private View view2131624496;

  private TextWatcher view2131624496TextWatcher;

  /**
   * Must run on the UI thread, because it touches views and registers listeners on them.
   */
  @UiThread
  public InvitationAcceptPayedModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // the quoted field name goes into that error message.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_tournament_rules, "field 'mCheckBox'", GamebattlesCheckBox.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", NestedScrollView.class);
    target.mInvitationTitle = Utils.findRequiredViewAsType(source, R.id.invitation_to_team, "field 'mInvitationTitle'", TextView.class);
    target.mTeamAvatar = Utils.findRequiredViewAsType(source, R.id.invitation_team_info_avatar, "field 'mTeamAvatar'", RoundedImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.invitation_info_team_name, "field 'mTeamName'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
    target.mSuffix = Utils.findRequiredViewAsType(source, R.id.position_suffix, "field 'mSuffix'", TextView.class);
    target.mWins = Utils.findRequiredViewAsType(source, R.id.wins, "field 'mWins'", TextView.class);
    target.mLoses = Utils.findRequiredViewAsType(source, R.id.loses, "field 'mLoses'", TextView.class);
    target.mExperience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'mExperience'", TextView.class);
    target.mStandingsLayout = Utils.findRequiredViewAsType(source, R.id.team_standing_layout, "field 'mStandingsLayout'", LinearLayout.class);
    target.mCompetitionName = Utils.findRequiredViewAsType(source, R.id.invitation_game, "field 'mCompetitionName'", TextView.class);
    target.mGameAvatar = Utils.findRequiredViewAsType(source, R.id.invitation_game_thumbnail, "field 'mGameAvatar'", RoundedImageView.class);
    target.mPlatform = Utils.findRequiredViewAsType(source, R.id.platform, "field 'mPlatform'", TextView.class);
    target.mFreeOrPayed = Utils.findRequiredViewAsType(source, R.id.free_or_payed, "field 'mFreeOrPayed'", TextView.class);
    target.mTournamentFeeSection = Utils.findRequiredViewAsType(source, R.id.tournament_fee_container, "field 'mTournamentFeeSection'", LinearLayout.class);
    target.mPricePerPlayer = Utils.findRequiredViewAsType(source, R.id.credits_per_player, "field 'mPricePerPlayer'", TextView.class);
    target.mAcceptingMessage = Utils.findRequiredViewAsType(source, R.id.accepting_price_message, "field 'mAcceptingMessage'", TextView.class);
    target.mCreditBalance = Utils.findRequiredViewAsType(source, R.id.credit_balance, "field 'mCreditBalance'", TextView.class);
    // One lookup serves both the field and the listener, so the description names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.accept_invitation, "field 'mAcceptInvitationBtn' and method 'onAcceptInvitation'");
    target.mAcceptInvitationBtn = Utils.castView(view, R.id.accept_invitation, "field 'mAcceptInvitationBtn'", Button.class);
    // The view is recorded before the listener is set, so unbind can later clear the listener on
    // the same view.
    view2131624718 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous one is still
    // pending, which guards against a double accept from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptInvitation();
      }
    });
    target.mGuidPlatformText = Utils.findRequiredViewAsType(source, R.id.guid_platform, "field 'mGuidPlatformText'", TextView.class);
    target.mGuidTitle = Utils.findRequiredViewAsType(source, R.id.guid_title, "field 'mGuidTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_guid, "field 'mGuidEdittext' and method 'onGuidChanged'");
    target.mGuidEdittext = Utils.castView(view, R.id.et_guid, "field 'mGuidEdittext'", EditText.class);
    view2131624502 = view;
    view2131624502TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onTextChanged fires on every edit, including programmatic setText, so onGuidChanged must
        // tolerate being called repeatedly.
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
    view2131624496TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Called for each change to the gamertag text; the before and after hooks are left empty.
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
    // Bound as a plain View without a cast, so any view type at that id is accepted.
    target.mGamerTagDivider = Utils.findRequiredView(source, R.id.divider_gamertag, "field 'mGamerTagDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after a failed clear, ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the modal from holding on to the view tree after unbinding.
    target.mCheckBox = null;
    target.mProgressBar = null;
    target.mRoot = null;
    target.mInvitationTitle = null;
    target.mTeamAvatar = null;
    target.mTeamName = null;
    target.mRank = null;
    target.mSuffix = null;
    target.mWins = null;
    target.mLoses = null;
    target.mExperience = null;
    target.mStandingsLayout = null;
    target.mCompetitionName = null;
    target.mGameAvatar = null;
    target.mPlatform = null;
    target.mFreeOrPayed = null;
    target.mTournamentFeeSection = null;
    target.mPricePerPlayer = null;
    target.mAcceptingMessage = null;
    target.mCreditBalance = null;
    target.mAcceptInvitationBtn = null;
    target.mGuidPlatformText = null;
    target.mGuidTitle = null;
    target.mGuidEdittext = null;
    target.mGuidLayout = null;
    target.mGamertag = null;
    target.mGamertagContainer = null;
    target.mGamerTagDivider = null;

    // Listeners are removed before the view references are dropped; once a view field is null it
    // cannot be detached any more.
    view2131624718.setOnClickListener(null);
    view2131624718 = null;
    ((TextView) view2131624502).removeTextChangedListener(view2131624502TextWatcher);
    view2131624502TextWatcher = null;
    view2131624502 = null;
    ((TextView) view2131624496).removeTextChangedListener(view2131624496TextWatcher);
    view2131624496TextWatcher = null;
    view2131624496 = null;

    // Cleared last, so the guard above fires on any later call.
    this.target = null;
  }
}
