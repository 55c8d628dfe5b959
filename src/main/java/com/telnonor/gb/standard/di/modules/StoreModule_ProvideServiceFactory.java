/*
 * Dagger Factory for StoreApiService: each get() pulls a StoreRestClient from the injected
 * provider and passes it to StoreModule.provideService, returning the service.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.store.StoreApiService;
import com.telnonor.gb.standard.network.store.StoreRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideServiceFactory implements Factory<StoreApiService> {
  private final StoreModule module;
  private final Provider<StoreRestClient> restClientProvider;

  public StoreModule_ProvideServiceFactory(
      StoreModule module, Provider<StoreRestClient> restClientProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null arguments
    // surface later in get().
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public StoreApiService get() {
    // If provideService returns null, this throws with the given message instead of letting the
    // null be injected.
    return Preconditions.checkNotNull(
        module.provideService(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the given module and provider in a new factory.
   */
  public static Factory<StoreApiService> create(
      StoreModule module, Provider<StoreRestClient> restClientProvider) {
    return new StoreModule_ProvideServiceFactory(module, restClientProvider);
  }
}
