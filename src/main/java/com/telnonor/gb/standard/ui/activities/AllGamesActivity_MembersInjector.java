/*
 * Injects AllGamesActivity's presenter from a Provider of AllGamesPresenter. It uses injectMembers
 * on an instance from create or the constructor, or the static injectMPresenter. The assert on the
 * provider is checked only when Java assertions are enabled.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AllGamesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGamesActivity_MembersInjector implements MembersInjector<AllGamesActivity> {
  private final Provider<AllGamesPresenter> mPresenterProvider;

  public AllGamesActivity_MembersInjector(Provider<AllGamesPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllGamesActivity> create(Provider<AllGamesPresenter> mPresenterProvider) {  
      return new AllGamesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllGamesActivity instance) {  
    // A null activity gets a NullPointerException here; the static injectMPresenter does no such
    // check before writing the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AllGamesActivity instance, Provider<AllGamesPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
