/*
 * A Dagger members injector that sets NewMatchChallengeActivity's mPresenter from a provider.
 * create and the constructor build an instance for injectMembers, which rejects a null activity;
 * injectMPresenter does the same assignment statically, with the provider passed on each call.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.new_match_challenge.NewMatchChallengePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMatchChallengeActivity_MembersInjector implements MembersInjector<NewMatchChallengeActivity> {
  private final Provider<NewMatchChallengePresenter> mPresenterProvider;

  public NewMatchChallengeActivity_MembersInjector(Provider<NewMatchChallengePresenter> mPresenterProvider) {  
    // The assert only checks when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMatchChallengeActivity> create(Provider<NewMatchChallengePresenter> mPresenterProvider) {  
      return new NewMatchChallengeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMatchChallengeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether activities share one presenter
    // depends on how the provider is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this path does not check instance for null before assigning.
   */
  public static void injectMPresenter(NewMatchChallengeActivity instance, Provider<NewMatchChallengePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
