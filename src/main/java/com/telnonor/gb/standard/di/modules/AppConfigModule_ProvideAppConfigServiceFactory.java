/*
 * Produces AppConfigModule's AppConfigService on request: get() pulls an AppConfigRestClient from
 * its provider, passes it to provideAppConfigService and turns a null result into a
 * NullPointerException with the message below.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.config.AppConfigRestClient;
import com.telnonor.gb.standard.network.config.AppConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideAppConfigServiceFactory
    implements Factory<AppConfigService> {
  private final AppConfigModule module;

  private final Provider<AppConfigRestClient> restClientProvider;

  public AppConfigModule_ProvideAppConfigServiceFactory(
      AppConfigModule module, Provider<AppConfigRestClient> restClientProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null argument fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public AppConfigService get() {
    return Preconditions.checkNotNull(
        module.provideAppConfigService(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfigService> create(
      AppConfigModule module, Provider<AppConfigRestClient> restClientProvider) {
    return new AppConfigModule_ProvideAppConfigServiceFactory(module, restClientProvider);
  }
}
