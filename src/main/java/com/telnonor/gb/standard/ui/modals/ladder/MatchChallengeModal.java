/*
 * Presents one ladder match challenge as coloured label and value rows and offers accept or delete
 * depending on the viewer's team role and whether their own team made the challenge. onCreateView
 * injects the presenter, binds views, attaches itself to the presenter, reads the arguments set by
 * newInstance, then builds the rows and buttons. Accept passes the challenge data to
 * LadderAddRosterActivity and closes the dialog. Delete goes through the presenter, whose
 * onDeleteChallengeSuccess callback closes the dialog, shows a toast and informs an optional
 * listener. The presenter is detached in onDestroyView.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.ladder.DaggerMatchChallengeComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.MatchChallengeModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MatchChallengePresenter;
import com.telnonor.gb.standard.mvp.view.match_challenge.MatchChallengeView;
import com.telnonor.gb.standard.network.model.competition.ChallengeTemplate;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;
import com.telnonor.gb.standard.network.model.ladder.team_info.PublicField;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.network.model.match.Match;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.CreateMatchChallengeResponse;
import com.telnonor.gb.standard.ui.activities.ladder.LadderAddRosterActivity;
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.util.CollectionsUtil;
import com.telnonor.gb.standard.util.ModalUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MatchChallengeModal extends BaseModal implements MatchChallengeView {
    /**
     * The same key constants are reused as Intent extra names when the challenge is accepted, so
     * the receiving activity must use these keys.
     */
    public static final String LADDER_NAME = "ladder_name";
    private static final String CHALLENGE = "challenge";
    public static final String CHALLENGE_TEMPLATE = "challenge_template";
    private static final String TEAM_INFO = "team_info";
    private static final String TEAM_ROLE = "team_role";

    @BindView(R.id.match_type)
    TextView mMatchType;
    @BindView(R.id.date_time)
    TextView mDateTime;
    @BindView(R.id.players)
    TextView mPlayers;
    @BindView(R.id.best_of)
    TextView mBestOf;
    @BindView(R.id.custom_mapsets)
    TextView mCustomMapsets;
    @BindView(R.id.additional_settings_container)
    LinearLayout mAdditionalSettingsContainer;
    @BindView(R.id.premium_xp_bonus)
    TextView mPremiumXpBonus;
    @BindView(R.id.premium_match)
    TextView mPremiumMatch;
    @BindView(R.id.dispute_percent)
    TextView mDisputePercentage;
    @BindView(R.id.team_info_wrapper)
    LinearLayout mTeamInfoWrapper;
    @BindView(R.id.member_info_message)
    LinearLayout mMemberInfoMessage;
    @BindView(R.id.my_challenge_label)
    TextView mMyChallengeLabel;
    @BindView(R.id.accept_match_challenge)
    Button mAcceptMatchChallenge;
    @BindView(R.id.delete_match_challenge)
    Button mDeleteMatchChallenge;

    @Inject
    MatchChallengePresenter mChallengePresenter;

    private MatchChallengeModalListener mListener;

    /**
     * This single span instance colours the label part of every row. It is created in onCreateView
     * before any row is built.
     */
    private ForegroundColorSpan mForegroundColorSpan;
    private LadderChallengeRecord mChallenge;
    private ChallengeTemplate mChallengeTemplate;

    private String mLadderName;
    private TeamInfoResponse mTeamInfo;


    public static MatchChallengeModal newInstance(LadderChallengeRecord challenge,
                                                  ChallengeTemplate challengeTemplate,
                                                  TeamInfoResponse teamInfo,
                                                  String teamRole,
                                                  String ladderName) {
        Bundle args = new Bundle();
        args.putString(LADDER_NAME, ladderName);
        args.putParcelable(CHALLENGE, challenge);
        args.putParcelable(CHALLENGE_TEMPLATE, challengeTemplate);
        args.putParcelable(TEAM_INFO, teamInfo);
        args.putString(TEAM_ROLE, teamRole);

        MatchChallengeModal fragment = new MatchChallengeModal();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_ladder_match_challenge);

        // Injection must run before attachView, because mChallengePresenter is null until the
        // component injects it.
        initDagger();

        ButterKnife.bind(this, view);
        mChallengePresenter.attachView(this);

        mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.white_75));

        Bundle data = getArguments();
        mLadderName = data.getString(LADDER_NAME);
        mChallenge = data.getParcelable(CHALLENGE);
        mChallengeTemplate = data.getParcelable(CHALLENGE_TEMPLATE);
        mTeamInfo = data.getParcelable(TEAM_INFO);
        // The role must be "Member", "Leader" or "Captain". Any other value makes
        // initBottomButtons throw, and a null role fails at its first equals call.
        String teamRole = data.getString(TEAM_ROLE);

        // Whether the viewer's own team created this challenge decides both the info section and
        // which buttons appear.
        boolean myTeamChallenge = mTeamInfo.isChallengeCreatedByMyTeam(mChallenge);
        boolean myTeamIsPremium = mTeamInfo.isPremium();

        initUI(myTeamChallenge, myTeamIsPremium);
        initBottomButtons(myTeamChallenge, teamRole);

        return view;
    }

    private void initDagger() {
        DaggerMatchChallengeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getContext()))
                .matchChallengeModule(new MatchChallengeModule())
                .build()
                .inject(this);
    }

    private void initUI(boolean myTeamChallenge, boolean myTeamIsPremium) {
        // Despite its name, isGlobal holds the ranked or unranked label text.
        String isGlobal = mChallenge.getChallenge().isRanked() ? getString(R.string.ranked) : getString(R.string.unranked);
        initTextView(mMatchType, getString(R.string.match_type), isGlobal);

        // Date + Time
        String dateTimeStr;
        // An "AVAILABLE_NOW" schedule shows fixed text. Any other schedule is formatted from its
        // play time in the device locale and default time zone as weekday, day, month, year and
        // 12-hour time with an AM/PM marker.
        if (mChallenge.getChallenge().getScheduleType().equals("AVAILABLE_NOW")) {
            dateTimeStr = getString(R.string.available_now);
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(mChallenge.getChallenge().getPlayTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("EEE d MMM yyyy, h:mm a", Locale.getDefault());
            dateTimeStr = sdf.format(cal.getTime());
        }
        initTextView(mDateTime, getString(R.string.date_time), dateTimeStr);

        // The player count is passed twice, so both sides of the players format show the same
        // number.
        String playersStr = getString(R.string.players_v_format,
                mChallenge.getChallenge().getPlayers(),
                mChallenge.getChallenge().getPlayers());
        initTextView(mPlayers, getString(R.string.players), playersStr);

        // The games count is shown as the best-of value.
        String bestOfStr = String.valueOf(mChallenge.getChallenge().getGames());
        initTextView(mBestOf, getString(R.string.best_of), bestOfStr);

        String mapset;
        if (mChallenge.getChallenge().mapsetExists()) {
            mapset = mChallenge.getChallenge().getMapset().getTitle();
        } else {
            mapset = getString(R.string.no_mapset);
        }
        initTextView(mCustomMapsets, getString(R.string.mapset), mapset);

        // Existing rows are cleared first so a repeated onCreateView does not stack duplicate
        // setting rows.
        mAdditionalSettingsContainer.removeAllViews();
        List<PublicField> publicFields = mChallenge.getPublicFields();
        for (PublicField publicField : publicFields) {
            // Fields with a null or empty value list get no row, which also keeps the substring
            // below from running on an empty string.
            if (!CollectionsUtil.isNullOrEmpty(publicField.getValue())) {
                // Inflate against the container for layout params, but do not attach yet
                // Otherwise we end up with multiple of the same children views
                View additionalSettingsItem = getActivity().getLayoutInflater().inflate(R.layout.additional_settings_item_modal, mAdditionalSettingsContainer, false);
                TextView item = ButterKnife.findById(additionalSettingsItem, R.id.text);

                // Each value is followed by ", " and the last two characters are then cut off. For
                // example, values A and B build "A, B, " and display as "A, B".
                StringBuilder valueBuilder = new StringBuilder();
                for (int i = 0; i < publicField.getValue().size(); i++) {
                    valueBuilder.append(publicField.getValue().get(i));
                    valueBuilder.append(", ");
                }
                // The field name gets a trailing colon, so the row reads like "Name: A, B".
                initTextView(item, String.format("%s:", publicField.getName()), valueBuilder.toString().substring(0, valueBuilder.toString().length() - 2));
                mAdditionalSettingsContainer.addView(additionalSettingsItem);
            }
        }

        // For the viewer's own challenge, the premium and dispute details are hidden instead of
        // filled.
        if (myTeamChallenge) {
            mTeamInfoWrapper.setVisibility(View.GONE);
        } else {
            // The bonus text is "25%" only when both the challenger and the viewer's team are
            // premium; otherwise it shows the "none" string.
            boolean bothPremium = mChallenge.getChallenge().isChallengerPremium() && myTeamIsPremium;
            String xpBonus = bothPremium ? "25%" : getString(R.string.none);
            initTextView(mPremiumXpBonus, getString(R.string.premium_xp_bonus), xpBonus);

            String isPremiumOnly = mChallenge.getChallenge().isPremiumOnly() ? getString(R.string.yes) : getString(R.string.no);
            initTextView(mPremiumMatch, getString(R.string.premium_match), isPremiumOnly);

            // The dispute percentage is rounded up, so 12.1 shows as 13.
            int disputePercent = (int) Math.ceil(mChallenge.getChallenge().getDisputePercentage());
            initTextView(mDisputePercentage, getString(R.string.dispute_percentage), getString(R.string.percentage_format, disputePercent));
        }
    }

    /**
     * Joins the label and value with one space and colours only the label. For example, a
     * 6-character label gets the span over offsets 0 to 6, and the space and value keep the
     * default colour.
     */
    private void initTextView(TextView tv, String labelStr, String valueStr) {
        Spannable labelSpan = new SpannableString(labelStr + " " + valueStr);
        labelSpan.setSpan(mForegroundColorSpan, 0, labelStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(labelSpan);
    }

    private void initBottomButtons(boolean myTeamChallenge, String teamRole) {
        // Members see only an info message. Leaders and captains get the delete button for their
        // own challenge and the accept button for anyone else's.
        if (teamRole.equals("Member")) {
            mMemberInfoMessage.setVisibility(View.VISIBLE);
        } else if (teamRole.equals("Leader") || teamRole.equals("Captain")) {
            mMyChallengeLabel.setVisibility(myTeamChallenge ? View.VISIBLE : View.GONE);
            mDeleteMatchChallenge.setVisibility(myTeamChallenge ? View.VISIBLE : View.GONE);
            mAcceptMatchChallenge.setVisibility(!myTeamChallenge ? View.VISIBLE : View.GONE);
        } else {
            throw new IllegalStateException("Invalid team role!");
        }
    }

    @OnClick(R.id.accept_match_challenge)
    void onAcceptMatchChallengeClick() {
        Intent intent = new Intent(getContext(), LadderAddRosterActivity.class);
        intent.putExtra(LADDER_NAME, mLadderName);
        // The challenge, template and team info travel as Parcelable extras under the same keys
        // used for the fragment arguments.
        intent.putExtra(CHALLENGE, mChallenge);
        intent.putExtra(CHALLENGE_TEMPLATE, mChallengeTemplate);
        intent.putExtra(TEAM_INFO, mTeamInfo);
        startActivity(intent);

        // The dialog closes right after the roster activity is started.
        dismiss();
    }

    @OnClick(R.id.delete_match_challenge)
    void onDeleteMatchChallengeClick() {
        // Nothing changes here directly; the result arrives later through onDeleteChallengeSuccess
        // or showError.
        mChallengePresenter.deleteMatchChallenge(mChallenge.getChallenge().getId());
    }

    /**
     * The view interface requires this callback, but the modal only handles deletion, so it does
     * nothing.
     */
    @Override
    public void onCreateChallengeSuccess(CreateMatchChallengeResponse body) {
        /* no-op */
    }

    @Override
    public void onAcceptChallengeSuccess(Match match) {
        /* no-op */
    }

    @Override
    public void onDeleteChallengeSuccess(long challengeId) {
        dismiss();
        Toast.makeText(getContext(), getString(R.string.delete_challenge_success), Toast.LENGTH_SHORT).show();
        // The null check is needed because onDismiss clears the listener and a listener may never
        // have been set.
        if (mListener != null) {
            mListener.onDeleteChallengeSuccess(this, mChallenge);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after the views are destroyed stops the presenter from calling back into a
        // modal that has no views.
        mChallengePresenter.detachView();
    }

    @Override
    public void showLoading() {
        // The loading spinner goes into this dialog's child fragment manager, while the error
        // modal below goes into the parent fragment manager.
        ModalUtils.showLoadingSpinner(getChildFragmentManager(), false);
    }

    @Override
    public void hideLoading() {
        ModalUtils.hideLoadingSpinner(getChildFragmentManager());
    }

    @Override
    public void showError(String errorMessage) {
        ModalUtils.showErrorModal(getFragmentManager(), errorMessage);
    }

    public interface MatchChallengeModalListener {
        void onDeleteChallengeSuccess(MatchChallengeModal modal, LadderChallengeRecord deletedChallenge);
    }

    public void setDeleteChallengeListener(MatchChallengeModalListener listener) {
        mListener = listener;
    }

    public void removeDeleteChallengeListener() {
        mListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is dropped before the base dismissal runs, so any later delete result will
        // not reach it.
        removeDeleteChallengeListener();
        super.onDismiss(dialog);
    }

}
