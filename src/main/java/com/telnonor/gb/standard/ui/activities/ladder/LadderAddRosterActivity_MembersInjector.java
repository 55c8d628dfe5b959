/*
 * Fills the presenter field of LadderAddRosterActivity for Dagger: the instance holds a provider,
 * and each injectMembers call takes a value from it and writes it into the activity's
 * mChallengePresenter field.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MatchChallengePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LadderAddRosterActivity_MembersInjector
    implements MembersInjector<LadderAddRosterActivity> {
  private final Provider<MatchChallengePresenter> mChallengePresenterProvider;

  public LadderAddRosterActivity_MembersInjector(
      Provider<MatchChallengePresenter> mChallengePresenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is accepted
    // here and fails later at get().
    assert mChallengePresenterProvider != null;
    this.mChallengePresenterProvider = mChallengePresenterProvider;
  }

  public static MembersInjector<LadderAddRosterActivity> create(
      Provider<MatchChallengePresenter> mChallengePresenterProvider) {
    return new LadderAddRosterActivity_MembersInjector(mChallengePresenterProvider);
  }

  @Override
  public void injectMembers(LadderAddRosterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mChallengePresenter = mChallengePresenterProvider.get();
  }

  /**
   * Static helper that does the same assignment as injectMembers but skips the null check on the
   * activity.
   */
  public static void injectMChallengePresenter(
      LadderAddRosterActivity instance,
      Provider<MatchChallengePresenter> mChallengePresenterProvider) {
    instance.mChallengePresenter = mChallengePresenterProvider.get();
  }
}
