/*
 * Fills the two presenter fields of a ManageRosterActivity from the providers given at
 * construction, calling Provider.get() once per field on every injection. The create factory and
 * the constructor take the same two providers in the same order. injectMembers sets both fields
 * together, while each static inject method sets one field from a provider passed in directly.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TeamMemberPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.RosterLockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageRosterActivity_MembersInjector implements MembersInjector<ManageRosterActivity> {
  private final Provider<TeamMemberPresenter> mTeamMemberPresenterProvider;

  private final Provider<RosterLockPresenter> mRosterLockPresenterProvider;

  public ManageRosterActivity_MembersInjector(
      Provider<TeamMemberPresenter> mTeamMemberPresenterProvider,
      Provider<RosterLockPresenter> mRosterLockPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get() is called on it.
    assert mTeamMemberPresenterProvider != null;
    this.mTeamMemberPresenterProvider = mTeamMemberPresenterProvider;
    assert mRosterLockPresenterProvider != null;
    this.mRosterLockPresenterProvider = mRosterLockPresenterProvider;
  }

  public static MembersInjector<ManageRosterActivity> create(
      Provider<TeamMemberPresenter> mTeamMemberPresenterProvider,
      Provider<RosterLockPresenter> mRosterLockPresenterProvider) {
    return new ManageRosterActivity_MembersInjector(
        mTeamMemberPresenterProvider, mRosterLockPresenterProvider);
  }

  @Override
  public void injectMembers(ManageRosterActivity instance) {
    // A null activity is rejected up front with an explicit message instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTeamMemberPresenter = mTeamMemberPresenterProvider.get();
    instance.mRosterLockPresenter = mRosterLockPresenterProvider.get();
  }

  public static void injectMTeamMemberPresenter(
      ManageRosterActivity instance, Provider<TeamMemberPresenter> mTeamMemberPresenterProvider) {
    instance.mTeamMemberPresenter = mTeamMemberPresenterProvider.get();
  }

  public static void injectMRosterLockPresenter(
      ManageRosterActivity instance,
      Provider<RosterLockPresenter> mRosterLockPresenterProvider) {
    instance.mRosterLockPresenter = mRosterLockPresenterProvider.get();
  }
}
