/*
 * Fills the presenter field of a LeaveTeamModal from a Dagger provider. injectMembers rejects a
 * null modal and then assigns provider.get(). The static injectMPresenter makes the same
 * assignment without the null check.
 */
package com.telnonor.gb.standard.ui.modals;

import com.telnonor.gb.standard.mvp.presenter.interfaces.LeaveTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveTeamModal_MembersInjector implements MembersInjector<LeaveTeamModal> {
  private final Provider<LeaveTeamPresenter> mPresenterProvider;

  public LeaveTeamModal_MembersInjector(Provider<LeaveTeamPresenter> mPresenterProvider) {  
    // The assert is checked only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveTeamModal> create(Provider<LeaveTeamPresenter> mPresenterProvider) {  
      return new LeaveTeamModal_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveTeamModal instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(LeaveTeamModal instance, Provider<LeaveTeamPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
