/*
 * Supplies MatchPresenterImpl instances to Dagger. Each get call builds a new presenter through
 * its package-private constructor and runs the stored members injector on it before returning it,
 * so no two calls share a presenter.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchPresenterImpl_Factory implements Factory<MatchPresenterImpl> {
  private final MembersInjector<MatchPresenterImpl> matchPresenterImplMembersInjector;

  public MatchPresenterImpl_Factory(MembersInjector<MatchPresenterImpl> matchPresenterImplMembersInjector) {  
    assert matchPresenterImplMembersInjector != null;
    this.matchPresenterImplMembersInjector = matchPresenterImplMembersInjector;
  }

  @Override
  public MatchPresenterImpl get() {  
    // Injection finishes before the instance is returned, so callers never receive a presenter
    // with unset fields.
    return MembersInjectors.injectMembers(matchPresenterImplMembersInjector, new MatchPresenterImpl());
  }

  public static Factory<MatchPresenterImpl> create(MembersInjector<MatchPresenterImpl> matchPresenterImplMembersInjector) {  
      return new MatchPresenterImpl_Factory(matchPresenterImplMembersInjector);
  }
}
