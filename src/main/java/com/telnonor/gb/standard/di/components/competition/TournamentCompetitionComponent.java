package com.telnonor.gb.standard.di.components.competition;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.team_tournament.TournamentCompetitionModule;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.TeamTournamentActivity;

import dagger.Component;

/**
 * Declares the activity-scoped graph that injects TeamTournamentActivity, combining
 * TournamentCompetitionModule and ContextModule with ApplicationComponent's exposed bindings. An
 * ApplicationComponent instance must therefore be provided when it is built.
 */
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                TournamentCompetitionModule.class,
                ContextModule.class
        })
@ActivityScope
public interface TournamentCompetitionComponent {
    // Fills the tournament activity's injectable members from this graph and the
    // ApplicationComponent bindings.
    void inject(TeamTournamentActivity activity);
}
