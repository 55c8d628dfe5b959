/*
 * Binds ProfileDataPresenter to ProfileDataPresenterImpl: the implementation Dagger supplies is
 * returned unchanged as the interface.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.ProfileDataPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileDataModule {

    @Provides
    ProfileDataPresenter providePresenter(ProfileDataPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
