/*
 * Lists the account setup steps the user has not finished, lets them open the screen for each one,
 * and can show a link-account row for a named platform. onCreateView injects the presenter,
 * attaches this view and asks for the user status. The status comes back in onGetStatusSuccess,
 * which stores it and hides finished rows in initUi. showLoading and hideLoading switch between
 * the progress bar and the content. While the dialog is registered, EventBus events marked as
 * coming from a modal request the status again, so rows for newly finished steps get hidden.
 */
package com.telnonor.gb.standard.ui.modals;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerUserStatusComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ProfileModule;
import com.telnonor.gb.standard.di.modules.UserStatusModule;
import com.telnonor.gb.standard.eventbus.CompletedAccountActionEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;
import com.telnonor.gb.standard.mvp.view.UserStatusView;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.ui.activities.AccountSecurityActivity;
import com.telnonor.gb.standard.ui.activities.EditAccountActivity;
import com.telnonor.gb.standard.ui.activities.link_accounts.LinkedAccountsActivity;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MissingAccountInformationModal extends BaseModal implements UserStatusView {

    @BindView(R.id.profile_activate_email)
    FrameLayout mActivateEmailContainer;
    @BindView(R.id.profile_security_question)
    FrameLayout mSecurityQuestionContainer;
    @BindView(R.id.profile_fill_information)
    FrameLayout mProfileInformationContainer;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.first_divider)
    View mFirstStatusDivider;
    @BindView(R.id.second_divider)
    View mSecondStatusDivider;
    @BindView(R.id.modal_title)
    TextView mModalTitle;
    @BindView(R.id.link_account_layout)
    FrameLayout mLinkAccountLayout;
    @BindView(R.id.link_account_text)
    TextView mLinkAccountText;
    @BindView(R.id.link_account_line)
    View mLinkAccountLine;
    @Inject
    UserStatusPresenter mPresenter;

    /**
     * Set only in onGetStatusSuccess, just before initUi reads it.
     */
    private AccountStatus mAccountStatus;
    private String mTitle;
    /**
     * Null when the one-argument newInstance was used; an empty string hides the link row in the
     * same way.
     */
    private String mPlatform;

    public static MissingAccountInformationModal newInstance(String title) {
        MissingAccountInformationModal missingAccountInformationModal = new MissingAccountInformationModal();
        Bundle args = new Bundle();
        args.putString("modal_title", title);
        missingAccountInformationModal.setArguments(args);
        return missingAccountInformationModal;
    }

    public static MissingAccountInformationModal newInstance(String title, String platform) {
        MissingAccountInformationModal missingAccountInformationModal = new MissingAccountInformationModal();
        Bundle args = new Bundle();
        args.putString("modal_title", title);
        args.putString("platform_nickname", platform);
        missingAccountInformationModal.setArguments(args);
        return missingAccountInformationModal;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.missing_account_information_modal);

        ButterKnife.bind(this, view);

        initDagger();

        mPresenter.attachView(this);

        mPresenter.getUserStatus();

        // Both values are read from the arguments each time the view is created, so they survive
        // when the fragment is recreated.
        mTitle = getArguments().getString("modal_title");
        mPlatform = getArguments().getString("platform_nickname");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second register when the dialog starts again before its view is
        // destroyed, because EventBus throws if the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    private void initDagger() {
        DaggerUserStatusComponent.builder()
                .contextModule(new ContextModule(getContext()))
                .applicationComponent(getApplicationComponent())
                .userStatusModule(new UserStatusModule())
                .profileModule(new ProfileModule(getContext()))
                .build().inject(this);
    }

    private void initUi() {
        // The dialog closes only when all four steps are done and no platform was given; with a
        // platform it stays open so the link row can still show.
        if (mAccountStatus.isAccountActivated() && mAccountStatus.isPinCompleted()
                && mAccountStatus.isSecurityQuestionsComplete() && mAccountStatus.isAccountInformationComplete()
                && mPlatform == null) {
            getDialog().dismiss();
        }
        if (mAccountStatus.isAccountActivated()) {
            mActivateEmailContainer.setVisibility(View.GONE);
            mFirstStatusDivider.setVisibility(View.GONE);
        }

        // The PIN and the security questions share one row, so that row and its divider are hidden
        // only when both are complete.
        if (mAccountStatus.isPinCompleted() && mAccountStatus.isSecurityQuestionsComplete()) {
            mSecurityQuestionContainer.setVisibility(View.GONE);
            mSecondStatusDivider.setVisibility(View.GONE);
        }

        if (mAccountStatus.isAccountInformationComplete()) {
            mProfileInformationContainer.setVisibility(View.GONE);
        }

        // For a nickname of "abc", the row reads "Link your abc account". Tapping it closes the
        // dialog and then opens the linked accounts screen.
        if (mPlatform != null && mPlatform.length() > 0) {
            mLinkAccountLayout.setVisibility(View.VISIBLE);
            mLinkAccountText.setText(String.format("Link your %s account", mPlatform));
            mLinkAccountLayout.setOnClickListener(v -> {
                getDialog().dismiss();
                startActivity(new Intent(getContext(), LinkedAccountsActivity.class));
            });
            // mLinkAccountLine is hidden together with the profile information row, when that
            // information is complete.
            if (mAccountStatus.isAccountInformationComplete()) {
                mLinkAccountLine.setVisibility(View.GONE);
            }
        } else {
            mLinkAccountLayout.setVisibility(View.GONE);
        }

        mModalTitle.setText(mTitle);
    }

    @OnClick(R.id.fill_questions_action)
    void fillQuestions() {
        Intent intent = new Intent(getActivity(), AccountSecurityActivity.class);
        // Both fill actions set from_modal to true; onEvent requests the status again only for
        // events whose isFromModal is true.
        intent.putExtra("from_modal", true);
        startActivity(intent);
    }

    @OnClick(R.id.fill_information_action)
    void fillInformation() {
        Intent intent = new Intent(getActivity(), EditAccountActivity.class);
        intent.putExtra("from_modal", true);
        startActivity(intent);
    }

    @OnClick(R.id.not_now_action)
    void onNotNowClick() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onGetStatusSuccess(AccountStatus accountStatus) {
        mAccountStatus = accountStatus;
        initUi();
    }

    @Override
    public void showLoading() {
        // The progress bar and the content are always switched as a pair, so exactly one of them
        // is visible.
        mProgressBar.setVisibility(View.VISIBLE);
        mContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(getChildFragmentManager(), error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        // From here on no event reaches onEvent until onStart registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery also hands over the last posted event at registration, so an action finished
     * while the dialog was stopped still triggers a new request. MAIN runs the handler on the UI
     * thread, where the views are changed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CompletedAccountActionEvent actionEvent) {
        if (actionEvent.isFromModal()) {
            mPresenter.getUserStatus();
        }
    }
}
