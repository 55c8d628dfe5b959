/*
 * Declares the activity-scoped graph that injects MyCompetitionsFragment. It combines
 * MyCompetitionsModule and ContextModule with bindings exposed by ApplicationComponent, which must
 * therefore be supplied when it is built.
 */
package com.telnonor.gb.standard.di.components.competition;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.MyCompetitionsModule;
import com.telnonor.gb.standard.ui.fragments.MyCompetitionsFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                MyCompetitionsModule.class,
                ContextModule.class
        })
@ActivityScope
public interface MyCompetitionsComponent {
    // Takes a fragment, not an activity, although the scope is ActivityScope.
    void inject(MyCompetitionsFragment fragment);
}
