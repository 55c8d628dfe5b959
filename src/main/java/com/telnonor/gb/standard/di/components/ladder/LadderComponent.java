/*
 * Declares an activity-scoped component that depends on ApplicationComponent and combines the
 * ladder, activity and ladder-state activity modules to populate a LadderActivity.
 */
package com.telnonor.gb.standard.di.components.ladder;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateActivityModule;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity;

import dagger.Component;

/**
 * Ladder activity component
 *
 */

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = { LadderModule.class, ActivityModule.class, LadderStateActivityModule.class })
public interface LadderComponent {
    // DaggerLadderComponent implements this by running LadderActivity's members injector.
    void inject(LadderActivity ladderActivity);
}
