/*
 * Binds the AccountInformationPresenter interface to its implementation for any component that
 * installs this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AccountInformationPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountInformationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountInformationModule {

    @Provides
    AccountInformationPresenter providePresenter(AccountInformationPresenterImpl accountInformationPresenter) {
        return accountInformationPresenter;
    }

}
