/*
 * Binds LinkedAccountsPresenter to LinkedAccountsPresenterImpl: the implementation Dagger supplies
 * is returned unchanged as the interface type.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.LinkedAccountsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LinkedAccountsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LinkedAccountsModule {

    @Provides
    LinkedAccountsPresenter providePresenter(LinkedAccountsPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
