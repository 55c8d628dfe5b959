/*
 * Declares the injector for GameArenaActivity from GameArenaModule, ContextModule and the bindings
 * ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.GameArenaModule;
import com.telnonor.gb.standard.ui.activities.game_arena.GameArenaActivity;

import dagger.Component;

/**
 * Any scoped binding in GameArenaModule must carry this same ActivityScope, or Dagger rejects the
 * graph.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = {GameArenaModule.class, ContextModule.class})
public interface GameArenaComponent {
  void inject(GameArenaActivity gameArenaActivity);
}
