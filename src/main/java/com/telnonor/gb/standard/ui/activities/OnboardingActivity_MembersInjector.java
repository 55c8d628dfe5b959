/*
 * Supplies OnboardingActivity with its presenter. It holds a Provider, and injectMembers calls
 * get() on it and writes the result straight into the activity's package-visible field, throwing
 * NullPointerException for a null activity. The static injectMAppConfigPresenter does the same
 * write without the null check.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector
    implements MembersInjector<OnboardingActivity> {
  private final Provider<AppConfigPresenter> mAppConfigPresenterProvider;

  public OnboardingActivity_MembersInjector(
      Provider<AppConfigPresenter> mAppConfigPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails
    // later at get().
    assert mAppConfigPresenterProvider != null;
    this.mAppConfigPresenterProvider = mAppConfigPresenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<AppConfigPresenter> mAppConfigPresenterProvider) {
    return new OnboardingActivity_MembersInjector(mAppConfigPresenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether activities share one presenter depends on the
    // provider.
    instance.mAppConfigPresenter = mAppConfigPresenterProvider.get();
  }

  public static void injectMAppConfigPresenter(
      OnboardingActivity instance, Provider<AppConfigPresenter> mAppConfigPresenterProvider) {
    instance.mAppConfigPresenter = mAppConfigPresenterProvider.get();
  }
}
