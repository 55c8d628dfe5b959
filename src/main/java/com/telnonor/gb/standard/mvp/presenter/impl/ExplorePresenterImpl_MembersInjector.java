/*
 * Fills the three injected fields of an ExplorePresenterImpl, which are the API service, the
 * Android context and Retrofit, from separate providers. injectMembers sets all three on an
 * existing instance, service first, and each static helper sets a single field. Each assignment
 * takes a value from its provider at call time, so the provider's scope decides whether presenters
 * share instances.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExplorePresenterImpl_MembersInjector
    implements MembersInjector<ExplorePresenterImpl> {
  private final Provider<ApiService> mServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public ExplorePresenterImpl_MembersInjector(
      Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Null providers are caught here only when Java assertions are enabled.
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<ExplorePresenterImpl> create(
      Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new ExplorePresenterImpl_MembersInjector(
        mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(ExplorePresenterImpl instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call gets fresh values from the providers instead of caching them in this injector.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Each static helper writes one field and leaves the others untouched.
   */
  public static void injectMService(
      ExplorePresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(
      ExplorePresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      ExplorePresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
