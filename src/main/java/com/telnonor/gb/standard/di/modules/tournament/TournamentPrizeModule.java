/*
 * Dagger module binding TournamentPrizePresenter to TournamentPrizePresenterImpl, so injecting the
 * interface yields whatever implementation instance Dagger builds.
 */
package com.telnonor.gb.standard.di.modules.tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPrizePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPrizePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TournamentPrizeModule {

    /**
     * The parameter comes from the graph, and the method returns it unchanged as its interface
     * type.
     */
    @Provides
    TournamentPrizePresenter providePresenter(TournamentPrizePresenterImpl presenter) {
        return presenter;
    }
}
