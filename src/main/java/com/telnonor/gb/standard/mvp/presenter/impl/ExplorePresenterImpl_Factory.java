/*
 * Supplies ExplorePresenterImpl instances. Each get() call constructs a fresh presenter, then
 * fills its context, Retrofit and API service fields through the members injector given at
 * construction, so the returned presenter is fully set up.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExplorePresenterImpl_Factory implements Factory<ExplorePresenterImpl> {
  private final MembersInjector<ExplorePresenterImpl> explorePresenterImplMembersInjector;

  public ExplorePresenterImpl_Factory(
      MembersInjector<ExplorePresenterImpl> explorePresenterImplMembersInjector) {
    assert explorePresenterImplMembersInjector != null;
    this.explorePresenterImplMembersInjector = explorePresenterImplMembersInjector;
  }

  @Override
  public ExplorePresenterImpl get() {
    // The injector needs an existing object, so construction happens first.
    return MembersInjectors.injectMembers(
        explorePresenterImplMembersInjector, new ExplorePresenterImpl());
  }

  public static Factory<ExplorePresenterImpl> create(
      MembersInjector<ExplorePresenterImpl> explorePresenterImplMembersInjector) {
    return new ExplorePresenterImpl_Factory(explorePresenterImplMembersInjector);
  }
}
