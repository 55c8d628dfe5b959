/*
 * Binds MyCompetitionsPresenter to MyCompetitionsPresenterImpl, so any injection of the interface
 * receives the implementation instance Dagger supplies.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.MyCompetitionsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MyCompetitionsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCompetitionsModule {

    @Provides
    MyCompetitionsPresenter providePresenter(MyCompetitionsPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
