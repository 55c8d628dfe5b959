/*
 * Fills the three @Inject fields of AccountSecurityPresenterImpl from Providers held by this
 * injector. injectMembers sets the SSO service, the context and Retrofit in one pass. Each static
 * inject method sets one field from a provider passed in by the caller. Each injection calls the
 * provider's get(), so whether presenters share these objects depends on how the providers are
 * scoped.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.sso.SsoService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountSecurityPresenterImpl_MembersInjector implements MembersInjector<AccountSecurityPresenterImpl> {
  /**
   * Providers are stored instead of values, so each injection asks for its object at that moment.
   */
  private final Provider<SsoService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * Each provider is checked before it is stored; the checks run only when assertions are enabled.
   */
  public AccountSecurityPresenterImpl_MembersInjector(Provider<SsoService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  /**
   * A static factory method that is equivalent to the constructor.
   */
  public static MembersInjector<AccountSecurityPresenterImpl> create(Provider<SsoService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new AccountSecurityPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(AccountSecurityPresenterImpl instance) {  
    // A null instance is rejected explicitly with an error message rather than failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in the order service, context, Retrofit; none depends on another, so
    // the order has no effect.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * These per-field helpers let a caller inject a single field from any provider, without using a
   * stored one.
   */
  public static void injectMService(AccountSecurityPresenterImpl instance, Provider<SsoService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(AccountSecurityPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(AccountSecurityPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
