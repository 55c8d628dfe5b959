/*
 * Supplies DisbandTeamPresenterImpl instances. Each get() call constructs a new presenter with the
 * no-argument constructor and then runs the members injector given at construction, so the API
 * service, context and Retrofit are set before the presenter is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DisbandTeamPresenterImpl_Factory implements Factory<DisbandTeamPresenterImpl> {
  private final MembersInjector<DisbandTeamPresenterImpl> disbandTeamPresenterImplMembersInjector;

  public DisbandTeamPresenterImpl_Factory(
      MembersInjector<DisbandTeamPresenterImpl> disbandTeamPresenterImplMembersInjector) {
    assert disbandTeamPresenterImplMembersInjector != null;
    this.disbandTeamPresenterImplMembersInjector = disbandTeamPresenterImplMembersInjector;
  }

  @Override
  public DisbandTeamPresenterImpl get() {
    // Injection must follow construction because it writes fields on the new object.
    return MembersInjectors.injectMembers(
        disbandTeamPresenterImplMembersInjector, new DisbandTeamPresenterImpl());
  }

  public static Factory<DisbandTeamPresenterImpl> create(
      MembersInjector<DisbandTeamPresenterImpl> disbandTeamPresenterImplMembersInjector) {
    return new DisbandTeamPresenterImpl_Factory(disbandTeamPresenterImplMembersInjector);
  }
}
