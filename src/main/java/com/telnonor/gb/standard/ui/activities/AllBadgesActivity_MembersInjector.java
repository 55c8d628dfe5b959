/*
 * Fills AllBadgesActivity's presenter field from a Provider of ProfileDataPresenter. It does this
 * through injectMembers on an injector made by create or the constructor, or through the static
 * injectMPresenter. The constructor's assert runs only when Java assertions are enabled.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBadgesActivity_MembersInjector implements MembersInjector<AllBadgesActivity> {
  private final Provider<ProfileDataPresenter> mPresenterProvider;

  public AllBadgesActivity_MembersInjector(Provider<ProfileDataPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllBadgesActivity> create(Provider<ProfileDataPresenter> mPresenterProvider) {  
      return new AllBadgesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllBadgesActivity instance) {  
    // Null activities are rejected here before the provider is asked for a presenter; the static
    // injectMPresenter skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AllBadgesActivity instance, Provider<ProfileDataPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
