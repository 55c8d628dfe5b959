/*
 * Wraps SsoModule's provideRestClient as a Factory for SsoRestClient. get() has no dependency of
 * its own to resolve and calls the module directly, without caching.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.sso.SsoRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls SsoModule.provideRestClient() on every get(); a null result throws NullPointerException.
 */
public final class SsoModule_ProvideRestClientFactory implements Factory<SsoRestClient> {
  private final SsoModule module;

  public SsoModule_ProvideRestClientFactory(SsoModule module) {
    // Active only with JVM assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SsoRestClient get() {
    return Preconditions.checkNotNull(
        module.provideRestClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<SsoRestClient> create(SsoModule module) {
    return new SsoModule_ProvideRestClientFactory(module);
  }
}
