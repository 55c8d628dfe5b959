/*
 * Fills the team-tournament screen from a TournamentCompetitionBody, and opens the tournament and
 * manage-roster screens from it. Each fill method wraps the given root view in a new view holder
 * and writes into it: the header, the roster and the recent matches. The header takes logo and
 * cover images, titles, an invite alert for leaders and the next match. The roster and
 * recent-match sections add rows to containers, so clearAllContainers should run before they are
 * filled again, or rows pile up. Row building, recent-match rows and opening a match come from the
 * inherited TeamCompetitionUtil helpers.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.competition.RecentMatch;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.competition.UpcomingMatch;
import com.telnonor.gb.standard.network.model.competition.manage_team.TeamMembersWrapper;
import com.telnonor.gb.standard.network.model.competition.tournament.TournamentCompetitionBody;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.match.Match;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.view_holders.HeaderViewHolder;
import com.telnonor.gb.standard.ui.activities.competition.util.ManageRosterIntentBuilder;
import com.telnonor.gb.standard.ui.activities.competition.util.TeamCompetitionUtil;
import com.telnonor.gb.standard.ui.activities.competition.view_holders.RecentMatchesViewHolder;
import com.telnonor.gb.standard.ui.activities.competition.view_holders.RosterViewHolder;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;
import com.telnonor.gb.standard.util.TimeUtils;

import java.util.List;

public class TeamTournamentUtil extends TeamCompetitionUtil {

    /**
     * Binds both holders to the same root and empties only the recent-matches and roster
     * containers. Header views keep their content until fillHeaderSection overwrites them.
     */
    public static void clearAllContainers(View view) {
        RecentMatchesViewHolder recentMatches = new RecentMatchesViewHolder(view);
        RosterViewHolder roster = new RosterViewHolder(view);

        recentMatches.mRecentMatchesContainer.removeAllViews();
        roster.mRosterContainer.removeAllViews();
    }

    /**
     * Writes every header view from the response. String lookups use the application context, and
     * Glide is tied to the activity. The response's team, game, platform and tournament must all
     * be non-null, and so must the tournament's registration details.
     */
    public static void fillHeaderSection(Activity activity,
                                         View view,
                                         TournamentCompetitionBody response,
                                         TeamMembersWrapper invitations,
                                         String teamRole) {
        HeaderViewHolder viewHolder = new HeaderViewHolder(view);
        Context context = activity.getApplicationContext();
        Team team = response.getTeam();

        Glide.with(activity)
                .load(team.getLogoUrl())
                .centerCrop()
                .into(viewHolder.mAvatar);
        Glide.with(activity)
                .load(team.getBackgroundUrl())
                .centerCrop()
                .into(viewHolder.mCover);

        viewHolder.mTeamName.setText(team.getName());
        // For a game titled "Chess" and a platform nickname "PC", the text reads "Chess (PC)".
        viewHolder.mGamePlatformText.setText(String.format("%s (%s)",
                response.getGame().getTitle(), response.getPlatform().getNickname()));
        viewHolder.mCompetitionName.setText(response.getTournament().getTitle());
        // Shows the registration end time formatted by TimeUtils, then a bullet with two spaces on
        // each side, then the platform's full title rather than its nickname.
        viewHolder.mCompetitionInfo.setText(
                TimeUtils.getRegistrationEndTime(response.getTournament().getRegistrationDetails().getEndTime()) +
                "  •  " + response.getPlatform().getTitle());
        viewHolder.mTournamentBlock.setOnClickListener(v ->
                showTournament(activity, response.getTournament().getId()));

        // The alert is shown only to a "Leader" who has a non-null invitation list on a team
        // without enough members. teamRole must not be null. Otherwise the alert is hidden.
        if (teamRole.equals("Leader") &&
                invitations != null &&
                !response.teamHasEnoughMembers()) {
            viewHolder.mAlertBoxLayout.setVisibility(View.VISIBLE);
            // The missing-player count is worked out from the number of invitations in the
            // wrapper's body. A result of zero or less means the pending invites would fill the
            // team, so only the pending-invites notice is shown. A result of 2 gives the "invite
            // more" message for 2 players.
            if (response.getNumOfMissingPlayers(invitations.getBody().size()) <= 0) {
                viewHolder.mAlertBoxText.setText(getPendingInvitesMessage(context));
            } else {
                viewHolder.mAlertBoxText.setText(getNotEnoughPlayersMessage(context,
                        response.getNumOfMissingPlayers(invitations.getBody().size())));
            }
        } else {
            viewHolder.mAlertBoxLayout.setVisibility(View.GONE);
        }

        if (response.hasUpcomingMatch()) {
            viewHolder.mNextMatchLayout.setVisibility(View.VISIBLE);
            UpcomingMatch nextMatch = response.getFirstUpcomingMatch();
            Match upcomingMatch = nextMatch.getMatch();
            // If our team is the home team, the opponent is the visitor; otherwise it is the home
            // team. The ids are compared with equals, not ==.
            if (team.getId().equals(upcomingMatch.getHomeTeamId())) {
                viewHolder.mOpponentTeamHeader.setText(nextMatch.getVisitorTeamName());
            } else {
                viewHolder.mOpponentTeamHeader.setText(nextMatch.getHomeTeamName());
            }
            viewHolder.mHeaderRound.setText(context.getString(
                    R.string.tournament_round_format, nextMatch.getRound()));
            // The lambda captures the match, so a tap opens that match by its id through the
            // inherited showMatch.
            viewHolder.mNextMatchLayout.setOnClickListener(v ->
                    showMatch(activity, upcomingMatch.getId()));
        } else {
            viewHolder.mNextMatchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one roster row for each member whose role name is exactly "Leader", "Captain" or
     * "Member", in list order. Rows for any other role name are skipped. After the rows, a leader
     * gets a tappable manage-roster entry, and everyone else gets the last row's divider hidden.
     */
    public static void fillTeamRosterSection(Activity activity,
                                             FragmentManager fm,
                                             View view,
                                             TournamentCompetitionBody response,
                                             String teamRole) {
        RosterViewHolder viewHolder = new RosterViewHolder(view);
        List<TeamMember> members = response.getTeamMembers();
        String platformName = response.getPlatform().getNickname();

        // Each branch passes the same literal it matched as the row's role label.
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getTeamRole().getRoleName().equals("Leader")) {
                fillRosterItem(activity,
                        viewHolder.mRosterContainer,
                        members.get(i),
                        "Leader",
                        platformName,
                        fm);
            } else if (members.get(i).getTeamRole().getRoleName().equals("Captain")) {
                fillRosterItem(activity,
                        viewHolder.mRosterContainer,
                        members.get(i),
                        "Captain",
                        platformName,
                        fm);
            } else if (members.get(i).getTeamRole().getRoleName().equals("Member")) {
                fillRosterItem(activity,
                        viewHolder.mRosterContainer,
                        members.get(i),
                        "Member",
                        platformName,
                        fm);
            }
        }

        // teamRole must be non-null here, as in the header alert check.
        if (teamRole.equals("Leader")) {
            View manageRosterItem = activity.getLayoutInflater()
                    .inflate(R.layout.manage_roster_item_layout,
                            viewHolder.mRosterContainer,
                            false);
            manageRosterItem.setOnClickListener(v -> showManageRoster(activity, response));
            viewHolder.mRosterContainer.addView(manageRosterItem);
        } else {
            // Hide the divider under the last roster entry
            int childCount = viewHolder.mRosterContainer.getChildCount();
            RelativeLayout childItem =
                    (RelativeLayout) viewHolder.mRosterContainer.getChildAt(childCount - 1);
            ButterKnife.findById(childItem, R.id.bottom_line).setVisibility(View.GONE);
        }
    }

    /**
     * The view comes before the activity here, unlike in the other fill methods.
     */
    public static void fillRecentMatchesSection(View view,
                                                Activity activity,
                                                TournamentCompetitionBody response) {
        RecentMatchesViewHolder viewHolder = new RecentMatchesViewHolder(view);
        Team team = response.getTeam();
        // The list is read up front but only used when the response reports recent matches.
        List<RecentMatch> recentMatches = response.getRecentMatches();

        // The whole section is hidden when there are no matches and shown otherwise.
        if (response.hasRecentMatches()) {
            viewHolder.mRecentMatchesLayout.setVisibility(View.VISIBLE);
            fillRecentMatches(activity, team, viewHolder, recentMatches);
        } else {
            viewHolder.mRecentMatchesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the manage-roster intent with the tournament, team, network, the competition type
     * "TOURNAMENT" and the platform nickname. The intent is built with the application context but
     * started from the activity.
     */
    public static void showManageRoster(Activity activity, TournamentCompetitionBody response) {
        Intent editTeam = ManageRosterIntentBuilder
                .getBuilder()
                .withCompetition(response.getTournament())
                .withTeam(response.getTeam())
                .withNetwork(response.getNetwork())
                .withCompetitionType("TOURNAMENT")
                .withPlatformNickname(response.getPlatform().getNickname())
                .build(activity.getApplicationContext());
        activity.startActivity(editTeam);
    }

    /**
     * The id is stored as a long extra under the key "tournament_id", which TournamentActivity
     * reads.
     */
    public static void showTournament(Activity activity, long tournamentId) {
        Intent tournamentIntent = new Intent(activity, TournamentActivity.class);
        tournamentIntent.putExtra("tournament_id", tournamentId);
        activity.startActivity(tournamentIntent);
    }

    /**
     * The count is used twice: as a format argument, and to pick the plural form of the player
     * word. A count of 1 selects the "one" quantity in English.
     */
    private static String getNotEnoughPlayersMessage(Context context, int notEnough) {
        return context.getString(R.string.tournament_invite_more_members,
                notEnough,
                context.getResources().getQuantityString(
                        R.plurals.players_quantity, notEnough));
    }

    private static String getPendingInvitesMessage(Context context) {
        return context.getString(R.string.tournament_pending_team_invites);
    }
}
