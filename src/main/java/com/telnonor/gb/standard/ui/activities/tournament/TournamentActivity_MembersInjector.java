/*
 * Sets TournamentActivity's two injected fields, the tournament presenter and the
 * join-competition-data presenter, each from its own Provider. injectMembers fills both,
 * mPresenter first. The static methods set one field at a time. Each assignment asks its provider
 * for a value, and the provider's scope decides whether that value is shared.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentActivity_MembersInjector implements MembersInjector<TournamentActivity> {
  private final Provider<TournamentPresenter> mPresenterProvider;

  private final Provider<JoinCompetitionDataPresenter> mJoinDataPresenterProvider;

  /**
   * Both providers are required, but a Java assert checks this only when assertions are enabled.
   */
  public TournamentActivity_MembersInjector(Provider<TournamentPresenter> mPresenterProvider, Provider<JoinCompetitionDataPresenter> mJoinDataPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mJoinDataPresenterProvider != null;
    this.mJoinDataPresenterProvider = mJoinDataPresenterProvider;
  }

  public static MembersInjector<TournamentActivity> create(Provider<TournamentPresenter> mPresenterProvider, Provider<JoinCompetitionDataPresenter> mJoinDataPresenterProvider) {
      return new TournamentActivity_MembersInjector(mPresenterProvider, mJoinDataPresenterProvider);
  }

  @Override
  public void injectMembers(TournamentActivity instance) {  
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills mPresenter before mJoinDataPresenter; if the first provider throws, the second field
    // is left unset.
    instance.mPresenter = mPresenterProvider.get();
    instance.mJoinDataPresenter = mJoinDataPresenterProvider.get();
  }

  /**
   * Sets only mPresenter, with no null check, leaving mJoinDataPresenter as it was.
   */
  public static void injectMPresenter(TournamentActivity instance, Provider<TournamentPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mJoinDataPresenter, likewise without checking the activity for null.
   */
  public static void injectMJoinDataPresenter(TournamentActivity instance, Provider<JoinCompetitionDataPresenter> mJoinDataPresenterProvider) {  
    instance.mJoinDataPresenter = mJoinDataPresenterProvider.get();
  }
}
