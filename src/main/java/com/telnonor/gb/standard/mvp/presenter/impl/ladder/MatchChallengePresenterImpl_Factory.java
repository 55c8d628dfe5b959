/*
 * Builds MatchChallengePresenterImpl instances for Dagger. get() calls the no-argument constructor
 * and passes the new object to the stored MembersInjector, which fills its @Inject fields before
 * it is returned. Each get() therefore yields a separate instance.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchChallengePresenterImpl_Factory implements Factory<MatchChallengePresenterImpl> {
  private final MembersInjector<MatchChallengePresenterImpl> matchChallengePresenterImplMembersInjector;

  public MatchChallengePresenterImpl_Factory(MembersInjector<MatchChallengePresenterImpl> matchChallengePresenterImplMembersInjector) {  
    // This assert is checked only when Java assertions are enabled at run time.
    assert matchChallengePresenterImplMembersInjector != null;
    this.matchChallengePresenterImplMembersInjector = matchChallengePresenterImplMembersInjector;
  }

  @Override
  public MatchChallengePresenterImpl get() {  
    return MembersInjectors.injectMembers(matchChallengePresenterImplMembersInjector, new MatchChallengePresenterImpl());
  }

  public static Factory<MatchChallengePresenterImpl> create(MembersInjector<MatchChallengePresenterImpl> matchChallengePresenterImplMembersInjector) {  
    return new MatchChallengePresenterImpl_Factory(matchChallengePresenterImplMembersInjector);
  }
}
