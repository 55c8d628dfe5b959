/*
 * Declares an activity-scoped component over ApplicationComponent and five modules. Rather than
 * injecting a target, it exposes provision methods that callers pull objects from;
 * DaggerLadderStateComponent implements it.
 */
package com.telnonor.gb.standard.di.components.ladder;

import android.content.Context;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.JoinCompetitionDataModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateActivityModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;

import dagger.Component;

import java.util.Map;

import javax.inject.Provider;

/**
 * Ladder state component
 *
 */

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = { LadderStateModule.class,
        ActivityModule.class, JoinCompetitionDataModule.class, ContextModule.class,
        LadderStateActivityModule.class })

public interface LadderStateComponent {
    // Keyed by role string. The values are providers, so a state is created only when its entry's
    // get() is called.
    Map<String, Provider<LadderState>> ladderStates();

    // Backed by the same presenter provider that feeds the guest state.
    JoinCompetitionDataPresenter joinLadderDataPresenter();

    // Supplied by ContextModule; it is the same context the join presenter receives.
    Context context();

}
