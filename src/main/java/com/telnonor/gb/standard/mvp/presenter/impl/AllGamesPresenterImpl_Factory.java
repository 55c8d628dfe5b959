/*
 * Supplies AllGamesPresenterImpl instances to Dagger. Each get() constructs a new presenter and
 * runs the stored members injector on it before returning it, so callers never receive an instance
 * whose injected fields are unset.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllGamesPresenterImpl_Factory implements Factory<AllGamesPresenterImpl> {
  private final MembersInjector<AllGamesPresenterImpl> allGamesPresenterImplMembersInjector;

  public AllGamesPresenterImpl_Factory(
      MembersInjector<AllGamesPresenterImpl> allGamesPresenterImplMembersInjector) {  
    // This check is active only when assertions are enabled.
    assert allGamesPresenterImplMembersInjector != null;
    this.allGamesPresenterImplMembersInjector = allGamesPresenterImplMembersInjector;
  }

  @Override
  public AllGamesPresenterImpl get() {  
    // No instance is reused; every call constructs and injects a new presenter.
    return MembersInjectors.injectMembers(
        allGamesPresenterImplMembersInjector, new AllGamesPresenterImpl());
  }

  /**
   * A static entry point that wraps the given injector in a new factory.
   */
  public static Factory<AllGamesPresenterImpl> create(
      MembersInjector<AllGamesPresenterImpl> allGamesPresenterImplMembersInjector) {  
    return new AllGamesPresenterImpl_Factory(allGamesPresenterImplMembersInjector);
  }
}
