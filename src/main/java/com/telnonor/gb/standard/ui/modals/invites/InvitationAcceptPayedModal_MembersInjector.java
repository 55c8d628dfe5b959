/*
 * Dagger members injector that sets the presenter and context fields of InvitationAcceptPayedModal
 * from two providers. injectMembers rejects a null instance and then takes a value from each
 * provider; each static helper sets just one of the two fields.
 */
package com.telnonor.gb.standard.ui.modals.invites;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AcceptOrDeclineInvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationAcceptPayedModal_MembersInjector implements MembersInjector<InvitationAcceptPayedModal> {
  private final Provider<AcceptOrDeclineInvitePresenter> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  public InvitationAcceptPayedModal_MembersInjector(
      Provider<AcceptOrDeclineInvitePresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    // Assertions run only when they are enabled, so otherwise a null provider is accepted here and
    // fails later when get() is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<InvitationAcceptPayedModal> create(
      Provider<AcceptOrDeclineInvitePresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    return new InvitationAcceptPayedModal_MembersInjector(mPresenterProvider, mContextProvider);
  }

  @Override
  public void injectMembers(InvitationAcceptPayedModal instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are package-private in the modal, so this class, which is in the same package,
    // can assign them directly.
    instance.mPresenter = mPresenterProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMPresenter(
      InvitationAcceptPayedModal instance, Provider<AcceptOrDeclineInvitePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMContext(InvitationAcceptPayedModal instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
