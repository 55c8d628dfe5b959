/*
 * Fills the ApiService, Context and Retrofit fields of CreditBalancePresenterImpl from Dagger
 * providers. injectMembers sets all three at once, while each static helper sets one field from
 * the provider passed in. A provider's get() is called on every injection, so sharing of those
 * objects between presenters follows their bindings.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreditBalancePresenterImpl_MembersInjector
    implements MembersInjector<CreditBalancePresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public CreditBalancePresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Each assert rejects a null provider only when assertions are enabled; otherwise the null
    // surfaces later, during injection.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<CreditBalancePresenterImpl> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new CreditBalancePresenterImpl_MembersInjector(
        mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(CreditBalancePresenterImpl instance) {
    // A null instance is rejected up front with a described NullPointerException instead of
    // failing on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order ApiService, Context, Retrofit, so an exception from one provider
    // leaves the later fields null.
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMApiService(
      CreditBalancePresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  /**
   * This sets only mContext and leaves mApiService and mRetrofit unchanged.
   */
  public static void injectMContext(
      CreditBalancePresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      CreditBalancePresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
