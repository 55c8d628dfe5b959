/*
 * Supplies the profile sheet's presenter field from a Provider. injectMembers rejects a null
 * instance and then sets mPresenter, and the static injectMPresenter sets the same field without
 * that null check.
 */
package com.telnonor.gb.standard.ui.sheet;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewProfileBottomSheet_MembersInjector implements MembersInjector<ViewProfileBottomSheet> {
  private final Provider<ProfileDataPresenter> mPresenterProvider;

  public ViewProfileBottomSheet_MembersInjector(Provider<ProfileDataPresenter> mPresenterProvider) {  
    // Only checked when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViewProfileBottomSheet> create(Provider<ProfileDataPresenter> mPresenterProvider) {  
      return new ViewProfileBottomSheet_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewProfileBottomSheet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so whether instances share a presenter depends on the provider's
    // binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ViewProfileBottomSheet instance, Provider<ProfileDataPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
