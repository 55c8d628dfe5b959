/*
 * Fills LadderActivity's presenter field from a Dagger provider: the constructor stores the
 * provider, create wraps it in a new injector, and injectMembers pulls a presenter from it for
 * each activity passed in.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LadderActivity_MembersInjector implements MembersInjector<LadderActivity> {
  private final Provider<LadderPresenter> mLadderPresenterProvider;

  public LadderActivity_MembersInjector(Provider<LadderPresenter> mLadderPresenterProvider) {  
    // This null check on the provider runs only when Java assertions are enabled.
    assert mLadderPresenterProvider != null;
    this.mLadderPresenterProvider = mLadderPresenterProvider;
  }

  public static MembersInjector<LadderActivity> create(Provider<LadderPresenter> mLadderPresenterProvider) {
      return new LadderActivity_MembersInjector(mLadderPresenterProvider);
  }

  @Override
  public void injectMembers(LadderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLadderPresenter = mLadderPresenterProvider.get();
  }

  /**
   * Sets the field the same way as injectMembers but without the null check on the instance.
   */
  public static void injectMLadderPresenter(LadderActivity instance, Provider<LadderPresenter> mLadderPresenterProvider) {
    instance.mLadderPresenter = mLadderPresenterProvider.get();
  }
}
