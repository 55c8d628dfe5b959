/*
 * Sets the injected presenter on a TeamTournamentActivity from a Provider. Calling injectMembers
 * on an activity, or the static injectMPresenter with a provider, assigns whatever the provider
 * returns at that moment to the package-visible mPresenter field. That field access is why this
 * class lives in the activity's own package.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentCompetitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamTournamentActivity_MembersInjector implements MembersInjector<TeamTournamentActivity> {
  private final Provider<TournamentCompetitionPresenter> mPresenterProvider;

  public TeamTournamentActivity_MembersInjector(Provider<TournamentCompetitionPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamTournamentActivity> create(Provider<TournamentCompetitionPresenter> mPresenterProvider) {  
      return new TeamTournamentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamTournamentActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so injecting the same activity twice reassigns the
    // field.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance, so a null instance ends in a
   * NullPointerException on the field write.
   */
  public static void injectMPresenter(TeamTournamentActivity instance, Provider<TournamentCompetitionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
