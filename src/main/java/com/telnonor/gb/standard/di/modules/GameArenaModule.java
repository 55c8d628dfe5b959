/*
 * Binds the GameArenaPresenter interface to its implementation for any component that installs
 * this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.GameArenaPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.GameArenaPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GameArenaModule {

    @Provides
    GameArenaPresenter providePresenter(GameArenaPresenterImpl gameArenaPresenter){
        return gameArenaPresenter;
    }

}
