/*
 * Binds TeamMemberPresenter to TeamMemberPresenterImpl, so any injection of the interface receives
 * the implementation instance Dagger supplies.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.TeamMemberPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TeamMemberPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TeamMemberModule {

    @Provides
    TeamMemberPresenter providePresenter(TeamMemberPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
