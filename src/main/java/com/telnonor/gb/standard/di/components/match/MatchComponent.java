/*
 * Declares the activity-scoped component that injects MatchActivity, drawing on
 * ApplicationComponent's bindings plus MatchModule, ContextModule and FragmentManagerModule.
 */
package com.telnonor.gb.standard.di.components.match;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.FragmentManagerModule;
import com.telnonor.gb.standard.di.modules.match.MatchModule;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;

import dagger.Component;

@Component(
    dependencies = ApplicationComponent.class,
    modules = {MatchModule.class, ContextModule.class, FragmentManagerModule.class}
)
@ActivityScope
public interface MatchComponent {
    // Fills the injectable members of the activity instance that is passed in.
    void inject(MatchActivity matchActivity);
}
