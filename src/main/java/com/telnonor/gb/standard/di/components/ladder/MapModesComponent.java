/*
 * Declares an activity-scoped component that combines ApplicationComponent with the map modes and
 * context modules to inject a MapSelectionActivity.
 */
package com.telnonor.gb.standard.di.components.ladder;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.MapModesModule;
import com.telnonor.gb.standard.ui.activities.ladder.MapSelectionActivity;

import dagger.Component;

/**
 * Map Modes activity component
 *
 */

@ActivityScope
@Component(
  dependencies = ApplicationComponent.class,
  modules = { MapModesModule.class, ContextModule.class })
public interface MapModesComponent {
  // The single entry point; the argument's injected members are filled from this graph.
  void inject(MapSelectionActivity mapSelectionActivity);
}
