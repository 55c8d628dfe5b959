/*
 * Sets the presenter field of a ManageTeamActivity from the provider given at construction,
 * calling Provider.get() once per injection; the static injectMPresenter does the same with a
 * provider passed in directly.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ManageTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageTeamActivity_MembersInjector implements MembersInjector<ManageTeamActivity> {
  private final Provider<ManageTeamPresenter> mPresenterProvider;

  public ManageTeamActivity_MembersInjector(Provider<ManageTeamPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageTeamActivity> create(
      Provider<ManageTeamPresenter> mPresenterProvider) {
    return new ManageTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageTeamActivity instance) {
    // A null activity is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ManageTeamActivity instance,
      Provider<ManageTeamPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
