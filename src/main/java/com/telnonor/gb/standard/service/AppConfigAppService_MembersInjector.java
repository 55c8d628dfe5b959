/*
 * Dagger MembersInjector that fills AppConfigAppService's mPresenter field from a Provider.
 * injectMembers throws NullPointerException for a null service before it assigns anything, while
 * the static injectMPresenter assigns the field without that check.
 */
package com.telnonor.gb.standard.service;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppConfigAppService_MembersInjector implements MembersInjector<AppConfigAppService> {
  private final Provider<AppConfigPresenter> mPresenterProvider;

  public AppConfigAppService_MembersInjector(Provider<AppConfigPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppConfigAppService> create(Provider<AppConfigPresenter> mPresenterProvider) {  
    return new AppConfigAppService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppConfigAppService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether services share one presenter depends on how
    // that provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AppConfigAppService instance, Provider<AppConfigPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
