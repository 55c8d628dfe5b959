/*
 * Dagger Factory that builds a new StoreRestClient on every get() call, passing it whatever
 * Context the injected Provider supplies at that moment; create() is the static way to wrap such a
 * provider.
 */
package com.telnonor.gb.standard.network.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRestClient_Factory implements Factory<StoreRestClient> {
  private final Provider<Context> contextProvider;

  public StoreRestClient_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreRestClient get() {  
    return new StoreRestClient(contextProvider.get());
  }

  public static Factory<StoreRestClient> create(Provider<Context> contextProvider) {  
    return new StoreRestClient_Factory(contextProvider);
  }
}
