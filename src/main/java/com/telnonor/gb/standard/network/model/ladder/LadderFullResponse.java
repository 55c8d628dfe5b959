/*
 * Combines a ladder's data (LadderResponse) with the current user's team data (TeamInfoResponse)
 * and a pending-invite count, and derives the user's state on that ladder from them. A null
 * teamInfoResponse means the user has no team, so the team methods return null, false or "GUEST",
 * or throw. numOfInvitedUsers is set only for a leader and feeds the missing-player and
 * pending-invite counts. The ladder getters forward to ladderResponse, which must be non-null.
 * Role checks find the logged-in user among the team members by the id stored in AuthPrefs.
 */
package com.telnonor.gb.standard.network.model.ladder;

import android.content.Context;

import com.telnonor.gb.standard.network.model.competition.ChallengeTemplate;
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.competition.Streak;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamMember;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.util.ArrayList;
import java.util.List;

public class LadderFullResponse {

    private LadderResponse ladderResponse;
    /**
     * Null when the user has no team on this ladder; most team methods branch on this.
     */
    private TeamInfoResponse teamInfoResponse;
    /**
     * Count of users invited but not yet joined; null unless the caller passed it as leader.
     */
    private Integer numOfInvitedUsers;

    /**
     * @param numOfInvitedUsers Pass null if you are not Leader.
     */
    public LadderFullResponse(LadderResponse ladderResponse, TeamInfoResponse teamInfoResponse, Integer numOfInvitedUsers) {
        this.ladderResponse = ladderResponse;
        this.teamInfoResponse = teamInfoResponse;
        this.numOfInvitedUsers = numOfInvitedUsers;
    }

    /**
     * Checks login first, then team membership, then maps the user's role name to a state string.
     * For example, a logged-in user whose member record has role "Captain" yields "CAPTAIN".
     */
    public String getLadderState(Context context) {
        String state;
        if (!AuthPrefs.isUserLoggedIn(context)) {
            // NOT_LOGGED_IN status
            state = "NOT_LOGGED_IN";
        } else if (teamInfoResponse == null) {
            // User is logged, but has no team: GUEST status
            state = "GUEST";
        } else {

            // User is logged in and has team
            TeamMember user = getThisUser(context);
            // getThisUser cannot return null here because teamInfoResponse was checked above, but
            // it throws if the user is absent from the member list. Any role other than Leader,
            // Captain or Member throws.
            switch (user.getTeamRole().getRoleName()) {

                // LEADER status
                case "Leader": {
                    state = "LEADER";
                    break;
                }

                // CAPTAIN status
                case "Captain": {
                    state = "CAPTAIN";
                    break;
                }

                // MEMBER status
                case "Member": {
                    state = "MEMBER";
                    break;
                }

                default: {
                    throw new IllegalStateException("Unknown team role.");
                }
            }
        }
        return state;
    }

    /**
     * Unlike getLadderState this does not check login. It returns "GUEST" without a team,
     * otherwise the raw role name as sent by the server.
     */
    public String getUserTeamRole(Context context) {
        String state;

        // User has no team
        if (teamInfoResponse == null) {
            // GUEST status
            state = "GUEST";
        } else {
            // User is logged in and has team
            TeamMember user = getThisUser(context);
            state = user.getTeamRole().getRoleName();
        }

        return state;

    }

    public boolean isUserGuest() {
         return teamInfoResponse == null;
    }


    @SuppressWarnings("ConstantConditions")
    public TeamMember getThisUser(Context context) {
        if (teamInfoResponse == null)
            return null;
        // Long.parseLong throws NumberFormatException if the stored id is missing or not numeric.
        // The first member whose id matches is returned.
        long userMlgId = Long.parseLong(AuthPrefs.getMlgId(context));
        for (TeamMember teamMember : teamInfoResponse.getTeamMembers()) {
            if (teamMember.getMlgId() == userMlgId) {
                return teamMember;
            }
        }
        throw new IllegalStateException("User is not part of team! Something went wrong with API response.");
    }

    public Team getTeam() {
        return teamInfoResponse == null ? null : teamInfoResponse.getTeam();
    }

    public boolean isMyTeamPremium() {
        return teamInfoResponse != null && teamInfoResponse.isPremium();
    }

    /**
     * Counts every member record, including ones whose status is "PENDING"; throws when there is
     * no team.
     */
    public int getNumOfTeamMembers() {
        if (teamInfoResponse == null)
            throw new IllegalStateException("teamInfoResponse == null");
        return teamInfoResponse.getTeamMembers().size();
    }

    /**
     * A team is complete when it meets the ladder minimum and no member has status "PENDING". With
     * minimum 2 and 2 members of whom one is pending, the result is false.
     */
    public boolean isTeamComplete() {
        if (teamInfoResponse == null || !teamHasEnoughMembers())
            return false;

        for (TeamMember teamMember : teamInfoResponse.getTeamMembers()) {
            if (teamMember.getStatus().equals("PENDING"))
                return false;
        }

        return true;
    }

    /**
     * Compares the member count with the minimum team size taken from the ladder; false without a
     * team.
     */
    public boolean teamHasEnoughMembers() {
        return teamInfoResponse != null &&
                teamInfoResponse.getTeamMembers().size() >= getMinTeamSize();
    }

