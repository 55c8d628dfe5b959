/*
 * Builds InvitesPresenterImpl instances for Dagger: get() creates a presenter with the no-argument
 * constructor and passes it to the members injector, which fills its @Inject fields before it is
 * returned. create is the static entry point that wraps a given injector in a new factory.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvitesPresenterImpl_Factory implements Factory<InvitesPresenterImpl> {

  private final MembersInjector<InvitesPresenterImpl> invitesPresenterImplMembersInjector;

  public InvitesPresenterImpl_Factory(
      MembersInjector<InvitesPresenterImpl> invitesPresenterImplMembersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector is stored as is.
    assert invitesPresenterImplMembersInjector != null;
    this.invitesPresenterImplMembersInjector = invitesPresenterImplMembersInjector;
  }

  @Override
  public InvitesPresenterImpl get() {
    return MembersInjectors.injectMembers(
        invitesPresenterImplMembersInjector, new InvitesPresenterImpl());
  }

  public static Factory<InvitesPresenterImpl> create(
      MembersInjector<InvitesPresenterImpl> invitesPresenterImplMembersInjector) {
    return new InvitesPresenterImpl_Factory(invitesPresenterImplMembersInjector);
  }
}
