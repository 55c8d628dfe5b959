/*
 * Binds the AllGamesPresenter interface to its implementation for any component that installs this
 * module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AllGamesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AllGamesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AllGamesModule {

    @Provides
    AllGamesPresenter providePresenter(AllGamesPresenterImpl allGamesPresenter){
        return allGamesPresenter;
    }

}
