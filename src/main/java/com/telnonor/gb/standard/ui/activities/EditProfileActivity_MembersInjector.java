/*
 * Lets Dagger fill EditProfileActivity's presenter field: create wraps one provider in an
 * injector, and injectMembers or the static injectMPresenter write the provider's value into the
 * field. Whether each get() yields a new presenter or a shared one depends on how the provider is
 * scoped.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of EditProfileActivity from their providers; each injection calls get()
 * again.
 */
public final class EditProfileActivity_MembersInjector
    implements MembersInjector<EditProfileActivity> {
  private final Provider<ProfileDataPresenter> mPresenterProvider;

  public EditProfileActivity_MembersInjector(Provider<ProfileDataPresenter> mPresenterProvider) {
    // Runs only when Java assertions are enabled; otherwise a null provider is accepted and fails
    // later, at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<ProfileDataPresenter> mPresenterProvider) {
    return new EditProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      EditProfileActivity instance, Provider<ProfileDataPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
