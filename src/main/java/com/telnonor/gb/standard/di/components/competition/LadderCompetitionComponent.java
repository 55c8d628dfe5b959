/*
 * Declares the activity-scoped graph that injects TeamLadderActivity. It combines
 * LadderCompetitionModule and ContextModule with bindings exposed by ApplicationComponent, so an
 * ApplicationComponent instance must be supplied when it is built.
 */
package com.telnonor.gb.standard.di.components.competition;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.team_ladder.LadderCompetitionModule;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                LadderCompetitionModule.class,
                ContextModule.class
        })
@ActivityScope
public interface LadderCompetitionComponent {
    // Fills the activity's injectable members from this graph and the ApplicationComponent
    // bindings.
    void inject(TeamLadderActivity activity);
}
