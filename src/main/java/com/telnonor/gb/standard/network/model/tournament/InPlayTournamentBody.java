/*
 * Gson target for the body of an in-play tournament response: the user's team, its members,
 * upcoming matches and the tournament team entry. Gson fills the fields by reflection, and callers
 * only read them through the getters.
 */
package com.telnonor.gb.standard.network.model.tournament;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.competition.UpcomingMatch;
import com.telnonor.gb.standard.network.model.competition.my_competitions.TournamentTeam;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;

import java.util.ArrayList;
import java.util.List;

public class InPlayTournamentBody {

  @SerializedName("team")
  private Team team;
  @SerializedName("teamMembers")
  private List<TeamMember> teamMembers = new ArrayList<>();
  @SerializedName("upcomingMatches")
  private List<UpcomingMatch> upcomingMatches = new ArrayList<>();
  @SerializedName("tournamentTeam")
  private TournamentTeam tournamentTeam;

  public Team getTeam() {
    return team;
  }

  public List<TeamMember> getTeamMembers() {
    return teamMembers;
  }

  public TournamentTeam getTournamentTeam() { return tournamentTeam; }

  public List<UpcomingMatch> getUpcomingMatches() {
    return upcomingMatches;
  }
}
