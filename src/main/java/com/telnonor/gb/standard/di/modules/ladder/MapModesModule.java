/*
 * Tells Dagger to supply MapModesPresenterImpl for every MapModesPresenter dependency in graphs
 * using this module.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.MapModesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MapModesPresenter;

import dagger.Provides;

@dagger.Module
public class MapModesModule {
    @Provides
    MapModesPresenter providePresenter(MapModesPresenterImpl presenter) {
        return presenter;
    }
}
