/*
 * Fills the three injected fields of a DisbandTeamPresenterImpl, which are the API service, the
 * Android context and Retrofit, each from its own provider. injectMembers sets all three on an
 * existing instance in that order, and the static helpers set one field each. Values come from the
 * providers at the moment of the call, so sharing between presenters depends on each provider's
 * scope.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DisbandTeamPresenterImpl_MembersInjector
    implements MembersInjector<DisbandTeamPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public DisbandTeamPresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // The asserts reject null providers only when Java assertions are enabled; otherwise a null
    // would surface later as an exception inside injectMembers.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<DisbandTeamPresenterImpl> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new DisbandTeamPresenterImpl_MembersInjector(
        mApiServiceProvider, contextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(DisbandTeamPresenterImpl instance) {
    // A null instance fails here with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call to injectMembers asks each provider again rather than reusing earlier values.
    instance.mApiService = mApiServiceProvider.get();
    instance.context = contextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Each static helper sets just its own field and leaves the other two unchanged.
   */
  public static void injectMApiService(
      DisbandTeamPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectContext(
      DisbandTeamPresenterImpl instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectMRetrofit(
      DisbandTeamPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
