/*
 * Fills the three @Inject fields of MatchChallengePresenterImpl from Dagger providers.
 * injectMembers sets ApiService, Context and Retrofit in that order, calling get() once on each
 * provider for each instance. The static inject methods each set one field from a given provider.
 * Those fields are package-visible, which lets this class in the same package assign them
 * directly.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MatchChallengePresenterImpl_MembersInjector implements MembersInjector<MatchChallengePresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public MatchChallengePresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<MatchChallengePresenterImpl> create(Provider<ApiService> mApiServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new MatchChallengePresenterImpl_MembersInjector(mApiServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(MatchChallengePresenterImpl instance) {  
    // A null instance is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check instance for null, so a null instance
   * throws on the field assignment.
   */
  public static void injectMApiService(MatchChallengePresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(MatchChallengePresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(MatchChallengePresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
