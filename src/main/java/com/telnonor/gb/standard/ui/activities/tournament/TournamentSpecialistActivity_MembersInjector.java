/*
 * Supplies TournamentSpecialistActivity with its presenter. The stored Provider's get() result is
 * written into mPresenter whenever injectMembers or the static injectMPresenter runs.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentSpecialistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentSpecialistActivity_MembersInjector implements MembersInjector<TournamentSpecialistActivity> {
  private final Provider<TournamentSpecialistPresenter> mPresenterProvider;

  public TournamentSpecialistActivity_MembersInjector(Provider<TournamentSpecialistPresenter> mPresenterProvider) {  
    // Only enforced when assertions are enabled, so a null provider otherwise fails later, at the
    // first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TournamentSpecialistActivity> create(Provider<TournamentSpecialistPresenter> mPresenterProvider) {  
      return new TournamentSpecialistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TournamentSpecialistActivity instance) {  
    // A null activity is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the field directly without the null check that injectMembers performs.
   */
  public static void injectMPresenter(TournamentSpecialistActivity instance, Provider<TournamentSpecialistPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
