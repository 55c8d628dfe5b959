/*
 * Assigns a UserStatusPresenter from a Dagger provider to the presenter field of a
 * MissingAccountInformationModal. injectMembers rejects a null modal with NullPointerException
 * before the assignment. The static injectMPresenter makes the same assignment without that check.
 */
package com.telnonor.gb.standard.ui.modals;

import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingAccountInformationModal_MembersInjector implements MembersInjector<MissingAccountInformationModal> {
  private final Provider<UserStatusPresenter> mPresenterProvider;

  public MissingAccountInformationModal_MembersInjector(Provider<UserStatusPresenter> mPresenterProvider) {  
    // The assert is checked only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MissingAccountInformationModal> create(Provider<UserStatusPresenter> mPresenterProvider) {  
      return new MissingAccountInformationModal_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MissingAccountInformationModal instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MissingAccountInformationModal instance, Provider<UserStatusPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
