/*
 * Reads roster-screen launch data back out of a Bundle, using the same keys that
 * ManageRosterIntentBuilder writes. Each accessor is a single lookup on the wrapped bundle, and an
 * absent string or parcelable extra comes back as null.
 */
package com.telnonor.gb.standard.ui.activities.competition.util;

import android.os.Bundle;

import com.telnonor.gb.standard.network.model.competition.RosterLockInfo;
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.competition.ladder.RosterLockData;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;

public class ManageRosterIntentReader implements ManageRosterConstants {

    /**
     * Held for the reader's lifetime and dereferenced by every accessor without a check, so the
     * constructor must be given a non-null bundle.
     */
    private Bundle mBundle;

    public ManageRosterIntentReader(Bundle bundle) {
        mBundle = bundle;
    }

    @Override
    public boolean isLadder() {
        // Throws NullPointerException when no competition type was stored, since equals is called
        // on the looked-up value; any type other than "LADDER" gives false.
        return mBundle.getString(EXTRA_COMPETITION_TYPE).equals("LADDER");
    }

    @Override
    public boolean isTournament() {
        return mBundle.getString(EXTRA_COMPETITION_TYPE).equals("TOURNAMENT");
    }

    @Override
    public Team getTeam() {
        return mBundle.getParcelable(EXTRA_TEAM);
    }

    @Override
    public Network getNetwork() {
        return mBundle.getParcelable(EXTRA_NETWORK);
    }

    @Override
    public Ladder getLadder() {
        // Reads the shared competition key, so call it only when isLadder is true, because a
        // tournament is stored under the same key.
        return mBundle.getParcelable(EXTRA_COMPETITION);
    }

    @Override
    public Tournament getTournament() {
        return mBundle.getParcelable(EXTRA_COMPETITION);
    }

    @Override
    public Season getSeason() {
        return mBundle.getParcelable(EXTRA_SEASON);
    }

    @Override
    public String getCompetitionType() {
        return mBundle.getString(EXTRA_COMPETITION_TYPE);
    }

    @Override
    public RosterLockInfo getRosterLockInfo() {
        return mBundle.getParcelable(EXTRA_ROSTER_LOCK_INFO);
    }

    @Override
    public RosterLockData getRosterLockData() {
        return mBundle.getParcelable(EXTRA_ROSTER_LOCK_DATA);
    }

    @Override
    public String getPlatformNickname() {
        return mBundle.getString(EXTRA_PLATFORM_NICKNAME);
    }
}
