/*
 * Binds ManageTeamPresenter to ManageTeamPresenterImpl, so requests for the interface get the
 * implementation Dagger supplies.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.ManageTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ManageTeamPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ManageTeamModule {

    @Provides
    ManageTeamPresenter providePresenter(ManageTeamPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
