/*
 * Declares the bundle keys and read accessors for the roster-management screen's launch data.
 * ManageRosterIntentBuilder writes extras under these keys, and ManageRosterIntentReader
 * implements the accessors by reading them back, so a key changed here changes both sides
 * together.
 */
package com.telnonor.gb.standard.ui.activities.competition.util;

import com.telnonor.gb.standard.network.model.competition.RosterLockInfo;
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.competition.ladder.RosterLockData;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;

public interface ManageRosterConstants {
    String EXTRA_TEAM = "extra_team";
    String EXTRA_NETWORK = "extra_network";
    /**
     * One key carries either a Ladder or a Tournament; the competition-type extra tells a reader
     * which of the two to fetch.
     */
    String EXTRA_COMPETITION = "extra_competition";
    String EXTRA_SEASON = "extra_season";
    String EXTRA_COMPETITION_TYPE = "competition_type";
    String EXTRA_ROSTER_LOCK_DATA = "extra_roster_lock_data";
    String EXTRA_ROSTER_LOCK_INFO = "extra_roster_lock_info";
    String EXTRA_PLATFORM_NICKNAME = "extra_platform_nickname";

    boolean isLadder();
    boolean isTournament();

    Team getTeam();
    Network getNetwork();
    Ladder getLadder();
    Tournament getTournament();
    Season getSeason();
    String getCompetitionType();
    RosterLockInfo getRosterLockInfo();
    RosterLockData getRosterLockData();
    String getPlatformNickname();
}
