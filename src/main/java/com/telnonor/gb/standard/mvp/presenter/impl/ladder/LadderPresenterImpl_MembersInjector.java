/*
 * Fills the five injected fields of LadderPresenterImpl from providers. injectMembers asks each
 * provider once per call and assigns the fields in declaration order. The static helpers each set
 * a single field from a provider passed in, so no injector instance is needed. Whether presenters
 * share instances depends on how each provider is scoped, since a provider is asked again for
 * every injection.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LadderPresenterImpl_MembersInjector implements MembersInjector<LadderPresenterImpl> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<BaseActivity> mActivityProvider;
  private final Provider<ApplicationComponent> mAppComponentProvider;
  private final Provider<LadderState.LadderStateActivity> mLadderStateActivityProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  /**
   * The providers must come in the order ApiService, BaseActivity, ApplicationComponent,
   * LadderStateActivity, Retrofit; the asserts only check them when assertions are enabled.
   */
  public LadderPresenterImpl_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<BaseActivity> mActivityProvider, Provider<ApplicationComponent> mAppComponentProvider, Provider<LadderState.LadderStateActivity> mLadderStateActivityProvider, Provider<Retrofit> mRetrofitProvider) {  
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mAppComponentProvider != null;
    this.mAppComponentProvider = mAppComponentProvider;
    assert mLadderStateActivityProvider != null;
    this.mLadderStateActivityProvider = mLadderStateActivityProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<LadderPresenterImpl> create(Provider<ApiService> mApiServiceProvider, Provider<BaseActivity> mActivityProvider, Provider<ApplicationComponent> mAppComponentProvider, Provider<LadderState.LadderStateActivity> mLadderStateActivityProvider, Provider<Retrofit> mRetrofitProvider) {  
      return new LadderPresenterImpl_MembersInjector(mApiServiceProvider, mActivityProvider, mAppComponentProvider, mLadderStateActivityProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(LadderPresenterImpl instance) {  
    // A null instance is rejected before any provider is asked, so no provider does work for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called again on every injection, so two presenters may get different
    // objects if a provider is not scoped.
    instance.mApiService = mApiServiceProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mAppComponent = mAppComponentProvider.get();
    instance.mLadderStateActivity = mLadderStateActivityProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Sets only this field and leaves the other four untouched.
   */
  public static void injectMApiService(LadderPresenterImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMActivity(LadderPresenterImpl instance, Provider<BaseActivity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMAppComponent(LadderPresenterImpl instance, Provider<ApplicationComponent> mAppComponentProvider) {
    instance.mAppComponent = mAppComponentProvider.get();
  }

  public static void injectMLadderStateActivity(LadderPresenterImpl instance, Provider<LadderState.LadderStateActivity> mLadderStateActivityProvider) {
    instance.mLadderStateActivity = mLadderStateActivityProvider.get();
  }

  public static void injectMRetrofit(LadderPresenterImpl instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
