/*
 * Shows a dialog that asks whether the inviter will pay another member's entry fee, then reports
 * the choice as an invite event. newInstance packs the competition type, the invited user and the
 * fee into the fragment arguments, and onCreateView reads them back to fill the dialog.
 * onCreateView also binds views, injects and attaches the presenter, and requests account status,
 * whose result fills the credit balance in onGetStatusSuccess. Both buttons post a SendInviteEvent
 * on the default EventBus and dismiss, and onDestroyView detaches the presenter.
 */
package com.telnonor.gb.standard.ui.modals.invites;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telnonor.gb.standard.eventbus.SendInviteEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;
import com.telnonor.gb.standard.mvp.view.UserStatusView;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.competition.manage_team.PurchaseType;
import com.telnonor.gb.standard.network.model.search.User;
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EntryFeeModal extends BaseModal implements UserStatusView {
    @Inject
    UserStatusPresenter mPresenter;

    /**
     * Copied from the member argument in onCreateView so the click handlers can post it; it stays
     * 0 until then.
     */
    private long userID;

    @BindView(R.id.header_text)     TextView mHeaderText;
    @BindView(R.id.username)        TextView mUsername;
    @BindView(R.id.avatar)          RoundedImageView mAvatar;
    @BindView(R.id.credit_balance)  TextView mCreditBalance;
    @BindView(R.id.credits_per_player)  TextView mCreditsPerPlayer;

    /**
     * The keys written here must match the ones onCreateView reads; arguments set this way are
     * kept by Android when it recreates the fragment.
     */
    public static EntryFeeModal newInstance(String competitionType, User member, long entryFee){
        Bundle args = new Bundle();
        args.putString("competition_type", competitionType);
        args.putParcelable("team_member", member);
        args.putLong("entry_fee", entryFee);

        EntryFeeModal fragment = new EntryFeeModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_entry_fee);
        // Views are bound first, and initDagger must run before mPresenter is used, because the
        // field is null until injection.
        ButterKnife.bind(this, view);
        initDagger();
        mPresenter.attachView(this);
        // The balance is not set here; it appears only when the presenter calls
        // onGetStatusSuccess.
        mPresenter.getUserStatus();

        String type = getArguments().getString("competition_type");
        // A missing member argument makes the getId call below throw.
        User user = (User) getArguments().getParcelable("team_member");
        userID = user.getId();
        long entryFee = getArguments().getLong("entry_fee");

        Glide.with(getContext()).load(user.getAvatarUrl()).centerCrop().into(mAvatar);
        mUsername.setText(user.getUsername());
        // For example, an entryFee of 250 shows as "250 MLG credits".
        mCreditsPerPlayer.setText(String.format("%s MLG credits", String.valueOf(entryFee)));

        // Only the exact value "TOURNAMENT" picks the tournament text, and a null type falls
        // through to the ladder text without throwing.
        mHeaderText.setText("TOURNAMENT".equals(type) ?
                R.string.pay_for_other_tournament : R.string.pay_for_other_ladder);

        return view;
    }

    private void initDagger() {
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
    public void onGetStatusSuccess(AccountStatus status) {
        // Uses the same "%s MLG credits" format as the per-player fee, so both amounts read alike.
        mCreditBalance.setText(String.format("%s MLG credits", String.valueOf(status.getCreditBalance())));
    }

    @Override
    public void showLoading() {
        ModalUtils.showLoadingSpinner(getChildFragmentManager(), false);
    }

    @Override
    public void hideLoading() {
        ModalUtils.hideLoadingSpinner(getChildFragmentManager());
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(getChildFragmentManager(), error);
    }

    @OnClick(R.id.yes)
    void onClickYes(){
        // Yes sends the GIFT purchase type, and No sends STANDARD; either way the dialog closes
        // after posting.
        EventBus.getDefault().post(new SendInviteEvent(userID, PurchaseType.GIFT));
        getDialog().dismiss();
    }

    @OnClick(R.id.no)
    void onClickNo(){
        EventBus.getDefault().post(new SendInviteEvent(userID, PurchaseType.STANDARD));
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, so each created view attaches once and detaches
        // once.
        mPresenter.detachView();
    }
}
