/*
 * Declares the injector for NewMatchChallengeActivity from ContextModule, NewMatchChallengeModule
 * and the bindings ApplicationComponent exposes.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.NewMatchChallengeModule;
import com.telnonor.gb.standard.ui.activities.ladder.NewMatchChallengeActivity;

import dagger.Component;

/**
 * ActivityScope bindings are held once per component instance; the application component is a
 * required build input.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = {ContextModule.class, NewMatchChallengeModule.class})
public interface NewMatchChallengeComponent {
  void inject(NewMatchChallengeActivity newMatchChallengeActivity);
}
