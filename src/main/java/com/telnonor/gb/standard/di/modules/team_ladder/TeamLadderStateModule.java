/*
 * Dagger module that adds four TeamLadderState implementations to one map keyed by role string.
 * Code that injects Map<String, TeamLadderState>, or the Provider-valued form of that map, can
 * pick the state for a role by its key. A role string that is not one of these keys finds no
 * entry, and Map.get returns null for it.
 */
package com.telnonor.gb.standard.di.modules.team_ladder;

import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.CaptainStateTeamLadder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.GuestStateTeamLadder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.LeaderStateTeamLadder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.MemberStateTeamLadder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public class TeamLadderStateModule {

    /**
     * Keys must be unique within this map; a second contribution under the same string makes
     * Dagger reject the graph.
     */
    @Provides @IntoMap
    @StringKey( "LEADER" )
    TeamLadderState provideLeaderState( LeaderStateTeamLadder leaderState ){
        return leaderState;
    }

    @Provides @IntoMap
    @StringKey( "MEMBER" )
    TeamLadderState provideMemberState( MemberStateTeamLadder memberState ){
        return memberState;
    }

    @Provides @IntoMap
    @StringKey( "CAPTAIN" )
    TeamLadderState provideCaptainState( CaptainStateTeamLadder captainState ){
        return captainState;
    }

    /**
     * A new role needs its own entry like this one, or lookups for it will find nothing.
     */
    @Provides @IntoMap
    @StringKey( "GUEST" )
    TeamLadderState provideGuestState( GuestStateTeamLadder guestState ){
        return guestState;
    }
}
