/*
 * Shows a dialog for accepting a team's invitation to a competition, filling it from an Invite and
 * a credit balance that newInstance stores as fragment arguments. onCreateView binds the views,
 * injects the presenter and context, reads the arguments, builds the linked rules checkbox text,
 * attaches to the presenter and then fills the UI; initUi needs mInvite and the injected mContext,
 * so it has to come after those steps. The accept button is switched on or off from the checkbox
 * listener and both text watchers, according to the tick and whichever GUID and gamertag fields
 * are shown. Tapping accept sends the invite id, GUID and gamertag to the presenter, which calls
 * back through the loading, error and success methods; success notifies the optional listener and
 * closes the dialog.
 */
package com.telnonor.gb.standard.ui.modals.invites;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerAcceptOrDeclineInviteComponent;
import com.telnonor.gb.standard.di.modules.AcceptOrDeclineInviteModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.mvp.listener.RemoveInviteItemListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AcceptOrDeclineInvitePresenter;
import com.telnonor.gb.standard.mvp.view.AcceptOrDeclineInviteView;
import com.telnonor.gb.standard.network.model.CompetitionType;
import com.telnonor.gb.standard.network.model.invites.Invite;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentPrizeActivity;
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.ui.widgets.GBClickableSpan;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;

import javax.inject.Inject;

public class InvitationAcceptPayedModal extends BaseModal implements AcceptOrDeclineInviteView {

    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;
    @BindView(R.id.root)
    NestedScrollView mRoot;
    @BindView(R.id.invitation_team_info_avatar)
    RoundedImageView mTeamAvatar;
    @BindView(R.id.invitation_info_team_name)
    TextView mTeamName;
    @BindView(R.id.team_standing_layout)
    LinearLayout mStandingsLayout;
    @BindView(R.id.rank)
    TextView mRank;
    @BindView(R.id.position_suffix)
    TextView mSuffix;
    @BindView(R.id.wins)
    TextView mWins;
    @BindView(R.id.loses)
    TextView mLoses;
    @BindView(R.id.experience)
    TextView mExperience;
    @BindView(R.id.invitation_game)
    TextView mCompetitionName;
    @BindView(R.id.invitation_game_thumbnail)
    RoundedImageView mGameAvatar;
    @BindView(R.id.platform)
    TextView mPlatform;
    @BindView(R.id.free_or_payed)
    TextView mFreeOrPayed;
    @BindView(R.id.credits_per_player)
    TextView mPricePerPlayer;
    @BindView(R.id.accepting_price_message)
    TextView mAcceptingMessage;
    @BindView(R.id.credit_balance)
    TextView mCreditBalance;
    @BindView(R.id.tournament_fee_container)
    LinearLayout mTournamentFeeSection;
    @BindView(R.id.accept_invitation)
    Button mAcceptInvitationBtn;
    @BindView(R.id.cb_tournament_rules)
    GamebattlesCheckBox mCheckBox;
    @BindView(R.id.invitation_to_team)
    TextView mInvitationTitle;
    @BindView(R.id.et_guid)
    EditText mGuidEdittext;
    @BindView(R.id.guid_title)
    TextView mGuidTitle;
    @BindView(R.id.guid_layout)
    LinearLayout mGuidLayout;
    /**
     * These start true, so the text watchers treat a field as filled until the checkbox listener
     * recomputes them; each becomes true when its field is hidden or holds non-blank text.
     */
    boolean isGuidAdded = true;
    boolean isGamertagAdded = true;
    @BindView(R.id.gamertag)
    EditText mGamertag;
    /**
     * Gamertag from the arguments, sent unchanged when the gamertag input is hidden.
     */
    private String mGamerTag;
    /**
     * When true the gamertag input is shown, and its typed, trimmed value is sent instead of
     * mGamerTag.
     */
    private boolean showGamertag;
    @BindView(R.id.gamertag_container)
    LinearLayout mGamertagContainer;
    @BindView(R.id.divider_gamertag)
    View mGamerTagDivider;
    /**
     * Text from the competition info, used as both the hint and the title of the GUID field; null
     * hides the GUID section and counts as filled.
     */
    private String mGuid;
    private int mCreditBalanceAmount;
    /**
     * Last checkbox state, kept so the text watchers can read it because they are not given it.
     */
    private boolean isChecked;
    private Invite mInvite;

    /**
     * Both constants must appear exactly in the sentence built by initCheckBox; indexOf returns -1
     * for a missing phrase, which gives an invalid span range.
     */
    private static final String TOURNAMENT_RULES = "Tournament rules";
    private static final String PRIZES = "Prizes";