    /**
     * Consider pending invites too.
     */
    public int getNumOfMissingPlayers() {
        // Subtracts current members and pending invites from the minimum: minimum 4, 2 members and
        // 1 invite gives 1. The result can be zero or negative when the team is already full.
        // Guests get IllegalStateException and non-leaders IllegalArgumentException.
        if (isUserGuest()) {
            throw new IllegalStateException("teamInfoResponse == null");
        }
        if (this.numOfInvitedUsers == null) {
            throw new IllegalArgumentException("Only leader can see invited users.");
        } else {
            return getMinTeamSize() - (getNumOfTeamMembers() + numOfInvitedUsers);
        }
    }

    /**
     * Throws whenever the count is null, which covers guests as well as non-leaders.
     */
    public int getNumOfPendingInvites() {
        if (this.numOfInvitedUsers == null) {
            throw new IllegalStateException("teamInfoResponse == null");
        } else {
            return this.numOfInvitedUsers;
        }
    }

    public List<LadderChallengeRecord> getMyLadderChallenges() {
        return isUserGuest() ? null : teamInfoResponse.getActiveTeamChallenges();
    }

    /**
     * Keeps only the ladder-wide active challenges that are not in the team's own list, matched
     * through List.contains and so by equals. When the team has no challenges (null or empty), the
     * ladder list is returned directly without filtering.
     */
    public List<LadderChallengeRecord> getOtherLadderChallenges() {

        if (isUserGuest()) {
            return null;
        }

        List<LadderChallengeRecord> myChallenges = getMyLadderChallenges();

        if (myChallenges != null && !myChallenges.isEmpty()) {
            List<LadderChallengeRecord> otherChallenges = new ArrayList<>();
            for (LadderChallengeRecord challenge : teamInfoResponse.getActiveLadderChallenges()) {
                if (!myChallenges.contains(challenge)) {
                    otherChallenges.add(challenge);
                }
            }
            return otherChallenges;
        } else {
            return teamInfoResponse.getActiveLadderChallenges();
        }
    }

    /**
     * The minimum size drives teamHasEnoughMembers, isTeamComplete and getNumOfMissingPlayers.
     */
    public int getMinTeamSize() {
        return ladderResponse.getLadder().getTeamSizeMin();
    }

    public int getMaxTeamSize() {
        return ladderResponse.getLadder().getTeamSizeMax();
    }

    /**
     * Returns null without a team. When the team has no standing on this ladder yet, it builds a
     * placeholder with zero rank, wins, losses and xp, an empty streak and level, and the team's
     * own name, avatar and premium flag.
     */
    public Standing getTeamStanding() {
        if (teamInfoResponse == null) {
            return null;
        } else {

            // User has standings but no team standings for current ladder
            if (teamInfoResponse.getStanding() == null) {

                // A missing team id becomes -1 instead of being unboxed.
                return new Standing.Builder().isPremium(teamInfoResponse.isPremium())
                        .rank(0L)
                        .wins(0L)
                        .losses(0L)
                        .teamId(teamInfoResponse.getTeam().getId() == null ?
                                -1L :
                                teamInfoResponse.getTeam().getId().longValue())
                        .teamName(teamInfoResponse.getTeam().getName())
                        .rankPrevious(0)
                        .streak(Streak.emptyInstance())
                        .xpLevel(Level.emptyInstance())
                        .xp(0.0)
                        .teamAvatarUrl(teamInfoResponse.getTeam().getAvatarUrl())
                        .build();
            } else {

                // User has team standings
                return teamInfoResponse.getStanding();
            }
        }
    }

    public String getLadderTitle() {
        return ladderResponse.getLadder().getTitle();
    }

    public String getGameTitle() {
        return ladderResponse.getGame().getTitle();
    }

    public String getPlatformNickname() {
        return ladderResponse.getPlatform().getNickname();
    }

    public String getPlayersString() {
        return ladderResponse.getChallengeTemplate().getPlayersString();
    }

    public long getTotalTeams() {
        return ladderResponse.getTotalTeams();
    }

    public String getLaddersSeason() {
        return ladderResponse.getCurrentSeason().getSeason();
    }

    public int getSeasonYear() {
        return ladderResponse.getCurrentSeason().getYear();
    }

    public List<Standing> getStandings() {
        return ladderResponse.getStandings();
    }

    public String getBackDropImage() {
        return ladderResponse.getLadder().getImage().getMediumUrl();
    }

    public TeamInfoResponse getTeamInfoResponse() {
        return teamInfoResponse;
    }

    public Ladder getLadder() {
        return ladderResponse.getLadder();
    }

    public Season getSeason() {
        return ladderResponse.getCurrentSeason();
    }

    public ChallengeTemplate getChallengeTemplate() {
        return ladderResponse.getChallengeTemplate();
    }

    public Platform getPlatform() {
        return ladderResponse.getPlatform();
    }

    public Game getGame() {
        return ladderResponse.getGame();
    }

    /**
     * True whenever the ladder carries a network id; a null id means no linked account is
     * required.
     */
    public boolean isLinkedAccountNeededToJoin() {
        return ladderResponse.getLadder().getNetworkId() != null;
    }

    /**
     * True only when the ladder's maximum team size is exactly 1, as LadderResponse decides.
     */
    public boolean isSinglesLadder() {
        return ladderResponse.isSinglesLadder();
    }

    /**
     * The credit price is read from the current season, not from the ladder.
     */
    public int getLadderCreditsPrice() {
        return ladderResponse.getCurrentSeason().getPrice();
    }
}
