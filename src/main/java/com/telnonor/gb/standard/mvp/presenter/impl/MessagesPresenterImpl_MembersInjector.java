/*
 * Copies three dependencies from providers into the fields of a messages presenter. The factory
 * calls injectMembers right after construction. It rejects a null instance, then calls get once on
 * each provider and assigns the API service, Context and Retrofit in that order. The static
 * helpers each set one field from a provider passed in by the caller.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessagesPresenterImpl_MembersInjector
    implements MembersInjector<MessagesPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public MessagesPresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<MessagesPresenterImpl> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new MessagesPresenterImpl_MembersInjector(
        mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(MessagesPresenterImpl instance) {
    // The check comes before any provider is called, so a null instance triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so how often values are shared across presenters depends
    // on how those providers are scoped.
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Unlike injectMembers these helpers have no null check, so a null instance fails at the field
   * write itself.
   */
  public static void injectMApiService(
      MessagesPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(
      MessagesPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      MessagesPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
