/*
 * Dagger factory that builds a new AppConfigRestClient on every get() call, fetching the Context
 * from its provider at that moment rather than when the factory is created.
 */
package com.telnonor.gb.standard.network.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRestClient_Factory implements Factory<AppConfigRestClient> {
  private final Provider<Context> contextProvider;

  public AppConfigRestClient_Factory(Provider<Context> contextProvider) {  
    // The assert only checks when Java assertions are enabled at runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigRestClient get() {  
    return new AppConfigRestClient(contextProvider.get());
  }

  public static Factory<AppConfigRestClient> create(Provider<Context> contextProvider) {  
    return new AppConfigRestClient_Factory(contextProvider);
  }
}
