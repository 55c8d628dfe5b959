/*
 * Sets the presenter field of an InvitesFragment from a provider. A provider obtained through
 * create is kept and queried once per injectMembers call. The static injectMInvitesPresenter sets
 * the same field without the null check on the fragment.
 */
package com.telnonor.gb.standard.ui.fragments;

import com.telnonor.gb.standard.mvp.presenter.interfaces.InvitesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitesFragment_MembersInjector
    implements MembersInjector<InvitesFragment> {
  private final Provider<InvitesPresenter> mInvitesPresenterProvider;

  public InvitesFragment_MembersInjector(
      Provider<InvitesPresenter> mInvitesPresenterProvider) {  
    // The check runs only when Java assertions are enabled.
    assert mInvitesPresenterProvider != null;
    this.mInvitesPresenterProvider = mInvitesPresenterProvider;
  }

  public static MembersInjector<InvitesFragment> create(
      Provider<InvitesPresenter> mInvitesPresenterProvider) {  
      return new InvitesFragment_MembersInjector(mInvitesPresenterProvider);
  }

  @Override
  public void injectMembers(InvitesFragment instance) {  
    // A null fragment fails immediately with a message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so each injection may get a different presenter
    // instance, depending on the provider's scope.
    instance.mInvitesPresenter = mInvitesPresenterProvider.get();
  }

  public static void injectMInvitesPresenter(InvitesFragment instance, Provider<InvitesPresenter> mInvitesPresenterProvider) {
    instance.mInvitesPresenter = mInvitesPresenterProvider.get();
  }
}
