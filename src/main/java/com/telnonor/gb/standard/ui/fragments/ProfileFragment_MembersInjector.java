/*
 * Fills ProfileFragment's two @Inject presenter fields from providers; this is where initDagger's
 * inject call ends up. injectMembers sets both fields, and each static method sets one field from
 * a given provider. Each call asks the provider again, so the provider's scope decides whether
 * instances are shared.
 */
package com.telnonor.gb.standard.ui.fragments;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<UserStatusPresenter> mPresenterProvider;

  private final Provider<ProfileDataPresenter> mProfielDataPresenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<UserStatusPresenter> mPresenterProvider,
      Provider<ProfileDataPresenter> mProfielDataPresenterProvider) {
    // The assert checks run only when assertions are enabled; without them a null provider is
    // stored and fails later on get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mProfielDataPresenterProvider != null;
    this.mProfielDataPresenterProvider = mProfielDataPresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<UserStatusPresenter> mPresenterProvider,
      Provider<ProfileDataPresenter> mProfielDataPresenterProvider) {
    return new ProfileFragment_MembersInjector(mPresenterProvider, mProfielDataPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mProfielDataPresenter = mProfielDataPresenterProvider.get();
  }

  public static void injectMPresenter(
      ProfileFragment instance, Provider<UserStatusPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMProfielDataPresenter(
      ProfileFragment instance, Provider<ProfileDataPresenter> mProfielDataPresenterProvider) {
    instance.mProfielDataPresenter = mProfielDataPresenterProvider.get();
  }
}
