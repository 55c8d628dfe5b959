/*
 * Fills AllMatchesPresenterImpl's ApiService, Context and Retrofit fields from the Providers given
 * at construction. injectMembers sets all three fields in one call, while the static inject
 * methods each set a single field from a provider passed in. The fields are package-visible in the
 * presenter, which lets this class assign them directly.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AllMatchesPresenterImpl_MembersInjector
    implements MembersInjector<AllMatchesPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public AllMatchesPresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // These asserts are only checked with assertions enabled; otherwise a null provider fails
    // later, when injectMembers calls get() on it.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<AllMatchesPresenterImpl> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new AllMatchesPresenterImpl_MembersInjector(
        mApiServiceProvider,
        mContextProvider,
        mRetrofitProvider);
  }

  @Override
  public void injectMembers(AllMatchesPresenterImpl instance) {
    // Fails at once with a clear message instead of a bare exception on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether presenters share these objects depends on the
    // providers' scoping.
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Sets only this field, leaving the other two as they are.
   */
  public static void injectMApiService(
      AllMatchesPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(
      AllMatchesPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      AllMatchesPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
