/*
 * Exposes AccountSecurityModule.providePresenter as a Factory. A call to get() fetches an
 * AccountSecurityPresenterImpl from the stored provider, passes it through the module, and throws
 * if the module returns null.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AccountSecurityPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountSecurityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AccountSecurityModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class AccountSecurityModule_ProvidePresenterFactory
    implements Factory<AccountSecurityPresenter> {
  private final AccountSecurityModule module;

  /**
   * Consulted on each get(); nothing is cached in this class.
   */
  private final Provider<AccountSecurityPresenterImpl> accountSecurityPresenterProvider;

  public AccountSecurityModule_ProvidePresenterFactory(
      AccountSecurityModule module,
      Provider<AccountSecurityPresenterImpl> accountSecurityPresenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null reference surfaces on the first
    // get().
    assert module != null;
    this.module = module;
    assert accountSecurityPresenterProvider != null;
    this.accountSecurityPresenterProvider = accountSecurityPresenterProvider;
  }

  @Override
  public AccountSecurityPresenter get() {
    // Each call runs the implementation provider and then the module method, in that order.
    return Preconditions.checkNotNull(
        module.providePresenter(accountSecurityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as Factory for callers wiring provider chains.
   */
  public static Factory<AccountSecurityPresenter> create(
      AccountSecurityModule module,
      Provider<AccountSecurityPresenterImpl> accountSecurityPresenterProvider) {
    return new AccountSecurityModule_ProvidePresenterFactory(
        module, accountSecurityPresenterProvider);
  }
}
