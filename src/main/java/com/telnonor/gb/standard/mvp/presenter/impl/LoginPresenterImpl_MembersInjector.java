/*
 * Sets the three injected fields of LoginPresenterImpl from providers held since construction.
 * injectMembers fills all of them in order from the stored providers. The static per-field methods
 * let a caller fill one field from its own provider.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.sso.SsoService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginPresenterImpl_MembersInjector implements MembersInjector<LoginPresenterImpl> {
  private final Provider<SsoService> mServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> mRetrofitSsoProvider;

  /**
   * The Retrofit provider lands in mRetrofitSso. That field carries the ApiRetrofit qualifier, so
   * the provider passed here should be the one bound under that name.
   */
  public LoginPresenterImpl_MembersInjector(Provider<SsoService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitSsoProvider) {  
      assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
      assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
      assert mRetrofitSsoProvider != null;
    this.mRetrofitSsoProvider = mRetrofitSsoProvider;
  }

  public static MembersInjector<LoginPresenterImpl> create(Provider<SsoService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitSsoProvider) {  
      return new LoginPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitSsoProvider);
  }

  @Override
  public void injectMembers(LoginPresenterImpl instance) {  
    // A null presenter is refused with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mService = mServiceProvider.get();  
    instance.mContext = mContextProvider.get();  
    instance.mRetrofitSso = mRetrofitSsoProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check on the instance.
   */
  public static void injectMService(LoginPresenterImpl instance, Provider<SsoService> mServiceProvider) {  
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(LoginPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofitSso(LoginPresenterImpl instance, Provider<Retrofit> mRetrofitSsoProvider) {  
    instance.mRetrofitSso = mRetrofitSsoProvider.get();
  }
}
