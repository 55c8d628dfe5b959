/*
 * Dagger module that answers requests for a TournamentCompetitionPresenter with the
 * TournamentCompetitionPresenterImpl that Dagger constructs and injects.
 */
package com.telnonor.gb.standard.di.modules.team_tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentCompetitionPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentCompetitionPresenter;

import dagger.Provides;

@dagger.Module
public class TournamentCompetitionModule {

    /**
     * Binds TournamentCompetitionPresenter to TournamentCompetitionPresenterImpl.
     */
    @Provides TournamentCompetitionPresenter providePresenter( TournamentCompetitionPresenterImpl presenter ){
        // The argument is returned unchanged; construction and lifetime come from how the
        // implementation itself is injected.
        return presenter;
    }

}
