/*
 * Fills the mPresenter field of EntryFeeModal from a Provider of UserStatusPresenter. The
 * component holds one of these and calls injectMembers from its inject method.
 */
package com.telnonor.gb.standard.ui.modals.invites;

import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryFeeModal_MembersInjector implements MembersInjector<EntryFeeModal> {
  private final Provider<UserStatusPresenter> mPresenterProvider;

  public EntryFeeModal_MembersInjector(Provider<UserStatusPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EntryFeeModal instance) {
    // A null modal is rejected here with a named message, rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<EntryFeeModal> create(Provider<UserStatusPresenter> mPresenterProvider) {
    return new EntryFeeModal_MembersInjector(mPresenterProvider);
  }

  /**
   * This static form writes the field directly and does not check the instance for null.
   */
  public static void injectMPresenter(EntryFeeModal instance, Provider<UserStatusPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
