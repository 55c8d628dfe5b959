/*
 * Copies three dependencies from providers into the fields of a map modes presenter. create builds
 * an injector that holds the three providers. injectMembers rejects a null instance, then calls
 * get once on each provider and assigns the API service, Retrofit and Context in that order. The
 * static inject methods each set one field from a provider passed in by the caller.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapModesPresenterImpl_MembersInjector
    implements MembersInjector<MapModesPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<Context> mContextProvider;

  public MapModesPresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<Context> mContextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at its first get.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<MapModesPresenterImpl> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<Context> mContextProvider) {
    return new MapModesPresenterImpl_MembersInjector(
        mApiServiceProvider, mRetrofitProvider, mContextProvider);
  }

  @Override
  public void injectMembers(MapModesPresenterImpl instance) {
    // Checking first gives a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * These single-field helpers have no null check, so a null instance fails at the field write
   * with a plain NullPointerException.
   */
  public static void injectMApiService(
      MapModesPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMRetrofit(
      MapModesPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMContext(
      MapModesPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
