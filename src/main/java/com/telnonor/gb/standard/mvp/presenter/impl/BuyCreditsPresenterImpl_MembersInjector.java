/*
 * Fills the three @Inject fields of BuyCreditsPresenterImpl from providers, calling each provider
 * once per injection in a fixed order: service, context, Retrofit. The static helpers set one
 * field each and skip the null check that injectMembers performs.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.store.StoreApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuyCreditsPresenterImpl_MembersInjector
    implements MembersInjector<BuyCreditsPresenterImpl> {
  private final Provider<StoreApiService> mApiServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public BuyCreditsPresenterImpl_MembersInjector(
      Provider<StoreApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Assertions take effect only when enabled; otherwise a null provider is stored and the
    // failure appears later, in injectMembers or a helper.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<BuyCreditsPresenterImpl> create(
      Provider<StoreApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new BuyCreditsPresenterImpl_MembersInjector(
        mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(BuyCreditsPresenterImpl instance) {
    // Fails fast, before any provider is called, so no partial injection happens on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments go straight to package-private fields, which only works because the injector and
    // the presenter share a package.
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Lets one field be injected or replaced alone, leaving the other two fields as they are.
   */
  public static void injectMApiService(
      BuyCreditsPresenterImpl instance, Provider<StoreApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(
      BuyCreditsPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      BuyCreditsPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
