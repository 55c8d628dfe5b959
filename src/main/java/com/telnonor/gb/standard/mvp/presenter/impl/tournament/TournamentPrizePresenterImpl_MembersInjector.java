/*
 * Fills the ApiService, Context and Retrofit fields of a TournamentPrizePresenterImpl from
 * providers supplied at construction. injectMembers assigns all three after rejecting a null
 * instance. Each static method assigns one field from a caller-supplied provider and does no null
 * check.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TournamentPrizePresenterImpl_MembersInjector implements MembersInjector<TournamentPrizePresenterImpl> {
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null provider first fails when
   * injectMembers calls get on it.
   */
  public TournamentPrizePresenterImpl_MembersInjector(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<TournamentPrizePresenterImpl> create(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    return new TournamentPrizePresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(TournamentPrizePresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so sharing between presenters follows the
    // providers' own scoping.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMService(TournamentPrizePresenterImpl instance, Provider<ApiService> mServiceProvider) {  
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(TournamentPrizePresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(TournamentPrizePresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
