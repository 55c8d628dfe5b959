/*
 * Connects BracketActivity's bound fields and its four click handlers to views found under the
 * source view, and undoes this in unbind. The constructor runs inside ButterKnife.bind, before
 * onCreate uses any of these fields. The three tab views serve as both a field and a click target,
 * so each is looked up once and used for both. unbind nulls every field and removes every listener
 * it added.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.CirclePageIndicator;

import eightbitlab.com.blurview.BlurView;

public class BracketActivity_ViewBinding<T extends BracketActivity> extends BaseActivity_ViewBinding<T> {

  private View champView;
  private View winnersView;
  private View losersView;
  private View backArrowView;

  @UiThread public BracketActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view is not of the stated class; the quoted
    // text names the field in that error.
    target.mBottomBlurView = Utils.findRequiredViewAsType(source, R.id.bottom_blur_view, "field 'mBottomBlurView'", BlurView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.circle_page_indicator, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.mEmptyStateBracket = Utils.findRequiredViewAsType(source, R.id.empty_state_bracket, "field 'mEmptyStateBracket'", TextView.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mRound = Utils.findRequiredViewAsType(source, R.id.round, "field 'mRound'", TextView.class);
    target.mDateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'mDateTime'", TextView.class);
    target.mEliminationLayout = Utils.findRequiredViewAsType(source, R.id.elimination_layout, "field 'mEliminationLayout'", LinearLayout.class);

    // One lookup serves both the mChamp field and onClickChamp; castView checks the type
    // separately so a mismatch is reported against the field.
    View view = Utils.findRequiredView(source, R.id.champ, "field 'mChamp' and method 'onClickChamp'");
    target.mChamp = Utils.castView(view, R.id.champ, "field 'mChamp'", TextView.class);
    // Kept so unbind can detach the listener; the winners, losers and back-arrow views are kept
    // for the same reason.
    champView = view;
    // Debouncing drops rapid repeat taps, so a burst of taps on a tab sends one getBracket request
    // rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickChamp();
      }
    });

    view = Utils.findRequiredView(source, R.id.winners, "field 'mWinners' and method 'onClickWinners'");
    target.mWinners = Utils.castView(view, R.id.winners, "field 'mWinners'", TextView.class);
    winnersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickWinners();
      }
    });

    view = Utils.findRequiredView(source, R.id.losers, "field 'mLosers' and method 'onClickLosers'");
    target.mLosers = Utils.castView(view, R.id.losers, "field 'mLosers'", TextView.class);
    losersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLosers();
      }
    });

    // The back arrow has a click handler but no field, so only the view reference is stored.
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onClickBackArrow'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBackArrow();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;

    // target was read into a local first, so the fields below are cleared whatever the base class
    // does to this.target.
    super.unbind();

    target.mBottomBlurView = null;
    target.mViewPager = null;
    target.mPageIndicator = null;
    target.mEmptyStateBracket = null;
    target.mToolbarSubtitle = null;
    target.mRound = null;
    target.mDateTime = null;
    target.mEliminationLayout = null;
    target.mChamp = null;
    target.mWinners = null;
    target.mLosers = null;

    // Each listener is cleared before its reference is dropped, so the views no longer point back
    // at the activity.
    champView.setOnClickListener(null);
    champView = null;
    winnersView.setOnClickListener(null);
    winnersView = null;
    losersView.setOnClickListener(null);
    losersView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
