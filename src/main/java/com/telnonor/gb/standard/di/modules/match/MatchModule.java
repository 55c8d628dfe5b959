/*
 * Binds the MatchPresenter interface to MatchPresenterImpl, so code that injects MatchPresenter
 * receives whatever implementation Dagger builds for it.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchPresenter;

import dagger.Provides;

/**
 * Provide match presenter
 */
@dagger.Module
public class MatchModule {

    @Provides
    MatchPresenter providePresenter(MatchPresenterImpl mMatchPresenter) {
        return mMatchPresenter;
    }

}
