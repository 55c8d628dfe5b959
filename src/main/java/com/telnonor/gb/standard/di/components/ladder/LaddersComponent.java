/*
 * Declares an activity-scoped component, drawing on ApplicationComponent, LaddersModule and
 * ContextModule, that injects a LaddersActivity.
 */
package com.telnonor.gb.standard.di.components.ladder;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.LaddersModule;
import com.telnonor.gb.standard.ui.activities.ladder.LaddersActivity;

import dagger.Component;

/**
 * ladders activity component
 *
 */

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = { LaddersModule.class, ContextModule.class })
public interface LaddersComponent {
    // Fills the ladders activity's injected members from this graph.
    void inject(LaddersActivity laddersActivity);
}
