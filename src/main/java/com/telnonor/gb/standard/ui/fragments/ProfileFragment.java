/*
 * Shows the signed-in user's profile screen. On view creation it binds views, registers on the
 * event bus, runs Dagger injection and attaches itself to two presenters, then asks them for
 * profile data and account status. The presenters answer through the view callbacks (status,
 * profile data, loading, error). Those callbacks toggle sections, fill in the credits and
 * unread-message badge, and load images with Glide. Flags shared by the lifecycle methods, click
 * handlers and the sticky CompletedAccountActionEvent subscriber decide when data is fetched again
 * after the user returns from another screen. Without a logged-in user, only a not-logged-in modal
 * is shown and nothing is fetched.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telnonor.gb.standard.di.components.DaggerUserStatusComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ProfileDataModule;
import com.telnonor.gb.standard.di.modules.ProfileModule;
import com.telnonor.gb.standard.di.modules.UserStatusModule;
import com.telnonor.gb.standard.eventbus.CompletedAccountActionEvent;
import com.telnonor.gb.standard.eventbus.ScrollToTopEvent;
import com.telnonor.gb.standard.mvp.listener.BuyCreditsListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;
import com.telnonor.gb.standard.mvp.view.ProfileDataView;
import com.telnonor.gb.standard.mvp.view.UserStatusView;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.profile_data.ProfileResponse;
import com.telnonor.gb.standard.network.model.profile_data.achievements.Award;
import com.telnonor.gb.standard.ui.activities.AccountSecurityActivity;
import com.telnonor.gb.standard.ui.activities.EditAccountActivity;
import com.telnonor.gb.standard.ui.activities.EditProfileActivity;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.SupportActivity;
import com.telnonor.gb.standard.ui.activities.link_accounts.LinkedAccountsActivity;
import com.telnonor.gb.standard.ui.activities.messages.MessagesActivity;
import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.ui.modals.BuyCreditsModal;
import com.telnonor.gb.standard.ui.modals.MissingAccountInformationModal;
import com.telnonor.gb.standard.ui.modals.TicketsAndEscalationsModal;
import com.telnonor.gb.standard.ui.sheet.ViewProfileBottomSheet;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the two presenter view interfaces and the buy-credits listener so that presenters and
 * the credits modal can call straight back into it. The suppressed lint check is the one that asks
 * Parcelable types for a CREATOR field, and this class declares none.
 */
@SuppressLint("ParcelCreator")
public class ProfileFragment extends BaseFragment implements UserStatusView, BuyCreditsListener, ProfileDataView {
    @BindView(R.id.transparent_line_account_top)
    View mTopLine;

    @BindView(R.id.account_label)
    TextView mAccountLabel;

    @BindView(R.id.account_section)
    LinearLayout mAccountSection;

    @BindView(R.id.profile_status_section)
    LinearLayout mProfileStatusSectionContainer;

    @BindView(R.id.premium_member_card_wrapper)
    LinearLayout mPremiumMemberCard;

    /**
     * The three status rows below are each shown only while their matching account step is
     * incomplete; onGetStatusSuccess sets them.
     */
    @BindView(R.id.profile_activate_email)
    FrameLayout mActivateEmailContainer;

    @BindView(R.id.profile_fill_information)
    FrameLayout mProfileInformationContainer;

    @BindView(R.id.profile_security_question)
    FrameLayout mSecurityQuestionContainer;

    @BindView(R.id.first_divider)
    View mFirstStatusDivider;

    @BindView(R.id.second_divider)
    View mSecondStatusDivider;

    /**
     * Hidden while loading, and reset to the top on creation and on ScrollToTopEvent.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;

    @BindView(R.id.profile_credits)
    TextView mAvailableCredits;

    @BindView(R.id.transparent_line_account_bottom)
    View mBottomLine;

    /**
     * Unread-message badge, shown in place of mMessageArrow when the count is above zero.
     */
    @BindView(R.id.message_counter)
    TextView mMessageCounter;

    @BindView(R.id.message_arrow)
    ImageView mMessageArrow;

    @BindView(R.id.profile_picture)
    RoundedImageView mProfilePicture;

    @BindView(R.id.cover_image)
    ImageView mCoverPicture;

    @BindView(R.id.username)
    TextView mUsername;

