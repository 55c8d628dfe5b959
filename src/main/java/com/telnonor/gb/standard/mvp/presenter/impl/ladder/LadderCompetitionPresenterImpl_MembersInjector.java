/*
 * Fills the presenter's three injected fields, the API service, the context and the Retrofit
 * instance, from providers given at construction. injectMembers sets all three at once, while the
 * static helpers each set a single field from a provider passed in with the call. Every call asks
 * its provider again, so whether instances are shared depends on the providers.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LadderCompetitionPresenterImpl_MembersInjector
    implements MembersInjector<LadderCompetitionPresenterImpl> {
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public LadderCompetitionPresenterImpl_MembersInjector(
      Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // These asserts run only when assertions are enabled.
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<LadderCompetitionPresenterImpl> create(
      Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new LadderCompetitionPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(LadderCompetitionPresenterImpl instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private in the presenter, which is why they can be assigned directly
    // from this class.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Sets just the service field, leaving the other two untouched.
   */
  public static void injectMService(
      LadderCompetitionPresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(
      LadderCompetitionPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      LadderCompetitionPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
