/*
 * Connects the new match challenge screen's layout to its activity: thirty views are looked up by
 * resource id and stored in fields on target, and six views get debounced click listeners that
 * call methods on target. The base binding runs first. After that, each lookup throws if its id is
 * missing or its view has the wrong type, and the message names the quoted field. Views that
 * receive clicks, alone or as well as filling a field, are kept in private fields here, so unbind
 * can detach their listeners after it clears every field on target. The constructor must finish
 * before unbind is called, and unbind is meant to run once.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public class NewMatchChallengeActivity_ViewBinding<T extends NewMatchChallengeActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public NewMatchChallengeActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Lookups run in order, so the first missing view stops construction and leaves every later
    // field unset.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mToolbarTitleWrapper = Utils.findRequiredViewAsType(source, R.id.toolbar_title_wrapper, "field 'mToolbarTitleWrapper'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
    target.mRankSuffix = Utils.findRequiredViewAsType(source, R.id.rank_suffix, "field 'mRankSuffix'", TextView.class);
    target.mWins = Utils.findRequiredViewAsType(source, R.id.wins, "field 'mWins'", TextView.class);
    target.mLoses = Utils.findRequiredViewAsType(source, R.id.loses, "field 'mLoses'", TextView.class);
    target.mExperience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'mExperience'", TextView.class);
    // The date row is both a field and a click target: one findRequiredView result is cast for
    // mDateLayout, and the same instance is saved for unbind. The quoted description names both
    // uses, so a failure message points to the field and the handler.
    View view = Utils.findRequiredView(source, R.id.date_layout, "field 'mDateLayout' and method 'onClickDateLayout'");
    target.mDateLayout = Utils.castView(view, R.id.date_layout, "field 'mDateLayout'", LinearLayout.class);
    mDateLayoutView = view;
    // DebouncingOnClickListener ignores repeat taps until the current one has been handled, so a
    // quick double tap calls onClickDateLayout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateLayout();
      }
    });
    // The date text has its own id, date_text, separate from the clickable date_layout row that
    // holds it in mDateLayout.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'mDate'", TextView.class);
    // The local view variable is reused; its previous value is already saved in mDateLayoutView,
    // so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'mTimeLayout' and method 'onClickTimeLayout'");
    target.mTimeLayout = Utils.castView(view, R.id.time_layout, "field 'mTimeLayout'", LinearLayout.class);
    mTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeLayout();
      }
    });
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'mTime'", TextView.class);
    // The available-now text follows the same pattern: the field and the handler share one lookup,
    // and the view is saved for unbind.
    view = Utils.findRequiredView(source, R.id.available_now, "field 'mAvailableNow' and method 'onClickAvailableNow'");
    target.mAvailableNow = Utils.castView(view, R.id.available_now, "field 'mAvailableNow'", TextView.class);
    mAvailableNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvailableNow();
      }
    });
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'mInfoText'", TextView.class);
    // The schedule text is bound the same way, with onClickSchedule as its handler and
    // mScheduleView keeping the instance.
    view = Utils.findRequiredView(source, R.id.schedule, "field 'mSchedule' and method 'onClickSchedule'");
    target.mSchedule = Utils.castView(view, R.id.schedule, "field 'mSchedule'", TextView.class);
    mScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSchedule();
      }
    });
    target.mScheduleExpandableLayout = Utils.findRequiredViewAsType(source, R.id.schedule_expandable_layout, "field 'mScheduleExpandableLayout'", ExpandableLayout.class);
    target.mGamesLayout = Utils.findRequiredViewAsType(source, R.id.games_layout, "field 'mGamesLayout'", LinearLayout.class);
    target.mGamesText = Utils.findRequiredViewAsType(source, R.id.games_text, "field 'mGamesText'", TextView.class);
    target.mPlayersText = Utils.findRequiredViewAsType(source, R.id.players_text, "field 'mPlayersText'", TextView.class);
    target.mPlayersLayout = Utils.findRequiredViewAsType(source, R.id.players_layout, "field 'mPlayersLayout'", LinearLayout.class);
    target.mAdditionalSettingsContainer = Utils.findRequiredViewAsType(source, R.id.additional_settings_container, "field 'mAdditionalSettingsContainer'", LinearLayout.class);
    target.mAdditionalSettingsLayout = Utils.findRequiredViewAsType(source, R.id.additional_settings_layout, "field 'mAdditionalSettingsLayout'", LinearLayout.class);
    target.mCustomMapSetLayout = Utils.findRequiredViewAsType(source, R.id.custom_mapset_layout, "field 'mCustomMapSetLayout'", LinearLayout.class);
    target.mCustomMapSetText = Utils.findRequiredViewAsType(source, R.id.custom_mapset_text, "field 'mCustomMapSetText'", TextView.class);
    target.mRestrictionsLayout = Utils.findRequiredViewAsType(source, R.id.restrictions_layout, "field 'mRestrictionsLayout'", LinearLayout.class);
    target.mRestrictionsText = Utils.findRequiredViewAsType(source, R.id.restrictions_text, "field 'mRestrictionsText'", TextView.class);
    // The back arrow and the roster picker have no field on target, only a handler, so their
    // descriptions name just the method. The views are reachable only through mBackArrowView and
    // mPickARosterView.
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
    mBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_a_roster, "method 'onClickPickRoster'");
    mPickARosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPickRoster();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind(), so the clearing below uses the activity passed
    // in at construction, whatever the base class does with this.target.
    T target = (T) this.target;
    super.unbind();

    // Clearing these fields lets the activity drop its view references; any later use of them in
    // the activity sees null.
    target.mToolbar = null;
    target.mToolbarSubtitle = null;
    target.mToolbarTitleWrapper = null;
    target.mScrollView = null;
    target.mRoot = null;
    target.mAvatar = null;
    target.mTeamName = null;
    target.mRank = null;
    target.mRankSuffix = null;
    target.mWins = null;
    target.mLoses = null;
    target.mExperience = null;
    target.mDateLayout = null;
    target.mDate = null;
    target.mTimeLayout = null;
    target.mTime = null;
    target.mAvailableNow = null;
    target.mInfoText = null;
    target.mSchedule = null;
    target.mScheduleExpandableLayout = null;
    target.mGamesLayout = null;
    target.mGamesText = null;
    target.mPlayersText = null;
    target.mPlayersLayout = null;
    target.mAdditionalSettingsContainer = null;
    target.mAdditionalSettingsLayout = null;
    target.mCustomMapSetLayout = null;
    target.mCustomMapSetText = null;
    target.mRestrictionsLayout = null;
    target.mRestrictionsText = null;

    // Removing each listener breaks the link from the view to an anonymous class that captures
    // target, so the view tree no longer keeps the activity reachable.
    mDateLayoutView.setOnClickListener(null);
    mDateLayoutView = null;
    mTimeLayoutView.setOnClickListener(null);
    mTimeLayoutView = null;
    mAvailableNowView.setOnClickListener(null);
    mAvailableNowView = null;
    mScheduleView.setOnClickListener(null);
    mScheduleView = null;
    mBackArrowView.setOnClickListener(null);
    mBackArrowView = null;
    mPickARosterView.setOnClickListener(null);
    mPickARosterView = null;
  }

  /**
   * Each of these six is set only in the constructor and nulled in unbind, so a second unbind call
   * throws NullPointerException at the first setOnClickListener.
   */
  private View mDateLayoutView;

  private View mTimeLayoutView;

  private View mAvailableNowView;

  private View mScheduleView;

  private View mBackArrowView;

  private View mPickARosterView;
}
