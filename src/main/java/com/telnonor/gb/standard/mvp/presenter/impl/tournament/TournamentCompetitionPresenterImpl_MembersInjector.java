/*
 * Fills the three injected fields of a TournamentCompetitionPresenterImpl from providers supplied
 * at construction: the ApiService, the Context and the Retrofit instance. injectMembers sets all
 * three in one pass. Each static inject method sets one field from a provider passed in by the
 * caller.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TournamentCompetitionPresenterImpl_MembersInjector implements MembersInjector<TournamentCompetitionPresenterImpl> {
  private final Provider<ApiService> mServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * The asserts reject a null provider only when the JVM runs with assertions enabled; otherwise a
   * null provider shows up later as a NullPointerException inside injectMembers.
   */
  public TournamentCompetitionPresenterImpl_MembersInjector(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<TournamentCompetitionPresenterImpl> create(Provider<ApiService> mServiceProvider, Provider<Context> mContextProvider, Provider<Retrofit> mRetrofitProvider) {  
    return new TournamentCompetitionPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(TournamentCompetitionPresenterImpl instance) {  
    // A null instance fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two presenters share a service, context or
    // Retrofit depends on how each provider is scoped.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMService(TournamentCompetitionPresenterImpl instance, Provider<ApiService> mServiceProvider) {  
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(TournamentCompetitionPresenterImpl instance, Provider<Context> mContextProvider) {  
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(TournamentCompetitionPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
