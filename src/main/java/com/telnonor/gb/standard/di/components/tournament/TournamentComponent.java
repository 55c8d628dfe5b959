/*
 * Activity-scoped Dagger component that injects TournamentActivity. Besides the context and
 * tournament modules it installs JoinCompetitionDataModule from the ladder package, so that
 * module's bindings also reach this activity.
 */
package com.telnonor.gb.standard.di.components.tournament;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.JoinCompetitionDataModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentModule;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ContextModule.class, TournamentModule.class, JoinCompetitionDataModule.class}
)
public interface TournamentComponent {
    // The activity's injected fields stay unset until this call has run on it.
    void inject(TournamentActivity tournamentActivity);
}
