/*
 * Fills LoginActivity's three presenter fields from Dagger providers. injectMembers takes a value
 * from each provider and assigns it to the package-visible field, and the static helpers set one
 * field each. Providers are checked only with assert, which does nothing unless assertions are
 * enabled. A null provider would then only fail later, as a NullPointerException in get().
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.FacebookPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LoginPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;
  private final Provider<FacebookPresenter> mFacebookPresenterProvider;
  private final Provider<UserStatusPresenter> mUserStatusPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<FacebookPresenter> mFacebookPresenterProvider,
      Provider<UserStatusPresenter> mUserStatusPresenterProvider) {
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert mFacebookPresenterProvider != null;
    this.mFacebookPresenterProvider = mFacebookPresenterProvider;
    assert mUserStatusPresenterProvider != null;
    this.mUserStatusPresenterProvider = mUserStatusPresenterProvider;
  }

  /**
   * Factory that behaves the same as the constructor, including its null assertions.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mLoginPresenterProvider, Provider<FacebookPresenter> mFacebookPresenterProvider, Provider<UserStatusPresenter> mUserStatusPresenterProvider) {
    return new LoginActivity_MembersInjector(mLoginPresenterProvider, mFacebookPresenterProvider, mUserStatusPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails at once with a described NullPointerException rather than at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a new or shared presenter depends on the provider's scope, which
    // is not decided here.
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.mFacebookPresenter = mFacebookPresenterProvider.get();
    instance.mUserStatusPresenter = mUserStatusPresenterProvider.get();
  }

  /**
   * Each static helper assigns a single field. Unlike injectMembers, they do not check instance
   * for null.
   */
  public static void injectMLoginPresenter(LoginActivity instance, Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMFacebookPresenter(LoginActivity instance, Provider<FacebookPresenter> mFacebookPresenterProvider) {
    instance.mFacebookPresenter = mFacebookPresenterProvider.get();
  }

  public static void injectMUserStatusPresenter(LoginActivity instance, Provider<UserStatusPresenter> mUserStatusPresenterProvider) {
    instance.mUserStatusPresenter = mUserStatusPresenterProvider.get();
  }
}
