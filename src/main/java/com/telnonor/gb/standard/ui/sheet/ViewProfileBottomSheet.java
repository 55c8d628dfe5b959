/*
 * Bottom-sheet dialog that shows a player's profile. newInstance stores the id and login as
 * arguments. setupDialog then inflates and binds the layout, reads those arguments, expands the
 * sheet, injects and attaches the presenter, and requests the profile for that id. The presenter
 * answers through the ProfileDataView callbacks: showLoading and hideLoading swap a progress view
 * and the scroll view, onProfileData fills every section, and showError shows a modal and closes
 * the sheet. Arguments must be set before setupDialog, and injection must happen before the
 * presenter is used. onDestroy detaches the presenter.
 */
package com.telnonor.gb.standard.ui.sheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerProfileDataComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ProfileDataModule;
import com.telnonor.gb.standard.di.modules.ProfileModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;
import com.telnonor.gb.standard.mvp.view.ProfileDataView;
import com.telnonor.gb.standard.network.model.profile_data.FeaturedAchievement;
import com.telnonor.gb.standard.network.model.profile_data.NetworkAccount;
import com.telnonor.gb.standard.network.model.profile_data.ProPoint;
import com.telnonor.gb.standard.network.model.profile_data.ProfileResponse;
import com.telnonor.gb.standard.network.model.profile_data.achievements.Award;
import com.telnonor.gb.standard.ui.activities.AllBadgesActivity;
import com.telnonor.gb.standard.ui.adapters.profile.BadgesAdapter;
import com.telnonor.gb.standard.ui.adapters.profile.NetworkAdapter;
import com.telnonor.gb.standard.ui.adapters.profile.ProPointsAdapter;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.ui.widgets.SpacesItemDecoration;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;
import com.thefinestartist.utils.service.ServiceUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ViewProfileBottomSheet extends BottomSheetDialogFragment implements ProfileDataView {

  @Inject ProfileDataPresenter mPresenter;

  @BindView(R.id.network_recycler_view)
  RecyclerView mNetworkRecyclerView;

  @BindView(R.id.badges_recycler_view)
  RecyclerView mBadgesRecyclerView;

  @BindView(R.id.pro_points_recycler_view)
  RecyclerView mProPointsRecyclerView;

  @BindView(R.id.see_all_badges)
  TextView mSeeAllBAdges;

  @BindView(R.id.cover_image)
  ImageView mCover;

  @BindView(R.id.profile_picture)
  RoundedImageView mProfilePicture;

  @BindView(R.id.username)
  TextView mUsername;

  @BindView(R.id.about_username_label)
  TextView mAboutUsername;

  @BindView(R.id.about_user)
  TextView mAbout;

  @BindView(R.id.about_empty_state)
  TextView mAboutEmptyState;

  @BindView(R.id.badges_empty_state)
  TextView mBadgesEmptyState;

  @BindView(R.id.pro_points_empty_state)
  TextView mProPointsEmptyState;

  @BindView(R.id.ranking_name)
  TextView mRankName;

  @BindView(R.id.rank)
  TextView mRank;

  @BindView(R.id.number_of_gold_trophies)
  TextView mGoldTrophies;

  @BindView(R.id.number_of_silver_trophies)
  TextView mSilverTrophies;

  @BindView(R.id.number_of_bronze_trophies)
  TextView mBronzeTrophies;

  @BindView(R.id.rank_icon)
  ImageView mRankIcon;

  @BindView(R.id.gold_trophy_icon)
  ImageView mGoldTrophy;

  @BindView(R.id.silver_trophy_icon)
  ImageView mSilverTrophy;

  @BindView(R.id.bronze_trophy_icon)
  ImageView mBronzeTrophy;

  /**
   * Filled in setRankIcon from the gold trophy drawable's intrinsic size; used only to size the
   * rank icon.
   */
  private int mWidth;

  private int mHeight;

  @BindView(R.id.scroll_view)
  NestedScrollView mScrollView;

  @BindView(R.id.progress_bar)
  GamebattlesProgressDialog mProgressBar;

  @BindView(R.id.frame_layout)
  FrameLayout mRootFrameLayout;

  /**
   * Read from the "mlg-login" argument; used for the username text and the empty-state messages.
   */
  private String mMlgLogin;

  /**
   * Read from the "mlg_id" argument; used for the profile request and passed on to the all-badges
   * screen.
   */
  private long mMlgId;

  private boolean mIsPremium;

  /**
   * Closes the dialog fragment once the sheet is hidden, or as soon as a drag pulls it below a
   * slide offset of 0.2.
   */
  private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
      new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
          if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dismiss();
          }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
          // The offset is 1 when the sheet is fully expanded and falls toward 0 as it is dragged
          // down to its collapsed height. A drag from 1.0 to 0.15, for example, dismisses the
          // sheet before it settles.
          if (slideOffset < 0.2) {
            dismiss();
          }
        }
      };

  /**
   * Forwards the same two keys used for this sheet's arguments so the activity can load the full
   * badge list.
   */
  @OnClick(R.id.see_all_badges)
  void seeAllBadges() {
    Intent mIntent = new Intent(getContext(), AllBadgesActivity.class);
    mIntent.putExtra("mlg_id", mMlgId);
    mIntent.putExtra("mlg-login", mMlgLogin);
    startActivity(mIntent);
  }

  /**
   * Use this factory rather than the constructor; setupDialog reads both argument keys and would
   * find them absent otherwise.
   */
  public static ViewProfileBottomSheet newInstance(long mlgId, String mlgLogin) {
    ViewProfileBottomSheet mBottomSheet = new ViewProfileBottomSheet();

    Bundle args = new Bundle();
    args.putLong("mlg_id", mlgId);
    args.putString("mlg-login", mlgLogin);
    mBottomSheet.setArguments(args);

    return mBottomSheet;
  }

  @Override public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);

    // The layout is inflated without a parent; setContentView below places it in the bottom-sheet
    // container.
    View contentView = View.inflate(getContext(), R.layout.view_profile_layout, null);
    DisplayMetrics displaymetrics = new DisplayMetrics();
    ServiceUtil.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    // Full screen height in pixels, used for the top padding below.
    int height = displaymetrics.heightPixels;

    ButterKnife.bind(this, contentView);
    mMlgLogin = getArguments().getString("mlg-login");
    mMlgId = getArguments().getLong("mlg_id");

    dialog.setContentView(contentView);
    // The parent exists only after setContentView, so this cast must stay after that call; the
    // parent's CoordinatorLayout params carry the sheet behavior.
    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = params.getBehavior();

    ((View) contentView.getParent()).setBackground(
        ContextCompat.getDrawable(getContext(), R.drawable.transparent_background));

    // With the transparent parent background, one sixth of the screen is left empty above the
    // content; a 1920 px tall screen gives 320 px of padding.
    int padding = height / 6;
    mScrollView.setPadding(0, padding, 0, 0);

    if (behavior != null && behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
      ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // mPresenter is null until injection, so this must run before attachView and getProfileData.
    initDagger();
    mPresenter.attachView(this);
    // The result comes back through showLoading and hideLoading, then onProfileData or showError.
    mPresenter.getProfileData(mMlgId);

    mScrollView.setSmoothScrollingEnabled(true);
    mScrollView.setNestedScrollingEnabled(true);
  }

  /**
   * Detaches the presenter so late callbacks do not reach this destroyed fragment's views.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }

  private void initDagger() {
    DaggerProfileDataComponent.builder()
        .profileModule(new ProfileModule(getContext()))
        .contextModule(
            new ContextModule(getContext()))
        .profileDataModule(new ProfileDataModule())
        .build()
        .inject(this);
  }

  /**
   * Fills every section from one response; the badge, network and pro-point sections each pick
   * between a list and an empty-state message.
   */
  private void initUi(ProfileResponse profile) {

    Glide.with(getContext())
        .load(profile.getProfileConfiguration().getAvatarUrl())
        .centerCrop()
        .into(mProfilePicture);

    Glide.with(getContext())
        .load(profile.getProfileConfiguration().getBgUrl())
        .into(mCover);

    mUsername.setText(mMlgLogin);

    // Clears the username's absolute drawables, and on API 17 and later its start/end drawables as
    // well, since those are stored separately.
    if (!mIsPremium) {
      mUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        mUsername.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      }
    }

    mRankName.setText(profile.getRank().getRankLevel());

    // The rank number is grouped with US separators and followed by Util's suffix; 1234 becomes
    // "1,234" plus that suffix.
    mRank.setText(String.format(Locale.US, "%s%s",
        NumberFormat.getNumberInstance(Locale.US).format(profile.getRank().getRank()),
        Util.getNumberSuffix(profile.getRank().getRank())));

    mGoldTrophies.setText(String.valueOf(profile.getTrophyCount().getFirstPlace()));
    mSilverTrophies.setText(String.valueOf(profile.getTrophyCount().getSecondPlace()));
    mBronzeTrophies.setText(String.valueOf(profile.getTrophyCount().getThirdPlace()));

    setRankIcon(profile.getRank().getRankLevel());
    initBadges(profile);

    mAboutUsername.setText(getString(R.string.about_username, mMlgLogin));
    mAbout.setText(profile.getProfileConfiguration().getAboutMe());

    initNetworks(profile);
    initProPoints(profile);
  }

  /**
   * Copies the featured achievements into a local list, so the sublist handed to the adapter views
   * the copy rather than the response.
   */
  private void initBadges(ProfileResponse profile) {
    List<FeaturedAchievement> mBadges = new ArrayList<>();
    mBadges.addAll(profile.getFeaturedAchievements());

    if (!mBadges.isEmpty()) {
      // Four badges per grid row.
      int columns = 4;
      GridLayoutManager glm = new GridLayoutManager(getContext(), columns);
      mBadgesRecyclerView.setLayoutManager(glm);

      int left = (int) getContext().getResources().getDimension(R.dimen.one_grid_unit);
      int right = (int) getContext().getResources().getDimension(R.dimen.one_grid_unit);
      int top = (int) getContext().getResources().getDimension(R.dimen.one_and_half_grid_unit);
      int bottom = (int) getContext().getResources().getDimension(R.dimen.one_and_half_grid_unit);

      mBadgesRecyclerView.addItemDecoration(new SpacesItemDecoration(left, top, right, bottom));

      // only take first two rows of items
      int i;
      // At most 2 * 4 - 1 = 7 badges are shown: 10 badges give a sublist of 7, and 5 badges give
      // all 5.
      if (mBadges.size() > 2 * columns - 1) {
        i = 2 * columns - 1;
      } else {
        i = mBadges.size();
      }
      BadgesAdapter adapter = new BadgesAdapter(getContext(), mBadges.subList(0, i),
          getFragmentManager());
      mBadgesRecyclerView.setAdapter(adapter);
      mBadgesRecyclerView.setNestedScrollingEnabled(false);

      mBadgesEmptyState.setVisibility(View.GONE);
      mBadgesRecyclerView.setVisibility(View.VISIBLE);
      // The see-all link appears only when there is at least one badge.
      mSeeAllBAdges.setVisibility(View.VISIBLE);
    } else {
      mBadgesRecyclerView.setVisibility(View.GONE);
      mBadgesEmptyState.setVisibility(View.VISIBLE);
      mSeeAllBAdges.setVisibility(View.GONE);
      mBadgesEmptyState.setText(getString(R.string.badges_empty_text, mMlgLogin));
    }
  }

  private void initNetworks(ProfileResponse profile) {
    List<NetworkAccount> mAccounts = new ArrayList<>();
    mAccounts.addAll(profile.getNetworkAccounts());

    // The about empty state appears only when there are no network accounts and the about text is
    // null or empty. If there is text but no accounts, an empty network list is shown next to it.
    if (mAccounts.isEmpty() && (profile.getProfileConfiguration().getAboutMe() == null
        || profile.getProfileConfiguration().getAboutMe().length() <= 0)) {
      mAboutEmptyState.setVisibility(View.VISIBLE);
      mNetworkRecyclerView.setVisibility(View.GONE);
      mAbout.setVisibility(View.GONE);

      mAboutEmptyState.setText(getString(R.string.about_empty_text, mMlgLogin));
    } else {
      mNetworkRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      NetworkAdapter adapter = new NetworkAdapter(getContext(), mAccounts);
      mNetworkRecyclerView.setAdapter(adapter);
      mNetworkRecyclerView.setNestedScrollingEnabled(false);

      mAboutEmptyState.setVisibility(View.GONE);
      mNetworkRecyclerView.setVisibility(View.VISIBLE);
      mAbout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shows the pro-points list if it has any entries, otherwise a message naming the user.
   */
  private void initProPoints(ProfileResponse profile) {
    List<ProPoint> mProPoints = new ArrayList<>();
    mProPoints.addAll(profile.getProPoints());

    if (!mProPoints.isEmpty()) {
      mProPointsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      ProPointsAdapter adapter = new ProPointsAdapter(getContext(), mProPoints);
      mProPointsRecyclerView.setAdapter(adapter);
      mProPointsRecyclerView.setNestedScrollingEnabled(false);

      mProPointsEmptyState.setVisibility(View.GONE);
      mProPointsRecyclerView.setVisibility(View.VISIBLE);
    } else {
      mProPointsEmptyState.setVisibility(View.VISIBLE);
      mProPointsRecyclerView.setVisibility(View.GONE);
      mProPointsEmptyState.setText(getString(R.string.pro_points_empty_text, mMlgLogin));
    }
  }

  @Override public void onProfileData(ProfileResponse response) {
    initUi(response);
  }

  @Override public void onProfileDataUpdated() {

  }

  @Override public void onGetAchievements(List<Award> awards) {

  }

  /**
   * The container gets an opaque background while the scroll view is hidden. INVISIBLE keeps the
   * scroll view's layout size in place while loading.
   */
  @Override public void showLoading() {
    mRootFrameLayout.setBackground(
        ContextCompat.getDrawable(getContext(), R.drawable.color_primary_background));

    mProgressBar.setVisibility(View.VISIBLE);
    mScrollView.setVisibility(View.INVISIBLE);
  }

  /**
   * Scrolls back to the top and restores the transparent background that the top padding relies
   * on.
   */
  @Override public void hideLoading() {
    mProgressBar.setVisibility(View.GONE);
    mScrollView.setVisibility(View.VISIBLE);
    mScrollView.smoothScrollTo(0, 0);

    mRootFrameLayout.setBackground(
        ContextCompat.getDrawable(getContext(), R.drawable.transparent_background));
  }

  /**
   * The error modal goes through the fragment manager before this sheet's dialog is closed.
   */
  @Override public void showError(String error) {
    ModalUtils.showErrorModal(getFragmentManager(), error);
    getDialog().dismiss();
  }

  /**
   * Sizes the rank icon from the gold trophy's drawable and then picks its image by rank name.
   */
  private void setRankIcon(String rankName) {
    mWidth = mGoldTrophy.getDrawable().getIntrinsicWidth();
    mHeight = mGoldTrophy.getDrawable().getIntrinsicHeight();

    // The icon is 120 px larger than the trophy in each dimension; a 48 x 48 trophy gives a 168 x
    // 168 rank icon.
    mRankIcon.getLayoutParams().width = mWidth + 120;
    mRankIcon.getLayoutParams().height = mHeight + 120;

    // All three trophies receive this single params object, so the 120 px top margin, and any
    // later change to it, applies to all of them.
    LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) mGoldTrophy.getLayoutParams());
    params.topMargin = 120;
    mGoldTrophy.setLayoutParams(params);

    mSilverTrophy.setLayoutParams(params);
    mBronzeTrophy.setLayoutParams(params);

    // Lookup uses the exact, case-sensitive rank name from the response.
    HashMap<String, Integer> rankIcons = new HashMap<>();
    rankIcons.put("UnRanked", R.drawable.unranked);
    rankIcons.put("Bronze", R.drawable.bronze);
    rankIcons.put("Diamond", R.drawable.diamond);
    rankIcons.put("Gold", R.drawable.gold);
    rankIcons.put("Platinum", R.drawable.platinum);
    rankIcons.put("Silver", R.drawable.silver);
    rankIcons.put("Master", R.drawable.silver);

    mRankIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), rankIcons.get(rankName)));
  }
}
