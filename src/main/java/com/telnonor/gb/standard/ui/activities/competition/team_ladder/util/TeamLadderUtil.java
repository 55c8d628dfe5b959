/*
 * Fills the sections of a team ladder competition screen from one LadderCompetitionBody: the
 * header, standing, roster, recent matches and upcoming matches. It also starts the ladder, match
 * finder and roster management screens. Header and roster get view holders from the caller, while
 * the other fill methods build their own view holders over a container view. The roster and
 * upcoming-match fill methods only append child views, so clearAllContainers must run before a
 * refill or rows are duplicated. The roster method's non-leader branch reads the container's last
 * child, so at least one roster row must be added before that point.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.competition.ChallengeTemplate;
import com.telnonor.gb.standard.network.model.competition.RecentMatch;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.competition.UpcomingMatch;
import com.telnonor.gb.standard.network.model.competition.ladder.LadderCompetitionBody;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.ladder.Level;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders.HeaderViewHolder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders.StandingViewHolder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders.UpcomingMatchesViewHolder;
import com.telnonor.gb.standard.ui.activities.competition.util.ManageRosterIntentBuilder;
import com.telnonor.gb.standard.ui.activities.competition.util.TeamCompetitionUtil;
import com.telnonor.gb.standard.ui.activities.competition.view_holders.RecentMatchesViewHolder;
import com.telnonor.gb.standard.ui.activities.competition.view_holders.RosterViewHolder;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity;
import com.telnonor.gb.standard.ui.activities.ladder.MatchFinderActivity;
import com.telnonor.gb.standard.util.StringUtil;
import com.telnonor.gb.standard.util.Util;

import java.util.List;

/**
 * fillRosterItem, fillRecentMatches and showMatch are called without a qualifier and with no
 * static imports, so they are static methods inherited from TeamCompetitionUtil.
 */
public class TeamLadderUtil extends TeamCompetitionUtil {

