/*
 * Sets RulesActivity's single injected field, the rules presenter, from a Provider. The activity's
 * Dagger component calls injectMembers during initDagger. Whether repeated calls share one
 * presenter depends on the provider's scope.
 */
package com.telnonor.gb.standard.ui.activities.rules;

import com.telnonor.gb.standard.mvp.presenter.interfaces.RulesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesActivity_MembersInjector implements MembersInjector<RulesActivity> {
  private final Provider<RulesPresenter> mRulesPresenterProvider;

  public RulesActivity_MembersInjector(Provider<RulesPresenter> mRulesPresenterProvider) {  
    assert mRulesPresenterProvider != null;
    this.mRulesPresenterProvider = mRulesPresenterProvider;
  }

  public static MembersInjector<RulesActivity> create(Provider<RulesPresenter> mRulesPresenterProvider) {
      return new RulesActivity_MembersInjector(mRulesPresenterProvider);
  }

  @Override
  public void injectMembers(RulesActivity instance) {  
    // A null activity is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRulesPresenter = mRulesPresenterProvider.get();
  }

  /**
   * Sets only this one field and skips the null check.
   */
  public static void injectMRulesPresenter(RulesActivity instance, Provider<RulesPresenter> mRulesPresenterProvider) {  
    instance.mRulesPresenter = mRulesPresenterProvider.get();
  }
}
