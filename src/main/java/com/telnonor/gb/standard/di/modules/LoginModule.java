/*
 * Binds LoginPresenter to LoginPresenterImpl, letting Dagger inject the implementation wherever
 * the interface is requested.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.LoginPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    @Provides
    LoginPresenter providePresenter(LoginPresenterImpl presenterImpl) {
        return presenterImpl;
    }

}
