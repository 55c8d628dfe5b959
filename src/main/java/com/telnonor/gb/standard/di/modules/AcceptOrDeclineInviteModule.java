/*
 * Binds the AcceptOrDeclineInvitePresenter interface to its implementation, so components
 * installing this module hand out whatever implementation Dagger supplies.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AcceptOrDeclineInvitePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AcceptOrDeclineInvitePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AcceptOrDeclineInviteModule {

    @Provides
    AcceptOrDeclineInvitePresenter providePresenter(AcceptOrDeclineInvitePresenterImpl acceptOrDeclineInvitePresenter) {
        return acceptOrDeclineInvitePresenter;
    }
}
