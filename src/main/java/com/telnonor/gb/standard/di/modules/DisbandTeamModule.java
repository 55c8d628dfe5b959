/*
 * Binds the DisbandTeamPresenter interface to its implementation for any component that installs
 * this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.DisbandTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DisbandTeamPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DisbandTeamModule {

    @Provides
    DisbandTeamPresenter providePresenter(DisbandTeamPresenterImpl presenter){
        return presenter;
    }

}
