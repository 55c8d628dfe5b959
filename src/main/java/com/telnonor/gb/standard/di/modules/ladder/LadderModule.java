/*
 * Tells Dagger to satisfy requests for LadderPresenter with LadderPresenterImpl, which Dagger must
 * itself be able to build.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderPresenter;

import dagger.Provides;

@dagger.Module
public class LadderModule {
    @Provides
    LadderPresenter providePresenter(LadderPresenterImpl presenter) {
        return presenter;
    }
}
