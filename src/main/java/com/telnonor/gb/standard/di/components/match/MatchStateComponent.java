/*
 * Declares the activity-scoped component that exposes the match-state map, built from
 * ApplicationComponent, MatchStateModule and ContextModule.
 */
package com.telnonor.gb.standard.di.components.match;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.match.MatchStateModule;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;

import dagger.Component;

import java.util.Map;

import javax.inject.Provider;

@Component(
    dependencies = ApplicationComponent.class,
    modules = {
        MatchStateModule.class,
        ContextModule.class
    }
)
@ActivityScope
public interface MatchStateComponent {
    // Keys name states such as SCHEDULED; each Provider builds its state only when get is called.
    Map<String, Provider<MatchState>> matchStates();
}
