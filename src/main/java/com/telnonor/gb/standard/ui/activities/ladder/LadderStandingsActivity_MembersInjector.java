/*
 * Fills the standings activity's presenter field from a Dagger provider. The component calls
 * injectMembers when the activity injects itself, and each call takes a new value from the
 * provider.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderStandingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LadderStandingsActivity_MembersInjector implements MembersInjector<LadderStandingsActivity> {
  private final Provider<LadderStandingsPresenter> mPresenterProvider;

  public LadderStandingsActivity_MembersInjector(Provider<LadderStandingsPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LadderStandingsActivity> create(Provider<LadderStandingsPresenter> mPresenterProvider) {  
      return new LadderStandingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LadderStandingsActivity instance) {  
    // A null target fails at once with a clear message instead of later inside the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form for assigning just this field. It has no null check of its own.
   */
  public static void injectMPresenter(LadderStandingsActivity instance, Provider<LadderStandingsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
