/*
 * Lets code that needs an AppConfigRestClient obtain one through the Factory interface by
 * delegating each get() to AppConfigModule.provideRestClient. No client is stored here, so
 * repeated calls repeat the module call.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.config.AppConfigRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppConfigModule.provideRestClient() on every get(); a null result throws
 * NullPointerException.
 */
public final class AppConfigModule_ProvideRestClientFactory
    implements Factory<AppConfigRestClient> {
  private final AppConfigModule module;

  public AppConfigModule_ProvideRestClientFactory(AppConfigModule module) {
    // The null check runs only under enabled assertions; with them off, a null module causes a
    // NullPointerException inside get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public AppConfigRestClient get() {
    return Preconditions.checkNotNull(
        module.provideRestClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfigRestClient> create(AppConfigModule module) {
    return new AppConfigModule_ProvideRestClientFactory(module);
  }
}
