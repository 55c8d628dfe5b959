/*
 * Dagger factory for CreditBalancePresenterImpl. Each get() creates a new presenter with its
 * public no-argument constructor and then runs the members injector on it, so every caller
 * receives a distinct instance with its @Inject fields already filled.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreditBalancePresenterImpl_Factory implements Factory<CreditBalancePresenterImpl> {
  private final MembersInjector<CreditBalancePresenterImpl> creditBalancePresenterImplMembersInjector;

  public CreditBalancePresenterImpl_Factory(
      MembersInjector<CreditBalancePresenterImpl> creditBalancePresenterImplMembersInjector) {
    // This assert checks that the injector is non-null only when assertions are enabled at
    // runtime.
    assert creditBalancePresenterImplMembersInjector != null;
    this.creditBalancePresenterImplMembersInjector = creditBalancePresenterImplMembersInjector;
  }

  @Override
  public CreditBalancePresenterImpl get() {
    // The helper injects the fields and returns the same object, so one expression both builds and
    // injects it.
    return MembersInjectors.injectMembers(
        creditBalancePresenterImplMembersInjector, new CreditBalancePresenterImpl());
  }

  public static Factory<CreditBalancePresenterImpl> create(
      MembersInjector<CreditBalancePresenterImpl> creditBalancePresenterImplMembersInjector) {
    return new CreditBalancePresenterImpl_Factory(creditBalancePresenterImplMembersInjector);
  }
}
