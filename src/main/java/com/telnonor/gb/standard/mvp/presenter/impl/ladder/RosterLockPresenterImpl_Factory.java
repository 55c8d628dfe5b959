/*
 * Creates RosterLockPresenterImpl instances for Dagger. Each get() constructs a new presenter with
 * the no-argument constructor and runs the stored MembersInjector on it, so its ApiService,
 * Retrofit and Context fields are set before it is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RosterLockPresenterImpl_Factory implements Factory<RosterLockPresenterImpl> {
  private final MembersInjector<RosterLockPresenterImpl> rosterLockPresenterImplMembersInjector;

  public RosterLockPresenterImpl_Factory(MembersInjector<RosterLockPresenterImpl> rosterLockPresenterImplMembersInjector) {  
    // Checked only when Java assertions are enabled at run time.
    assert rosterLockPresenterImplMembersInjector != null;
    this.rosterLockPresenterImplMembersInjector = rosterLockPresenterImplMembersInjector;
  }

  @Override
  public RosterLockPresenterImpl get() {  
    return MembersInjectors.injectMembers(rosterLockPresenterImplMembersInjector, new RosterLockPresenterImpl());
  }

  public static Factory<RosterLockPresenterImpl> create(MembersInjector<RosterLockPresenterImpl> rosterLockPresenterImplMembersInjector) {  
    return new RosterLockPresenterImpl_Factory(rosterLockPresenterImplMembersInjector);
  }
}
