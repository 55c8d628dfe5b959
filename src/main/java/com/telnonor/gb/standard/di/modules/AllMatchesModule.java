/*
 * Binds the AllMatchesPresenter interface to its implementation for any component that installs
 * this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AllMatchesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AllMatchesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AllMatchesModule {

    @Provides
    AllMatchesPresenter providePresenter(AllMatchesPresenterImpl matchesPresenter){
        return  matchesPresenter;
    }

}
