/*
 * Sets BracketActivity's only injected field, the bracket presenter, from a Provider. The Dagger
 * component calls injectMembers during initDagger, which runs before the activity uses mPresenter.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import com.telnonor.gb.standard.mvp.presenter.interfaces.BracketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BracketActivity_MembersInjector implements MembersInjector<BracketActivity> {
  private final Provider<BracketPresenter> mPresenterProvider;

  public BracketActivity_MembersInjector(Provider<BracketPresenter> mPresenterProvider) {  
    // A Java assert runs only when assertions are enabled, so it offers no guarantee otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BracketActivity> create(Provider<BracketPresenter> mPresenterProvider) {
      return new BracketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BracketActivity instance) {  
    // Rejects a null activity before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets just mPresenter, with no null check on the activity.
   */
  public static void injectMPresenter(BracketActivity instance, Provider<BracketPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
