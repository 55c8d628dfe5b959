/*
 * Fills SplashActivity's mPresenter field from a Provider of AppConfigPresenter. It can do this
 * through an injector object made by create() or through the static injectMPresenter. The provider
 * is stored and asked once per injection, so whether screens share one presenter depends on that
 * provider.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of SplashActivity from their providers; each injection calls get() again.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppConfigPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<AppConfigPresenter> mPresenterProvider) {
    // The assert runs only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppConfigPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form for callers that hold no injector object. It has no null check, so a null instance
   * fails at the field write rather than with the message above.
   */
  public static void injectMPresenter(
      SplashActivity instance, Provider<AppConfigPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
