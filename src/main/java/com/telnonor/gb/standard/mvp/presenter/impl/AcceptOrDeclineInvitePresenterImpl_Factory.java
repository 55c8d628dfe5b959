/*
 * Dagger factory that builds AcceptOrDeclineInvitePresenterImpl: get() creates a new instance with
 * the no-argument constructor and then hands it to the members injector, which fills its injected
 * fields. Each get() call yields a fresh presenter; create is the static entry point for wiring
 * the factory.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AcceptOrDeclineInvitePresenterImpl_Factory implements Factory<AcceptOrDeclineInvitePresenterImpl> {
  private final MembersInjector<AcceptOrDeclineInvitePresenterImpl> acceptOrDeclineInvitePresenterImplMembersInjector;

  public AcceptOrDeclineInvitePresenterImpl_Factory(MembersInjector<AcceptOrDeclineInvitePresenterImpl> acceptOrDeclineInvitePresenterImplMembersInjector) {  
    // The injector is required; with assertions enabled a null one fails here.
    assert acceptOrDeclineInvitePresenterImplMembersInjector != null;
    this.acceptOrDeclineInvitePresenterImplMembersInjector = acceptOrDeclineInvitePresenterImplMembersInjector;
  }

  @Override
  public AcceptOrDeclineInvitePresenterImpl get() {  
    return MembersInjectors.injectMembers(
    acceptOrDeclineInvitePresenterImplMembersInjector, new AcceptOrDeclineInvitePresenterImpl());
  }

  public static Factory<AcceptOrDeclineInvitePresenterImpl> create(MembersInjector<AcceptOrDeclineInvitePresenterImpl> acceptOrDeclineInvitePresenterImplMembersInjector) {
    return new AcceptOrDeclineInvitePresenterImpl_Factory(acceptOrDeclineInvitePresenterImplMembersInjector);
  }
}
