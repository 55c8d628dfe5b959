/*
 * Shows a dialog for accepting or declining a team invitation to a competition. It fills in the
 * inviting team's stats, the game, the platform and the entry price from the Invite passed in the
 * fragment arguments. newInstance packs the arguments, and onCreateView binds the views, injects
 * the presenter and context, reads the arguments, attaches itself to the presenter and builds the
 * UI. When accepting, the action button stays disabled until the rules box is ticked and every
 * shown GUID or gamertag field holds text; the checkbox listener and both text watchers share the
 * isChecked, isGuidAdded and isGamertagAdded flags for this. The presenter reports back through
 * the view methods to show progress, show errors or, on success, notify the listener and close the
 * dialog.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.ui.widgets.GBClickableSpan;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;

import javax.inject.Inject;

public class InvitationAcceptDeclinePayedFreeModal extends BaseModal implements AcceptOrDeclineInviteView {

    /**
     * Part of the checkbox label that initCheckBox colours and makes clickable; the span offsets
     * are valid only while this exact text appears in that label.
     */
    private static final String LADDER_RULES = "Ladder rules";

    @BindView(R.id.invitation_to_team)
    TextView mInvitationTitle;

    @BindView(R.id.invitation_team_info_avatar)
    RoundedImageView mTeamAvatar;

    @BindView(R.id.invitation_info_team_name)
    TextView mTeamName;

    @BindView(R.id.rank)
    TextView mRank;

    @BindView(R.id.wins)
    TextView mWins;

    @BindView(R.id.loses)
    TextView mLoses;

    @BindView(R.id.platform)
    TextView mPlatform;

    @BindView(R.id.experience)
    TextView mExperience;

    @BindView(R.id.invitation_game)
    TextView mCompetitionName;

    @BindView(R.id.invitation_game_thumbnail)
    RoundedImageView mGameAvatar;

    @BindView(R.id.free_or_payed)
    TextView mFreeOrPayed;

    @BindView(R.id.accept_rules_container)
    FrameLayout mAcceptRulesContainer;

    @BindView(R.id.cb_tournament_rules)
    GamebattlesCheckBox mCheckBox;

    @BindView(R.id.accept_or_decline_invitation)
    TextView mAcceptOrDecline;

    @BindView(R.id.guid_layout)
    LinearLayout mGuidLayout;

    @BindView(R.id.guid_title)
    TextView mGuidTitle;

    @BindView(R.id.guid_platform)
    TextView mGuidPlatformText;

    @BindView(R.id.et_guid)
    EditText mGuidEdittext;

    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;

    @BindView(R.id.root)
    NestedScrollView mRoot;

    @BindView(R.id.position_suffix)
    TextView mSuffix;

    @BindView(R.id.divider)
    View mGuidDivider;

    @BindView(R.id.divider_gamertag)
    View mGamerTagDivider;

    @BindView(R.id.divider_1)
    View mDivider1;

    @BindView(R.id.divider_2)
    View mDivider2;

    @BindView(R.id.gamertag_container)
    LinearLayout mGamertagContainer;

    @BindView(R.id.gamertag)
    EditText mGamertag;

    /**
     * Whether the gamertag field is shown; when false, acceptInvite gets the gamer tag passed to
     * newInstance instead of the field's text.
     */
    private boolean showGamertag;

    private Invite mInvite;

    @Inject
    AcceptOrDeclineInvitePresenter mPresenter;

    @Inject
    Context mContext;

    /**
     * True for accept mode, false for decline; it picks the title text and the button style, and
     * decides whether the rules, GUID and gamertag checks apply.
     */
    private boolean isAcceptInvitation;

    /**
     * GUID label from the competition info; null means no GUID is asked for and the GUID section
     * is hidden.
     */
    private String mGuid;

    private String mGamerTag;

    /**
     * Receives the invite on success; onDismiss clears it.
     */
    @Nullable
    private RemoveInviteItemListener mListener;

    /**
     * Sends the invite id to the presenter. Accepting also sends the GUID field's raw text, plus
     * either the trimmed gamertag field text when that field is shown or the gamer tag given to
     * newInstance.
     */
    @OnClick(R.id.accept_or_decline_invitation)
    void acceptOrDecline() {
        if (isAcceptInvitation) {

            if (!showGamertag) {
                mPresenter.acceptInvite(mInvite.getInviteId(), mGuidEdittext.getText().toString(), mGamerTag);
            } else {
                mPresenter.acceptInvite(mInvite.getInviteId(), mGuidEdittext.getText().toString(), mGamertag.getText().toString().trim());
            }
        } else {
            mPresenter.declineInvite(mInvite.getInviteId());
        }

    }

    /**
     * Rechecks the button when the GUID text changes. If the gamertag field is visible, its
     * trimmed text is read directly; otherwise isGamertagAdded is used, which starts true and is
     * updated only by the checkbox listener. The GUID text is measured untrimmed here, so a single
     * space counts as entered.
     */
    @OnTextChanged(R.id.et_guid)
    void onGuidChanged() {
        if (mGamertagContainer.getVisibility() == View.VISIBLE) {
            if (mGuidEdittext.getText().toString().length() > 0 && isChecked && mGamertag.getText().toString().trim().length() > 0)
                enableButton();
            else
                disableButton();
        } else {
            if (mGuidEdittext.getText().toString().length() > 0 && isChecked && isGamertagAdded)
                enableButton();
            else
                disableButton();
        }
    }

    /**
     * Same check as onGuidChanged, for the gamertag field. When the GUID section is visible both
     * fields are read; otherwise isGuidAdded stands in for the GUID.
     */
    @OnTextChanged(R.id.gamertag)
    void onGamertagChanged() {

        if (mGuidLayout.getVisibility() == View.VISIBLE) {
            if (mGuidEdittext.getText().toString().length() > 0 && isChecked && mGamertag.getText().toString().trim().length() > 0)
                enableButton();
            else
                disableButton();
        } else {
            if (isGuidAdded && isChecked && mGamertag.getText().toString().trim().length() > 0)
                enableButton();
            else
                disableButton();
        }
    }

    /**
     * Both start true so that a hidden GUID or gamertag section does not block the button; the
     * checkbox listener recomputes both from the fields on each toggle.
     */
    boolean isGuidAdded = true, isGamertagAdded = true;

    /**
     * Last state of the rules checkbox; it starts false, so neither text watcher enables the
     * button before the box is ticked.
     */
    private boolean isChecked;

    /**
     * Everything goes into fragment arguments, which Android keeps when it recreates the fragment.
     * onCreateView reads invite, accept, gamer_tag and show_gamertag, while ladder_id and LADDER
     * are read only when the rules link is tapped.
     */
    public static InvitationAcceptDeclinePayedFreeModal newInstance(Invite invite, boolean accept, String competitionTitle, long competitionId, String gamerTag, boolean showGamertag) {
        InvitationAcceptDeclinePayedFreeModal fragment = new InvitationAcceptDeclinePayedFreeModal();
        Bundle b = new Bundle();
        b.putParcelable("invite", invite);
        b.putBoolean("accept", accept);
        b.putLong("ladder_id", competitionId);
        b.putString("LADDER", competitionTitle);
        b.putString("gamer_tag", gamerTag);
        b.putBoolean("show_gamertag", showGamertag);

        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Gives the button its active look, using the ripple drawable from Lollipop on and a plain
     * selector below it.
     */
    private void enableButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAcceptOrDecline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tomato_ripple_btn));
        } else {
            mAcceptOrDecline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tomato_selector));
        }
        mAcceptOrDecline.setEnabled(true);
        mAcceptOrDecline.setClickable(true);
        mAcceptOrDecline.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
    }

    /**
     * Greys out the button and blocks clicks; in accept mode it stays this way until all accept
     * conditions hold.
     */
    private void disableButton() {
        mAcceptOrDecline.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tomato_selector_disabled));
        mAcceptOrDecline.setEnabled(false);
        mAcceptOrDecline.setClickable(false);
        mAcceptOrDecline.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_10));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_invitation_accept_decline_payed_free);
        ButterKnife.bind(this, view);
        // Injection must come before attachView and initUi, because both use mPresenter or
        // mContext.
        initDagger();

        // The arguments are read before initUi, which branches on mInvite, isAcceptInvitation and
        // showGamertag.
        mInvite = getArguments().getParcelable("invite");
        isAcceptInvitation = getArguments().getBoolean("accept");
        mGamerTag = getArguments().getString("gamer_tag");
        showGamertag = getArguments().getBoolean("show_gamertag");

        // Attached before any UI work; onDismiss detaches it again.
        mPresenter.attachView(this);

        initUi();

        return view;
    }

    /**
     * Builds the component from the application component and a ContextModule wrapping this
     * fragment's context, then fills mPresenter and mContext.
     */
    private void initDagger() {
        DaggerAcceptOrDeclineInviteComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getContext()))
                .acceptOrDeclineInviteModule(new AcceptOrDeclineInviteModule())
                .build()
                .inject(this);
    }

    private void initUi() {
        //Set the text for title
        Spanned result;
        // The Html.fromHtml overload that takes a mode flag exists only from Nougat, so older
        // releases use the one-argument form. Both render the team name inserted into the accept
        // or decline string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isAcceptInvitation) {
                result = Html.fromHtml(mContext.getString(R.string.accept_invitation_team_name, mInvite.getInvitingTeamInfo().getName()), Html.FROM_HTML_MODE_LEGACY);
            } else {
                result = Html.fromHtml(mContext.getString(R.string.decline_invitation_team_name, mInvite.getInvitingTeamInfo().getName()), Html.FROM_HTML_MODE_LEGACY);
            }
        } else {
            if (isAcceptInvitation) {
                result = Html.fromHtml(mContext.getString(R.string.accept_invitation_team_name, mInvite.getInvitingTeamInfo().getName()));
            } else {
                result = Html.fromHtml(mContext.getString(R.string.decline_invitation_team_name, mInvite.getInvitingTeamInfo().getName()));
            }
        }
        mInvitationTitle.setText(result);

        //Set the invite info
        Glide.with(mContext).
                load(mInvite.getInvitingTeamInfo().getAvatarUrl()).
                centerCrop().
                into(mTeamAvatar);

        mTeamName.setText(mInvite.getInvitingTeamInfo().getName());

        if (mInvite.getInvitingTeamInfo().isPremium()) {
            mTeamName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.premium_member_icon), null);
        }

        // Rank, wins, losses and XP are set only when a standing exists; otherwise those views
        // keep their layout defaults. XP is rounded up, so 12.1 shows as 13.
        if (mInvite.getInvitingTeamInfo().getStanding() != null) {
            mRank.setText(String.valueOf(mInvite.getInvitingTeamInfo().getStanding().getRank()));
            mSuffix.setText(Util.getNumberSuffix(mInvite.getInvitingTeamInfo().getStanding().getRank()));
            mWins.setText(mContext.getString(R.string.wins, mInvite.getInvitingTeamInfo().getStanding().getWins()));
            mLoses.setText(mContext.getString(R.string.loses, mInvite.getInvitingTeamInfo().getStanding().getLosses()));
            mExperience.setText(mContext.getString(R.string.experience, (int) Math.ceil(mInvite.getInvitingTeamInfo().getStanding().getXp())));
        }

        mCompetitionName.setText(mInvite.getCompetitionInfo().getCompetitionTitle());

        Glide.with(mContext).
                load(mInvite.getGame().getBoxartImage().getSmallUrl()).
                centerCrop().
                into(mGameAvatar);

        mPlatform.setText(mInvite.getPlatform().getTitle());

        // A positive price shows the per-player cost, with the plural of credit chosen by the same
        // number (1 takes the singular form, 5 the plural), and adds a coin icon. A price of zero
        // or less shows the free-entry text and clears any icon.
        if (mInvite.getCompetitionInfo().getPrice() > 0) {
            mFreeOrPayed.setText(mContext.getString(R.string.price_per_player, mInvite.getCompetitionInfo().getPrice(), mContext.getResources().getQuantityString(R.plurals.credit, mInvite.getCompetitionInfo().getPrice())));
            mFreeOrPayed.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.drawable.mlg_coin), null, null, null);
        } else {
            mFreeOrPayed.setText(mContext.getString(R.string.free_entry_fee));
            mFreeOrPayed.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }


        //Set the button
        if (isAcceptInvitation) {
            // Accept gets the tomato style and decline the red style, each with a ripple only from
            // Lollipop on. In accept mode, the disableButton call further down replaces this
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAcceptOrDecline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tomato_ripple_btn));
            } else {
                mAcceptOrDecline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tomato_selector));
            }
            mAcceptOrDecline.setText(mContext.getString(R.string.accept_invitation));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAcceptOrDecline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_ripple_btn));
            } else {
                mAcceptOrDecline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_btn_selector));
            }
            mAcceptOrDecline.setText(mContext.getString(R.string.decline_invitation));

        }

        mGuid = mInvite.getCompetitionInfo().getGuid();

        // A null GUID hides its section. In decline mode a non-null GUID leaves the section as the
        // layout sets it. In accept mode the GUID string serves as both the title and the hint.
        if (mGuid == null) {
            mGuidLayout.setVisibility(View.GONE);
        } else if (isAcceptInvitation) {
            mGuidLayout.setVisibility(View.VISIBLE);
            mGuidEdittext.setHint(mGuid);
            mGuidTitle.setText(mGuid);
            mGuidPlatformText.setVisibility(View.GONE);
            mGuidDivider.setVisibility(View.GONE);
        }
        if (isAcceptInvitation) {
            initCheckBox();
            // Each toggle recomputes all three flags. The GUID counts as added when none is
            // required or its trimmed text is non-empty, and the gamertag counts as added when its
            // field is not shown or has trimmed text. Only all three true enables the button.
            mCheckBox.setOnCheckedChangeListener(new GamebattlesCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(ImageView button, boolean checked) {
                    isChecked = checked;
                    isGuidAdded = mGuid == null || mGuidEdittext.getText().toString().trim().length() > 0;
                    isGamertagAdded = !showGamertag || mGamertag.getText().toString().trim().length() > 0;
                    if (checked && isGuidAdded && isGamertagAdded) {
                        enableButton();
                    } else {
                        disableButton();
                    }
                }
            });
            // Accept mode starts disabled until the box is ticked.
            disableButton();
        } else {
            // Decline mode needs no rules consent, so the checkbox row and its two dividers are
            // hidden and the button keeps the style set above.
            mAcceptRulesContainer.setVisibility(View.GONE);
            mDivider1.setVisibility(View.GONE);
            mDivider2.setVisibility(View.GONE);
        }

        // The gamertag divider is shown only when the competition has a GUID.
        if (showGamertag) {
            mGamertagContainer.setVisibility(View.VISIBLE);
            if (mGuid == null) {
                mGamerTagDivider.setVisibility(View.GONE);
            } else {
                mGamerTagDivider.setVisibility(View.VISIBLE);
            }

        } else
            mGamertagContainer.setVisibility(View.GONE);

    }

    private void initCheckBox() {
        // The span offsets come from indexOf on this text, so the phrase in it must match
        // LADDER_RULES exactly.
        String string = "By checking this box, you accept the Ladder rules.";
        SpannableStringBuilder ssb = new SpannableStringBuilder(string);
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.azul));
        // Colours "Ladder rules" blue: indexOf gives 37, and adding the 12-character length gives
        // an end of 49.
        ssb.setSpan(fcsBlue, string.indexOf(LADDER_RULES), string.indexOf(LADDER_RULES) + String.valueOf(LADDER_RULES).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Tapping the phrase opens RulesActivity with the ladder id and title from the arguments
        // and the LADDER competition type.
        GBClickableSpan tournament_rules = new GBClickableSpan() {
            public void onClick(View tv) {
                Intent intent = new Intent(getContext(), RulesActivity.class);
                intent.putExtra("competition_id", getArguments().getLong("ladder_id"));
                intent.putExtra("competition_name", getArguments().getString("LADDER"));
                intent.putExtra("competition_type", CompetitionType.LADDER);
                startActivity(intent);
            }
        };
        ssb.setSpan(tournament_rules, string.indexOf(LADDER_RULES), string.indexOf(LADDER_RULES) + String.valueOf(LADDER_RULES).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCheckBox.setText(ssb);
        // Without LinkMovementMethod, the clickable span would not receive taps.
        mCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Detaches the presenter and drops the listener before the base class handles the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        mPresenter.detachView();
        mListener = null;
        super.onDismiss(dialog);
    }

    /**
     * Tells the listener, if one is set, to remove this invite, then closes the dialog.
     * dismissAllowingStateLoss lets the dialog close even after the fragment state has been saved.
     */
    @Override
    public void onSuccess() {
        if (mListener != null)
            mListener.onRemoveInviteItem(mInvite);

        dismissAllowingStateLoss();
    }

    /**
     * Hides the scrollable content and shows the progress view while a request runs; hideLoading
     * reverses this.
     */
    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mRoot.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String string) {
        // Shows the message in a separate error modal through the fragment manager.
        ModalUtils.showErrorModal(getFragmentManager(), string);
    }

    /**
     * The listener is held only in this field, not in the arguments, and onDismiss clears it.
     */
    public void setRemoveInviteItemListener(RemoveInviteItemListener listener) {
        mListener = listener;
    }

    public void removeRemoveInviteItemListener() {
        mListener = null;
    }
}
