/*
 * Activity-scoped Dagger component that injects TournamentsActivity, found in the game_arena
 * package, using tournaments and context bindings plus ApplicationComponent's exposed ones.
 */
package com.telnonor.gb.standard.di.components.tournament;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentsModule;
import com.telnonor.gb.standard.ui.activities.game_arena.TournamentsActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {TournamentsModule.class, ContextModule.class}
)
public interface TournamentsComponent {
    // The activity's injected fields stay unset until this is called.
    void inject(TournamentsActivity tournamentsActivity);
}
