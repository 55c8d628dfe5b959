/*
 * Sets the presenter field of ExploreFragment from a Dagger provider. injectMembers rejects a null
 * fragment and gets a presenter from the provider on each call. The static injectMPresenter does
 * the same but skips the null check.
 */
package com.telnonor.gb.standard.ui.fragments;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ExplorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<ExplorePresenter> mPresenterProvider;

  public ExploreFragment_MembersInjector(Provider<ExplorePresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExploreFragment> create(Provider<ExplorePresenter> mPresenterProvider) {
      return new ExploreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ExploreFragment instance, Provider<ExplorePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
