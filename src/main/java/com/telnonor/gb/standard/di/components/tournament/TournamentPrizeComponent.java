/*
 * Activity-scoped Dagger component that injects TournamentPrizeActivity from the context and
 * tournament-prize modules plus the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components.tournament;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentPrizeModule;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentPrizeActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ContextModule.class, TournamentPrizeModule.class}
)
public interface TournamentPrizeComponent {
    // Fills the activity's injected fields; they remain unset before this call.
    void inject(TournamentPrizeActivity activity);
}
