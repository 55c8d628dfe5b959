/*
 * Fills the injected fields of a JoinCompetitionDataPresenterImpl from providers kept since
 * construction. Here the order is API service, Retrofit, context, both in the constructor
 * parameters and in the field writes. create takes the same order, so callers must pass the
 * providers positionally in that sequence. Each static inject method sets a single field from a
 * provider the caller supplies.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JoinCompetitionDataPresenterImpl_MembersInjector implements MembersInjector<JoinCompetitionDataPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<Context> mContextProvider;

  public JoinCompetitionDataPresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider, 
      Provider<Retrofit> mRetrofitProvider, 
      Provider<Context> mContextProvider) {
    // These asserts only take effect with assertions enabled; otherwise a null provider surfaces
    // as a NullPointerException in injectMembers.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<JoinCompetitionDataPresenterImpl> create(
      Provider<ApiService> mApiServiceProvider, 
      Provider<Retrofit> mRetrofitProvider, 
      Provider<Context> mContextProvider) {
    return new JoinCompetitionDataPresenterImpl_MembersInjector(mApiServiceProvider, mRetrofitProvider, mContextProvider);
  }

  @Override
  public void injectMembers(JoinCompetitionDataPresenterImpl instance) {
    // A null target is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMApiService(JoinCompetitionDataPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMRetrofit(JoinCompetitionDataPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMContext(JoinCompetitionDataPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
