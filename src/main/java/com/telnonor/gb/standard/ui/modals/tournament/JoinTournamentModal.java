/*
 * Builds the dialog for entering a tournament. onCreateView reads the tournament, credit balance,
 * gamer tag, game, platform and optional guid that newInstance stored in the arguments, then fills
 * the summary text. It shows the guid section only when a guid was given, and the gamer tag field
 * only when the tournament has no network id. observeInput uses those same two conditions to pick
 * one of four rules that enable the create button, and re-runs that rule on every checkbox or text
 * change. Pressing create sends a CreateTeamRequest through the injected presenter, which calls
 * back showLoading, hideLoading, showError or onTeamCreated between attachView in onCreateView and
 * detachView in onDestroyView.
 */
package com.telnonor.gb.standard.ui.modals.tournament;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerCreateTeamComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.CreateTeamModule;
import com.telnonor.gb.standard.eventbus.JoinTournamentEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreateTeamPresenter;
import com.telnonor.gb.standard.mvp.view.CreateTeamView;
import com.telnonor.gb.standard.network.model.CompetitionType;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;
import com.telnonor.gb.standard.network.model.team.CreateTeamRequest;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentPrizeActivity;
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.ui.widgets.GBClickableSpan;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Modal thats shows the details of the tournament that you want to join. It will ask the user to
 * introduce the team and the gamertag (depending if his gamertag is already linked or not)
 */

public class JoinTournamentModal extends BaseModal implements CreateTeamView {

    /**
     * Both phrases must appear verbatim in the checkbox text built by initCheckBox, because their
     * span ranges are found with indexOf; a missing phrase would give setSpan a start of -1.
     */
    private static final String TOURNAMENT_RULES = "Tournament rules";
    private static final String PRIZES = "Prizes";

    /**
     * Static, so the flag is shared by every instance of this modal; it keeps repeated showLoading
     * calls from stacking spinners, and hideLoading and onDestroyView reset it.
     */
    private static boolean showLoading = false;

    private Tournament tournament;
    private String gamerTag;
    private String guid;
    private Platform platform;
    private Game game;

    /**
     * Collects the text-change subscriptions made in observeInput so onDestroyView can end them
     * all at once.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @BindView(R.id.create_team_action)
    TextView mCreateTeamText;
    @BindView(R.id.cb_tournament_rules)
    GamebattlesCheckBox mCheckBox;
    @BindView(R.id.et_team_name)
    EditText mTeamName;
    @BindView(R.id.et_gamertag)
    EditText mGamerTagEdittext;
    @BindView(R.id.et_guid)
    EditText mGuidEdittext;
    @BindView(R.id.tournament_entry_fee)
    TextView mTournamentEntryFee;
    @BindView(R.id.tournament_name)
    TextView mTournamentName;
    @BindView(R.id.tournament_game)
    TextView mTournamentGame;
    @BindView(R.id.credit_balance)
    TextView mCreditBalance;
    @BindView(R.id.entry_fee_text)
    TextView mEntryFeeText;
    @BindView(R.id.gamertag_container)
    LinearLayout mGamerTagContainer;
    @BindView(R.id.guid_layout)
    LinearLayout mGuidLayout;
    @BindView(R.id.guid_title)
    TextView mGuidTitle;
    @BindView(R.id.guid_platform)
    TextView mGuidPlatformText;

    /**
     * Assigned by the members injector when initDagger runs, so it is null until onCreateView has
     * called initDagger.
     */
    @Inject
    CreateTeamPresenter mPresenter;

    /**
     * Assigned at the end of observeInput to the rule matching the current network-id and guid
     * case; the Boolean argument is ignored by every rule.
     */
    private Action1<Boolean> validationAllFields;

