/*
 * Dagger module that binds TournamentsPresenter to TournamentsPresenterImpl, so requests for the
 * interface get the implementation instance.
 */
package com.telnonor.gb.standard.di.modules.tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TournamentsModule {

    /**
     * The implementation is supplied by Dagger and returned as is.
     */
    @Provides
    TournamentsPresenter providePresenter(TournamentsPresenterImpl presenter) {
        return presenter;
    }
}
