/*
 * Sets the @Inject fields of AlertPresenterImpl from three stored Providers. injectMembers assigns
 * the API service, the context and Retrofit in one pass. The static helpers each assign a single
 * field from a provider supplied by the caller. A provider's get() is called on every injection,
 * so whether objects are shared across presenters follows the providers' scoping.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlertPresenterImpl_MembersInjector implements MembersInjector<AlertPresenterImpl> {
  /**
   * Providers are kept instead of values so each injection fetches its objects at that moment.
   */
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * Each provider is checked as it is stored; the checks apply only with assertions enabled.
   */
  public AlertPresenterImpl_MembersInjector(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<AlertPresenterImpl> create(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new AlertPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(AlertPresenterImpl instance) {  
    // A null target is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three assignments are independent of one another.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * The per-field helpers bypass the stored providers and use the one passed in.
   */
  public static void injectMService(AlertPresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(AlertPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(AlertPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
