/*
 * Fills SearchModal's presenter field from a provider. injectMembers rejects a null target and
 * then assigns the provider's value. The static injectMPresenter makes the same assignment with no
 * null check.
 */
package com.telnonor.gb.standard.ui.modals;

import com.telnonor.gb.standard.mvp.presenter.interfaces.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModal_MembersInjector implements MembersInjector<SearchModal> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchModal_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchModal> create(Provider<SearchPresenter> mPresenterProvider) {
    return new SearchModal_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchModal instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SearchModal instance, Provider<SearchPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
