/*
 * Fills the three injected fields of a TeamMemberPresenterImpl (API service, context and Retrofit)
 * from providers kept since construction. injectMembers asks each provider for a value once per
 * call and writes the fields in the order service, context, Retrofit. Each static inject method
 * sets a single field from a provider the caller passes in, and create is a static entry point
 * that wraps the constructor.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TeamMemberPresenterImpl_MembersInjector implements MembersInjector<TeamMemberPresenterImpl> {
  private final Provider<ApiService> mServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public TeamMemberPresenterImpl_MembersInjector(
      Provider<ApiService> mServiceProvider, 
      Provider<Context> mContextProvider, 
      Provider<Retrofit> mRetrofitProvider) {
    // These asserts only check anything when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails with a NullPointerException when injectMembers calls get
    // on it.
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<TeamMemberPresenterImpl> create(
      Provider<ApiService> mServiceProvider, 
      Provider<Context> mContextProvider, 
      Provider<Retrofit> mRetrofitProvider) {
    return new TeamMemberPresenterImpl_MembersInjector(mServiceProvider, mContextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(TeamMemberPresenterImpl instance) {
    // A null target fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMService(TeamMemberPresenterImpl instance, Provider<ApiService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(TeamMemberPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMRetrofit(TeamMemberPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
