package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.api.ApiRestClient;
import com.telnonor.gb.standard.network.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces ApiModule's ApiService on request: get() pulls an ApiRestClient from its provider,
 * passes it to provideService and rejects a null result with a NullPointerException carrying the
 * message below.
 */
public final class ApiModule_ProvideServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<ApiRestClient> restClientProvider;

  public ApiModule_ProvideServiceFactory(
      ApiModule module, Provider<ApiRestClient> restClientProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null argument fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideService(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApiModule module, Provider<ApiRestClient> restClientProvider) {
    return new ApiModule_ProvideServiceFactory(module, restClientProvider);
  }
}
