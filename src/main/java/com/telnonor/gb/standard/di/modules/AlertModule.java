/*
 * Binds the AlertPresenter interface to its implementation for any component that installs this
 * module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AlertPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AlertPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AlertModule {

    @Provides
    AlertPresenter providePresenter(AlertPresenterImpl alertPresenter) {
        return alertPresenter;
    }
}
