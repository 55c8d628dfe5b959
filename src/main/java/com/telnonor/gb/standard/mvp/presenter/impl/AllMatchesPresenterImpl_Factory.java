/*
 * Builds AllMatchesPresenterImpl instances for Dagger. get() calls the no-argument constructor and
 * passes the new object through the stored members injector, which fills its @Inject fields.
 * create is a static shortcut for the constructor.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllMatchesPresenterImpl_Factory implements Factory<AllMatchesPresenterImpl> {
  private final MembersInjector<AllMatchesPresenterImpl> allMatchesPresenterImplMembersInjector;

  public AllMatchesPresenterImpl_Factory(
      MembersInjector<AllMatchesPresenterImpl> allMatchesPresenterImplMembersInjector) {
    // The assert is only checked when the JVM runs with assertions enabled.
    assert allMatchesPresenterImplMembersInjector != null;
    this.allMatchesPresenterImplMembersInjector = allMatchesPresenterImplMembersInjector;
  }

  @Override
  public AllMatchesPresenterImpl get() {
    // No caching here, so each call returns a new presenter with freshly injected fields.
    return MembersInjectors.injectMembers(
        allMatchesPresenterImplMembersInjector, new AllMatchesPresenterImpl());
  }

  public static Factory<AllMatchesPresenterImpl> create(
      MembersInjector<AllMatchesPresenterImpl> allMatchesPresenterImplMembersInjector) {
    return new AllMatchesPresenterImpl_Factory(allMatchesPresenterImplMembersInjector);
  }
}
