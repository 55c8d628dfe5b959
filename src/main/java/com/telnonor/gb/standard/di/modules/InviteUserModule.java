/*
 * Binds InviteUserPresenter to InviteUserPresenterImpl, so Dagger hands out the implementation it
 * builds wherever the interface is injected.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.InviteUserPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.InviteUserPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteUserModule {

    @Provides
    InviteUserPresenter providePresenter(InviteUserPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
