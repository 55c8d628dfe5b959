/*
 * Shows a tournament bracket with one ViewPager page per round, plus the current round's title and
 * play time above the pager. onCreate reads the bracket type, tournament id and team id from the
 * Intent and attaches the presenter. For SINGLE and DOUBLE it requests the "winners" bracket; FFA
 * shows an empty state instead. The presenter answers through onBracket, which rebuilds the
 * adapter and the page listener. The winners, losers and champ tabs request their part of the
 * bracket and restyle themselves; the presenter is detached in onDestroy.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerBracketComponent;
import com.telnonor.gb.standard.di.modules.BracketModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.BracketPresenter;
import com.telnonor.gb.standard.mvp.view.BracketView;
import com.telnonor.gb.standard.network.model.bracket.BracketBody;
import com.telnonor.gb.standard.network.model.bracket.RoundWithBracketMatchView;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.adapters.bracket.BracketAdapter;
import com.telnonor.gb.standard.ui.widgets.CirclePageIndicator;
import com.telnonor.gb.standard.util.TimeUtils;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.TimeZone;

import javax.inject.Inject;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class BracketActivity extends BaseActivity implements BracketView {

  @BindView(R.id.bottom_blur_view) BlurView mBottomBlurView;
  @BindView(R.id.view_pager) ViewPager mViewPager;
  @BindView(R.id.circle_page_indicator) CirclePageIndicator mPageIndicator;
  @BindView(R.id.empty_state_bracket) TextView mEmptyStateBracket;
  @BindView(R.id.toolbar_subtitle) TextView mToolbarSubtitle;
  @BindView(R.id.round) TextView mRound;
  @BindView(R.id.date_time) TextView mDateTime;
  @BindView(R.id.elimination_layout) LinearLayout mEliminationLayout;

  @BindView(R.id.champ) TextView mChamp;
  @BindView(R.id.winners) TextView mWinners;
  @BindView(R.id.losers) TextView mLosers;

  /**
   * "FFA", "SINGLE" or "DOUBLE" from the Intent; it selects the layout in onCreate and is passed
   * on to BracketAdapter.
   */
  private String bracketType;
  private long tournamentId;
  /**
   * -1 when the Intent carries no team id; forwarded to BracketAdapter unchanged.
   */
  private long myTeamId;
  private BracketAdapter adapter;
  /**
   * Kept so each onBracket can remove the listener bound to the previous BracketBody before adding
   * a new one; without this, stale listeners would keep writing old round titles.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;

  @Inject BracketPresenter mPresenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bracket);
    ButterKnife.bind(this);
    initDagger();
    // Attached before any getBracket call so the presenter's response can reach onBracket.
    mPresenter.attachView(this);

    Intent intent = getIntent();
    bracketType = intent.getStringExtra("bracket_type");

    tournamentId = intent.getLongExtra("tournament_id", -1);
    myTeamId = intent.getLongExtra("team_id", -1);

    // Only the tournament id is required; a missing team id stays -1.
    if (tournamentId == -1) {
      showError("Invalid data passed to bracket!");
    } else {
      // A type matching no case makes no request and leaves the layout as inflated.
      switch (bracketType) {
        case "FFA": {
          mEmptyStateBracket.setVisibility(View.VISIBLE);
          mBottomBlurView.setVisibility(View.GONE);
          mEliminationLayout.setVisibility(View.GONE);
          break;
        }
        // Single elimination has only a winners bracket, so the winners/losers/champ tab row is
        // hidden.
        case "SINGLE": {

          mPresenter.getBracket(tournamentId, "winners");
          mEliminationLayout.setVisibility(View.GONE);
          break;
        }
        case "DOUBLE": {
          // Double elimination shows the tab row and starts on the winners part.
          mEliminationLayout.setVisibility(View.VISIBLE);
          mPresenter.getBracket(tournamentId, "winners");
          break;
        }
      }
    }

    // toolbar
    setSupportActionBar(mToolbar);
    hideToolbarTitle();
    initBlurredToolbar();

    // bottom view
    final View decorView = getWindow().getDecorView();
    // The blur samples this content root and draws the window background behind it, so the bottom
    // bar shows a blurred copy of the screen under it, at radius 8.
    final ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
    final Drawable windowBackground = decorView.getBackground();

    mBottomBlurView.setupWith(rootView)
        .windowBackground(windowBackground)
        .blurAlgorithm(new RenderScriptBlur(this, true))
        .blurRadius(8);
  }

  private void initDagger() {
    DaggerBracketComponent.builder().applicationComponent(getApplicationComponent())
        .contextModule(new ContextModule(getApplicationContext()))
        .bracketModule(new BracketModule())
        .build()
        .inject(this);

  }

  @OnClick(R.id.back_arrow) void onClickBackArrow() {
    onBackPressed();
  }

  /**
   * The first round's title and time are set directly, because onPageSelected fires only when the
   * page changes later. A play time of 0 means no time is known, and the date row is hidden.
   */
  @SuppressLint("DefaultLocale") @Override public void onBracket(final BracketBody bracketBody) {
    mToolbarSubtitle.setText(bracketBody.getTournament().getTitle());

    // With no rounds, the round label keeps whatever text it already had.
    if (!bracketBody.getRoundWithBracketMatchViews().isEmpty()) {
      mRound.setText(
          bracketBody.getRoundWithBracketMatchViews().get(0).getTournamentBracketRound().getTitle());
    }

    if (!bracketBody.getRoundWithBracketMatchViews().isEmpty()
        && bracketBody.getRoundWithBracketMatchViews()
        .get(0)
        .getTournamentBracketRound()
        .getPlayTime() != 0) {
      mDateTime.setVisibility(View.VISIBLE);

      mDateTime.setText(
          getPrettyPlayTime(bracketBody.getRoundWithBracketMatchViews()
              .get(0)
              .getTournamentBracketRound()
              .getPlayTime()));
    } else {
      mDateTime.setVisibility(View.GONE);
    }

    // The page count is the number of rounds, so page position and round index line up.
    adapter = new BracketAdapter(getSupportFragmentManager(),
        bracketBody.getRoundWithBracketMatchViews().size(), bracketBody, this, myTeamId, bracketType);

    if (pageChangeListener != null) {
      mViewPager.removeOnPageChangeListener(pageChangeListener);
    }
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {

        // Failures here, such as an out-of-range index, are logged rather than thrown, leaving the
        // labels unchanged.
        try {

          // Position indexes the same round list that gave the adapter its page count; for
          // example, page 2 shows the third round's title.
          mRound.setText(bracketBody.getRoundWithBracketMatchViews()
              .get(position)
              .getTournamentBracketRound()
              .getTitle());


          if (bracketBody.getRoundWithBracketMatchViews()
              .get(position)
              .getTournamentBracketRound()
              .getPlayTime() != 0) {
            mDateTime.setVisibility(View.VISIBLE);
            mDateTime.setText(getPrettyPlayTime(bracketBody.getRoundWithBracketMatchViews()
                .get(position)
                .getTournamentBracketRound()
                .getPlayTime()));
          } else {
            mDateTime.setVisibility(View.GONE);
          }
        } catch (Exception e) {
          Timber.e(e.getLocalizedMessage());
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    };
    // The listener is registered before the adapter is set, so it is in place for page changes on
    // the new pages.
    mViewPager.addOnPageChangeListener(pageChangeListener);

    mViewPager.setAdapter(adapter);
    // Linked after setAdapter so the indicator reads the new page count.
    mPageIndicator.setViewPager(mViewPager);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }

  /**
   * Formats as weekday, day, month abbreviation, year, then 12-hour time with AM/PM, followed by
   * the device's short zone name. The daylight or standard name follows the play time itself.
   */
  private String getPrettyPlayTime(long eligibleTime) {

    // Converts the raw play time into a local date-time; the zone used is decided inside
    // TimeUtils.
    LocalDateTime time = TimeUtils.getLocalDateTime(eligibleTime);

    // The time part uses a 12-hour clock without a leading zero, so 15:07 prints as "3:07 PM" and
    // midnight as "12:00 AM".
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("E d MMM u, h:mm a");
    TimeZone zone = TimeZone.getDefault();
    // TimeZone.inDaylightTime needs a java.util.Date, so the local time is placed in the system
    // zone, turned into an Instant and then a Date; a local time inside a spring-forward gap is
    // moved forward by atZone.
    boolean daylight = zone.inDaylightTime(
        DateTimeUtils.toDate(time.atZone(ZoneId.systemDefault()).toInstant()));
    return time.format(formatter) + " " + zone.getDisplayName(daylight, TimeZone.SHORT);
  }

  /**
   * Requests the winners part; the result comes back through onBracket, which replaces the pages.
   * Only this tab gets the highlighted background.
   */
  @OnClick(R.id.winners) void onClickWinners() {

    mPresenter.getBracket(tournamentId, "winners");
    mWinners.setBackgroundResource(R.drawable.tournament_winners_tab);
    mChamp.setBackgroundResource(android.R.color.transparent);
    mLosers.setBackgroundResource(android.R.color.transparent);
  }

  @OnClick(R.id.losers) void onClickLosers() {

    // The losers tab uses its own highlight drawable, and the other two tabs are cleared to
    // transparent.
    mPresenter.getBracket(tournamentId, "losers");
    mLosers.setBackgroundResource(R.drawable.tournament_losers_tab);
    mChamp.setBackgroundResource(android.R.color.transparent);
    mWinners.setBackgroundResource(android.R.color.transparent);
  }

  @OnClick(R.id.champ) void onClickChamp() {

    // Same pattern for the champion part: request "champ", highlight this tab, clear the other
    // two.
    mPresenter.getBracket(tournamentId, "champ");
    mChamp.setBackgroundResource(R.drawable.tournament_champ_tab);
    mWinners.setBackgroundResource(android.R.color.transparent);
    mLosers.setBackgroundResource(android.R.color.transparent);
  }
}
