package com.telnonor.gb.standard.network.desk_support;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new DeskSupportRestClient on every get() call, fetching the Context
 * from its provider at that moment rather than when the factory is created.
 */
public final class DeskSupportRestClient_Factory implements Factory<DeskSupportRestClient> {
  private final Provider<Context> contextProvider;

  public DeskSupportRestClient_Factory(Provider<Context> contextProvider) {  
    // The assert only checks when Java assertions are enabled at runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeskSupportRestClient get() {  
    return new DeskSupportRestClient(contextProvider.get());
  }

  public static Factory<DeskSupportRestClient> create(Provider<Context> contextProvider) {  
    return new DeskSupportRestClient_Factory(contextProvider);
  }
}
