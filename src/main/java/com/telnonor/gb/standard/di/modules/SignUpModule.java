/*
 * Binds SignUpPresenter to SignUpPresenterImpl: Dagger supplies the implementation and this method
 * returns it as the interface.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.SignUpPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SignUpPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpModule {

    @Provides
    SignUpPresenter providePresenter(SignUpPresenterImpl presenterImpl) {
        return presenterImpl;
    }

}
