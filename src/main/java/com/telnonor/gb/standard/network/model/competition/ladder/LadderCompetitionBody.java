/*
 * Holds the ladder-competition payload that Gson fills from the JSON keys named in the
 * @SerializedName annotations, and derives view-ready values from it. The match and member list
 * getters turn a missing array into an empty list, so hasUpcomingMatch and hasRecentMatches test
 * emptiness without null checks. getTeamStanding builds a zeroed placeholder from the team when no
 * standing was sent. Several helpers dereference team, game, platform or ladder directly, so those
 * objects must be present when the helpers are called.
 */
package com.telnonor.gb.standard.network.model.competition.ladder;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.ChallengeTemplate;
import com.telnonor.gb.standard.network.model.competition.RecentMatch;
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.competition.Streak;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.competition.UpcomingMatch;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.ladder.Level;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;
import com.telnonor.gb.standard.util.TimeUtils;

import java.util.Collections;
import java.util.List;

public class LadderCompetitionBody {
    @SerializedName("team")
    private Team team;
    @SerializedName("ladder")
    private Ladder ladder;
    @SerializedName("season")
    private Season season;
    @SerializedName("platform")
    private Platform platform;
    @SerializedName("teamStanding")
    private Standing teamStanding;
    @SerializedName("upcomingMatches")
    private List<UpcomingMatch> upcomingMatches;
    @SerializedName("recentMatches")
    private List<RecentMatch> recentMatches;
    @SerializedName("teamMembers")
    private List<TeamMember> teamMembers;
    @SerializedName("game")
    private Game game;
    @SerializedName("network")
    private Network network;
    @SerializedName("challengeTemplate")
    private ChallengeTemplate challengeTemplate;
    @SerializedName("rosterLockData")
    private RosterLockData rosterLockData;

    public Team getTeam() {
        return team;
    }

    public Ladder getLadder() {
        return ladder;
    }

    public Season getSeason() {
        return season;
    }

    public Platform getPlatform() {
        return platform;
    }

    /**
     * When the payload has no standing, a zeroed Standing is built so callers always get an
     * object. It takes id, name and avatar from team, so team must be non-null here. A null team
     * id maps to -1 rather than failing on unboxing; for example, a team with a null id yields
     * teamId -1, rank 0, 0 wins and 0 losses.
     */
    public Standing getTeamStanding() {
        if (teamStanding != null) {
            return teamStanding;
        } else {
            return new Standing.Builder()
                    .isPremium(false)
                    .rank(0L)
                    .wins(0L)
                    .losses(0L)
                    .teamId(team.getId() == null ? -1L : team.getId().longValue())
                    .teamName(team.getName())
                    .rankPrevious(0)
                    .streak(Streak.emptyInstance())
                    .xpLevel(Level.emptyInstance())
                    .xp(0d)
                    .teamAvatarUrl(team.getAvatarUrl())
                    .build();
        }
    }

    /**
     * Returns the parsed list itself rather than a copy, so changes made through it affect this
     * object; a missing array gives an immutable empty list, and adding to that list throws.
     */
    public List<UpcomingMatch> getUpcomingMatches() {
        return upcomingMatches == null ? Collections.<UpcomingMatch>emptyList() : upcomingMatches;
    }

    public List<RecentMatch> getRecentMatches() {
        return recentMatches == null ? Collections.<RecentMatch>emptyList() : recentMatches;
    }

    public List<TeamMember> getTeamMembers() {
        return teamMembers == null ? Collections.<TeamMember>emptyList() : teamMembers;
    }

    public boolean hasUpcomingMatch() {
        return !getUpcomingMatches().isEmpty();
    }

    public boolean hasRecentMatches() {
        return !getRecentMatches().isEmpty();
    }

    public Game getGame() {
        return game;
    }

    public Network getNetwork() {
        return network;
    }

    public ChallengeTemplate getChallengeTemplate() {
        return challengeTemplate;
    }

    /**
     * Reads no field of this object and only delegates formatting of playTime to TimeUtils.
     */
    public String getPrettyPlayTime(long playTime) {
        return TimeUtils.getPrettyPlayTime(playTime);
    }

    public String getTeamName() {
        return team.getName();
    }

    public String getGameTitle() {
        return game.getTitle();
    }

    public String getPlatformNickname() {
        return platform.getNickname();
    }

    public RosterLockData getRosterLockData() {
        return rosterLockData;
    }

    /**
     * Reads the raw teamMembers field rather than getTeamMembers, so the members array and ladder
     * must both have been present in the payload.
     */
    public boolean teamHasEnoughMembers() {
        return teamMembers.size() >= ladder.getTeamSizeMin();
    }

    /**
     * Subtracts current plus invited members from the ladder minimum. For example, minimum 5 with
     * 2 members and 1 invited gives 5 - (2 + 1) = 2. The result is zero or negative once the
     * roster meets the minimum: minimum 2 with 3 members and 0 invited gives -1.
     */
    public int getNumOfMissingPlayers(int numOfInvitedMembers) {
        return ladder.getTeamSizeMin() - (teamMembers.size() + numOfInvitedMembers);
    }

    /**
     * A ladder counts as singles only when its maximum team size is exactly 1.
     */
    public boolean isSinglesLadder() {
        return ladder.getTeamSizeMax() == 1;
    }
}
