/*
 * Binds the FacebookPresenter interface to its implementation for any component that installs this
 * module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.FacebookPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.FacebookPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FacebookModule {

    @Provides
    FacebookPresenter providePresenter(FacebookPresenterImpl facebookPresenter){
        return facebookPresenter;
    }
}
