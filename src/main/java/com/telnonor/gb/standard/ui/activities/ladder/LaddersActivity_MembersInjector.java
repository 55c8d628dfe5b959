/*
 * Fills the ladders activity's presenter field from a Dagger provider. The component calls
 * injectMembers when the activity injects itself, and each call takes a new value from the
 * provider.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LaddersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaddersActivity_MembersInjector implements MembersInjector<LaddersActivity> {
  private final Provider<LaddersPresenter> mLaddersPresenterProvider;

  public LaddersActivity_MembersInjector(Provider<LaddersPresenter> mLaddersPresenterProvider) {  
    assert mLaddersPresenterProvider != null;
    this.mLaddersPresenterProvider = mLaddersPresenterProvider;
  }

  public static MembersInjector<LaddersActivity> create(Provider<LaddersPresenter> mLaddersPresenterProvider) {  
      return new LaddersActivity_MembersInjector(mLaddersPresenterProvider);
  }

  @Override
  public void injectMembers(LaddersActivity instance) {  
    // A null target fails at once with a clear message instead of later inside the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLaddersPresenter = mLaddersPresenterProvider.get();
  }

  /**
   * Static form for assigning just this field. It has no null check of its own.
   */
  public static void injectMLaddersPresenter(LaddersActivity instance, Provider<LaddersPresenter> mLaddersPresenterProvider) {
    instance.mLaddersPresenter = mLaddersPresenterProvider.get();
  }
}