    @Inject
    AcceptOrDeclineInvitePresenter mPresenter;
    @Inject
    Context mContext;
    @BindView(R.id.guid_platform)
    TextView mGuidPlatformText;

    /**
     * Optional callback told which invite to remove after a successful accept; cleared on dismiss.
     */
    @Nullable
    private RemoveInviteItemListener mListener;

    /**
     * Puts every input into the argument bundle, which the framework keeps across fragment
     * recreation; the keys must match those read in onCreateView and in the span click handlers.
     */
    public static InvitationAcceptPayedModal newInstance(Invite inviteData, int creditBalance, String title, long tournamentId, String gamerTag, boolean showGamertag) {
        InvitationAcceptPayedModal acceptPayedModal = new InvitationAcceptPayedModal();
        Bundle bundle = new Bundle();
        bundle.putParcelable("invite", inviteData);
        bundle.putInt("credit_balance", creditBalance);
        bundle.putLong("tournament_id", tournamentId);
        bundle.putString("TOURNAMENT", title);
        bundle.putString("gamer_tag", gamerTag);
        bundle.putBoolean("show_gamertag", showGamertag);
        acceptPayedModal.setArguments(bundle);
        return acceptPayedModal;
    }

    @OnClick(R.id.accept_invitation)
    void onAcceptInvitation() {
        // With the gamertag input hidden, the gamertag passed in is sent; with it shown, the
        // user's trimmed text is sent. The GUID text is sent untrimmed and is empty when no GUID
        // is asked for.
        if (!showGamertag)
            mPresenter.acceptInvite(mInvite.getInviteId(), mGuidEdittext.getText().toString(), mGamerTag);
        else
            mPresenter.acceptInvite(mInvite.getInviteId(), mGuidEdittext.getText().toString(), mGamertag.getText().toString().trim());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_invitation_accept_payed);
        ButterKnife.bind(this, view);
        // Injection has to come before attachView and initUi, which use mPresenter and mContext.
        initDagger();
        // Expects a bundle from newInstance; a fragment created any other way has no arguments
        // here.
        mInvite = getArguments().getParcelable("invite");
        mCreditBalanceAmount = getArguments().getInt("credit_balance");
        mGamerTag = getArguments().getString("gamer_tag");
        showGamertag = getArguments().getBoolean("show_gamertag");
        initCheckBox();
        // Registers this fragment as the presenter's view; it is detached again in onDestroy and
        // onDismiss.
        mPresenter.attachView(this);
        initUi();
        return view;
    }

    private void initUi() {
        // The Html.fromHtml overload that takes a flag exists from API 24, so older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mInvitationTitle.setText(Html.fromHtml(mContext.getString(R.string.accept_invitation_team_name, mInvite.getInvitingTeamInfo().getName()), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mInvitationTitle.setText(Html.fromHtml(mContext.getString(R.string.accept_invitation_team_name, mInvite.getInvitingTeamInfo().getName())));
        }
        Glide.with(mContext).load(mInvite.getInvitingTeamInfo().getAvatarUrl()).centerCrop().into(mTeamAvatar);
        mTeamName.setText(mInvite.getInvitingTeamInfo().getName());
        if (mInvite.getInvitingTeamInfo().isPremium()) {
            mTeamName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.premium_member_icon), null);
        }
        // A team without a standing hides the whole rank, wins, losses and XP row.
        if (mInvite.getInvitingTeamInfo().getStanding() != null) {
            mRank.setText(String.valueOf(mInvite.getInvitingTeamInfo().getStanding().getRank()));
            mSuffix.setText(Util.getNumberSuffix(mInvite.getInvitingTeamInfo().getStanding().getRank()));
            mWins.setText(mContext.getString(R.string.wins, mInvite.getInvitingTeamInfo().getStanding().getWins()));
            mLoses.setText(mContext.getString(R.string.loses, mInvite.getInvitingTeamInfo().getStanding().getLosses()));
            // XP is rounded up to a whole number, so 12.2 is shown as 13.
            mExperience.setText(mContext.getString(R.string.experience, (int) Math.ceil(mInvite.getInvitingTeamInfo().getStanding().getXp())));
        } else
            mStandingsLayout.setVisibility(View.GONE);
        mCompetitionName.setText(mInvite.getCompetitionInfo().getCompetitionTitle());
        Glide.with(mContext).load(mInvite.getGame().getBoxartImage().getSmallUrl()).centerCrop().into(mGameAvatar);
        mPlatform.setText(mInvite.getPlatform().getTitle());
        // The price is a credit count. A positive price shows the fee details; zero or less shows
        // a free entry and hides the fee section. The plural resource picks the credit word from
        // the same count, so a price of 1 and a price of 5 can use different wording.
        if (mInvite.getCompetitionInfo().getPrice() > 0) {
            mFreeOrPayed.setText(mContext.getString(R.string.price_per_player, mInvite.getCompetitionInfo().getPrice(), mContext.getResources().getQuantityString(R.plurals.credit, mInvite.getCompetitionInfo().getPrice())));
            mFreeOrPayed.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.mlg_coin), null, null, null);
            // For a GIFT purchase the inviting user is named as the payer and the accepting-cost
            // message is hidden; any other purchase type states the cost to the person accepting.
            // Calling equals here requires getPurchaseType to be non-null.
            if (mInvite.getPurchaseType().equals("GIFT")) {
                mPricePerPlayer.setText(getString(R.string.paid_by, mInvite.getInvitingUsername()));
                mAcceptingMessage.setVisibility(View.GONE);
            } else {
                mPricePerPlayer.setText(mContext.getString(R.string.price_per_player_mlg_credits, mInvite.getCompetitionInfo().getPrice(), mContext.getResources().getQuantityString(R.plurals.credit, mInvite.getCompetitionInfo().getPrice())));
                mAcceptingMessage.setText(mContext.getString(R.string.accepting_price, mContext.getString(R.string.account_credits, mInvite.getCompetitionInfo().getPrice(), mContext.getResources().getQuantityString(R.plurals.credit, mInvite.getCompetitionInfo().getPrice()))));
                mAcceptingMessage.setVisibility(View.VISIBLE);
            }
        } else {
            mFreeOrPayed.setText(mContext.getString(R.string.free_entry_fee));
            mFreeOrPayed.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTournamentFeeSection.setVisibility(View.GONE);
        }
        mGuid = mInvite.getCompetitionInfo().getGuid();
        if (mGuid == null)
            mGuidLayout.setVisibility(View.GONE);
        else {
            mGuidLayout.setVisibility(View.VISIBLE);
            mGuidEdittext.setHint(mGuid);
            mGuidTitle.setText(mGuid);
            mGuidPlatformText.setVisibility(View.GONE);
        }

        // Shows the balance passed to newInstance, not a value fetched here.
        mCreditBalance.setText(mContext.getString(R.string.account_credits, mCreditBalanceAmount, mContext.getResources().getQuantityString(R.plurals.credit, mCreditBalanceAmount)));
        // The accept button is enabled only when the rules are accepted and every required field is filled.
        mCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            isChecked = b;
            // Recomputed on every toggle, so the text watchers' fallbacks use current values; a
            // null GUID or a hidden gamertag counts as filled.
            isGuidAdded = mGuid == null || mGuidEdittext.getText().toString().trim().length() > 0;
            isGamertagAdded = !showGamertag || mGamertag.getText().toString().trim().length() > 0;
            if (b && isGuidAdded && isGamertagAdded)
                Util.enableButton(getContext(), mAcceptInvitationBtn);
            else
                Util.disableButton(getContext(), mAcceptInvitationBtn);
        });
        // The gamertag divider shows only when the GUID section is shown too.
        if (showGamertag) {
            mGamertagContainer.setVisibility(View.VISIBLE);
            if (mGuid == null)
                mGamerTagDivider.setVisibility(View.GONE);
            else
                mGamerTagDivider.setVisibility(View.VISIBLE);
        } else
            mGamertagContainer.setVisibility(View.GONE);
    }

    /**
     * Builds the invite component on top of the application component with this fragment's
     * context, then fills mPresenter and mContext.
     */
    private void initDagger() {
        DaggerAcceptOrDeclineInviteComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getContext()))
                .acceptOrDeclineInviteModule(new AcceptOrDeclineInviteModule())
                .build()
                .inject(this);
    }

    /**
     * Runs on every GUID edit. With the gamertag input shown, its current trimmed text is checked
     * directly; otherwise the isGamertagAdded flag is used. Example: rules ticked, gamertag
     * hidden, typing "a" turns the button on and clearing the field turns it off. Any character
     * counts toward the GUID length here, spaces included.
     */
    @OnTextChanged(R.id.et_guid)
    void onGuidChanged() {
        if (mGamertagContainer.getVisibility() == View.VISIBLE) {
            if (mGuidEdittext.getText().toString().length() > 0 && isChecked && mGamertag.getText().toString().trim().length() > 0)
                Util.enableButton(getContext(), mAcceptInvitationBtn);
            else
                Util.disableButton(getContext(), mAcceptInvitationBtn);
        } else {
            if (mGuidEdittext.getText().toString().length() > 0 && isChecked && isGamertagAdded)
                Util.enableButton(getContext(), mAcceptInvitationBtn);
            else
                Util.disableButton(getContext(), mAcceptInvitationBtn);
        }
    }

    /**
     * Mirrors onGuidChanged, keyed on the GUID section: if it is visible its text is checked,
     * otherwise isGuidAdded, which is true when no GUID is asked for, is used instead.
     */
    @OnTextChanged(R.id.gamertag)
    void onGamertagChanged() {
        if (mGuidLayout.getVisibility() == View.VISIBLE) {
            if (mGuidEdittext.getText().toString().length() > 0 && isChecked && mGamertag.getText().toString().trim().length() > 0)
                Util.enableButton(getContext(), mAcceptInvitationBtn);
            else
                Util.disableButton(getContext(), mAcceptInvitationBtn);
        } else {
            if (isGuidAdded && isChecked && mGamertag.getText().toString().trim().length() > 0)
                Util.enableButton(getContext(), mAcceptInvitationBtn);
            else
                Util.disableButton(getContext(), mAcceptInvitationBtn);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this view.
        mPresenter.detachView();
    }

    @Override
    public void onSuccess() {
        // The listener is optional; when it is set, the invite is removed from the caller's list
        // before the dialog closes.
        if (mListener != null)
            mListener.onRemoveInviteItem(mInvite);
        // Allowing state loss lets the dismissal go ahead even if the result arrives after the
        // host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void showLoading() {
        // Hides the content and shows the progress indicator while the request runs.
        mProgressBar.setVisibility(View.VISIBLE);
        mRoot.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // Errors open in a separate modal and this dialog is left open.
        ModalUtils.showErrorModal(getFragmentManager(), errorMessage);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The view is detached and the listener dropped before the base dismissal, so presenter
        // callbacks and success notifications stop reaching this fragment.
        mPresenter.detachView();
        mListener = null;
        super.onDismiss(dialog);
    }

    /**
     * Set by the caller after newInstance and not stored in the arguments, so a recreated fragment
     * starts without it.
     */
    public void setRemoveInviteItemListener(RemoveInviteItemListener listener) {
        mListener = listener;
    }

    public void removeRemoveInviteItemListener() {
        mListener = null;
    }

    private void initCheckBox() {
        // The sentence is fixed so that indexOf can find both phrases; if the wording changes,
        // both constants must still appear in it exactly.
        String allTexts = "By checking this box, you accept the Tournament rules & Prizes.";
        SpannableStringBuilder ssb = new SpannableStringBuilder(allTexts);
        // Two colour span objects are needed because one span instance can cover only one range.
        ForegroundColorSpan rulesColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.azul));
        ForegroundColorSpan prizesColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.azul));
        // Example: "Tournament rules" starts at index 37 and has 16 characters, so it is coloured
        // from 37 to 53; "Prizes" covers 56 to 62.
        ssb.setSpan(rulesColorSpan, allTexts.indexOf(TOURNAMENT_RULES), allTexts.indexOf(TOURNAMENT_RULES) + String.valueOf(TOURNAMENT_RULES).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(prizesColorSpan, allTexts.indexOf(PRIZES), allTexts.indexOf(PRIZES) + String.valueOf(PRIZES).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Opens the rules screen with the tournament id and title from the arguments, marked as a
        // tournament competition.
        GBClickableSpan tournament_rules = new GBClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), RulesActivity.class);
                intent.putExtra("competition_id", getArguments().getLong("tournament_id"));
                intent.putExtra("competition_name", getArguments().getString("TOURNAMENT"));
                intent.putExtra("competition_type", CompetitionType.TOURNAMENT);
                startActivity(intent);
            }
        };

        // Opens the prize screen, passing the same id and title under the keys tournament_id and
        // TOURNAMENT.
        GBClickableSpan prizes = new GBClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), TournamentPrizeActivity.class);
                intent.putExtra("tournament_id", getArguments().getLong("tournament_id"));
                intent.putExtra("TOURNAMENT", getArguments().getString("TOURNAMENT"));
                startActivity(intent);
            }
        };
        // The clickable spans cover the same ranges as the colour spans.
        ssb.setSpan(tournament_rules, allTexts.indexOf(TOURNAMENT_RULES), allTexts.indexOf(TOURNAMENT_RULES) + String.valueOf(TOURNAMENT_RULES).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(prizes, allTexts.indexOf(PRIZES), allTexts.indexOf(PRIZES) + String.valueOf(PRIZES).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mCheckBox.setText(ssb);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        mCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
