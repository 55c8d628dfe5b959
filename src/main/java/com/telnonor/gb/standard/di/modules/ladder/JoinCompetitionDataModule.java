/*
 * Binds the JoinCompetitionDataPresenter interface to JoinCompetitionDataPresenterImpl, so Dagger
 * injects the implementation wherever the interface is requested.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.JoinCompetitionDataPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;

import dagger.Provides;

@dagger.Module
public class JoinCompetitionDataModule {
    @Provides
    JoinCompetitionDataPresenter providePresenter(JoinCompetitionDataPresenterImpl presenter) {
        return presenter;
    }
}
