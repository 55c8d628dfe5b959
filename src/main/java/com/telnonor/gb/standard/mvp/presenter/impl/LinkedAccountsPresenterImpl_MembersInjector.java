/*
 * Fills the four injected fields of a LinkedAccountsPresenterImpl (SSO service, API service,
 * context and Retrofit) from providers given at construction. injectMembers sets all four in one
 * pass and pulls a value from each provider on every call. The static inject methods set one field
 * at a time from a provider the caller passes in. create is the factory entry point and only wraps
 * the constructor.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.sso.SsoService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LinkedAccountsPresenterImpl_MembersInjector implements MembersInjector<LinkedAccountsPresenterImpl> {
  private final Provider<SsoService> mSsoServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public LinkedAccountsPresenterImpl_MembersInjector(Provider<SsoService> mSsoServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
      // Each assert checks only when the JVM runs with assertions enabled. Without them a null
      // provider is stored and fails at the first injectMembers call.
      assert mSsoServiceProvider != null;
    this.mSsoServiceProvider = mSsoServiceProvider;
      assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
      assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
      assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<LinkedAccountsPresenterImpl> create(Provider<SsoService> mSsoServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new LinkedAccountsPresenterImpl_MembersInjector(mSsoServiceProvider, mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(LinkedAccountsPresenterImpl instance) {  
    // Rejects a null presenter at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The providers are asked on every call. Whether this presenter shares a service or Retrofit
    // instance with others therefore depends on how each provider was bound.
    instance.mSsoService = mSsoServiceProvider.get();  
    instance.mApiService = mApiServiceProvider.get();  
    instance.mContext = mContextProvider.get();  
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMSsoService(LinkedAccountsPresenterImpl instance, Provider<SsoService> mSsoServiceProvider) {  
    instance.mSsoService = mSsoServiceProvider.get();
  }

  public static void injectMApiService(LinkedAccountsPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {  
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(LinkedAccountsPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(LinkedAccountsPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
