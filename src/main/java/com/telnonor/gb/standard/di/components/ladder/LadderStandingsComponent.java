/*
 * Declares an activity-scoped component built on ApplicationComponent plus the context and ladder
 * standings modules; its sole job is injecting a LadderStandingsActivity.
 */
package com.telnonor.gb.standard.di.components.ladder;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStandingsModule;
import com.telnonor.gb.standard.ui.activities.ladder.LadderStandingsActivity;

import dagger.Component;

/**
 * ladder standings activity component
 *
 */

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = { ContextModule.class, LadderStandingsModule.class })
public interface LadderStandingsComponent {
    // Fills the activity's injected members from this component's graph.
    void inject(LadderStandingsActivity ladderStandingsActivity);
}
