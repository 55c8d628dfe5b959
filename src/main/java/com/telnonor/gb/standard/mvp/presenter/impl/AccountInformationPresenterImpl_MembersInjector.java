/*
 * Fills the presenter's package-visible fields from providers for the SSO service, the Context and
 * Retrofit. This works because it sits in the same package as the presenter. injectMembers sets
 * all three fields in one pass, while the static inject methods each set a single field from a
 * provider passed in. Because every call asks the providers again, whether two presenters share a
 * service, context or Retrofit instance depends on how those providers are scoped.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.sso.SsoService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one provider for each of the presenter's injected fields.
 */
public final class AccountInformationPresenterImpl_MembersInjector implements MembersInjector<AccountInformationPresenterImpl> {
  private final Provider<SsoService> mSsoServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;
  
  public AccountInformationPresenterImpl_MembersInjector(Provider<SsoService> mSsoServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mSsoServiceProvider != null;
    this.mSsoServiceProvider = mSsoServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<AccountInformationPresenterImpl> create(Provider<SsoService> mSsoServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {
    return new AccountInformationPresenterImpl_MembersInjector(mSsoServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(AccountInformationPresenterImpl instance) {
    // A null target fails at once with a descriptive message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Fields are set in declaration order: service, then context, then Retrofit.
    instance.mSsoService = mSsoServiceProvider.get();  
    instance.mContext = mContextProvider.get();  
    instance.mRetrofit = mRetrofitProvider.get();  
  }
  
  /**
   * Static single-field setters take the provider as an argument, so they work without an injector
   * instance.
   */
  public static void injectMSsoService(AccountInformationPresenterImpl instance, Provider<SsoService> mSsoServiceProvider) {  
    instance.mSsoService = mSsoServiceProvider.get();
  }
  
  public static void injectMContext(AccountInformationPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }
  
  public static void injectMRetrofit(AccountInformationPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
