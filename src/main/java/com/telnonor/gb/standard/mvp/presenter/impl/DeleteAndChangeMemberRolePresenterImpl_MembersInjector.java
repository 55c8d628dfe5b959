/*
 * Sets the three @Inject fields of DeleteAndChangeMemberRolePresenterImpl from Providers by direct
 * field assignment, because the presenter's constructor takes no arguments. injectMembers sets all
 * three fields in one pass, and each static helper sets a single field. Every assignment calls
 * Provider.get() at injection time, so each field gets whatever its provider returns at that
 * moment.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeleteAndChangeMemberRolePresenterImpl_MembersInjector
    implements MembersInjector<DeleteAndChangeMemberRolePresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;
  public DeleteAndChangeMemberRolePresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // With assertions disabled, a null provider is accepted here and only fails with a
    // NullPointerException once injectMembers calls get() on it.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<DeleteAndChangeMemberRolePresenterImpl> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new DeleteAndChangeMemberRolePresenterImpl_MembersInjector(
        mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(DeleteAndChangeMemberRolePresenterImpl instance) {
    // Rejects a null target before any provider is consulted, so no provider's get() runs for a
    // null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance; a null instance fails on the field
   * assignment.
   */
  public static void injectMApiService(
      DeleteAndChangeMemberRolePresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(
      DeleteAndChangeMemberRolePresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      DeleteAndChangeMemberRolePresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
