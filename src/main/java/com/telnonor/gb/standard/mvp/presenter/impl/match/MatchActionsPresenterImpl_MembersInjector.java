/*
 * Fills the three injectable fields of MatchActionsPresenterImpl (ApiService, Context and
 * Retrofit) from Dagger providers kept since construction. The constructor or create stores the
 * providers. injectMembers then pulls one value from each on every call and writes it straight
 * into the target's fields, so those fields must be reachable from this package.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MatchActionsPresenterImpl_MembersInjector implements MembersInjector<MatchActionsPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public MatchActionsPresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    // These null checks run only when Java assertions are enabled at runtime; with them off, a
    // null provider is stored and only fails when injection calls it.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<MatchActionsPresenterImpl> create(Provider<ApiService> mApiServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new MatchActionsPresenterImpl_MembersInjector(mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(MatchActionsPresenterImpl instance) {
    // Rejects a null target with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider anew, so whether two presenters share an ApiService, Context
    // or Retrofit depends on the provider's scope, not on this class.
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Sets just this one field from its provider and leaves the others untouched, for callers that
   * need a single member injected.
   */
  public static void injectMApiService(MatchActionsPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(MatchActionsPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(MatchActionsPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
