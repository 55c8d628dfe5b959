/*
 * Fills TournamentsActivity's presenter field from a Provider, either through injectMembers on an
 * instance or through the static helper.
 */
package com.telnonor.gb.standard.ui.activities.game_arena;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentsActivity_MembersInjector implements MembersInjector<TournamentsActivity> {
  private final Provider<TournamentsPresenter> mTournamentsPresenterProvider;

  public TournamentsActivity_MembersInjector(
      Provider<TournamentsPresenter> mTournamentsPresenterProvider) {
    // A Java assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert mTournamentsPresenterProvider != null;
    this.mTournamentsPresenterProvider = mTournamentsPresenterProvider;
  }

  public static MembersInjector<TournamentsActivity> create(
      Provider<TournamentsPresenter> mTournamentsPresenterProvider) {
    return new TournamentsActivity_MembersInjector(mTournamentsPresenterProvider);
  }

  @Override
  public void injectMembers(TournamentsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether that yields a new presenter depends on the
    // provider's scope.
    instance.mTournamentsPresenter = mTournamentsPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper skips the null check on instance.
   */
  public static void injectMTournamentsPresenter(
      TournamentsActivity instance, Provider<TournamentsPresenter> mTournamentsPresenterProvider) {
    instance.mTournamentsPresenter = mTournamentsPresenterProvider.get();
  }
}
