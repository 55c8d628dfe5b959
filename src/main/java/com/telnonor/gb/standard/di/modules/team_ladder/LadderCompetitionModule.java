package com.telnonor.gb.standard.di.modules.team_ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderCompetitionPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderCompetitionPresenter;

import dagger.Provides;

@dagger.Module
public class LadderCompetitionModule {

    /**
     * Binds LadderCompetitionPresenter to LadderCompetitionPresenterImpl. Despite its name, the
     * parameter holds the ladder presenter.
     */
    @Provides LadderCompetitionPresenter providePresenter( LadderCompetitionPresenterImpl matchFinderPresenter ){
        return matchFinderPresenter;
    }

}
