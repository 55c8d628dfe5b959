/*
 * Supplies TournamentPrizeActivity with its presenter. The Provider passed to create or to the
 * constructor is stored, and each injectMembers call assigns provider.get() to the activity's
 * mPresenter field.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPrizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentPrizeActivity_MembersInjector implements MembersInjector<TournamentPrizeActivity> {
  private final Provider<TournamentPrizePresenter> mPresenterProvider;

  /**
   * The assert is checked only when the JVM runs with assertions enabled.
   */
  public TournamentPrizeActivity_MembersInjector(Provider<TournamentPrizePresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TournamentPrizeActivity> create(Provider<TournamentPrizePresenter> mPresenterProvider) {  
      return new TournamentPrizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TournamentPrizeActivity instance) {  
    // A null activity is rejected with an explicit exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static path for setting only this field; unlike injectMembers it has no null check on
   * instance.
   */
  public static void injectMPresenter(TournamentPrizeActivity instance, Provider<TournamentPrizePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
