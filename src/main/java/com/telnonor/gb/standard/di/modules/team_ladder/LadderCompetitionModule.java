/*
 * Dagger module that hands out the injected LadderCompetitionPresenterImpl wherever a
 * LadderCompetitionPresenter is requested.
 */
package com.telnonor.gb.standard.di.modules.team_ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderCompetitionPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderCompetitionPresenter;

import dagger.Provides;

@dagger.Module
public class LadderCompetitionModule {

    /**
     * Binds LadderCompetitionPresenter to LadderCompetitionPresenterImpl.
     */
    @Provides LadderCompetitionPresenter providePresenter( LadderCompetitionPresenterImpl presenter ){
        // The same object is returned; this method builds nothing itself.
        return presenter;
    }

}
