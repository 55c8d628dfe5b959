/*
 * Binds UserStatusPresenter to UserStatusPresenterImpl: the implementation Dagger supplies is
 * returned unchanged as the interface type.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.UserStatusPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UserStatusModule {

    @Provides
    UserStatusPresenter providePresenter(UserStatusPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
