/*
 * Builds the presenter by calling its no-argument constructor and then filling its injected fields
 * through the supplied members injector. Each get() call returns a new instance, and create is a
 * static shortcut for the constructor.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountInformationPresenterImpl_Factory implements Factory<AccountInformationPresenterImpl> {
  private final MembersInjector<AccountInformationPresenterImpl> accountInformationPresenterImplMembersInjector;
  
  public AccountInformationPresenterImpl_Factory(MembersInjector<AccountInformationPresenterImpl> accountInformationPresenterImplMembersInjector) {  
    // The assert checks for null only when Java assertions are enabled; otherwise a null injector
    // is stored and fails later, in get().
    assert accountInformationPresenterImplMembersInjector != null;
    this.accountInformationPresenterImplMembersInjector = accountInformationPresenterImplMembersInjector;
  }
  
  @Override
  public AccountInformationPresenterImpl get() {  
    return MembersInjectors.injectMembers(accountInformationPresenterImplMembersInjector, new AccountInformationPresenterImpl());
  }

  public static Factory<AccountInformationPresenterImpl> create(MembersInjector<AccountInformationPresenterImpl> accountInformationPresenterImplMembersInjector) {
    return new AccountInformationPresenterImpl_Factory(accountInformationPresenterImplMembersInjector);
  }
}
