/*
 * Supplies NewMatchChallengePresenterImpl to Dagger. Every get builds a new presenter with its
 * no-argument constructor and passes it through the stored members injector, which writes the
 * context, service and Retrofit fields before the instance is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.new_match_challenge;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewMatchChallengePresenterImpl_Factory
    implements Factory<NewMatchChallengePresenterImpl> {
  private final MembersInjector<NewMatchChallengePresenterImpl> newMatchChallengePresenterImplMembersInjector;

  public NewMatchChallengePresenterImpl_Factory(
      MembersInjector<NewMatchChallengePresenterImpl> newMatchChallengePresenterImplMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert newMatchChallengePresenterImplMembersInjector != null;
    this.newMatchChallengePresenterImplMembersInjector =
        newMatchChallengePresenterImplMembersInjector;
  }

  @Override
  public NewMatchChallengePresenterImpl get() {
    return MembersInjectors.injectMembers(
        newMatchChallengePresenterImplMembersInjector, new NewMatchChallengePresenterImpl());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<NewMatchChallengePresenterImpl> create(
      MembersInjector<NewMatchChallengePresenterImpl> newMatchChallengePresenterImplMembersInjector) {
    return new NewMatchChallengePresenterImpl_Factory(
        newMatchChallengePresenterImplMembersInjector);
  }
}
