/*
 * Sets the presenter field of a MatchChallengeModal from a Provider, either through injectMembers
 * on an injector built by create or through the static helper.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MatchChallengePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchChallengeModal_MembersInjector implements MembersInjector<MatchChallengeModal> {
  private final Provider<MatchChallengePresenter> mChallengePresenterProvider;

  public MatchChallengeModal_MembersInjector(
      Provider<MatchChallengePresenter> mChallengePresenterProvider) {
    // The assert is checked only when assertions are enabled at run time; otherwise a null
    // provider is stored as is.
    assert mChallengePresenterProvider != null;
    this.mChallengePresenterProvider = mChallengePresenterProvider;
  }

  public static MembersInjector<MatchChallengeModal> create(
      Provider<MatchChallengePresenter> mChallengePresenterProvider) {
    return new MatchChallengeModal_MembersInjector(mChallengePresenterProvider);
  }

  @Override
  public void injectMembers(MatchChallengeModal instance) {
    // A null instance fails here with an explicit message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider again, so whether the modal gets a shared or a fresh presenter
    // depends on the provider.
    instance.mChallengePresenter = mChallengePresenterProvider.get();
  }

  /**
   * Sets the same field as injectMembers but skips the null check on the instance.
   */
  public static void injectMChallengePresenter(
      MatchChallengeModal instance,
      Provider<MatchChallengePresenter> mChallengePresenterProvider) {
    instance.mChallengePresenter = mChallengePresenterProvider.get();
  }
}
