/*
 * Dagger factory for CreateTeamPresenterImpl. Each get() builds a fresh presenter with its
 * no-argument constructor and then has the members injector fill its three @Inject fields, so
 * callers always receive a presenter whose dependencies are set.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateTeamPresenterImpl_Factory implements Factory<CreateTeamPresenterImpl> {
  private final MembersInjector<CreateTeamPresenterImpl> createTeamPresenterImplMembersInjector;

  public CreateTeamPresenterImpl_Factory(
      MembersInjector<CreateTeamPresenterImpl> createTeamPresenterImplMembersInjector) {
    // This assert checks that the injector is non-null only when assertions are enabled at
    // runtime.
    assert createTeamPresenterImplMembersInjector != null;
    this.createTeamPresenterImplMembersInjector = createTeamPresenterImplMembersInjector;
  }

  @Override
  public CreateTeamPresenterImpl get() {
    // injectMembers returns the same instance after filling it, so construction and injection fit
    // in one expression.
    return MembersInjectors.injectMembers(
        createTeamPresenterImplMembersInjector, new CreateTeamPresenterImpl());
  }

  public static Factory<CreateTeamPresenterImpl> create(
      MembersInjector<CreateTeamPresenterImpl> createTeamPresenterImplMembersInjector) {
    return new CreateTeamPresenterImpl_Factory(createTeamPresenterImplMembersInjector);
  }
}
