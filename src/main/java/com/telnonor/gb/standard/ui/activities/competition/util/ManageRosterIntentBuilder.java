/*
 * Collects roster-screen launch data into a Bundle through chained setters, then wraps it in an
 * explicit Intent for ManageRosterActivity. Each setter stores its value under a key from
 * ManageRosterConstants and returns the same builder, so calls can be chained in any order before
 * build. ManageRosterIntentReader reads the same keys on the receiving side.
 */
package com.telnonor.gb.standard.ui.activities.competition.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telnonor.gb.standard.network.model.competition.RosterLockInfo;
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.competition.ladder.RosterLockData;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.ui.activities.competition.ManageRosterActivity;

public class ManageRosterIntentBuilder {

    /**
     * Accumulates every extra until build; writing the same key twice keeps only the later value.
     */
    private Bundle mExtras = new Bundle();

    public static ManageRosterIntentBuilder getBuilder() {
        return new ManageRosterIntentBuilder();
    }

    /**
     * Package-private, so callers outside this package start from getBuilder.
     */
    ManageRosterIntentBuilder() {
    }

    public ManageRosterIntentBuilder withTeam(Team team) {
        mExtras.putParcelable(ManageRosterConstants.EXTRA_TEAM, team);
        return this;
    }

    public ManageRosterIntentBuilder withNetwork(Network network) {
        mExtras.putParcelable(ManageRosterConstants.EXTRA_NETWORK, network);
        return this;
    }

    public ManageRosterIntentBuilder withCompetition(Ladder ladder) {
        mExtras.putParcelable(ManageRosterConstants.EXTRA_COMPETITION, ladder);
        return this;
    }

    /**
     * Uses the same key as the Ladder overload, so passing both a ladder and a tournament keeps
     * whichever was set last.
     */
    public ManageRosterIntentBuilder withCompetition(Tournament ladder) {
        mExtras.putParcelable(ManageRosterConstants.EXTRA_COMPETITION, ladder);
        return this;
    }

    public ManageRosterIntentBuilder withSeason(Season season) {
        mExtras.putParcelable(ManageRosterConstants.EXTRA_SEASON, season);
        return this;
    }

    /**
     * Expected to be "LADDER" or "TOURNAMENT", the strings the reader compares against. The reader
     * calls equals on this value, so it must be set whenever isLadder or isTournament will be
     * called.
     */
    public ManageRosterIntentBuilder withCompetitionType(String competitionType) {
        mExtras.putString(ManageRosterConstants.EXTRA_COMPETITION_TYPE, competitionType);
        return this;
    }

    public ManageRosterIntentBuilder withRosterLockData(RosterLockData rosterLockData) {
        mExtras.putParcelable(ManageRosterConstants.EXTRA_ROSTER_LOCK_DATA, rosterLockData);
        return this;
    }

    public ManageRosterIntentBuilder withRosterLockInfo(RosterLockInfo rosterLockInfo) {
        mExtras.putParcelable(ManageRosterConstants.EXTRA_ROSTER_LOCK_INFO, rosterLockInfo);
        return this;
    }

    public ManageRosterIntentBuilder withPlatformNickname(String platformNickname) {
        mExtras.putString(ManageRosterConstants.EXTRA_PLATFORM_NICKNAME, platformNickname);
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, ManageRosterActivity.class);
        intent.putExtras(mExtras);
        return intent;
    }
}
