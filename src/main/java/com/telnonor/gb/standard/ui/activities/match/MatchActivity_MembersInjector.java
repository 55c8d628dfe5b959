/*
 * Fills the presenter field of a match screen from a Provider it holds. create wraps the
 * constructor, and both injectMembers and the static injectMMatchPresenter copy one provider
 * result into mMatchPresenter; only injectMembers checks the activity for null.
 */
package com.telnonor.gb.standard.ui.activities.match;

import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchActivity_MembersInjector implements MembersInjector<MatchActivity> {
  private final Provider<MatchPresenter> mMatchPresenterProvider;

  public MatchActivity_MembersInjector(Provider<MatchPresenter> mMatchPresenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider may get through and
    // then fail at the first get() call.
    assert mMatchPresenterProvider != null;
    this.mMatchPresenterProvider = mMatchPresenterProvider;
  }

  public static MembersInjector<MatchActivity> create(
      Provider<MatchPresenter> mMatchPresenterProvider) {
    return new MatchActivity_MembersInjector(mMatchPresenterProvider);
  }

  @Override
  public void injectMembers(MatchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMatchPresenter = mMatchPresenterProvider.get();
  }

  public static void injectMMatchPresenter(
      MatchActivity instance, Provider<MatchPresenter> mMatchPresenterProvider) {
    instance.mMatchPresenter = mMatchPresenterProvider.get();
  }
}
