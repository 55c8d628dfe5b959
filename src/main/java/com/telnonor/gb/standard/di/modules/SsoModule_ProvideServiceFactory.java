/*
 * Dagger Factory for SsoService: each get() takes an SsoRestClient from the provider and returns
 * the service that SsoModule.provideService reads from it.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.sso.SsoRestClient;
import com.telnonor.gb.standard.network.sso.SsoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SsoModule_ProvideServiceFactory implements Factory<SsoService> {
  private final SsoModule module;
  private final Provider<SsoRestClient> restClientProvider;

  public SsoModule_ProvideServiceFactory(
      SsoModule module, Provider<SsoRestClient> restClientProvider) {
    // Java assertions are off by default, so in normal runs these checks do not stop null
    // arguments.
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public SsoService get() {
    // If provideService yields null, this throws with the given message.
    return Preconditions.checkNotNull(
        module.provideService(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the given module and provider in a new factory.
   */
  public static Factory<SsoService> create(
      SsoModule module, Provider<SsoRestClient> restClientProvider) {
    return new SsoModule_ProvideServiceFactory(module, restClientProvider);
  }
}
