/*
 * Assigns ManageTeamPresenterImpl's API service, context and Retrofit fields from three stored
 * providers. injectMembers fills all three in one call. The static helpers fill one named field
 * from a provider the caller supplies and leave the others untouched.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManageTeamPresenterImpl_MembersInjector implements MembersInjector<ManageTeamPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * The asserts guard against null providers only when assertions are enabled. Otherwise a null
   * provider surfaces as a NullPointerException in injectMembers.
   */
  public ManageTeamPresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<Context> contextProvider, Provider<Retrofit> mRetrofitProvider) {  
      assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
      assert contextProvider != null;
    this.contextProvider = contextProvider;
      assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<ManageTeamPresenterImpl> create(Provider<ApiService> mApiServiceProvider, Provider<Context> contextProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new ManageTeamPresenterImpl_MembersInjector(mApiServiceProvider, contextProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(ManageTeamPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Fields are written in declaration order, so a provider that throws leaves the later fields
    // unset on the instance.
    instance.mApiService = mApiServiceProvider.get();  
    instance.context = contextProvider.get();  
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMApiService(ManageTeamPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {  
    instance.mApiService = mApiServiceProvider.get();
  }

  /**
   * Sets only context; mApiService and mRetrofit keep whatever value they had.
   */
  public static void injectContext(ManageTeamPresenterImpl instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }

  public static void injectMRetrofit(ManageTeamPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
