/*
 * Binds ResetPasswordPresenter to ResetPasswordPresenterImpl, so any injection of the interface
 * receives the implementation Dagger supplies.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.ResetPasswordPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ResetPasswordPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetPasswordModule {

    @Provides
    ResetPasswordPresenter providePresenter(ResetPasswordPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
