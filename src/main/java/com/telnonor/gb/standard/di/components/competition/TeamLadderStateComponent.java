/*
 * Declares a graph with no dependency components whose only output is a map from role name to
 * TeamLadderState provider, filled from TeamLadderStateModule; ActivityModule is listed but not
 * used to build it.
 */
package com.telnonor.gb.standard.di.components.competition;

import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.team_ladder.TeamLadderStateModule;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;

import dagger.Component;

import java.util.Map;

import javax.inject.Provider;

@Component(modules = {TeamLadderStateModule.class, ActivityModule.class})
public interface TeamLadderStateComponent {
    Map<String, Provider<TeamLadderState>> teamLadderStates();
}
