/*
 * Fills DisbandTeamActivity's presenter field from a Provider. Both the instance method
 * injectMembers and the static injectMPresenter do the same assignment; only injectMembers rejects
 * a null target.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import com.telnonor.gb.standard.mvp.presenter.interfaces.DisbandTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisbandTeamActivity_MembersInjector
    implements MembersInjector<DisbandTeamActivity> {
  private final Provider<DisbandTeamPresenter> mPresenterProvider;

  public DisbandTeamActivity_MembersInjector(Provider<DisbandTeamPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DisbandTeamActivity> create(
      Provider<DisbandTeamPresenter> mPresenterProvider) {
    return new DisbandTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DisbandTeamActivity instance) {
    if (instance == null) {
      // A null target fails at once with a clear message rather than at the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made on each injection, so the provider's scoping decides whether
    // activities share one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      DisbandTeamActivity instance, Provider<DisbandTeamPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
