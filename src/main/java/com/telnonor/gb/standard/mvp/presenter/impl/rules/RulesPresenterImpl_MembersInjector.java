/*
 * Fills the three injected fields of a RulesPresenterImpl from Dagger providers. injectMembers
 * sets all of them in one pass from the providers held since construction, while each static
 * inject helper sets a single field from a provider the caller passes in. Each provider's get()
 * runs once per injection, so whether a field receives a shared or a new object depends on how
 * that provider is bound.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.rules;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RulesPresenterImpl_MembersInjector implements MembersInjector<RulesPresenterImpl> {
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public RulesPresenterImpl_MembersInjector(Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored unchecked.
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<RulesPresenterImpl> create(Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new RulesPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(RulesPresenterImpl instance) {  
    // A null target is rejected before any provider is queried, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMService(RulesPresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(RulesPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(RulesPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
