/*
 * Factory that builds a new SsoRestClient on each get() call, passing the Context taken from the
 * injected provider. It does no caching.
 */
package com.telnonor.gb.standard.network.sso;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoRestClient_Factory implements Factory<SsoRestClient> {
  private final Provider<Context> contextProvider;

  public SsoRestClient_Factory(Provider<Context> contextProvider) {  
    // This assert runs only when assertions are enabled. Without them a null provider surfaces as
    // an exception in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SsoRestClient get() {  
    // A fresh client and a fresh provider lookup on every call.
    return new SsoRestClient(contextProvider.get());
  }

  public static Factory<SsoRestClient> create(Provider<Context> contextProvider) {  
    return new SsoRestClient_Factory(contextProvider);
  }
}
