/*
 * Binds the BracketPresenter interface to the tournament package's implementation for any
 * component that installs this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.BracketPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.BracketPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BracketModule {

    @Provides
    BracketPresenter providePresenter(BracketPresenterImpl bracketPresenter){
        return bracketPresenter;
    }
}
