/*
 * Activity-scoped Dagger component that injects TournamentSpecialistActivity from the context and
 * tournament-specialist modules plus the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components.tournament;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentSpecialistModule;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentSpecialistActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ContextModule.class, TournamentSpecialistModule.class}
)
public interface TournamentSpecialistComponent {
    // Fills the activity's injected fields; they remain unset before this call.
    void inject(TournamentSpecialistActivity activity);
}
