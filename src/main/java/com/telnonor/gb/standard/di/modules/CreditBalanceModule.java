/*
 * Binds the CreditBalancePresenter interface to its implementation for any component that installs
 * this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.CreditBalancePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreditBalancePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditBalanceModule {

    @Provides
    CreditBalancePresenter providePresenter(CreditBalancePresenterImpl creditBalancePresenter) {
        return creditBalancePresenter;
    }
}
