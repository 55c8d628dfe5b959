/*
 * Binds LaddersPresenter to LaddersPresenterImpl, so Dagger injects the implementation wherever
 * the interface is requested.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LaddersPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LaddersPresenter;

import dagger.Provides;

@dagger.Module
public class LaddersModule {
    @Provides
    LaddersPresenter providePresenter(LaddersPresenterImpl presenter) {
        return presenter;
    }
}
