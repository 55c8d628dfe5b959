/*
 * Turns AccountInformationModule.providePresenter into a Factory. Each get() takes an
 * AccountInformationPresenterImpl from the held provider, lets the module produce the presenter,
 * and rejects a null result.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AccountInformationPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountInformationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AccountInformationModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class AccountInformationModule_ProvidePresenterFactory
    implements Factory<AccountInformationPresenter> {
  private final AccountInformationModule module;

  /**
   * Asked for a new implementation value on every get(); no result is stored here.
   */
  private final Provider<AccountInformationPresenterImpl> accountInformationPresenterProvider;

  public AccountInformationModule_ProvidePresenterFactory(
      AccountInformationModule module,
      Provider<AccountInformationPresenterImpl> accountInformationPresenterProvider) {
    // Active only with assertions enabled; without them, nulls pass through and fail on the first
    // get().
    assert module != null;
    this.module = module;
    assert accountInformationPresenterProvider != null;
    this.accountInformationPresenterProvider = accountInformationPresenterProvider;
  }

  @Override
  public AccountInformationPresenter get() {
    // The provider is called first and its result is passed straight to providePresenter, so both
    // run once per get().
    return Preconditions.checkNotNull(
        module.providePresenter(accountInformationPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the Factory interface type.
   */
  public static Factory<AccountInformationPresenter> create(
      AccountInformationModule module,
      Provider<AccountInformationPresenterImpl> accountInformationPresenterProvider) {
    return new AccountInformationModule_ProvidePresenterFactory(
        module, accountInformationPresenterProvider);
  }
}
