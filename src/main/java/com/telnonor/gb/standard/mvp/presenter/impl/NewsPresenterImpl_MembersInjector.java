/*
 * Sets the three @Inject fields of NewsPresenterImpl from Providers. injectMembers assigns
 * ApiService, Context and Retrofit together after a null check, while each static method assigns a
 * single field from a Provider passed in. The direct writes rely on the fields being
 * package-private and on this class being in the presenter's package.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsPresenterImpl_MembersInjector implements MembersInjector<NewsPresenterImpl> {
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public NewsPresenterImpl_MembersInjector(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    // These null checks run only when assertions are enabled.
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<NewsPresenterImpl> create(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    return new NewsPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(NewsPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every injection, so whether the same instance comes back depends
    // on how it is bound.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Writes the field directly, without the explicit null check that injectMembers makes.
   */
  public static void injectMService(NewsPresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(NewsPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(NewsPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
