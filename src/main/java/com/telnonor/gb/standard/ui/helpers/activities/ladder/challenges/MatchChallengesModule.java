/*
 * Fills a LinearLayout with one clickable row per ladder challenge record, with a divider between
 * rows, and shows a modal when a row is tapped. A Builder collects the context, container,
 * inflater, fragment manager and listener, and build passes each to a null check before creating
 * the module. generateChallengeItems can be called again to refresh, because it always clears the
 * container first. Tapping a row opens either a premium upsell modal or the full challenge modal.
 * Deleting a challenge from that modal closes it and asks the listener to reload the screen.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.challenges;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;
import com.telnonor.gb.standard.ui.helpers.views.ladder_match.LadderMatchViewHelper;
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.ui.modals.ladder.MatchChallengeModal;
import com.telnonor.gb.standard.ui.modals.ladder.PremiumMatchModal;
import com.telnonor.gb.standard.util.CollectionsUtil;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;

import java.util.List;

public class MatchChallengesModule {

  private Context mContext;

  private LinearLayout mChallengesContainer;
  private LayoutInflater mInflater;
  private FragmentManager mFragmentManager;
  private MatchChallengesModuleListener mListener;

  /**
   * Private so instances come only from Builder.build, after its null checks.
   */
  private MatchChallengesModule(Builder builder) {
    mContext = builder.context;
    mChallengesContainer = builder.challengesContainer;
    mInflater = builder.inflater;
    mFragmentManager = builder.fragmentManager;
    mListener = builder.listener;
  }

  /**
   * Example: three records produce five children, namely item, divider, item, divider, item; an
   * empty or null list leaves the container with no children and hidden.
   */
  public void generateChallengeItems(LadderFullResponse ladderFullResponse,
                                     List<LadderChallengeRecord> ladderChallengeRecords) {
    // Cleared before the empty check, so a refresh to an empty list does not leave stale rows
    // behind the GONE container.
    mChallengesContainer.removeAllViews();
    if (CollectionsUtil.isNullOrEmpty(ladderChallengeRecords)) {
      mChallengesContainer.setVisibility(View.GONE);
      return;
    }

    mChallengesContainer.setVisibility(View.VISIBLE);
    final int size = ladderChallengeRecords.size();
    for (int i = 0; i < size; i++) {
      LadderChallengeRecord ladderChallengeRecord = ladderChallengeRecords.get(i);

      // With attachToRoot false the container supplies layout params but the row is not added yet;
      // inflate returns the row itself, which is wired up and added below.
      View view = mInflater.inflate(R.layout.item_ladder_match, mChallengesContainer, false);
      LadderMatchViewHelper.ViewHolder viewHolder = new LadderMatchViewHelper.ViewHolder(view);
      // The team's premium flag is passed so the row can render premium-only challenges for a
      // non-premium team.
      LadderMatchViewHelper.initItem(mContext, viewHolder, ladderChallengeRecord,
          ladderFullResponse.isMyTeamPremium());
      view.setOnClickListener(v -> {
        BaseModal modal;
        // Decided at click time from the captured response: a premium-only challenge opened by a
        // non-premium team gets the upsell modal, while every other case gets the full challenge
        // modal.
        if (ladderChallengeRecord.getChallenge().isPremiumOnly() && !ladderFullResponse.isMyTeamPremium()) {
          modal = PremiumMatchModal.newInstance();
        } else {
          MatchChallengeModal matchChallengeModal = MatchChallengeModal.newInstance(
              ladderChallengeRecord, ladderFullResponse.getChallengeTemplate(),
              ladderFullResponse.getTeamInfoResponse(), ladderFullResponse.getUserTeamRole(mContext),
              ladderFullResponse.getLadderTitle());
          // Both arguments come from the modal; only the modal is used, and the screen is reloaded
          // through the listener rather than removing this single row.
          matchChallengeModal.setDeleteChallengeListener((deletedModal, challengeId) -> {
            // Close the modal and reload the screen
            deletedModal.dismiss();
            mListener.onRequestReload();
          });
          modal = matchChallengeModal;
        }

        ModalUtils.showModal(modal, mFragmentManager, null);
      });
      mChallengesContainer.addView(view);

      // True for every row but the last, so dividers appear only between rows; inflating with
      // attachToRoot true adds the divider directly, and the returned value is not needed.
      if (i < size - 1) {
        mInflater.inflate(R.layout.line_with_margin_layout, mChallengesContainer, true);
      }
    }
  }

  /**
   * Context is required up front, and the other four values are set by chained calls; build checks
   * all five.
   */
  public static class Builder {

    Context context;
    LinearLayout challengesContainer;
    LayoutInflater inflater;
    FragmentManager fragmentManager;
    MatchChallengesModuleListener listener;

    public Builder(@NonNull Context context) {
      this.context = context;
    }

    public Builder container(LinearLayout container) {
      this.challengesContainer = container;
      return this;
    }

    public Builder inflater(LayoutInflater inflater) {
      this.inflater = inflater;
      return this;
    }

    public Builder fragmentManager(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
      return this;
    }

    public Builder listener(MatchChallengesModuleListener listener) {
      this.listener = listener;
      return this;
    }

    public MatchChallengesModule build() {
      Util.requireNonNull(context);
      Util.requireNonNull(challengesContainer);
      Util.requireNonNull(inflater);
      Util.requireNonNull(fragmentManager);
      Util.requireNonNull(listener);

      return new MatchChallengesModule(this);
    }
  }

  /**
   * onRequestReload is invoked from this class after a challenge is deleted in its modal.
   */
  public interface MatchChallengesModuleListener {
    void onRequestFinish();

    void onRequestReload();
  }
}
