/*
 * Fills the presenter field of a JoinTournamentModal from a Provider. create builds the injector,
 * injectMembers rejects a null instance and assigns the presenter, and injectMPresenter does the
 * same assignment on a given instance without that check.
 */
package com.telnonor.gb.standard.ui.modals.tournament;

import com.telnonor.gb.standard.mvp.presenter.interfaces.CreateTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinTournamentModal_MembersInjector implements MembersInjector<JoinTournamentModal> {
  private final Provider<CreateTeamPresenter> mPresenterProvider;

  public JoinTournamentModal_MembersInjector(Provider<CreateTeamPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinTournamentModal> create(
      Provider<CreateTeamPresenter> mPresenterProvider) {  
    return new JoinTournamentModal_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinTournamentModal instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether modals share one presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      JoinTournamentModal instance, Provider<CreateTeamPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
