/*
 * Fills the three @Inject fields of AcceptOrDeclineInvitePresenterImpl from Dagger providers.
 * injectMembers pulls one value from each provider per call and assigns ApiService, Context and
 * Retrofit directly. Assigning the fields directly from this class works because they are not
 * private. The static inject methods set a single field each from a given provider.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AcceptOrDeclineInvitePresenterImpl_MembersInjector implements MembersInjector<AcceptOrDeclineInvitePresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public AcceptOrDeclineInvitePresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    // Each provider must be non-null; the asserts check this only when assertions are enabled.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<AcceptOrDeclineInvitePresenterImpl> create(Provider<ApiService> mApiServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    return new AcceptOrDeclineInvitePresenterImpl_MembersInjector(mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(AcceptOrDeclineInvitePresenterImpl instance) {  
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Providers are queried on every call, so whether instances are shared depends on each
    // provider's scope.
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Sets only mApiService; unlike injectMembers, there is no null check on instance here.
   */
  public static void injectMApiService(AcceptOrDeclineInvitePresenterImpl instance, Provider<ApiService> mApiServiceProvider) {  
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(AcceptOrDeclineInvitePresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(AcceptOrDeclineInvitePresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
