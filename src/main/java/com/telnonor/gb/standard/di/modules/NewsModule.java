/*
 * Binds NewsPresenter to NewsPresenterImpl, letting Dagger inject the implementation wherever the
 * interface is requested.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.NewsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.NewsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {

    @Provides
    NewsPresenter providePresenter(NewsPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
