/*
 * Binds LadderStandingsPresenter to LadderStandingsPresenterImpl, so any class injecting the
 * interface receives the implementation Dagger builds.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderStandingsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderStandingsPresenter;

import dagger.Provides;

@dagger.Module
public class LadderStandingsModule {
    @Provides
    LadderStandingsPresenter providePresenter(LadderStandingsPresenterImpl presenter) {
        return presenter;
    }
}
