/*
 * Fills the injected fields of a UserStatusPresenterImpl from three providers kept since
 * construction: the API service, the context and the Retrofit instance. injectMembers calls get on
 * each provider once per call and writes the fields in that order. Each static inject method sets
 * one field from a provider the caller passes, and create wraps the constructor.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserStatusPresenterImpl_MembersInjector implements MembersInjector<UserStatusPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public UserStatusPresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider, 
      Provider<Context> mContextProvider, 
      Provider<Retrofit> mRetrofitProvider) {
    // These null checks depend on the JVM running with assertions enabled; without them, a null
    // provider is accepted and only fails when injectMembers calls get on it.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<UserStatusPresenterImpl> create(
      Provider<ApiService> mApiServiceProvider, 
      Provider<Context> mContextProvider, 
      Provider<Retrofit> mRetrofitProvider) {
    return new UserStatusPresenterImpl_MembersInjector(mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(UserStatusPresenterImpl instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMApiService(UserStatusPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(UserStatusPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(UserStatusPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
