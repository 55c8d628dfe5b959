/*
 * Sets the three injected fields of InviteUserPresenterImpl: Context, ApiService and Retrofit,
 * each from its own Provider. injectMembers fills all three fields at once on a non-null instance,
 * and the factory calls it right after construction. Each static inject method sets a single field
 * from a provider that the caller passes in.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InviteUserPresenterImpl_MembersInjector implements MembersInjector<InviteUserPresenterImpl> {
  private final Provider<Context> mContextProvider;
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * The asserts catch null providers only when assertions are enabled. Without them, a null is
   * stored and only fails when the presenter is injected.
   */
  public InviteUserPresenterImpl_MembersInjector(Provider<Context> mContextProvider, Provider<ApiService> mServiceProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<InviteUserPresenterImpl> create(Provider<Context> mContextProvider, Provider<ApiService> mServiceProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new InviteUserPresenterImpl_MembersInjector(mContextProvider, mServiceProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(InviteUserPresenterImpl instance) {  
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, so every presenter gets whatever the providers
    // return at that moment. The assignments are independent, so their order does not matter.
    instance.mContext = mContextProvider.get();
    instance.mService = mServiceProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * The static helpers skip the null check on the instance that injectMembers performs.
   */
  public static void injectMContext(InviteUserPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }

  public static void injectMService(InviteUserPresenterImpl instance, Provider<ApiService> mServiceProvider) {  
    instance.mService = mServiceProvider.get();
  }

  public static void injectMRetrofit(InviteUserPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
