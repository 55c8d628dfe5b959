/*
 * Sets the injected fields of a DeskSupportPresenterImpl from two providers, one for the support
 * service and one for the Android context. injectMembers fills both fields on an existing
 * instance, while the static helpers each set a single field. Every assignment asks its provider
 * at the moment of the call, so whether instances are shared depends on how each provider is
 * scoped.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.network.desk_support.DeskSupportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeskSupportPresenterImpl_MembersInjector
    implements MembersInjector<DeskSupportPresenterImpl> {
  private final Provider<DeskSupportService> mServiceProvider;

  private final Provider<Context> mContextProvider;

  public DeskSupportPresenterImpl_MembersInjector(
      Provider<DeskSupportService> mServiceProvider, Provider<Context> mContextProvider) {
    // Both providers must be non-null; the asserts only run when Java assertions are enabled.
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DeskSupportPresenterImpl> create(
      Provider<DeskSupportService> mServiceProvider, Provider<Context> mContextProvider) {
    return new DeskSupportPresenterImpl_MembersInjector(mServiceProvider, mContextProvider);
  }

  @Override
  public void injectMembers(DeskSupportPresenterImpl instance) {
    // A null instance fails here with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both values are fetched fresh from the providers on every call.
    instance.mService = mServiceProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Sets only the service field and leaves the context as it was.
   */
  public static void injectMService(
      DeskSupportPresenterImpl instance, Provider<DeskSupportService> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMContext(
      DeskSupportPresenterImpl instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
