/*
 * Binds MatchChallengePresenter to MatchChallengePresenterImpl, which Dagger constructs and
 * returns for any injection of the interface.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.MatchChallengePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MatchChallengePresenter;

import dagger.Provides;

@dagger.Module
public class MatchChallengeModule {
    @Provides
    MatchChallengePresenter providePresenter(MatchChallengePresenterImpl presenter) {
        return presenter;
    }
}
