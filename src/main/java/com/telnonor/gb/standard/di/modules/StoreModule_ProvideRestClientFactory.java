/*
 * Exposes StoreModule's provideRestClient as a Factory for StoreRestClient. get() calls the module
 * directly each time and keeps no copy of the client.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.store.StoreRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls StoreModule.provideRestClient() on every get(); a null result throws NullPointerException.
 */
public final class StoreModule_ProvideRestClientFactory implements Factory<StoreRestClient> {
  private final StoreModule module;

  public StoreModule_ProvideRestClientFactory(StoreModule module) {
    // Skipped without enabled assertions, in which case a null module throws NullPointerException
    // when get() runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public StoreRestClient get() {
    return Preconditions.checkNotNull(
        module.provideRestClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<StoreRestClient> create(StoreModule module) {
    return new StoreModule_ProvideRestClientFactory(module);
  }
}
