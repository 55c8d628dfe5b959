/*
 * Shows a modal where the user names a new team and joins a ladder season. The newInstance
 * factories pack the ladder, season, credit balance, gamertag, game, platform and optional guid
 * into arguments. onCreateView injects and attaches the presenter, reads those arguments and shows
 * or hides the gamertag and guid fields. It then fills in the labels and wires the rules checkbox
 * and input watchers. Every input change runs validationAllFields to enable the create button. A
 * click builds a CreateTeamRequest for the presenter, which answers through the CreateTeamView
 * callbacks.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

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
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreateTeamPresenter;
import com.telnonor.gb.standard.mvp.view.CreateTeamView;
import com.telnonor.gb.standard.network.model.CompetitionType;
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;
import com.telnonor.gb.standard.network.model.team.CreateTeamRequest;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.ui.widgets.GBClickableSpan;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class JoinTeamLadderModal extends BaseModal implements CreateTeamView {

  /**
   * Argument key for the season. The other keys are inline literals that must match exactly
   * between the factories and onCreateView.
   */
  private static final String LADDER_SEASON = "ladder_season";
  /**
   * Substring of the checkbox text that gets colored and made clickable. It must occur in that
   * text, or indexOf returns -1 and setSpan rejects the range.
   */
  private static final String LADDER_RULES = "Ladder rules";
  private Ladder ladder;
  private Season season;
  /**
   * Show loading should be a static boolean in order to avoid multiple loading showed on screen
   */
  private static boolean showLoading = false;

  // region ButterKnife views binding

  @BindView(R.id.ladder_name) TextView mLadderName;
  @BindView(R.id.ladder_game) TextView mLadderGame;
  @BindView(R.id.credit_balance) TextView mCreditBalance;
  @BindView(R.id.entry_fee_text) TextView mEntryFeeText;
  @BindView(R.id.et_team_name) EditText mTeamName;
  @BindView(R.id.cb_ladder_rules) GamebattlesCheckBox mLadderRules;
  @BindView(R.id.create_team_action) TextView mCreateTeamText;
  @BindView(R.id.ladder_entry_fee) TextView mLadderEntryFee;
  @BindView(R.id.gamertag_container) LinearLayout mGamerTagContainer;
  @BindView(R.id.et_gamertag) EditText mGamerTagEdittext;
  @BindView(R.id.et_guid) EditText mGuidEdittext;
  @BindView(R.id.guid_title) TextView mGuidTitle;
  @BindView(R.id.guid_platform) TextView mGuidPlatformText;
  @BindView(R.id.guid_layout) LinearLayout mGuidLayout;

  // endregion

  private OnCreateTeamListener mListener;

  /**
   * Holds the text-change subscriptions made in observeInput, and onDestroyView unsubscribes them.
   */
  private CompositeSubscription subscription = new CompositeSubscription();
  /**
   * Gamertag passed in by the caller. It goes into the request only when the ladder has a network
   * id; otherwise the typed field is used.
   */
  private String gamerTag;
  private Game game;
  private Platform platform;
  /**
   * Null when the six-argument factory was used. It decides whether the guid field is shown,
   * watched and required.
   */
  private String guid;
  /**
   * Receives the created team after the modal has dismissed itself.
   */
  public interface OnCreateTeamListener {
    void onTeamCreated(Team team);
  }

  /**
   * Set by initDagger, so it is null until onCreateView has injected it.
   */
  @Inject CreateTeamPresenter mPresenter;
  /**
   * Chosen in observeInput from the four combinations of network id and guid. Its Boolean argument
   * is ignored.
   */
  private Action1<Boolean> validationAllFields;

  public JoinTeamLadderModal() {
  }

  /**
   * Factory without a guid, so the modal hides the guid layout.
   */
  public static JoinTeamLadderModal newInstance(Ladder ladder, Season season, long creditBalance, String gamerTag, Game game, Platform platform) {

    Bundle args = new Bundle();
    args.putParcelable("LADDER", ladder);
    args.putParcelable(LADDER_SEASON, season);
    args.putLong("credit_balance", creditBalance);
    args.putString("gamer_tag", gamerTag);
    args.putParcelable("game", game);
    args.putParcelable("platform", platform);

    JoinTeamLadderModal fragment = new JoinTeamLadderModal();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Factory with a guid, which the modal shows both as the guid field's hint and as its title.
   */
  public static JoinTeamLadderModal newInstance(Ladder ladder, Season season, long creditBalance, String gamerTag, Game game, Platform platform, String guid) {

    Bundle args = new Bundle();
    args.putParcelable("LADDER", ladder);
    args.putParcelable(LADDER_SEASON, season);
    args.putLong("credit_balance", creditBalance);
    args.putString("gamer_tag", gamerTag);
    args.putParcelable("game", game);
    args.putParcelable("platform", platform);
    args.putString("guid", guid);

    JoinTeamLadderModal fragment = new JoinTeamLadderModal();
    fragment.setArguments(args);
    return fragment;
  }

  // region LifeCycle
  @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment

    View view = generateView(inflater, R.layout.modal_join_team_ladder);

    // Views must be bound before the argument-driven visibility and text changes below.
    ButterKnife.bind(this, view);
    // Injection has to precede attachView, since mPresenter is null until then.
    initDagger();

    mPresenter.attachView(this);
    ladder = getArguments().getParcelable("LADDER");
    season = getArguments().getParcelable(LADDER_SEASON);
    long creditBalance = getArguments().getLong("credit_balance");
    gamerTag = getArguments().getString("gamer_tag");
    game = getArguments().getParcelable("game");
    platform = getArguments().getParcelable("platform");
    Timber.i(gamerTag);
    guid = getArguments().getString("guid");
    // With no guid argument, the guid row disappears and validation never requires it.
    if (guid == null) {
      mGuidLayout.setVisibility(View.GONE);
    } else {
      mGuidLayout.setVisibility(View.VISIBLE);
      mGuidEdittext.setHint(guid);
      mGuidTitle.setText(guid);
      mGuidPlatformText.setText("We will user your linked " + platform.getNickname() + " account for this competition.");
    }

    // A ladder without a network id needs the player to type a gamertag, so the container is
    // shown.
    if (ladder.getNetworkId() == null) {
      mGamerTagContainer.setVisibility(View.VISIBLE);
    } else {
      mGamerTagContainer.setVisibility(View.GONE);
    }
    if (ladder != null) {
      // A price of 0 shows the free-entry string. A price of 5 shows "5 MLG credits per player".
      if (season.getPrice() != 0) {
        mLadderEntryFee.setText(String.format("%d MLG credits per player", season.getPrice()));
      } else {
        mLadderEntryFee.setText(getString(R.string.free_entry));
      }

      mLadderName.setText(String.format(getString(R.string.ladder_title_format), ladder.getTitle()));
      mLadderGame.setText(String.format("%s (%s)", game.getTitle(), platform.getNickname()));
      mCreditBalance.setText(String.format("%d MLG credits", creditBalance));
      mEntryFeeText.setText("By creating the team you are going to pay " + season.getPrice() + " MLG credits for your entry fee.");

    }

    // The rules text is built first, then the listeners and the validator are wired.
    initCheckBox();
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

    // The listeners here are registered before validationAllFields is assigned at the end of the
    // method. This works only because they fire on later user changes.
    mLadderRules.setOnCheckedChangeListener((view, isChecked) -> validationAllFields.call(true));

    // textChanges emits the current text as soon as it is subscribed. skip(1) drops that first
    // emission, which would otherwise call validationAllFields while it is still null.
    subscription.add(RxTextView.textChanges(mTeamName)
                               .skip(1)
                               .subscribe(charSequence -> validationAllFields.call(true)));

    if (guid != null) {
      subscription.add(RxTextView.textChanges(mGuidEdittext)
                                 .skip(1)
                                 .subscribe(charSequence -> validationAllFields.call(true)));
    }

    if (ladder.getNetworkId() == null) {
      subscription.add(RxTextView.textChanges(mGamerTagEdittext)
                                 .skip(1)
                                 .subscribe(charSequence -> validationAllFields.call(true)));
    }
    // Team name and checked rules are always required. The guid is added when a guid was passed,
    // and the gamertag when the ladder has no network id. The button's enabled state is not set
    // here, so it keeps the layout's value until the first change.
    if (ladder.getNetworkId() == null && guid != null) {
      validationAllFields = result -> {
        if (mTeamName.getText().length() > 0 && mLadderRules.isChecked() && mGuidEdittext.getText().length() > 0 && mGamerTagEdittext.getText().length() > 0) {
          mCreateTeamText.setEnabled(true);
        } else {
          mCreateTeamText.setEnabled(false);
        }
      };
    } else if (ladder.getNetworkId() != null && guid != null) {
      validationAllFields = result -> {
        if (mTeamName.getText().length() > 0 && mLadderRules.isChecked() && mGuidEdittext.getText().length() > 0) {
          mCreateTeamText.setEnabled(true);
        } else {
          mCreateTeamText.setEnabled(false);
        }
      };
    } else if (ladder.getNetworkId() == null && guid == null) {
      validationAllFields = result -> {
        if (mTeamName.getText().length() > 0 && mLadderRules.isChecked() && mGamerTagEdittext.getText().length() > 0) {
          mCreateTeamText.setEnabled(true);
        } else {
          mCreateTeamText.setEnabled(false);
        }
      };
    } else {
      validationAllFields = result -> {
        if (mTeamName.getText().length() > 0 && mLadderRules.isChecked()) {
          mCreateTeamText.setEnabled(true);
        } else {
          mCreateTeamText.setEnabled(false);
        }
      };
    }
  }

  // endregion

  // region Button actions

  @OnClick(R.id.facebook_login) void onCancelClick() {
    dismissAllowingStateLoss();
  }

  @OnClick(R.id.create_team_action) void onCreateTeamClick() {
    // Defaults to the passed-in gamertag. It is replaced by the typed one only for ladders without
    // a network id.
    String gamerTagTmp = gamerTag;
    if (ladder.getNetworkId() == null) {
      gamerTagTmp = mGamerTagEdittext.getText().toString();
    }
    // The guid is read from its field even when the guid layout is hidden.
    CreateTeamRequest request = new CreateTeamRequest.Builder().name(mTeamName.getText().toString())
                                                               .competitionId(ladder.getId())
                                                               .competitionType(CompetitionType.LADDER)
                                                               .gamertag(gamerTagTmp)
                                                               .guid(mGuidEdittext.getText().toString())
                                                               .build();
    // The presenter reports back through showLoading, hideLoading, showError and onTeamCreated.
    mPresenter.createTeam(request);
  }

  // endregion

  private void initCheckBox() {
    // "Ladder rules" starts at index 37 here, so both spans cover characters 37 to 49.
    String text = "By checking this box, you accept the Ladder rules.";

    SpannableStringBuilder builder = new SpannableStringBuilder(text);

    final ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.azul));
    builder.setSpan(foregroundColorSpan1, text.indexOf(LADDER_RULES), text.indexOf(LADDER_RULES) + String.valueOf(LADDER_RULES).length(),
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    // Tapping the rules phrase opens RulesActivity with the ladder's id, title and the LADDER
    // competition type.
    GBClickableSpan ladder_rules = new GBClickableSpan() {
      @Override public void onClick(View view) {
        Intent intent = new Intent(getContext(), RulesActivity.class);
        intent.putExtra("competition_id", ladder.getId());
        intent.putExtra("competition_name", ladder.getTitle());
        intent.putExtra("competition_type", CompetitionType.LADDER);
        startActivity(intent);
      }
    };

    builder.setSpan(ladder_rules, text.indexOf(LADDER_RULES), text.indexOf(LADDER_RULES) + String.valueOf(LADDER_RULES).length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    mLadderRules.setText(builder);
    // Without LinkMovementMethod the clickable span would not receive taps.
    mLadderRules.setMovementMethod(LinkMovementMethod.getInstance());
  }

  // region Life Cycle destruction

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Stops the text-change watchers and clears the shared spinner flag, so a later modal can show
    // its own spinner.
    subscription.unsubscribe();
    showLoading = false;
    mPresenter.detachView();
  }

  // endregion

  // region CreateTeamView

  @Override public void onTeamCreated(Team team) {
    // Dismisses before notifying, so the listener acts after the modal is on its way out.
    dismissAllowingStateLoss();
    if (mListener != null) {
      mListener.onTeamCreated(team);
    }
  }

  /**
   * The flag is static, so all instances share it. The spinner is shown at most once until
   * hideLoading or onDestroyView resets it.
   */
  @Override public void showLoading() {
    if (!showLoading) {
      ModalUtils.showLoadingSpinner(getChildFragmentManager(), false);
      showLoading = true;
    }
  }

  @Override public void hideLoading() {
    showLoading = false;
    ModalUtils.hideLoadingSpinner(getChildFragmentManager());
  }

  @Override public void showError(String error) {
    ModalUtils.showErrorModal(getChildFragmentManager(), error);
  }

  /**
   * Only one listener is kept, and setting a new one replaces the previous one.
   */
  public void setOnCreateTeamListener(JoinTeamLadderModal.OnCreateTeamListener listener) {
    mListener = listener;
  }

  public void removeOnCreateTeamListener() {
    mListener = null;
  }

  // endregion
}
