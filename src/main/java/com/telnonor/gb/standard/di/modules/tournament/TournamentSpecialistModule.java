/*
 * Dagger module that binds TournamentSpecialistPresenter to TournamentSpecialistPresenterImpl, so
 * any injection of the interface receives the implementation.
 */
package com.telnonor.gb.standard.di.modules.tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentSpecialistPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentSpecialistPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TournamentSpecialistModule {

    /**
     * Dagger has to be able to provide the implementation type itself; this method adds no logic
     * beyond the type binding.
     */
    @Provides
    TournamentSpecialistPresenter providePresenter(TournamentSpecialistPresenterImpl presenter) {
        return presenter;
    }
}
