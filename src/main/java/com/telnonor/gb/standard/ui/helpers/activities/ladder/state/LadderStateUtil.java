/*
 * Shared helpers for the ladder state screens. Two methods fill a row's views from the ladder
 * response held by a BaseLadderState; the click handlers copy parts of that response into Intent
 * extras and start an activity from state.mActivity. Every method reads state.mLadderResponse when
 * called, so the response must be loaded before a row is filled or a button is pressed.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.CompetitionType;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.ui.activities.SupportActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderStandingsActivity;
import com.telnonor.gb.standard.ui.activities.ladder.MatchFinderActivity;
import com.telnonor.gb.standard.ui.activities.ladder.NewMatchChallengeActivity;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;
import com.telnonor.gb.standard.util.Util;

public class LadderStateUtil {

	/**
	 * Expects the holder's view fields to be bound already. The row always ends with the navigate
	 * arrow shown and the bottom line hidden.
	 */
	public static void initTeamStandingInfo(final LadderStateUtil.TeamStandingViewHolder holder) {
		final Standing standing = holder.mState.mLadderResponse.getTeamStanding();

		Glide
			.with(holder.mState.mActivity)
			.load(standing.getTeamAvatarUrl())
			.centerCrop()
			.into(holder.mTeamAvatar);
		holder.mTeamName.setText(standing.getTeamName());

		// Premium teams get the premium icon as the name's right-hand drawable, drawn at its
		// intrinsic size.
		if (standing.isPremium()) {
			holder.mTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.premium_member_standings_icon, 0);
		}

		// A current streak of 0 or less hides the streak text. A streak of 4 is formatted through
		// streak_format and shown.
		if (standing.getStreak().getCurrent() > 0) {
			holder.mCurrentStreak.setVisibility(View.VISIBLE);
			holder.mCurrentStreak.setText(holder.mState.mActivity.getString(R.string.streak_format, standing.getStreak().getCurrent()));
		} else {
			holder.mCurrentStreak.setVisibility(View.GONE);
		}

		// An unranked team shows the unranked string and hides the suffix. Otherwise rank 3 shows
		// "3" followed by whatever Util.getNumberSuffix returns for 3.
		holder.mRank.setText(standing.getRank() == Standing.UNRANKED ? holder.mState.mActivity.getString(R.string.unranked) : String.valueOf(standing.getRank()));
		if (standing.getRank() == Standing.UNRANKED) {
			holder.mRankSuffix.setVisibility(View.GONE);
		} else {
			holder.mRankSuffix.setText(Util.getNumberSuffix(standing.getRank()));
		}

		holder.mWins.setText(holder.mState.mActivity.getString(R.string.wins_format, standing.getWins()));
		holder.mLoses.setText(holder.mState.mActivity.getString(R.string.loses_format, standing.getLosses()));
		// XP is rounded up before formatting, so 12.1 is shown as 13.
		holder.mExperience.setText(holder.mState.mActivity.getString(R.string.xp_format, (int) Math.ceil(standing.getXp())));
		holder.mNavigateArrow.setVisibility(View.VISIBLE);
		holder.mBottomLine.setVisibility(View.GONE);
	}

	/**
	 * Fills a row for a team shown without standing figures. Name and avatar come from the
	 * response's Team, the premium flag from its team info, and infoText is shown as passed.
	 */
	public static void initIncompleteTeamInfoView(final BaseLadderState state, LadderStateUtil.IncompleteTeamViewHolder holder, String infoText) {
		final Team team = state.mLadderResponse.getTeam();

		Glide
			.with(state.mActivity)
			.load(team.getAvatarUrl())
			.centerCrop()
			.into(holder.mTeamAvatar);
		holder.mTeamName.setText(team.getName());

		if (state.mLadderResponse.getTeamInfoResponse().isPremium()) {
			holder.mTeamName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.premium_member_standings_icon, 0);
		}

		holder.mInfoText.setText(infoText);
		// The lambda reads the team and ladder ids when tapped, not when the row is filled, so it
		// uses whatever response the state holds at that moment.
		holder.mTeamWrapper.setOnClickListener(v -> {
			final Intent intent = new Intent(state.mActivity, TeamLadderActivity.class);
			intent.putExtra("team_id", state.mLadderResponse.getTeam().getId());
			intent.putExtra("ladder_id", state.mLadderResponse.getLadder().getId());
			state.mActivity.startActivity(intent);
		});
	}

	/**
	 * Passes the challenge template, ladder, team info and the user's team role, each under its
	 * own key. The role is resolved with the activity passed in.
	 */
	public static void onMatchFinderClick(BaseLadderState state) {
		final Intent intent = new Intent(state.mActivity, MatchFinderActivity.class);
		intent.putExtra("challenge_template", state.mLadderResponse.getChallengeTemplate());
		intent.putExtra("ladder", state.mLadderResponse.getLadder());
		intent.putExtra("team_info", state.mLadderResponse.getTeamInfoResponse());
		intent.putExtra("user_team_role", state.mLadderResponse.getUserTeamRole(state.mActivity));
		state.mActivity.startActivity(intent);
	}

	public static void onStandingsClick(BaseLadderState state) {
		final Intent intent = new Intent(state.mActivity, LadderStandingsActivity.class);
		intent.putExtra("title", state.mActivity.getString(R.string.ladder_title_format, state.mLadderResponse.getLadderTitle()));
		intent.putExtra("ladder_id", state.mLadderResponse.getLadder().getId());
		intent.putExtra("team_data", state.mLadderResponse.getTeamStanding());
		intent.putExtra("season", state.mLadderResponse.getSeason());
		state.mActivity.startActivity(intent);
	}

	public static void onRulesClick(BaseLadderState state) {
		final Intent intent = new Intent(state.mActivity, RulesActivity.class);
		intent.putExtra("competition_id", state.mLadderResponse.getLadder().getId());
		intent.putExtra("competition_type", CompetitionType.LADDER);
		intent.putExtra("competition_name", state.mLadderResponse.getLadder().getTitle());
		state.mActivity.startActivity(intent);
	}

	public static void onSupportClick(BaseLadderState state) {
		final Intent intent = new Intent(state.mActivity, SupportActivity.class);
		// Only a fixed support key is sent; nothing from the ladder response is passed.
		intent.putExtra("support", "ladder_support");
		state.mActivity.startActivity(intent);
	}

	/**
	 * Passes the team's standing and team info, plus the ladder id, title and premium flag, to the
	 * new challenge screen.
	 */
	public static void onCreateMatchChallengeClick(BaseLadderState state) {
		final Intent intent = new Intent(state.mActivity, NewMatchChallengeActivity.class);
		intent.putExtra("standing", state.mLadderResponse.getTeamStanding());
		intent.putExtra("title", state.mLadderResponse.getLadderTitle());
		intent.putExtra("ladder_id", state.mLadderResponse.getLadder().getId());
		intent.putExtra("is_premium", state.mLadderResponse.isMyTeamPremium());
		intent.putExtra("team_data", state.mLadderResponse.getTeamInfoResponse());
		state.mActivity.startActivity(intent);
	}

	/**
	 * Holds the views of a standing row; its fields are filled through the matching ViewBinding
	 * class. mState supplies the activity and response that onTeamClick uses.
	 */
	static class TeamStandingViewHolder {

		@BindView(R.id.avatar)
		RoundedImageView mTeamAvatar;
		@BindView(R.id.team_name)
		TextView mTeamName;
		@BindView(R.id.current_streak)
		TextView mCurrentStreak;
		@BindView(R.id.rank)
		TextView mRank;
		@BindView(R.id.rank_suffix)
		TextView mRankSuffix;
		@BindView(R.id.wins)
		TextView mWins;
		@BindView(R.id.loses)
		TextView mLoses;
		@BindView(R.id.experience)
		TextView mExperience;
		@BindView(R.id.navigate_arrow)
		ImageView mNavigateArrow;
		@BindView(R.id.line)
		View mBottomLine;

		private BaseLadderState mState;

		TeamStandingViewHolder(BaseLadderState state) {
			mState = state;
		}

		/**
		 * Opens TeamLadderActivity with the same two extras as the incomplete row's wrapper click.
		 */
		@OnClick(R.id.team_wrapper)
		void onTeamClick() {
			final Intent intent = new Intent(mState.mActivity, TeamLadderActivity.class);
			intent.putExtra("team_id", mState.mLadderResponse.getTeam().getId());
			intent.putExtra("ladder_id", mState.mLadderResponse.getLadder().getId());
			mState.mActivity.startActivity(intent);
		}
	}

	/**
	 * Holds the views of an incomplete-team row. The constructor binds them at once, so the holder
	 * can be used as soon as it is built.
	 */
	static class IncompleteTeamViewHolder {

		@BindView(R.id.team_wrapper)
		RelativeLayout mTeamWrapper;
		@BindView(R.id.team_avatar)
		RoundedImageView mTeamAvatar;
		@BindView(R.id.team_name)
		TextView mTeamName;
		@BindView(R.id.info_text)
		TextView mInfoText;

		IncompleteTeamViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
