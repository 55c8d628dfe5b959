/*
 * Supplies LeaderStateTeamLadder through the dagger Factory interface; the single INSTANCE returns
 * a new object from every get call.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.states;

import dagger.internal.Factory;

public enum LeaderStateTeamLadder_Factory implements Factory<LeaderStateTeamLadder>
{
    INSTANCE;

    @Override public LeaderStateTeamLadder get() {
        return new LeaderStateTeamLadder();
    }

    public static Factory<LeaderStateTeamLadder> create() {
        return INSTANCE;
    }
}
