/*
 * Dagger members injector that sets the modal's presenter and Context fields from two providers.
 * injectMembers rejects a null instance and then sets both fields, while each static inject method
 * sets one field. Both providers are asserted non-null when the injector is constructed.
 */
package com.telnonor.gb.standard.ui.modals.invites;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AcceptOrDeclineInvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationAcceptDeclinePayedFreeModal_MembersInjector implements MembersInjector<InvitationAcceptDeclinePayedFreeModal> {
  private final Provider<AcceptOrDeclineInvitePresenter> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  public InvitationAcceptDeclinePayedFreeModal_MembersInjector(
      Provider<AcceptOrDeclineInvitePresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<InvitationAcceptDeclinePayedFreeModal> create(
      Provider<AcceptOrDeclineInvitePresenter> mPresenterProvider,
      Provider<Context> mContextProvider) {
    return new InvitationAcceptDeclinePayedFreeModal_MembersInjector(
        mPresenterProvider, mContextProvider);
  }

  @Override
  public void injectMembers(InvitationAcceptDeclinePayedFreeModal instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether the modal gets a shared or a new
    // presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMPresenter(
      InvitationAcceptDeclinePayedFreeModal instance,
      Provider<AcceptOrDeclineInvitePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMContext(
      InvitationAcceptDeclinePayedFreeModal instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
