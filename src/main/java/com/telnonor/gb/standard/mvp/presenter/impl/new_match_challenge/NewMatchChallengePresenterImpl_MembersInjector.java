/*
 * Fills the injected context, service and Retrofit fields of a NewMatchChallengePresenterImpl from
 * Dagger providers. injectMembers sets all three in one pass, and each static inject method sets a
 * single field. Every path calls its provider's get at injection time, so what is stored depends
 * on that provider's scoping. Direct field assignment works because the presenter's fields are
 * package-private and this class shares its package.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.new_match_challenge;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewMatchChallengePresenterImpl_MembersInjector
    implements MembersInjector<NewMatchChallengePresenterImpl> {
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public NewMatchChallengePresenterImpl_MembersInjector(
      Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails when get is
    // called on it during injection.
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<NewMatchChallengePresenterImpl> create(
      Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new NewMatchChallengePresenterImpl_MembersInjector(
        mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(NewMatchChallengePresenterImpl instance) {
    // Rejects a null target up front with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMService(
      NewMatchChallengePresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(
      NewMatchChallengePresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      NewMatchChallengePresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
