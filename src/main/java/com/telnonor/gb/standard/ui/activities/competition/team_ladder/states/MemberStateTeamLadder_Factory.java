/*
 * Supplies MemberStateTeamLadder through the dagger Factory interface; the single INSTANCE returns
 * a new object from every get call.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.states;

import dagger.internal.Factory;

public enum MemberStateTeamLadder_Factory implements Factory<MemberStateTeamLadder>
{
    INSTANCE;

    @Override public MemberStateTeamLadder get() {
        return new MemberStateTeamLadder();
    }

    public static Factory<MemberStateTeamLadder> create() {
        return INSTANCE;
    }
}
