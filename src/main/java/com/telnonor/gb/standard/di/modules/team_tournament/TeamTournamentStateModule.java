/*
 * Dagger module that places four TeamTournamentState implementations into one map keyed by role
 * string, with the same four keys the team ladder states use. Code injecting Map<String,
 * TeamTournamentState>, or its Provider-valued form, selects a role's state by key. A role string
 * outside these keys has no entry, and Map.get returns null for it.
 */
package com.telnonor.gb.standard.di.modules.team_tournament;

import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.CaptainStateTeamTournament;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.GuestStateTeamTournament;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.LeaderStateTeamTournament;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.MemberStateTeamTournament;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.TeamTournamentState;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public class TeamTournamentStateModule {

    /**
     * Each key may appear only once in this map; a duplicate string contribution makes Dagger
     * refuse to build the graph.
     */
    @Provides @IntoMap
    @StringKey( "LEADER" )
    TeamTournamentState provideLeaderState( LeaderStateTeamTournament leaderState ){
        return leaderState;
    }

    @Provides @IntoMap
    @StringKey( "MEMBER" )
    TeamTournamentState provideMemberState( MemberStateTeamTournament memberState ){
        return memberState;
    }

    @Provides @IntoMap
    @StringKey( "CAPTAIN" )
    TeamTournamentState provideCaptainState( CaptainStateTeamTournament captainState ){
        return captainState;
    }

    /**
     * Supporting another role means adding an entry like this one, otherwise lookups for it come
     * back empty.
     */
    @Provides @IntoMap
    @StringKey( "GUEST" )
    TeamTournamentState provideGuestState( GuestStateTeamTournament guestState ){
        return guestState;
    }
}
