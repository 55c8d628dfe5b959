/*
 * Dagger MembersInjector that sets AccountSecurityActivity's mPresenter from a Provider. create()
 * wraps a provider in a new injector. injectMembers throws NullPointerException for a null
 * activity before assigning, whereas the static injectMPresenter assigns with no check. Each
 * injection asks the provider again, so which presenter arrives depends on that provider.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountSecurityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector
    implements MembersInjector<AccountSecurityActivity> {
  private final Provider<AccountSecurityPresenter> mPresenterProvider;

  public AccountSecurityActivity_MembersInjector(
      Provider<AccountSecurityPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSecurityActivity> create(
      Provider<AccountSecurityPresenter> mPresenterProvider) {  
    return new AccountSecurityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AccountSecurityActivity instance, Provider<AccountSecurityPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
