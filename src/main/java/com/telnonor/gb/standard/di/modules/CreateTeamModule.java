/*
 * Binds the CreateTeamPresenter interface to its implementation for any component that installs
 * this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.CreateTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreateTeamPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateTeamModule {

    @Provides
    CreateTeamPresenter providePresenter(CreateTeamPresenterImpl createTeamPresenter){
        return createTeamPresenter;
    }

}
