/*
 * Supplies the three injected fields of GameArenaPresenterImpl: ApiService, Retrofit and Context,
 * each from its own Provider. injectMembers sets all three fields on a non-null instance, and the
 * factory's get() calls it right after construction. Each static inject method sets one field from
 * a provider that the caller passes in.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GameArenaPresenterImpl_MembersInjector implements MembersInjector<GameArenaPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Retrofit> mRetrofitProvider;
  private final Provider<Context> mContextProvider;

  /**
   * These null checks run only when assertions are enabled at run time. Otherwise a null provider
   * is stored and fails at injection.
   */
  public GameArenaPresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<Retrofit> mRetrofitProvider, Provider<Context> mContextProvider) {  
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<GameArenaPresenterImpl> create(Provider<ApiService> mApiServiceProvider, Provider<Retrofit> mRetrofitProvider, Provider<Context> mContextProvider) {  
      return new GameArenaPresenterImpl_MembersInjector(mApiServiceProvider, mRetrofitProvider, mContextProvider);
  }

  @Override
  public void injectMembers(GameArenaPresenterImpl instance) {  
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three assignments do not depend on each other. Each provider's get() is called once per
    // injection, so every presenter receives whatever the providers return at that moment.
    instance.mApiService = mApiServiceProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check the instance for null.
   */
  public static void injectMApiService(GameArenaPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {  
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMRetrofit(GameArenaPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMContext(GameArenaPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }
}
