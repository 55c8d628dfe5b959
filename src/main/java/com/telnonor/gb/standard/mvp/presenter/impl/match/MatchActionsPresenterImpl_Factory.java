/*
 * Builds MatchActionsPresenterImpl instances for the injector: each get() constructs a new
 * presenter and then fills its injected fields through the stored MembersInjector, so callers
 * receive it with its dependencies set.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchActionsPresenterImpl_Factory implements Factory<MatchActionsPresenterImpl> {
  private final MembersInjector<MatchActionsPresenterImpl> matchActionsPresenterImplMembersInjector;

  public MatchActionsPresenterImpl_Factory(
      MembersInjector<MatchActionsPresenterImpl> matchActionsPresenterImplMembersInjector) {
    // The assert runs only when JVM assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert matchActionsPresenterImplMembersInjector != null;
    this.matchActionsPresenterImplMembersInjector = matchActionsPresenterImplMembersInjector;
  }

  @Override
  public MatchActionsPresenterImpl get() {
    // A new presenter is made on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        matchActionsPresenterImplMembersInjector, new MatchActionsPresenterImpl());
  }

  public static Factory<MatchActionsPresenterImpl> create(
      MembersInjector<MatchActionsPresenterImpl> matchActionsPresenterImplMembersInjector) {
    return new MatchActionsPresenterImpl_Factory(matchActionsPresenterImplMembersInjector);
  }
}