    /**
     * Both presenters are set when initDagger runs and are null before it, so initDagger must
     * precede attachView.
     */
    @Inject
    UserStatusPresenter mPresenter;

    @Inject
    ProfileDataPresenter mProfielDataPresenter;

    /**
     * Latest status from the presenter, null until the first onGetStatusSuccess; the view-profile
     * click and the sticky event handler check it for null.
     */
    private AccountStatus mAccountStatus;

    /**
     * elapsedRealtime of the last accepted view-profile tap, used to drop repeat taps within one
     * second.
     */
    private long mLastClickTime;

    /**
     * Set and cleared by the host; the scroll callback calls it without a null check, so it must
     * be set whenever the view can scroll.
     */
    OnVerticalScrollChangeListener mListener;

    /**
     * Credit balance from the latest status or from updateCredits, handed to BuyCreditsModal.
     */
    private int mCredits;

    private MissingAccountInformationModal modal;

    /**
     * True only when both PIN and security questions are complete; it picks between the warning
     * modal and the edit-account screen.
     */
    private boolean mStartActivity;

    /**
     * False after the fetch in onCreateView, so the first onResume does not fetch a second time;
     * set true there so later resumes refetch.
     */
    private boolean shouldFetchUserData;

    /**
     * True after a logged-in onCreateView. It is cleared when the user leaves for an account
     * screen or modal, which lets the sticky CompletedAccountActionEvent trigger a status refresh.
     */
    private boolean isFragmentCreated;

    private String mMlgLogin;

    /**
     * The stored id is kept as a string in prefs and parsed once here; it stays 0 if parsing never
     * ran.
     */
    private long mlgId;

