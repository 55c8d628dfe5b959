/*
 * Sets the @Inject fields of RosterLockPresenterImpl from three Dagger providers. injectMembers
 * assigns ApiService, Retrofit and Context in that order, asking each provider once for each
 * instance. The static inject methods each set a single field from a given provider. Direct
 * assignment works because the presenter's fields are package-visible and this class shares its
 * package.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RosterLockPresenterImpl_MembersInjector implements MembersInjector<RosterLockPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Retrofit> mRetrofitProvider;
  private final Provider<Context> mContextProvider;

  /**
   * Each provider is asserted non-null only when Java assertions are enabled. Otherwise a null is
   * stored as it is, and injectMembers then throws NullPointerException when it calls get() on it.
   */
  public RosterLockPresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<Retrofit> mRetrofitProvider, Provider<Context> mContextProvider) {  
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<RosterLockPresenterImpl> create(Provider<ApiService> mApiServiceProvider, Provider<Retrofit> mRetrofitProvider, Provider<Context> mContextProvider) {  
      return new RosterLockPresenterImpl_MembersInjector(mApiServiceProvider, mRetrofitProvider, mContextProvider);
  }

  @Override
  public void injectMembers(RosterLockPresenterImpl instance) {  
    // A null instance is rejected before the get() of any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMApiService(RosterLockPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMRetrofit(RosterLockPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMContext(RosterLockPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
