/*
 * Fills the SsoService and Context fields of ResetPasswordPresenterImpl from providers:
 * injectMembers sets both, and the static helpers each set one field on a given instance. Every
 * assignment calls the provider's get, so whether presenters share the service or context depends
 * on the provider.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.sso.SsoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordPresenterImpl_MembersInjector implements MembersInjector<ResetPasswordPresenterImpl> {
  private final Provider<SsoService> mServiceProvider;
  private final Provider<Context> mContextProvider;

  public ResetPasswordPresenterImpl_MembersInjector(Provider<SsoService> mServiceProvider, Provider<Context> mContextProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ResetPasswordPresenterImpl> create(Provider<SsoService> mServiceProvider, Provider<Context> mContextProvider) {  
      return new ResetPasswordPresenterImpl_MembersInjector(mServiceProvider, mContextProvider);
  }

  @Override
  public void injectMembers(ResetPasswordPresenterImpl instance) {  
    // A null instance is rejected with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws on the field write.
   */
  public static void injectMService(ResetPasswordPresenterImpl instance, Provider<SsoService> mServiceProvider) {  
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(ResetPasswordPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }
  
}
