/*
 * Lets Dagger fill SignUpActivity's presenter field from one provider, by the instance method
 * injectMembers or the static injectMPresenter. Each injection asks the provider again, so a fresh
 * or shared presenter depends on how the provider is scoped.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of SignUpActivity from their providers; each injection calls get() again.
 */
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpPresenter> mPresenterProvider;

  public SignUpActivity_MembersInjector(Provider<SignUpPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpPresenter> mPresenterProvider) {
    return new SignUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Rejects a null activity before touching the provider, so get() is not called for an
    // injection that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SignUpActivity instance, Provider<SignUpPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
