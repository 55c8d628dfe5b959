/*
 * Fills the two injected fields of ProfileDataPresenterImpl from providers: injectMembers sets
 * both the API service and the context, while the two static methods each set a single field on a
 * given instance. Each assignment calls the provider's get, so whether presenters share a service
 * or context is decided by the provider.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.profile.ProfileApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDataPresenterImpl_MembersInjector implements MembersInjector<ProfileDataPresenterImpl> {
  private final Provider<ProfileApiService> mApiServiceProvider;
  private final Provider<Context> mContextProvider;

  public ProfileDataPresenterImpl_MembersInjector(Provider<ProfileApiService> mApiServiceProvider, Provider<Context> mContextProvider) {  
    // These asserts are checked only when assertions are enabled.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ProfileDataPresenterImpl> create(Provider<ProfileApiService> mApiServiceProvider, Provider<Context> mContextProvider) {  
      return new ProfileDataPresenterImpl_MembersInjector(mApiServiceProvider, mContextProvider);
  }

  @Override
  public void injectMembers(ProfileDataPresenterImpl instance) {  
    // A null instance fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Unlike injectMembers, it has no null check, so a null instance throws on the field write.
   */
  public static void injectMApiService(ProfileDataPresenterImpl instance, Provider<ProfileApiService> mApiServiceProvider) {  
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(ProfileDataPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }
  
}
