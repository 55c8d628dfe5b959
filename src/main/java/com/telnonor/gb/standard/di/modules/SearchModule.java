/*
 * Binds SearchPresenter to SearchPresenterImpl, letting Dagger inject the implementation wherever
 * the interface is requested.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.SearchPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SearchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    @Provides
    SearchPresenter providePresenter(SearchPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
