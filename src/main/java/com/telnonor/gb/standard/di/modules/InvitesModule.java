/*
 * Binds InvitesPresenter to InvitesPresenterImpl: Dagger supplies the implementation and this
 * module exposes it under the interface type.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.InvitesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.InvitesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitesModule {

    @Provides
    InvitesPresenter providePresenter(InvitesPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
