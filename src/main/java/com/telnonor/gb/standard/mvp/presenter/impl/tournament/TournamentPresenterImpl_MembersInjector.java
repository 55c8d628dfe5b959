/*
 * Fills the ApiService, Context and Retrofit fields of a TournamentPresenterImpl from three
 * providers given at construction. injectMembers sets all three in one pass. Each static method
 * sets one field from a caller-supplied provider.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TournamentPresenterImpl_MembersInjector implements MembersInjector<TournamentPresenterImpl> {
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * Null providers are caught here only when assertions are enabled in the JVM.
   */
  public TournamentPresenterImpl_MembersInjector(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<TournamentPresenterImpl> create(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    return new TournamentPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(TournamentPresenterImpl instance) {  
    // A null instance fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * These static injectors have no null check, so a null instance fails at the field write
   * instead.
   */
  public static void injectMService(TournamentPresenterImpl instance, Provider<ApiService> mServiceProvider) {  
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(TournamentPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(TournamentPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