    /**
     * Creates a new instance of {@link JoinTournamentModal}
     */
    public static JoinTournamentModal newInstance(
            Tournament tournament,
            int creditBalance,
            String gamerTag,
            Game game,
            Platform platform) {
        // These keys must match the ones onCreateView reads; this overload stores no guid, so
        // getString("guid") returns null there and the guid section stays hidden.
        Bundle args = new Bundle();
        args.putParcelable("TOURNAMENT", tournament);
        args.putInt("credit_balance", creditBalance);
        args.putString("gamer_tag", gamerTag);
        args.putParcelable("game", game);
        args.putParcelable("platform", platform);
        JoinTournamentModal fragment = new JoinTournamentModal();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a new instance of {@link JoinTournamentModal}
     */
    public static JoinTournamentModal newInstance(
            Tournament tournament,
            int creditBalance,
            String gamerTag,
            Game game,
            Platform platform,
            String guid) {
        Bundle args = new Bundle();
        args.putParcelable("TOURNAMENT", tournament);
        args.putInt("credit_balance", creditBalance);
        args.putString("gamer_tag", gamerTag);
        args.putParcelable("game", game);
        args.putParcelable("platform", platform);
        // The guid is the only addition over the other overload; its presence makes onCreateView
        // show the guid section and makes observeInput require the guid field.
        args.putString("guid", guid);
        JoinTournamentModal fragment = new JoinTournamentModal();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Views are bound before initDagger and attachView so that any presenter callback finds bound
     * views; the arguments are read afterwards because the visibility choices below write to those
     * views.
     */
    @SuppressLint("DefaultLocale")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = generateView(inflater, R.layout.join_tournament_modal);
        ButterKnife.bind(this, view);

        initDagger();
        mPresenter.attachView(this);

        tournament = getArguments().getParcelable("TOURNAMENT");
        int creditBalance = getArguments().getInt("credit_balance");
        gamerTag = getArguments().getString("gamer_tag");
        game = getArguments().getParcelable("game");
        platform = getArguments().getParcelable("platform");
        Timber.i(gamerTag);
        guid = getArguments().getString("guid");

        // The same guid value serves as both the field hint and the section title.
        if (guid == null) {
            mGuidLayout.setVisibility(View.GONE);
        } else {
            mGuidLayout.setVisibility(View.VISIBLE);
            mGuidEdittext.setHint(guid);
            mGuidTitle.setText(guid);
            // A non-null platform is required whenever a guid is passed, since its nickname is
            // read here.
            mGuidPlatformText.setText("We will user your linked " + platform.getNickname() + " account for this competition.");
        }

        // Without a network id the user must type a gamer tag; with one, onCreateTeam sends the
        // gamerTag argument instead and this field stays hidden.
        if (tournament.getNetworkId() == null) {
            mGamerTagContainer.setVisibility(View.VISIBLE);
        } else {
            mGamerTagContainer.setVisibility(View.GONE);
        }

        if (tournament != null) {
            // Example: a credit price of 5 shows "5 MLG credits per player"; a price of 0 shows
            // the free-entry string, while mEntryFeeText below still states 0 credits.
            if (tournament.getCreditPrice() != 0) {
                mTournamentEntryFee.setText(
                        String.format("%d MLG credits per player", tournament.getCreditPrice()));
            } else {
                mTournamentEntryFee.setText(getString(R.string.free_entry));
            }
            mTournamentName.setText(tournament.getTitle());
            // game and platform are dereferenced here, so both must be passed non-null.
            mTournamentGame.setText(String.format("%s (%s)", game.getTitle(), platform.getNickname()));
            mCreditBalance.setText(String.format("%d MLG credits", creditBalance));
            mEntryFeeText.setText("By creating the team you are going to pay " + tournament.getCreditPrice()
                    + " MLG credits for your entry fee.");
        }

        initCheckBox();
        // Must run after guid and tournament are read above, because it chooses which fields to
        // observe and which rule to use from them.
        observeInput();

        return view;
    }

    private void initDagger() {
        DaggerCreateTeamComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getContext()))
                .createTeamModule(new CreateTeamModule())
                .build()
                .inject(this);
    }

    private void observeInput() {

        // The listener ignores isChecked and re-runs the whole rule, which reads the checkbox
        // state itself.
        mCheckBox.setOnCheckedChangeListener((view, isChecked) -> validationAllFields.call(true));

        // textChanges emits the current text on subscribe; skip(1) drops that first value, so
        // validationAllFields, assigned only further down, is not called while still null.
        subscription.add(RxTextView.textChanges(mTeamName)
                .skip(1)
                .subscribe(text -> validationAllFields.call(true)));

        // The guid field is observed only when the guid section is visible, matching the rules
        // that require it.
        if (guid != null) {
            subscription.add(RxTextView.textChanges(mGuidEdittext)
                    .skip(1)
                    .subscribe(text -> validationAllFields.call(true)));
        }

        if (tournament.getNetworkId() == null) {
            subscription.add(RxTextView.textChanges(mGamerTagEdittext)
                    .skip(1)
                    .subscribe(text -> validationAllFields.call(true)));
        }

        // Team name and checkbox are always required; the gamer tag field is also required when
        // the network id is null, and the guid field when a guid was given. For example, a set
        // network id with no guid falls through to the last branch.
        if (tournament.getNetworkId() == null && guid != null) {
            validationAllFields = result -> {
                if (mTeamName.getText().length() > 0
                        && mCheckBox.isChecked()
                        && mGuidEdittext.getText().length() > 0
                        && mGamerTagEdittext.getText().length() > 0) {
                    mCreateTeamText.setEnabled(true);
                } else {
                    mCreateTeamText.setEnabled(false);
                }
            };
        } else if (tournament.getNetworkId() != null && guid != null) {
            validationAllFields = result -> {
                if (mTeamName.getText().length() > 0
                        && mCheckBox.isChecked()
                        && mGuidEdittext.getText().length() > 0) {
                    mCreateTeamText.setEnabled(true);
                } else {
                    mCreateTeamText.setEnabled(false);
                }
            };
        } else if (tournament.getNetworkId() == null && guid == null) {
            validationAllFields = result -> {
                if (mTeamName.getText().length() > 0
                        && mCheckBox.isChecked()
                        && mGamerTagEdittext.getText().length() > 0) {
                    mCreateTeamText.setEnabled(true);
                } else {
                    mCreateTeamText.setEnabled(false);
                }
            };
        } else {
            validationAllFields = result -> {
                if (mTeamName.getText().length() > 0
                        && mCheckBox.isChecked()) {
                    mCreateTeamText.setEnabled(true);
                } else {
                    mCreateTeamText.setEnabled(false);
                }
            };
        }

    }

    private void initCheckBox() {

        // Span positions come from indexOf on this text: "Tournament rules" covers 37 to 53 and
        // "Prizes" 56 to 62, end exclusive.
        String text = "By checking this box, you accept the Tournament rules & Prizes.";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // Two separate colour spans are needed because setting one span object twice on a
        // Spannable moves it rather than duplicating it.
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(
                ContextCompat.getColor(getContext(), R.color.azul));

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(
                ContextCompat.getColor(getContext(), R.color.azul));

        builder.setSpan(foregroundColorSpan1, text.indexOf(TOURNAMENT_RULES),
                text.indexOf(TOURNAMENT_RULES) + String.valueOf(TOURNAMENT_RULES).length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        builder.setSpan(foregroundColorSpan2, text.indexOf(PRIZES),
                text.indexOf(PRIZES) + String.valueOf(PRIZES).length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Tapping the rules phrase opens RulesActivity with the tournament's id, title and the
        // tournament competition type.
        GBClickableSpan tournament_rules = new GBClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), RulesActivity.class);
                intent.putExtra("competition_id", tournament.getId());
                intent.putExtra("competition_name", tournament.getTitle());
                intent.putExtra("competition_type", CompetitionType.TOURNAMENT);
                startActivity(intent);
            }
        };

        // Tapping the prizes phrase opens TournamentPrizeActivity with the id and, under the
        // "TOURNAMENT" key, the title.
        GBClickableSpan prizes = new GBClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), TournamentPrizeActivity.class);
                intent.putExtra("tournament_id", tournament.getId());
                intent.putExtra("TOURNAMENT", tournament.getTitle());
                startActivity(intent);
            }
        };

        builder.setSpan(tournament_rules, text.indexOf(TOURNAMENT_RULES),
                text.indexOf(TOURNAMENT_RULES) + String.valueOf(TOURNAMENT_RULES).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(prizes, text.indexOf(PRIZES),
                text.indexOf(PRIZES) + String.valueOf(PRIZES).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mCheckBox.setText(builder);
        // LinkMovementMethod is what routes taps to the clickable spans; without it the text is
        // coloured but clicks do nothing.
        mCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.cancel_action)
    void onCancel() {
        getDialog().dismiss();
    }

    @OnClick(R.id.create_team_action)
    void onCreateTeam() {
        // Uses the gamerTag argument when the tournament has a network id, otherwise the text the
        // user typed.
        String gamerTagTmp = gamerTag;
        if (tournament.getNetworkId() == null) {
            gamerTagTmp = mGamerTagEdittext.getText().toString();
        }

        // The guid is read from its field even when the guid section is hidden, so the request
        // then carries whatever that hidden field holds.
        CreateTeamRequest request = new CreateTeamRequest.Builder()
                .name(mTeamName.getText().toString())
                .competitionId(tournament.getId())
                .competitionType(CompetitionType.TOURNAMENT)
                .gamertag(gamerTagTmp)
                .guid(mGuidEdittext.getText().toString())
                .build();
        mPresenter.createTeam(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the text-change callbacks before the views go away; detachView then stops presenter
        // callbacks into this modal.
        subscription.unsubscribe();
        showLoading = false;
        mPresenter.detachView();
    }

    @Override
    public void onTeamCreated(Team body) {
        getDialog().dismiss();
        // Passes the created team to EventBus subscribers after the dialog is closed.
        EventBus.getDefault().post(new JoinTournamentEvent(body));
    }

    @Override
    public void showLoading() {
        // Only the first call while the flag is false adds a spinner; later calls do nothing until
        // hideLoading or onDestroyView clears it.
        if (!showLoading) {
            ModalUtils.showLoadingSpinner(getChildFragmentManager(), false);
            showLoading = true;
        }
    }

    @Override
    public void hideLoading() {
        // Clears the flag first so a later showLoading can show a spinner again; the hide call
        // runs even if no spinner was shown.
        showLoading = false;
        ModalUtils.hideLoadingSpinner(getChildFragmentManager());
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(getChildFragmentManager(), error);
    }
}
