/*
 * Injects the three dependency fields of a BracketPresenterImpl from Dagger providers.
 * injectMembers assigns ApiService, Context and Retrofit in that order from the providers held
 * since construction, while each static inject helper assigns one field from a provider supplied
 * by the caller. The presenter's view reference and CompositeSubscription are never touched here.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BracketPresenterImpl_MembersInjector implements MembersInjector<BracketPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public BracketPresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<Context> contextProvider, Provider<Retrofit> mRetrofitProvider) {  
    // These asserts take effect only with assertions enabled; without them a null provider is kept
    // as it is.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<BracketPresenterImpl> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<Retrofit> mRetrofitProvider) {  
      return new BracketPresenterImpl_MembersInjector(mApiServiceProvider, contextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(BracketPresenterImpl instance) {  
    // A null target is rejected before any provider's get() runs, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.context = contextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMApiService(BracketPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectContext(BracketPresenterImpl instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectMRetrofit(BracketPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