    private String mlgIdString;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        // Registering delivers any sticky CompletedAccountActionEvent at once, but at this point
        // isFragmentCreated is false and mAccountStatus is null, so the handler ignores it.
        EventBus.getDefault().register(this);
        initDagger();
        mPresenter.attachView(this);
        mProfielDataPresenter.attachView(this);
        // Both the logged-in flag and a stored id are required; otherwise the else branch shows
        // the not-logged-in modal.
        if (AuthPrefs.isUserLoggedIn(getContext()) && AuthPrefs.getMlgId(getContext()) != null) {
            // Every cast here assumes the host activity is MainActivity.
            mMlgLogin = AuthPrefs.getMlgLogin(getContext());
            ((MainActivity) getActivity()).setTransparentToolbar();
            ((MainActivity) getActivity()).updateBlur();
            ((MainActivity) getActivity()).showTextToolbar(mMlgLogin);
            ((MainActivity) getActivity()).hideTextToolbar();
            ((MainActivity) getActivity()).hideToolbarIcon();
            mScrollView.smoothScrollTo(0, 0);
            // Shows the login as toolbar text once scrollY passes the activity's offset converted
            // from dp to px. For example, 100 dp at density 2 is 200 px, so scrollY 201 shows the
            // title and 200 hides it.
            mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mListener.onScrollChange(scrollY);
                    if (scrollY > Util.convertDpToPixel(((MainActivity) getActivity()).getScrollOffset(), getContext())) {
                        ((MainActivity) getActivity()).showTextToolbar(mMlgLogin);
                    } else {
                        ((MainActivity) getActivity()).hideTextToolbar();
                        ((MainActivity) getActivity()).hideToolbarIcon();
                    }
                }
            });
            mUsername.setText(mMlgLogin);
            mlgIdString = AuthPrefs.getMlgId(getContext());
            if (mlgIdString != null) {
                // parseLong throws NumberFormatException if the stored id is not a decimal number.
                mlgId = Long.parseLong(mlgIdString);
                mProfielDataPresenter.getProfileData(mlgId);
            }
            mPresenter.getUserStatus();
            // Set after both requests start, so the onResume that follows creation skips
            // refetching.
            shouldFetchUserData = false;
            isFragmentCreated = true;
        } else {
            // Not logged in: the flags stay false and no presenter request is made.
            ModalUtils.showNotLoggedInModal(getFragmentManager(), getString(R.string.profile));
        }
        return view;
    }

    @OnClick(R.id.linked_accounts_row)
    void onLinkedAccountsClick() {
        startActivity(new Intent(getContext(), LinkedAccountsActivity.class));
    }

    @OnClick(R.id.log_out_row)
    void onLogOut() {
        Util.logout(getContext());
    }

    @OnClick(R.id.edit_account_info_row)
    void onEditAccountInfoClick() {
        // mStartActivity is false until a status arrives, so early taps also get the warning
        // modal; clearing isFragmentCreated lets a later account event refresh status.
        if (!mStartActivity) {
            isFragmentCreated = false;
            modal = MissingAccountInformationModal.newInstance(getContext().getString(R.string.fill_security_section_warning_title));
            modal.show(getFragmentManager(), null);
        } else {
            Intent intent = new Intent(getActivity(), EditAccountActivity.class);
            // The same "from_profile" extra is sent by the three paths that open the account
            // screens.
            intent.putExtra("from_profile", true);
            startActivity(intent);
        }
    }

    @OnClick(R.id.edit_profile_row)
    void onEditProfileClicked() {
        startActivity(new Intent(getContext(), EditProfileActivity.class));
    }

    @OnClick(R.id.tickets_escalations_row)
    void onTicketsAndEscalations() {
        TicketsAndEscalationsModal modal = TicketsAndEscalationsModal.newInstance();
        modal.show(getFragmentManager(), null);
    }

    @OnClick(R.id.messages_row)
    void onMessagedClick() {
        startActivity(new Intent(getContext(), MessagesActivity.class));
    }

    private void initDagger() {
        // Builds the component from the application component plus the modules; inject then fills
        // the @Inject fields through the members injector.
        DaggerUserStatusComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getContext()))
                .userStatusModule(new UserStatusModule())
                .profileModule(new ProfileModule(getContext()))
                .profileDataModule(new ProfileDataModule())
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop unregisters, so each resume registers again. The guard matters because EventBus
        // throws if a subscriber is registered twice, which would happen on the resume right after
        // onCreateView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Either the logged-in flag or a stored id is enough here, unlike onCreateView, which
        // needs both.
        if (AuthPrefs.isUserLoggedIn(getContext()) || AuthPrefs.getMlgId(getContext()) != null) {
            // Refetches on every resume except the first one after creation; mlgId is the value
            // parsed in onCreateView.
            if (shouldFetchUserData) {
                mProfielDataPresenter.getProfileData(mlgId);
                mPresenter.getUserStatus();
            }
            shouldFetchUserData = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while stopped are missed, except sticky ones, which are delivered on the
        // next registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters are detached in onDestroy, so callbacks can still arrive after the view is
        // gone until then.
        mPresenter.detachView();
        mProfielDataPresenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollToTopEvent event) {
        mScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void setOnScrollListener(OnVerticalScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void removeOnScrollListener() {
        mListener = null;
    }

    @OnClick(R.id.support_row)
    void onClickSupport() {
        Intent intent = new Intent(getContext(), SupportActivity.class);
        // The extra value tells SupportActivity which support section to show.
        intent.putExtra("support", "arena_support");
        startActivity(intent);
    }

    @OnClick(R.id.buy_credits_button)
    void onClickBuyCredits() {
        // The modal starts from the current balance and reports back through updateCredits on this
        // fragment.
        BuyCreditsModal modal = BuyCreditsModal.newInstance(mCredits);
        modal.setBuyCreditsListener(this);
        modal.show(getFragmentManager(), BuyCreditsModal.class.getSimpleName());
    }

    @OnClick(R.id.privacy_policy_row)
    void onClickPrivacyPolicy() {
        // Opens the page in an in-app web view styled with app colors, zoom enabled and no
        // pull-to-refresh.
        new FinestWebView.Builder(getContext())
            .titleDefault(getString(R.string.privay_policy_title))
            .toolbarColorRes(R.color.colorPrimary)
            .dividerColorRes(R.color.colorPrimaryDark)
            .titleColor(ContextCompat.getColor(getContext(), android.R.color.white))
            .statusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark))
            .iconDefaultColor(ContextCompat.getColor(getContext(), android.R.color.white))
            .menuColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
            .menuTextColor(ContextCompat.getColor(getContext(), android.R.color.white))
            .progressBarColorRes(R.color.colorAccent)
            .showSwipeRefreshLayout(false)
            .webViewUseWideViewPort(true)
            .webViewSupportZoom(true)
            .webViewBuiltInZoomControls(true)
            .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
            .show("https://accounts.portal.example/privacy_policy");
    }

    @OnClick(R.id.terms_of_service_row)
    void onClickTermsOfService() {
        // Same web view setup as the privacy policy; only the title and page differ.
        new FinestWebView.Builder(getContext())
            .titleDefault(getString(R.string.terms_of_service_title))
            .toolbarColorRes(R.color.colorPrimary)
            .dividerColorRes(R.color.colorPrimaryDark)
            .titleColor(ContextCompat.getColor(getContext(), android.R.color.white))
            .statusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark))
            .iconDefaultColor(ContextCompat.getColor(getContext(), android.R.color.white))
            .menuColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
            .menuTextColor(ContextCompat.getColor(getContext(), android.R.color.white))
            .progressBarColorRes(R.color.colorAccent)
            .showSwipeRefreshLayout(false)
            .webViewUseWideViewPort(true)
            .webViewSupportZoom(true)
            .webViewBuiltInZoomControls(true)
            .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
            .show("https://accounts.portal.example/terms_of_service");
    }

    @Override
    public void onGetStatusSuccess(AccountStatus accountStatus) {
        // The outer section depends on activation, PIN and account information only; incomplete
        // security questions alone do not make it visible.
        if (!accountStatus.isAccountActivated() || !accountStatus.isPinCompleted() || !accountStatus.isAccountInformationComplete()) {
            mProfileStatusSectionContainer.setVisibility(View.VISIBLE);
        } else {
            mProfileStatusSectionContainer.setVisibility(View.GONE);
        }
        if (!accountStatus.isAccountActivated()) {
            mActivateEmailContainer.setVisibility(View.VISIBLE);
            mFirstStatusDivider.setVisibility(View.VISIBLE);
        } else {
            mActivateEmailContainer.setVisibility(View.GONE);
            mFirstStatusDivider.setVisibility(View.GONE);
        }
        // This row and its divider cover both PIN and security questions.
        if (!accountStatus.isPinCompleted() || !accountStatus.isSecurityQuestionsComplete()) {
            mSecurityQuestionContainer.setVisibility(View.VISIBLE);
            mSecondStatusDivider.setVisibility(View.VISIBLE);
        } else {
            mSecurityQuestionContainer.setVisibility(View.GONE);
            mSecondStatusDivider.setVisibility(View.GONE);
        }
        if (!accountStatus.isAccountInformationComplete()) {
            mProfileInformationContainer.setVisibility(View.VISIBLE);
        } else {
            mProfileInformationContainer.setVisibility(View.GONE);
        }
        // Clears both the plain and the relative compound drawables; the relative call exists only
        // from API 17.
        if (!accountStatus.isPremium()) {
            mUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mUsername.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            mPremiumMemberCard.setVisibility(View.GONE);
        } else {
            mUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.premium_member_icon, 0);
            mPremiumMemberCard.setVisibility(View.VISIBLE);
        }
        // Formats count and plural word together, so a balance of 1 uses the singular plural form
        // and 5 uses the other.
        mCredits = accountStatus.getCreditBalance();
        mAvailableCredits.setText(getContext().getString(R.string.account_credits, mCredits, getContext().getResources().getQuantityString(R.plurals.credit, mCredits)));
        // The edit-account click reads this flag; a status with the PIN done but questions missing
        // gives false.
        mStartActivity = accountStatus.isSecurityQuestionsComplete() && accountStatus.isPinCompleted();
        // The account section appears only when all four account steps are complete.
        if (accountStatus.isAccountActivated() && accountStatus.isSecurityQuestionsComplete() && accountStatus.isPinCompleted() && accountStatus.isAccountInformationComplete()) {
            mAccountLabel.setVisibility(View.VISIBLE);
            mAccountSection.setVisibility(View.VISIBLE);
            mTopLine.setVisibility(View.VISIBLE);
            mBottomLine.setVisibility(View.VISIBLE);
        } else {
            mAccountLabel.setVisibility(View.GONE);
            mAccountSection.setVisibility(View.GONE);
            mTopLine.setVisibility(View.GONE);
            mBottomLine.setVisibility(View.GONE);
        }
        // A count from 1 to 9 shows as, for example, "5" with half-unit vertical padding. A count
        // above 9 shows its value plus "+", for example "12+", with a full grid unit of padding on
        // all sides.
        if (accountStatus.getUnreadMessageCount() > 0) {
            mMessageCounter.setVisibility(View.VISIBLE);
            mMessageArrow.setVisibility(View.GONE);
            // getDimension returns pixels as a float, truncated here to int.
            int oneGridUnit = (int) getResources().getDimension(R.dimen.one_grid_unit);
            int halfGridUnit = (int) getResources().getDimension(R.dimen.half_grid_unit);
            if (accountStatus.getUnreadMessageCount() > 9) {
                mMessageCounter.setText(String.format(Locale.US,"%d+", accountStatus.getUnreadMessageCount()));
                mMessageCounter.setPadding(oneGridUnit, oneGridUnit, oneGridUnit, oneGridUnit);
            } else {
                mMessageCounter.setText(String.format(Locale.US,"%d", accountStatus.getUnreadMessageCount()));
                mMessageCounter.setPadding(oneGridUnit, halfGridUnit, oneGridUnit, halfGridUnit);
            }
        } else {
            mMessageCounter.setVisibility(View.GONE);
            mMessageArrow.setVisibility(View.VISIBLE);
        }
        // Stored after the views are updated; the click handlers and the event handler read this
        // copy.
        mAccountStatus = accountStatus;
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(getFragmentManager(), error);
    }

    @OnClick(R.id.account_security_row)
    void onAccSecurity() {
        // Clearing the flag lets the sticky event posted after the account screen closes trigger a
        // status refresh.
        isFragmentCreated = false;
        Intent intent = new Intent(getActivity(), AccountSecurityActivity.class);
        intent.putExtra("from_profile", true);
        startActivity(intent);
    }

    @OnClick(R.id.account_info_row)
    void onAccountInformation() {
        isFragmentCreated = false;
        // Reads mAccountStatus directly, so it expects a status response to have arrived first.
        if (mAccountStatus.isPinCompleted() && mAccountStatus.isSecurityQuestionsComplete()) {
            Intent intent = new Intent(getActivity(), EditAccountActivity.class);
            intent.putExtra("from_profile", true);
            startActivity(intent);
        } else {
            showError(getContext().getString(R.string.set_security_questions));
        }
    }

    @OnClick(R.id.view_profile_button)
    void onViewProfileClick() {
        // Debounce example: an accepted tap at 5000 ms makes a tap at 5600 return early, while one
        // at 6100 goes through. Only accepted taps update mLastClickTime.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The tap is still recorded when no status has arrived yet, but no sheet opens.
        if (mAccountStatus != null) {
            ViewProfileBottomSheet bottomSheet = ViewProfileBottomSheet.newInstance(mAccountStatus.getMlgId(), AuthPrefs.getMlgLogin(getContext()));
            bottomSheet.show(getFragmentManager(), null);
        }
    }

    /**
     * No-op; the credits change reaches this fragment through updateCredits.
     */
    @Override
    public void onBuyCreditClicked(String amount) {

    }

    @Override
    public void updateCredits(int creditBalance) {
        mCredits = creditBalance;
        mAvailableCredits.setText(getContext().getString(R.string.account_credits, mCredits, getContext().getResources().getQuantityString(R.plurals.credit, mCredits)));
    }

    @Override
    public void onProfileData(ProfileResponse response) {
        // The avatar URL is always loaded. The cover is loaded only when its URL is non-null and
        // non-empty; otherwise the previous cover stays.
        Glide.with(getContext()).load(response.getProfileConfiguration().getAvatarUrl()).into(mProfilePicture);
        String coverUrl = response.getProfileConfiguration().getBgUrl();
        if (coverUrl != null && coverUrl.length() > 0) {
            Glide.with(getContext()).load(coverUrl).into(mCoverPicture);
        }
    }

    @Override
    public void onGetAchievements(List<Award> awards) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CompletedAccountActionEvent event) {
        // Ignored when the event came from a modal, when the fragment was just created, or when no
        // status is known yet. Status is fetched again only if some account step is still
        // incomplete.
        if (!event.isFromModal() && !isFragmentCreated && mAccountStatus != null) {
            if (!mAccountStatus.isAccountActivated() || !mAccountStatus.isAccountInformationComplete() || !mAccountStatus.isPinCompleted() || !mAccountStatus.isSecurityQuestionsComplete()) {
                mPresenter.getUserStatus();
            }
        }
    }

    @Override
    public void onProfileDataUpdated() {

    }
}
