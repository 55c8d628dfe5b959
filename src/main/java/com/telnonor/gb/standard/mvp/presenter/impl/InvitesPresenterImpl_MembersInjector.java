/*
 * Fills the three @Inject fields of an InvitesPresenterImpl from javax.inject providers.
 * injectMembers sets all three in one call, each from its provider's get() at injection time,
 * while the static inject methods set one field each for callers holding a single provider. The
 * presenter's fields are package-private, which lets this class in the same package assign them
 * directly.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InvitesPresenterImpl_MembersInjector
    implements MembersInjector<InvitesPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public InvitesPresenterImpl_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Each assert guards one provider and is active only when assertions are enabled.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<InvitesPresenterImpl> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new InvitesPresenterImpl_MembersInjector(
        mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(InvitesPresenterImpl instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order (service, context, Retrofit); a provider that throws leaves
    // the later fields unset.
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Sets only mApiService and, unlike injectMembers, has no null check on the instance.
   */
  public static void injectMApiService(
      InvitesPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(
      InvitesPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      InvitesPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
