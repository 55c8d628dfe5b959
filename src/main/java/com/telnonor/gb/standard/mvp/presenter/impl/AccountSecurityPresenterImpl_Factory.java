/*
 * Supplies AccountSecurityPresenterImpl instances to Dagger. Each get() builds a new presenter
 * with its no-argument constructor and hands it to the stored members injector, which fills the
 * injected fields before the instance is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountSecurityPresenterImpl_Factory implements Factory<AccountSecurityPresenterImpl> {
  /**
   * The injector that sets the service, context and Retrofit fields on each new presenter.
   */
  private final MembersInjector<AccountSecurityPresenterImpl> accountSecurityPresenterImplMembersInjector;

  public AccountSecurityPresenterImpl_Factory(
      MembersInjector<AccountSecurityPresenterImpl> accountSecurityPresenterImplMembersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert accountSecurityPresenterImplMembersInjector != null;
    this.accountSecurityPresenterImplMembersInjector = accountSecurityPresenterImplMembersInjector;
  }

  @Override
  public AccountSecurityPresenterImpl get() {  
    // Every call returns a fresh, fully injected presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        accountSecurityPresenterImplMembersInjector, new AccountSecurityPresenterImpl());
  }

  /**
   * A static entry point that wraps the given injector in a new factory.
   */
  public static Factory<AccountSecurityPresenterImpl> create(
      MembersInjector<AccountSecurityPresenterImpl> accountSecurityPresenterImplMembersInjector) {  
    return new AccountSecurityPresenterImpl_Factory(accountSecurityPresenterImplMembersInjector);
  }
}
