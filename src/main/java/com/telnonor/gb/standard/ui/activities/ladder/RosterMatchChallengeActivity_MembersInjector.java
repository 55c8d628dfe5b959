/*
 * Dagger members injector that assigns the activity's presenter field from a Provider. It calls
 * the provider's get once for each injection.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MatchChallengePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RosterMatchChallengeActivity_MembersInjector implements MembersInjector<RosterMatchChallengeActivity> {
  private final Provider<MatchChallengePresenter> mChallengePresenterProvider;

  public RosterMatchChallengeActivity_MembersInjector(Provider<MatchChallengePresenter> mChallengePresenterProvider) {  
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // and fails at get during injection.
    assert mChallengePresenterProvider != null;
    this.mChallengePresenterProvider = mChallengePresenterProvider;
  }

  public static MembersInjector<RosterMatchChallengeActivity> create(Provider<MatchChallengePresenter> mChallengePresenterProvider) {  
      return new RosterMatchChallengeActivity_MembersInjector(mChallengePresenterProvider);
  }

  @Override
  public void injectMembers(RosterMatchChallengeActivity instance) {  
    // A null instance raises a NullPointerException with a message before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }    instance.mChallengePresenter = mChallengePresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but it takes the provider as an argument and skips the null
   * check on the instance.
   */
  public static void injectMChallengePresenter(RosterMatchChallengeActivity instance, Provider<MatchChallengePresenter> mChallengePresenterProvider) {  
    instance.mChallengePresenter = mChallengePresenterProvider.get();
  }
}
