/*
 * Binds MessagesPresenter to MessagesPresenterImpl: Dagger supplies the implementation and this
 * method returns it as the interface.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.MessagesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MessagesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MessagesModule {

    @Provides
    MessagesPresenter providePresenter(MessagesPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
