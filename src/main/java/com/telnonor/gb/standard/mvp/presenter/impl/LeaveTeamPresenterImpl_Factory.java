/*
 * Builds LeaveTeamPresenterImpl instances for Dagger: get() creates a presenter with the
 * no-argument constructor and passes it to the members injector, which fills its @Inject fields
 * before the presenter is returned. create is the static entry point that wraps a given injector
 * in a new factory.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LeaveTeamPresenterImpl_Factory implements Factory<LeaveTeamPresenterImpl> {

  private final MembersInjector<LeaveTeamPresenterImpl> leaveTeamPresenterImplMembersInjector;

  public LeaveTeamPresenterImpl_Factory(
      MembersInjector<LeaveTeamPresenterImpl> leaveTeamPresenterImplMembersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector is stored as is.
    assert leaveTeamPresenterImplMembersInjector != null;
    this.leaveTeamPresenterImplMembersInjector = leaveTeamPresenterImplMembersInjector;
  }

  @Override
  public LeaveTeamPresenterImpl get() {
    return MembersInjectors.injectMembers(
        leaveTeamPresenterImplMembersInjector, new LeaveTeamPresenterImpl());
  }

  public static Factory<LeaveTeamPresenterImpl> create(
      MembersInjector<LeaveTeamPresenterImpl> leaveTeamPresenterImplMembersInjector) {
    return new LeaveTeamPresenterImpl_Factory(leaveTeamPresenterImplMembersInjector);
  }
}
