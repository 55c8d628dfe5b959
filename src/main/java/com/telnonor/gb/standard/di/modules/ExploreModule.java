/*
 * Binds the ExplorePresenter interface to its implementation for any component that installs this
 * module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.ExplorePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ExplorePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ExploreModule {

    @Provides
    ExplorePresenter providePresenter(ExplorePresenterImpl explorePresenter) {
        return explorePresenter;
    }

}
