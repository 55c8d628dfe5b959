/*
 * Fills the @Inject fields of AppConfigPresenterImpl from two providers, calling each provider
 * once per injection. The static helpers set a single field from its provider with no null check
 * on the instance.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.config.AppConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppConfigPresenterImpl_MembersInjector
    implements MembersInjector<AppConfigPresenterImpl> {
  private final Provider<AppConfigService> mServiceProvider;
  private final Provider<Context> mContextProvider;

  public AppConfigPresenterImpl_MembersInjector(
      Provider<AppConfigService> mServiceProvider, Provider<Context> mContextProvider) {
    // Java assertions run only when they are enabled; otherwise a null provider is stored and
    // fails later inside injectMembers.
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<AppConfigPresenterImpl> create(
      Provider<AppConfigService> mServiceProvider, Provider<Context> mContextProvider) {
    return new AppConfigPresenterImpl_MembersInjector(mServiceProvider, mContextProvider);
  }

  @Override
  public void injectMembers(AppConfigPresenterImpl instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this injector can assign them directly from the same
    // package.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMService(
      AppConfigPresenterImpl instance, Provider<AppConfigService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(
      AppConfigPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
