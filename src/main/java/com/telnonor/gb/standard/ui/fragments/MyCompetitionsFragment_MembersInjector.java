/*
 * Sets the presenter field of a MyCompetitionsFragment from a provider. A provider obtained
 * through create is kept and queried once per injectMembers call. The static injectMPresenter sets
 * the same field without the null check on the fragment.
 */
package com.telnonor.gb.standard.ui.fragments;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MyCompetitionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCompetitionsFragment_MembersInjector
    implements MembersInjector<MyCompetitionsFragment> {
  private final Provider<MyCompetitionsPresenter> mPresenterProvider;

  public MyCompetitionsFragment_MembersInjector(
      Provider<MyCompetitionsPresenter> mPresenterProvider) {  
    // The check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCompetitionsFragment> create(
      Provider<MyCompetitionsPresenter> mPresenterProvider) {  
      return new MyCompetitionsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCompetitionsFragment instance) {  
    // A null fragment fails immediately with a message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so each injection may get a different presenter
    // instance, depending on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MyCompetitionsFragment instance, Provider<MyCompetitionsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
