/*
 * Builds MatchFinderPresenterImpl instances for Dagger. Each get creates a fresh presenter through
 * its no-argument constructor, then hands it to the stored members injector to fill its injected
 * fields, so every call yields a separate instance.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match_finder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchFinderPresenterImpl_Factory implements Factory<MatchFinderPresenterImpl> {
  private final MembersInjector<MatchFinderPresenterImpl> matchFinderPresenterImplMembersInjector;

  public MatchFinderPresenterImpl_Factory(
      MembersInjector<MatchFinderPresenterImpl> matchFinderPresenterImplMembersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert matchFinderPresenterImplMembersInjector != null;
    this.matchFinderPresenterImplMembersInjector = matchFinderPresenterImplMembersInjector;
  }

  @Override
  public MatchFinderPresenterImpl get() {
    return MembersInjectors.injectMembers(
        matchFinderPresenterImplMembersInjector, new MatchFinderPresenterImpl());
  }

  public static Factory<MatchFinderPresenterImpl> create(
      MembersInjector<MatchFinderPresenterImpl> matchFinderPresenterImplMembersInjector) {
    return new MatchFinderPresenterImpl_Factory(matchFinderPresenterImplMembersInjector);
  }
}
