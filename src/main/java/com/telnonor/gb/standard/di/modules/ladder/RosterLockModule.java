/*
 * Binds RosterLockPresenter to RosterLockPresenterImpl, so Dagger returns the implementation
 * wherever the interface is injected.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.RosterLockPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.RosterLockPresenter;

import dagger.Provides;

@dagger.Module
public class RosterLockModule {
    @Provides
    RosterLockPresenter providePresenter(RosterLockPresenterImpl presenter) {
        return presenter;
    }
}
