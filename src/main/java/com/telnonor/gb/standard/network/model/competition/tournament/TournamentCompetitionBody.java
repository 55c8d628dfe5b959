/*
 * Gson fills the detail view of one tournament team, and helpers answer questions about it for the
 * screen. Match and member lists come back empty instead of null. getThisUser matches the
 * signed-in id from AuthPrefs against teamMembers, and getState and getUserTeamRole build on that
 * match. The team-size checks compare the member count with the tournament's minimum team size, so
 * they need both tournament and teamMembers to be present.
 */
package com.telnonor.gb.standard.network.model.competition.tournament;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.RecentMatch;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.competition.UpcomingMatch;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.util.Collections;
import java.util.List;

public class TournamentCompetitionBody {

    @SerializedName("recentMatches")
    private List<RecentMatch> recentMatches;
    @SerializedName("teamMembers")
    private List<TeamMember> teamMembers;
    @SerializedName("team")
    private Team team;
    @SerializedName("game")
    private Game game;
    @SerializedName("upcomingMatches")
    private List<UpcomingMatch> upcomingMatches;
    @SerializedName("tournament")
    private Tournament tournament;
    @SerializedName("platform")
    private Platform platform;
    @SerializedName("network")
    private Network network;

    public Team getTeam() {
        return team;
    }

    public Game getGame() {
        return game;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public Platform getPlatform() {
        return platform;
    }

    /**
     * Returning Collections.emptyList() lets callers loop without a null check, but that list is
     * immutable, so adding to it throws UnsupportedOperationException.
     */
    public List<UpcomingMatch> getUpcomingMatches() {
        if (upcomingMatches == null) return Collections.emptyList();
        return upcomingMatches;
    }

    public List<RecentMatch> getRecentMatches() {
        if (recentMatches == null) return Collections.emptyList();
        return recentMatches;
    }

    public List<TeamMember> getTeamMembers() {
        if (teamMembers == null) return Collections.emptyList();
        return teamMembers;
    }

    public Network getNetwork() {
        return network;
    }

    public boolean hasUpcomingMatch() {
        if (upcomingMatches == null) return false;
        return !(upcomingMatches.isEmpty());
    }

    public boolean hasRecentMatches() {
        if (recentMatches== null) return false;
        return !(recentMatches.isEmpty());
    }

    /**
     * Callers should check hasUpcomingMatch first; with a null or empty list this throws instead
     * of returning null.
     */
    public UpcomingMatch getFirstUpcomingMatch() {
        if (upcomingMatches == null || upcomingMatches.isEmpty())
            throw new IllegalStateException("Team must have upcoming matches.");
        return upcomingMatches.get(0);
    }

    /**
     * Maps the user's relation to the team to a fixed uppercase token. A user who is not signed in
     * or not on the team gives "GUEST", and "Member", "Leader" and "Captain" give their uppercase
     * forms. Matching is exact and case-sensitive, so any other role name, such as "member",
     * throws IllegalStateException.
     */
    public String getState(Context context) {
        final TeamMember thisUser = getThisUser(context);
        final String state;
        if (isUserGuest(thisUser))
            state = "GUEST";
        else {
            switch (thisUser.getTeamRole().getRoleName()) {
                case "Member":
                    state = "MEMBER";
                    break;
                case "Leader":
                    state = "LEADER";
                    break;
                case "Captain":
                    state = "CAPTAIN";
                    break;
                default:
                    throw new IllegalStateException("Unknown team role.");
            }
        }
        return state;
    }

    /**
     * Unlike getState, this returns the server's role name unchanged and never throws for an
     * unknown role; outsiders get the literal "not_in_team".
     */
    public String getUserTeamRole(Context context){
        final TeamMember thisUser = getThisUser(context);
        final String roleName;
        if(isUserGuest(thisUser)){
            roleName = "not_in_team";
        }
        else{
            roleName = thisUser.getTeamRole().getRoleName();
        }
        return roleName;
    }

    private boolean isUserGuest(final TeamMember thisUser) {
        return thisUser == null;
    }

    // Finds the logged-in user among the team members, or null if not signed in or not on the team.
    private TeamMember getThisUser(Context context) {
        TeamMember thisUser = null;
        // The stored id is text, so Long.parseLong throws NumberFormatException if it is not a
        // valid number. The loop reads teamMembers directly rather than through getTeamMembers, so
        // it does not get the empty-list fallback.
        if (AuthPrefs.getMlgId(context)!=null) {
            long mlgId = Long.parseLong(AuthPrefs.getMlgId(context));
            for (TeamMember teamMember : teamMembers) {
                if (mlgId == teamMember.getMlgId()) {
                    thisUser = teamMember;
                    break;
                }
            }
        }
        return thisUser;
    }

    /**
     * Check if team has at least team_size_min
     *
     * @return true, if at least team_size_min present.
     */
    public boolean teamHasEnoughMembers() {
        return teamMembers.size() >= tournament.getTeamSize().getMin();
    }

    /**
     * Example: a minimum of 5 with 3 members and plusMembers 1 gives 5 - (3 + 1) = 1. The result
     * goes to zero or below once the team is full enough, so callers must treat values of 0 or
     * less as nothing missing.
     */
    public int getNumOfMissingPlayers(int plusMembers) {
        int teamSizeMin = (int) tournament.getTeamSize().getMin();
        return teamSizeMin - (teamMembers.size() + plusMembers);
    }
}
