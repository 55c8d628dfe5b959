/*
 * Sets the three @Inject fields of MyCompetitionsPresenterImpl, which are ApiService, Context and
 * Retrofit, from Providers. injectMembers sets all three in one pass after a null check, while
 * each static inject method sets one field from a Provider passed in. These direct field writes
 * work because the fields are package-private and this class is in the same package as the
 * presenter.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyCompetitionsPresenterImpl_MembersInjector implements MembersInjector<MyCompetitionsPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public MyCompetitionsPresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<Context> contextProvider, Provider<Retrofit> mRetrofitProvider) {  
    // Each assert runs only when assertions are enabled; with them off, a null provider is stored
    // and fails at its first get().
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<MyCompetitionsPresenterImpl> create(Provider<ApiService> mApiServiceProvider, Provider<Context> contextProvider, Provider<Retrofit> mRetrofitProvider) {  
    return new MyCompetitionsPresenterImpl_MembersInjector(mApiServiceProvider, contextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(MyCompetitionsPresenterImpl instance) {  
    // Rejects a null instance up front with an explicit message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is asked on each injection, so whether presenters share an ApiService or
    // Retrofit depends on how that provider is bound.
    instance.mApiService = mApiServiceProvider.get();
    instance.context = contextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * A null instance here throws NullPointerException at the field write, not at the explicit check
   * in injectMembers.
   */
  public static void injectMApiService(MyCompetitionsPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectContext(MyCompetitionsPresenterImpl instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectMRetrofit(MyCompetitionsPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
