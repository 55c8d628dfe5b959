/*
 * Fills the five injectable fields of MatchPresenterImpl from Dagger providers: ApiService,
 * Context, FragmentManager, ApplicationComponent and Retrofit. The constructor or create stores
 * the providers. injectMembers reads each one once per call and writes the result into the
 * presenter's package-private fields. MatchPresenterImpl_Factory runs this right after
 * constructing each presenter, so getMatch can rely on these fields being set.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.network.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MatchPresenterImpl_MembersInjector implements MembersInjector<MatchPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<FragmentManager> mFragmentManagerProvider;
  private final Provider<ApplicationComponent> applicationComponentProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public MatchPresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<Context> mContextProvider, Provider<FragmentManager> mFragmentManagerProvider,
      Provider<ApplicationComponent> applicationComponentProvider,
      Provider<Retrofit> mRetrofitProvider) {  
    // These checks act only when assertions are enabled at runtime; with them off, a null provider
    // is accepted here and surfaces only when injectMembers calls it.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mFragmentManagerProvider != null;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    assert applicationComponentProvider != null;
    this.applicationComponentProvider = applicationComponentProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<MatchPresenterImpl> create(Provider<ApiService> mApiServiceProvider, Provider<Context> mContextProvider, Provider<FragmentManager> mFragmentManagerProvider, Provider<ApplicationComponent> applicationComponentProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new MatchPresenterImpl_MembersInjector(mApiServiceProvider, mContextProvider, mFragmentManagerProvider, applicationComponentProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(MatchPresenterImpl instance) {
    // A null target is refused with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injected instance, so whether values are shared across
    // presenters follows the providers' scoping. The ApplicationComponent set here is what
    // getMatch later passes to each per-response match state component.
    instance.mApiService = mApiServiceProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mFragmentManager = mFragmentManagerProvider.get();
    instance.applicationComponent = applicationComponentProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Each of these static methods sets one field alone and leaves the others untouched.
   */
  public static void injectMApiService(MatchPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMContext(MatchPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMFragmentManager(MatchPresenterImpl instance, Provider<FragmentManager> mFragmentManagerProvider) {
    instance.mFragmentManager = mFragmentManagerProvider.get();
  }

  public static void injectApplicationComponent(MatchPresenterImpl instance, Provider<ApplicationComponent> applicationComponentProvider) {
    instance.applicationComponent = applicationComponentProvider.get();
  }

  public static void injectMRetrofit(MatchPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
