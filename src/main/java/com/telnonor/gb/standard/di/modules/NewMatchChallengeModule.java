/*
 * Binds NewMatchChallengePresenter to NewMatchChallengePresenterImpl, both from the
 * new_match_challenge packages, so Dagger injects the implementation wherever the interface is
 * requested.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.new_match_challenge.NewMatchChallengePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.new_match_challenge.NewMatchChallengePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NewMatchChallengeModule {

    @Provides
    NewMatchChallengePresenter providePresenter(NewMatchChallengePresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
