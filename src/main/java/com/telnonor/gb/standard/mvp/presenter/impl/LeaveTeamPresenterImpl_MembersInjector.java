/*
 * Fills the three @Inject fields of a LeaveTeamPresenterImpl from javax.inject providers.
 * injectMembers sets all three in one call, each from its provider's get() at injection time,
 * while the static inject methods set one field each for callers holding a single provider. The
 * presenter's fields are package-private, so this class in the same package can assign them
 * directly.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LeaveTeamPresenterImpl_MembersInjector
    implements MembersInjector<LeaveTeamPresenterImpl> {
  private final Provider<Context> mContextProvider;
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public LeaveTeamPresenterImpl_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<ApiService> mServiceProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Each assert guards one provider and is active only when assertions are enabled.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<LeaveTeamPresenterImpl> create(
      Provider<Context> mContextProvider,
      Provider<ApiService> mServiceProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new LeaveTeamPresenterImpl_MembersInjector(
        mContextProvider, mServiceProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(LeaveTeamPresenterImpl instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order (context, service, Retrofit); a provider that throws leaves
    // the later fields unset.
    instance.mContext = mContextProvider.get();
    instance.mService = mServiceProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMContext(
      LeaveTeamPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  /**
   * Sets only mService and, unlike injectMembers, has no null check on the instance.
   */
  public static void injectMService(
      LeaveTeamPresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMRetrofit(
      LeaveTeamPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
