/*
 * Creates a CreditBalancePresenter each time get() is called by combining two collaborators fixed
 * at construction: a provider that yields a CreditBalancePresenterImpl and a CreditBalanceModule
 * that turns it into the returned interface. Nothing is retained between calls.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.CreditBalancePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreditBalancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CreditBalanceModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class CreditBalanceModule_ProvidePresenterFactory
    implements Factory<CreditBalancePresenter> {
  private final CreditBalanceModule module;

  /**
   * Asked for a new value on every get(); any sharing of one implementation across calls comes
   * from this provider.
   */
  private final Provider<CreditBalancePresenterImpl> creditBalancePresenterProvider;

  public CreditBalanceModule_ProvidePresenterFactory(
      CreditBalanceModule module,
      Provider<CreditBalancePresenterImpl> creditBalancePresenterProvider) {
    // The checks depend on assertions being enabled; otherwise nulls are stored and fail with
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert creditBalancePresenterProvider != null;
    this.creditBalancePresenterProvider = creditBalancePresenterProvider;
  }

  @Override
  public CreditBalancePresenter get() {
    // Java evaluates the provider call before invoking providePresenter, so an exception from the
    // provider means the module is never called.
    return Preconditions.checkNotNull(
        module.providePresenter(creditBalancePresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, returning the result as Factory<CreditBalancePresenter>.
   */
  public static Factory<CreditBalancePresenter> create(
      CreditBalanceModule module,
      Provider<CreditBalancePresenterImpl> creditBalancePresenterProvider) {
    return new CreditBalanceModule_ProvidePresenterFactory(module, creditBalancePresenterProvider);
  }
}
