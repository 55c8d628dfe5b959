/*
 * Dagger module that binds the TournamentPresenter interface to TournamentPresenterImpl, so
 * anything injecting the interface receives the implementation.
 */
package com.telnonor.gb.standard.di.modules.tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TournamentModule {

    /**
     * Dagger must supply TournamentPresenterImpl from elsewhere in the graph; this method only
     * hands it on under its interface type.
     */
    @Provides
    TournamentPresenter providePresenter(TournamentPresenterImpl presenter) {
        return presenter;
    }
}
