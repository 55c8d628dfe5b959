/*
 * Binds the AccountSecurityPresenter interface to its implementation for any component that
 * installs this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AccountSecurityPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountSecurityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountSecurityModule {

    @Provides
    AccountSecurityPresenter providePresenter(AccountSecurityPresenterImpl accountSecurityPresenter) {
        return accountSecurityPresenter;
    }
}
