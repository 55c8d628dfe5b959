/*
 * Fills the mPresenter field of JoinTeamLadderModal from a Provider. injectMembers throws on a
 * null instance and then assigns a fresh provider.get(). The static injectMPresenter does the same
 * assignment without the null check. The constructor's assert guards the provider only when
 * assertions are enabled.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.CreateTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinTeamLadderModal_MembersInjector implements MembersInjector<JoinTeamLadderModal> {
  private final Provider<CreateTeamPresenter> mPresenterProvider;

  public JoinTeamLadderModal_MembersInjector(Provider<CreateTeamPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinTeamLadderModal> create(Provider<CreateTeamPresenter> mPresenterProvider) {  
      return new JoinTeamLadderModal_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinTeamLadderModal instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so scoping decides whether instances share one presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(JoinTeamLadderModal instance, Provider<CreateTeamPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
