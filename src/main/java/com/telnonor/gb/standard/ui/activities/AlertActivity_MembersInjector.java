/*
 * Sets AlertActivity's presenter field from a Provider, either through injectMembers on an
 * injector made by create or the constructor, or through the static injectMPresenter. The
 * constructor's assert checks the provider only when Java assertions are enabled.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AlertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
  private final Provider<AlertPresenter> mPresenterProvider;

  public AlertActivity_MembersInjector(Provider<AlertPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlertActivity> create(Provider<AlertPresenter> mPresenterProvider) {  
      return new AlertActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlertActivity instance) {  
    // A null activity is rejected with NullPointerException before the provider is asked for a
    // presenter; injectMPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AlertActivity instance, Provider<AlertPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
