/*
 * Supplies LinkedAccountsPresenterImpl instances to Dagger. Each get() builds a fresh presenter
 * with its no-argument constructor and passes it to the members injector, which fills its injected
 * fields before the presenter is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LinkedAccountsPresenterImpl_Factory implements Factory<LinkedAccountsPresenterImpl> {
  private final MembersInjector<LinkedAccountsPresenterImpl> linkedAccountsPresenterImplMembersInjector;

  public LinkedAccountsPresenterImpl_Factory(MembersInjector<LinkedAccountsPresenterImpl> linkedAccountsPresenterImplMembersInjector) {  
      // The assert checks only when assertions are enabled. Otherwise a null injector is stored
      // and fails on the first get().
      assert linkedAccountsPresenterImplMembersInjector != null;
    this.linkedAccountsPresenterImplMembersInjector = linkedAccountsPresenterImplMembersInjector;
  }

  @Override
  public LinkedAccountsPresenterImpl get() {  
    // No instance is cached, so each call returns a separate presenter.
    return MembersInjectors.injectMembers(
      linkedAccountsPresenterImplMembersInjector, new LinkedAccountsPresenterImpl());
  }

  public static Factory<LinkedAccountsPresenterImpl> create(MembersInjector<LinkedAccountsPresenterImpl> linkedAccountsPresenterImplMembersInjector) {  
      return new LinkedAccountsPresenterImpl_Factory(linkedAccountsPresenterImplMembersInjector);
  }
}
