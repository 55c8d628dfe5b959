/*
 * Declares a standalone graph whose only output maps role names to TeamTournamentState providers,
 * filled from TeamTournamentStateModule; the listed ActivityModule is not used to build that map.
 */
package com.telnonor.gb.standard.di.components.competition;

import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.team_tournament.TeamTournamentStateModule;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.TeamTournamentState;

import dagger.Component;

import java.util.Map;

import javax.inject.Provider;

@Component(modules = {TeamTournamentStateModule.class, ActivityModule.class})
public interface TeamTournamentStateComponent {
    Map<String, Provider<TeamTournamentState>> teamTournamentStates();
}
