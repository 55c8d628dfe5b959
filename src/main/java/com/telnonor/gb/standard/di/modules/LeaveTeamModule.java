/*
 * Binds LeaveTeamPresenter to LeaveTeamPresenterImpl, so any injection of the interface receives
 * the implementation instance Dagger supplies.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.LeaveTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LeaveTeamPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LeaveTeamModule {

    @Provides
    LeaveTeamPresenter providePresenter(LeaveTeamPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
