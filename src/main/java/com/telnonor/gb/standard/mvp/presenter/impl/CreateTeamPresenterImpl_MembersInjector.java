/*
 * Fills the three @Inject fields of CreateTeamPresenterImpl from Dagger providers. injectMembers
 * sets all three in one call, while each static inject helper sets a single field from the
 * provider it is given. A provider is asked for a value on every injection, so whether presenters
 * share one ApiService, Context or Retrofit depends on how those providers are bound.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreateTeamPresenterImpl_MembersInjector
    implements MembersInjector<CreateTeamPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public CreateTeamPresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Each assert rejects a null provider only when assertions are enabled at runtime; otherwise a
    // null provider fails later, at injection time.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<CreateTeamPresenterImpl> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new CreateTeamPresenterImpl_MembersInjector(
        mApiServiceProvider, contextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(CreateTeamPresenterImpl instance) {
    // A null instance fails at once with a described NullPointerException instead of failing on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in the order ApiService, Context, Retrofit, so an exception thrown by one
    // provider leaves the later fields unset.
    instance.mApiService = mApiServiceProvider.get();
    instance.context = contextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * This sets only the ApiService field and leaves the other two as they were.
   */
  public static void injectMApiService(
      CreateTeamPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectContext(
      CreateTeamPresenterImpl instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectMRetrofit(
      CreateTeamPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
