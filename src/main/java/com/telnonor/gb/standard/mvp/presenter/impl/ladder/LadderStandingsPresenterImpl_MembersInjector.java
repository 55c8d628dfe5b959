/*
 * Sets the three @Inject fields of LadderStandingsPresenterImpl (service, context, Retrofit) from
 * Providers held since construction. injectMembers fills all three in one call and asks each
 * Provider afresh, so whether instances are shared depends on how each binding is provided. The
 * static inject methods each set a single field from a Provider passed at call time.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LadderStandingsPresenterImpl_MembersInjector
    implements MembersInjector<LadderStandingsPresenterImpl> {
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public LadderStandingsPresenterImpl_MembersInjector(
      Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<LadderStandingsPresenterImpl> create(
      Provider<ApiService> mServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new LadderStandingsPresenterImpl_MembersInjector(
        mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(LadderStandingsPresenterImpl instance) {
    // A null target is rejected with an explicit message before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works because the presenter declares them
    // package-private in this same package.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Sets only mService, with no null check on instance, so a null instance throws
   * NullPointerException on the write.
   */
  public static void injectMService(
      LadderStandingsPresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(
      LadderStandingsPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(
      LadderStandingsPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
