/*
 * Activity-scoped Dagger component that injects MatchFinderActivity, combining the match-finder
 * and context modules with the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components.match_finder;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.match_finder.MatchFinderModule;
import com.telnonor.gb.standard.ui.activities.ladder.MatchFinderActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {MatchFinderModule.class, ContextModule.class}
)
public interface MatchFinderComponent {
    // The activity's injected fields stay unset until this call has run on it.
    void inject(MatchFinderActivity matchFinderActivity);
}
