/*
 * Sets the presenter field of a MatchesActivity for Dagger from a Provider, either through an
 * instance made by create or through the static injectMPresenter.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AllMatchesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchesActivity_MembersInjector implements MembersInjector<MatchesActivity> {
  private final Provider<AllMatchesPresenter> mPresenterProvider;

  public MatchesActivity_MembersInjector(Provider<AllMatchesPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchesActivity> create(
      Provider<AllMatchesPresenter> mPresenterProvider) {
    return new MatchesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection; whether that yields a new presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, without the null check on instance.
   */
  public static void injectMPresenter(
      MatchesActivity instance, Provider<AllMatchesPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
