/*
 * Injects the presenter into the activity's mPresenter field, taking a new value from the provider
 * on each call. injectMembers rejects a null activity with a NullPointerException, while the
 * static injectMPresenter assigns the field without that check.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountActivity_MembersInjector implements MembersInjector<EditAccountActivity> {
  private final Provider<AccountInformationPresenter> mPresenterProvider;

  public EditAccountActivity_MembersInjector(Provider<AccountInformationPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled, so a null provider is otherwise stored and
    // fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditAccountActivity> create(Provider<AccountInformationPresenter> mPresenterProvider) {  
      return new EditAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditAccountActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(EditAccountActivity instance, Provider<AccountInformationPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