    /**
     * The lint suppression covers String.format with %d and no explicit Locale. Both the alert box
     * and the Find Match button start hidden, and only the role switch reveals one of them.
     * roleName must be non-null, because a Java switch on a null String throws
     * NullPointerException.
     */
    @SuppressLint("DefaultLocale")
    public static void fillHeaderSection(final Activity activity,
                                         final LadderCompetitionBody response,
                                         final HeaderViewHolder viewHolder,
                                         final String roleName,
                                         final Integer numberOfInvites,
                                         final TeamInfoResponse teamInfoResponse) {

        // The application context is used only for string and plural lookups, while Glide gets the
        // activity so that image loads follow the activity's lifecycle.
        final Context context = activity.getApplicationContext();

        Glide.with(activity)
                .load(response.getTeam().getLogoUrl())
                .centerCrop()
                .into(viewHolder.mAvatar);

        Glide.with(activity)
                .load(response.getTeam().getBackgroundUrl())
                .centerCrop()
                .into(viewHolder.mCoverImage);

        viewHolder.mTeamName.setText(response.getTeam().getName());
        viewHolder.mGamePlatformText.setText(String.format("%s (%s)", response.getGame().getTitle(), response.getPlatform().getNickname()));
        viewHolder.mLadderTitle.setText(context.getString(R.string.ladder_title_format, response.getLadder().getTitle()));
        // The result is the capitalized season name, the year, a bullet separator padded with two
        // spaces on each side, and then the platform title.
        viewHolder.mSeasonPlatformText.setText(String.format("%s %d%s%s",
                StringUtil.capitalizeFirstLetter(response.getSeason().getSeason()), response.getSeason().getYear(), "  \u2022  ", response.getPlatform().getTitle()));
        // The lambda captures response, so the ladder id is read when the layout is clicked, not
        // when the listener is set.
        viewHolder.mLadderLayout.setOnClickListener(v -> showLadder(activity, response.getLadder().getId()));
        // Resetting both views here means a refilled header never keeps a button or alert from an
        // earlier role or roster state.
        viewHolder.mAlertBoxLayout.setVisibility(View.GONE);
        viewHolder.mFindMatchBtn.setVisibility(View.GONE);
        switch (roleName) {
            case "Leader":
                if (!response.teamHasEnoughMembers()){
                    viewHolder.mAlertBoxLayout.setVisibility(View.VISIBLE);

                    // A positive count shows the "invite more" message with that number. Zero or
                    // less shows the pending-invites message instead, meaning outstanding invites
                    // already cover the gap.
                    if (response.getNumOfMissingPlayers(numberOfInvites) > 0) {
                        viewHolder.mAlertBoxText.setText(getNotEnoughPlayersMessage(context, response.getNumOfMissingPlayers(numberOfInvites)));
                    } else {
                        viewHolder.mAlertBoxText.setText(getPendingInvitesMessage(context));
                    }

                } else {

                    viewHolder.mFindMatchBtn.setVisibility(View.VISIBLE);
                    // Leaders and captains open the same match finder, and the role string passed
                    // in travels as the user_team_role extra.
                    viewHolder.mFindMatchBtn.setOnClickListener(v -> showFindMatch(activity, response.getChallengeTemplate(), response.getLadder(), teamInfoResponse, "Leader"));
                }
                break;
            case "Captain":
                if (response.teamHasEnoughMembers()){
                    viewHolder.mFindMatchBtn.setVisibility(View.VISIBLE);
                    viewHolder.mFindMatchBtn.setOnClickListener(v -> showFindMatch(activity, response.getChallengeTemplate(), response.getLadder(), teamInfoResponse, "Captain"));
                }
                break;
            default:
                viewHolder.mFindMatchBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both the team-standing layout and the no-matches layout are set here. The rank is shown
     * either as a number with an ordinal suffix or as an "unranked" label.
     */
    public static void fillStandingSection(View container, final Context context, final LadderCompetitionBody response) {

        Standing standings = response.getTeamStanding();
        final StandingViewHolder standingViewHolder = new StandingViewHolder(container);

        standingViewHolder.mNoMatchesLayout.setVisibility(View.GONE);
        standingViewHolder.mTeamStandingLayout.setVisibility(View.VISIBLE);

        // Standing.UNRANKED is a sentinel rank value; when it matches, the rank number and suffix
        // views stay hidden.
        if (standings.getRank() == Standing.UNRANKED) {
            standingViewHolder.mRankLayout.setVisibility(View.GONE);
            standingViewHolder.mUnranked.setVisibility(View.VISIBLE);

        } else {
            standingViewHolder.mRankLayout.setVisibility(View.VISIBLE);
            standingViewHolder.mUnranked.setVisibility(View.GONE);
            standingViewHolder.mRank.setText(String.valueOf(standings.getRank()));
            // The number and its ordinal suffix go into separate views, so the suffix can be
            // styled on its own.
            standingViewHolder.mRankSuffix.setText(Util.ordinal(standings.getRank()));
        }

        standingViewHolder.mCurrentStreak.setText(context.getString(R.string.streak_text_format, standings.getStreak().getCurrent()));
        standingViewHolder.mBestStreak.setText(context.getString(R.string.streak_text_format, standings.getStreak().getBest()));

        // The total is wins plus losses only, so any other match outcome is not counted.
        long totalGames = standings.getWins() + standings.getLosses();

        standingViewHolder.mStandings.setText(context.getString(R.string.team_statistic_format_text, totalGames, "  \u2022  ", standings.getWins(), "  \u2022  ", standings.getLosses()));
        standingViewHolder.mLevel.setText(context.getString(R.string.level_text_format, standings.getLevel().getLevel()));
        // The bar spans only the current level: its max is upXp and its progress is XP earned past
        // baseXp. For example, baseXp 1000, upXp 500 and xp 1200.4 give progress (int)1200.4 -
        // 1000 = 200 out of 500. The cast applies only to getXp().
        standingViewHolder.mXpProgressBar.setMax(standings.getLevel().getUpXp());
        standingViewHolder.mXpProgressBar.setProgress((int)standings.getXp() - standings.getLevel().getBaseXp());

        // Level 10 is the top level: show the max level text and a full bar
        if (standings.getLevel().getLevel() == Level.MAX_LEVEL){
            // At max level, the bar is forced full, overriding the progress set above.
            standingViewHolder.mLevelUpXp.setText(context.getString(R.string.team_standing_max_level_format, (int) Math.ceil(standings.getXp()), "  \u2022  "));
            standingViewHolder.mXpProgressBar.setProgress(standingViewHolder.mXpProgressBar.getMax());
        } else {
            // The remaining XP is baseXp + upXp - xp, truncated. With the numbers above, that is
            // 1000 + 500 - 1200.4 = 299.6, shown as 299, while current XP is shown rounded up as
            // 1201.
            standingViewHolder.mLevelUpXp.setText(context.getString(R.string.team_standing_level_up_format, (int) Math.ceil(standings.getXp()), "  \u2022  ", (int) (standings.getLevel().getBaseXp() + standings.getLevel().getUpXp() - standings.getXp())));
        }
    }

    /**
     * Throwaway view holders are bound to the same container only to reach the three dynamic
     * containers and empty them.
     */
    public static void clearAllContainers(View container) {
        final RecentMatchesViewHolder recentMatchesViewHolder = new RecentMatchesViewHolder(container);
        final UpcomingMatchesViewHolder upcomingMatchesViewHolder = new UpcomingMatchesViewHolder(container);
        final RosterViewHolder rosterViewHolder = new RosterViewHolder(container);

        recentMatchesViewHolder.mRecentMatchesContainer.removeAllViews();
        upcomingMatchesViewHolder.mUpcomingMatchesContainer.removeAllViews();
        rosterViewHolder.mRosterContainer.removeAllViews();
    }

    /**
     * Members are added in list order, not grouped by role. A member whose role name is not
     * Leader, Captain or Member gets no row. roleFlag must be non-null.
     */
    public static void fillTeamRosterSection(final Activity activity, final FragmentManager fragmentManager, final RosterViewHolder rosterViewHolder, final LadderCompetitionBody response, final String roleFlag) {
        List<TeamMember> rosterList = response.getTeamMembers();
        String platformNickname = response.getPlatformNickname();
        for(int i = 0; i < rosterList.size(); i++){
            if(rosterList.get(i).getTeamRole().getRoleName().equals("Leader")) {
                fillRosterItem(activity, rosterViewHolder.mRosterContainer, rosterList.get(i), "Leader", platformNickname, fragmentManager);
            } else if (rosterList.get(i).getTeamRole().getRoleName().equals("Captain")) {
                fillRosterItem(activity, rosterViewHolder.mRosterContainer, rosterList.get(i), "Captain", platformNickname, fragmentManager);
            } else if (rosterList.get(i).getTeamRole().getRoleName().equals("Member")) {
                fillRosterItem(activity, rosterViewHolder.mRosterContainer, rosterList.get(i), "Member", platformNickname, fragmentManager);
            }
        }

        // A leader gets an extra Manage Roster row after the members. Every other role instead
        // hides the divider under the last member row.
        if (roleFlag.equals("Leader")) {
            final View manageRosterItem = activity.getLayoutInflater().inflate(R.layout.manage_roster_item_layout, rosterViewHolder.mRosterContainer, false);

            manageRosterItem.setOnClickListener(view -> showManageRoster(activity, response));
            rosterViewHolder.mRosterContainer.addView(manageRosterItem);
        } else {
            int childCount = rosterViewHolder.mRosterContainer.getChildCount();
            // This branch assumes the container has at least one child and that the last child is
            // a RelativeLayout containing bottom_line. With an empty roster, getChildAt(-1)
            // returns null.
            RelativeLayout rosterRow = (RelativeLayout) rosterViewHolder.mRosterContainer.getChildAt(childCount - 1);
            View lastDivider = ButterKnife.findById(rosterRow, R.id.bottom_line);
            lastDivider.setVisibility(View.GONE);
        }
    }

    public static void fillRecentMatchesSection(View container, final Activity activity, final LadderCompetitionBody response, final Team team) {
        final RecentMatchesViewHolder recentMatchesViewHolder = new RecentMatchesViewHolder(container);
        List<RecentMatch> recentMatches = response.getRecentMatches();
        // Visibility is decided by hasRecentMatches(), and the list is passed on unchanged to the
        // inherited fillRecentMatches.
        if (response.hasRecentMatches()) {
            recentMatchesViewHolder.mRecentMatchesLayout.setVisibility(View.VISIBLE);
            fillRecentMatches(activity, team, recentMatchesViewHolder, recentMatches);
        } else {
            recentMatchesViewHolder.mRecentMatchesLayout.setVisibility(View.GONE);
        }
    }

    public static void fillUpcomingMatchesSection(View container, final Activity activity, final LadderCompetitionBody response, final Team team) {

        final UpcomingMatchesViewHolder upcomingMatchesViewHolder = new UpcomingMatchesViewHolder(container);

        List<UpcomingMatch> upcomingMatches = response.getUpcomingMatches();

        // getUpcomingMatches() must be non-null. An empty list hides the whole section and adds no
        // rows.
        if (!upcomingMatches.isEmpty()) {
            upcomingMatchesViewHolder.mUpcomingMatchesLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < upcomingMatches.size(); i++) {
                final UpcomingMatch upcomingMatch = upcomingMatches.get(i);

                final View upcomingMatchItem = activity.getLayoutInflater().inflate(R.layout.upcoming_mathch_item_layout, upcomingMatchesViewHolder.mUpcomingMatchesContainer, false);

                final TextView opposingTeamNameView, timeDateView;

                // upcomingMatch is a final local for each iteration, so each row's click opens its
                // own match rather than the last one in the loop.
                upcomingMatchItem.setOnClickListener(v -> showMatch(activity, upcomingMatch.getMatch().getId()));

                opposingTeamNameView = ButterKnife.findById(upcomingMatchItem, R.id.team_name);
                timeDateView = ButterKnife.findById(upcomingMatchItem, R.id.date_time);
                timeDateView.setText(response.getPrettyPlayTime(upcomingMatches.get(i).getMatch().getPlayTime()));

                // When the user's team is the home team the opponent is the visitor, and otherwise
                // the home team.
                if (upcomingMatches.get(i).getMatch().getHomeTeamId() == team.getId()) {
                    opposingTeamNameView.setText(upcomingMatches.get(i).getVisitorTeamName());
                } else {
                    opposingTeamNameView.setText(upcomingMatches.get(i).getHomeTeamName());
                }

                // Only the final row hides its bottom line, so the list does not end with a
                // dangling divider.
                if (upcomingMatches.size() - 1 == i) {
                    View bottomLine = ButterKnife.findById(upcomingMatchItem, R.id.bottom_line);
                    bottomLine.setVisibility(View.GONE);
                }

                upcomingMatchesViewHolder.mUpcomingMatchesContainer.addView(upcomingMatchItem);
            }
        } else {
            upcomingMatchesViewHolder.mUpcomingMatchesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the roster management intent for the "LADDER" competition type. Roster lock info
     * comes from the season, while lock data and the platform nickname come from the response.
     */
    public static void showManageRoster(final Activity activity,
                                        final LadderCompetitionBody response) {
        final Intent intent = ManageRosterIntentBuilder
                .getBuilder()
                .withCompetition(response.getLadder())
                .withTeam(response.getTeam())
                .withNetwork(response.getNetwork())
                .withSeason(response.getSeason())
                .withCompetitionType("LADDER")
                .withRosterLockInfo(response.getSeason().getRosterLockInfo())
                .withRosterLockData(response.getRosterLockData())
                .withPlatformNickname(response.getPlatformNickname())
                .build(activity.getApplicationContext());

        activity.startActivity(intent);
    }

    public static void showFindMatch(final Activity activity, final ChallengeTemplate challengeTemplate, Ladder ladder, TeamInfoResponse teamInfoResponse, String role) {
        final Intent intent = new Intent(activity, MatchFinderActivity.class);

        // putExtra accepts these objects, so ChallengeTemplate, Ladder and TeamInfoResponse must
        // be Serializable or Parcelable.
        intent.putExtra("challenge_template", challengeTemplate);
        intent.putExtra("ladder", ladder);
        intent.putExtra("team_info", teamInfoResponse);
        intent.putExtra("user_team_role", role);

        activity.startActivity(intent);
    }

    public static void showLadder(final Activity activity, long ladderID) {
        final Intent intent = new Intent(activity, LadderActivity.class);
        // The id is stored as a long extra, so the receiver must read it as a long.
        intent.putExtra("ladder_id", ladderID);
        activity.startActivity(intent);
    }

    private static String getNotEnoughPlayersMessage(Context context, int playersNeeded) {
        // The same count fills the number in the message and selects the plural form. For example,
        // 1 takes the "one" form and 3 takes the "other" form in English.
        return context.getString(R.string.ladder_invite_more_members, playersNeeded, context.getResources().getQuantityString(R.plurals.players_quantity, playersNeeded));
    }

    /**
     * Used only for a leader whose team lacks members while
     * getNumOfMissingPlayers(numberOfInvites) is not positive.
     */
    private static String getPendingInvitesMessage(Context context) {
        return context.getString(R.string.ladder_pending_team_invites);
    }

}
