/*
 * Sets TeamLadderActivity's presenter field for Dagger from a Provider, either through an instance
 * made by create or through the static injectMPresenter.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderCompetitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamLadderActivity_MembersInjector
    implements MembersInjector<TeamLadderActivity> {
  private final Provider<LadderCompetitionPresenter> mPresenterProvider;

  public TeamLadderActivity_MembersInjector(Provider<LadderCompetitionPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamLadderActivity> create(
      Provider<LadderCompetitionPresenter> mPresenterProvider) {
    return new TeamLadderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamLadderActivity instance) {
    if (instance == null) {
      // A null activity is rejected before the provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection; whether that yields a new presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TeamLadderActivity instance, Provider<LadderCompetitionPresenter> mPresenterProvider) {
    // Same assignment as injectMembers, with no null check.
    instance.mPresenter = mPresenterProvider.get();
  }
}
