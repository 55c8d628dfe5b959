/*
 * Assigns the @Inject fields of AllGamesPresenterImpl from three Providers held by this injector.
 * injectMembers sets the API service, the context and Retrofit together. The static helpers each
 * set one field from a provider passed in by the caller. Each injection calls the provider's
 * get(), so sharing of these objects follows how the providers are scoped.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AllGamesPresenterImpl_MembersInjector implements MembersInjector<AllGamesPresenterImpl> {
  /**
   * Stored as providers so each injection fetches its object at that moment.
   */
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * Each provider is checked before it is kept; the checks only run with assertions enabled.
   */
  public AllGamesPresenterImpl_MembersInjector(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<AllGamesPresenterImpl> create(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new AllGamesPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(AllGamesPresenterImpl instance) {  
    // Null targets are rejected explicitly before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments do not depend on one another, so their order does not matter.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * The single-field helpers use the provider passed in, not the stored ones.
   */
  public static void injectMService(AllGamesPresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(AllGamesPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(AllGamesPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
