/*
 * Fills the two injected fields of a FacebookPresenterImpl, its SsoService and its Context, by
 * taking one value from each stored Provider. injectMembers sets both fields in one call. Each
 * static helper sets a single field from a provider that the caller passes in.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.sso.SsoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookPresenterImpl_MembersInjector implements MembersInjector<FacebookPresenterImpl> {
  private final Provider<SsoService> mServiceProvider;
  private final Provider<Context> mContextProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled at run time. Otherwise
   * a null is stored and only fails on the first injection.
   */
  public FacebookPresenterImpl_MembersInjector(Provider<SsoService> mServiceProvider, Provider<Context> mContextProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<FacebookPresenterImpl> create(Provider<SsoService> mServiceProvider, Provider<Context> mContextProvider) {  
      return new FacebookPresenterImpl_MembersInjector(mServiceProvider, mContextProvider);
  }

  @Override
  public void injectMembers(FacebookPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every injection, so each presenter gets whatever they
    // return at that moment.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMService(FacebookPresenterImpl instance, Provider<SsoService> mServiceProvider) {  
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(FacebookPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }
}
