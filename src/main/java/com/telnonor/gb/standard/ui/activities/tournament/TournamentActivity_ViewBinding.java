/*
 * Connects a TournamentActivity to its inflated layout. The constructor looks up each required
 * view under source, stores it in the matching target field, and wires the join, drawer and back
 * views to target methods through debouncing click listeners. Views that carry a listener are also
 * kept in this binding's private fields so that unbind can detach them. Build it on the main
 * thread once source holds the layout; unbind reverses both steps, after which the target's view
 * fields read null.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

public class TournamentActivity_ViewBinding<T extends TournamentActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the join_tournament view only so that unbind can remove the click listener installed on
   * it.
   */
  private View view2131624333;

  /**
   * Holds the toggle_drawer view only so that unbind can remove its click listener.
   */
  private View view2131624168;

  /**
   * Holds the back_arrow view only so that unbind can remove its click listener.
   */
  private View view2131624092;

  /**
   * super binds the base class's views first. Each findRequiredViewAsType call throws, with a
   * message naming the field, when the id is missing from source or the view has another type. A
   * layout lacking R.id.prize_text, for example, stops binding at that line and leaves the later
   * fields unset.
   */
  @UiThread
  public TournamentActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each view that needs a click listener, since the listener is attached after the
    // lookup.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mToolbarTitleWrapper = Utils.findRequiredViewAsType(source, R.id.toolbar_title_wrapper, "field 'mToolbarTitleWrapper'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mGameText = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'mGameText'", TextView.class);
    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'mCoverImage'", ImageView.class);
    target.mTournamentName = Utils.findRequiredViewAsType(source, R.id.tournament_name, "field 'mTournamentName'", TextView.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'mHeaderText'", TextView.class);
    // One lookup serves both the mJoinTournamentLayout field and the joinTournament handler. For
    // that reason it pairs findRequiredView with castView instead of using findRequiredViewAsType,
    // and the description names both uses so an error reports each.
    view = Utils.findRequiredView(source, R.id.join_tournament, "field 'mJoinTournamentLayout' and method 'joinTournament'");
    target.mJoinTournamentLayout = Utils.castView(view, R.id.join_tournament, "field 'mJoinTournamentLayout'", LinearLayout.class);
    view2131624333 = view;
    // The debouncing listener passes a click on to doClick only when no other click was just
    // handled, so a fast double tap calls joinTournament once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinTournament();
      }
    });
    // The views from here to mCheckedInLayout are field-only bindings with no click handling.
    target.mCreditsPerPlayer = Utils.findRequiredViewAsType(source, R.id.credits_per_player, "field 'mCreditsPerPlayer'", TextView.class);
    target.mTeamAvatar = Utils.findRequiredViewAsType(source, R.id.team_avatar, "field 'mTeamAvatar'", RoundedImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mTeamHeaderData = Utils.findRequiredViewAsType(source, R.id.team_header_data, "field 'mTeamHeaderData'", LinearLayout.class);
    target.mCheckInLayout = Utils.findRequiredViewAsType(source, R.id.check_in_layout, "field 'mCheckInLayout'", LinearLayout.class);
    target.mCheckInEndTime = Utils.findRequiredViewAsType(source, R.id.check_in_end, "field 'mCheckInEndTime'", TextView.class);
    target.mViewBracketBtn = Utils.findRequiredViewAsType(source, R.id.view_bracket_btn, "field 'mViewBracketBtn'", TextView.class);
    target.mPrizeText = Utils.findRequiredViewAsType(source, R.id.prize_text, "field 'mPrizeText'", TextView.class);
    target.mRegistrationEndDate = Utils.findRequiredViewAsType(source, R.id.registration_end_date, "field 'mRegistrationEndDate'", TextView.class);
    target.mRegistrationEndTime = Utils.findRequiredViewAsType(source, R.id.registration_end_time, "field 'mRegistrationEndTime'", TextView.class);
    target.mRegistrationBeginDate = Utils.findRequiredViewAsType(source, R.id.registration_begin_date, "field 'mRegistrationBeginDate'", TextView.class);
    target.mRegistrationBeginTime = Utils.findRequiredViewAsType(source, R.id.registration_begin_time, "field 'mRegistrationBeginTime'", TextView.class);
    target.mBracketSizeText = Utils.findRequiredViewAsType(source, R.id.bracket_size_text, "field 'mBracketSizeText'", TextView.class);
    target.mTeamSizeText = Utils.findRequiredViewAsType(source, R.id.team_size_text, "field 'mTeamSizeText'", TextView.class);
    target.mTeamsJoined = Utils.findRequiredViewAsType(source, R.id.teams_joined, "field 'mTeamsJoined'", TextView.class);
    target.mAlertBoxLayout = Utils.findRequiredViewAsType(source, R.id.alert_box_layout, "field 'mAlertBoxLayout'", FrameLayout.class);
    target.mAlertBoxText = Utils.findRequiredViewAsType(source, R.id.alert_box_text, "field 'mAlertBoxText'", TextView.class);
    target.mCheckinLayoutContent = Utils.findRequiredViewAsType(source, R.id.checkin_layout, "field 'mCheckinLayoutContent'", LinearLayout.class);
    target.mCheckinBeginDateContent = Utils.findRequiredViewAsType(source, R.id.checkin_begin_date, "field 'mCheckinBeginDateContent'", TextView.class);
    target.mCheckinEndDateContent = Utils.findRequiredViewAsType(source, R.id.checkin_end_date, "field 'mCheckinEndDateContent'", TextView.class);
    target.mCheckinBeginTimeContent = Utils.findRequiredViewAsType(source, R.id.checkin_begin_time, "field 'mCheckinBeginTimeContent'", TextView.class);
    target.mCheckinEndTimeContent = Utils.findRequiredViewAsType(source, R.id.checkin_end_time, "field 'mCheckinEndTimeContent'", TextView.class);
    target.mCheckedInLayout = Utils.findRequiredViewAsType(source, R.id.checked_in_layout, "field 'mCheckedInLayout'", FrameLayout.class);
    // toggle_drawer and back_arrow are bound only for their click methods. The activity has no
    // field for them, so the private fields here hold the only references this binding keeps.
    view = Utils.findRequiredView(source, R.id.toggle_drawer, "method 'onToggleDrawer'");
    view2131624168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onClickBack'");
    view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind(), so the nulling below does not depend on what the
    // base unbind does with this.target.
    T target = this.target;

    super.unbind();

    // Clears every view field the constructor set, so the activity holds no views once its layout
    // is released.
    target.mScrollView = null;
    target.mRoot = null;
    target.mToolbarTitleWrapper = null;
    target.mToolbarTitle = null;
    target.mToolbarSubtitle = null;
    target.mGameText = null;
    target.mCoverImage = null;
    target.mTournamentName = null;
    target.mHeaderText = null;
    target.mJoinTournamentLayout = null;
    target.mCreditsPerPlayer = null;
    target.mTeamAvatar = null;
    target.mTeamName = null;
    target.mTeamHeaderData = null;
    target.mCheckInLayout = null;
    target.mCheckInEndTime = null;
    target.mViewBracketBtn = null;
    target.mPrizeText = null;
    target.mRegistrationEndDate = null;
    target.mRegistrationEndTime = null;
    target.mRegistrationBeginDate = null;
    target.mRegistrationBeginTime = null;
    target.mBracketSizeText = null;
    target.mTeamSizeText = null;
    target.mTeamsJoined = null;
    target.mAlertBoxLayout = null;
    target.mAlertBoxText = null;
    target.mCheckinLayoutContent = null;
    target.mCheckinBeginDateContent = null;
    target.mCheckinEndDateContent = null;
    target.mCheckinBeginTimeContent = null;
    target.mCheckinEndTimeContent = null;
    target.mCheckedInLayout = null;

    // Each listener is removed before its view reference is dropped, so a click on a view that is
    // still attached can no longer reach the target.
    view2131624333.setOnClickListener(null);
    view2131624333 = null;
    view2131624168.setOnClickListener(null);
    view2131624168 = null;
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
  }
}
