/*
 * Binds the BuyCreditsPresenter interface to its implementation for any component that installs
 * this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.BuyCreditsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.BuyCreditsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyCreditsModule {

    @Provides
    BuyCreditsPresenter providePresenter(BuyCreditsPresenterImpl buyCreditsPresenterImpl){
        return buyCreditsPresenterImpl;
    }

}
