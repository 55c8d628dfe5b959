/*
 * Produces ApiModule's named Retrofit on request: get() pulls an ApiRestClient from its provider,
 * hands it to provideApiRetrofitNamed and rejects a null result with a NullPointerException
 * carrying the message below.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.api.ApiRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiRetrofitNamedFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<ApiRestClient> restClientProvider;

  public ApiModule_ProvideApiRetrofitNamedFactory(
      ApiModule module, Provider<ApiRestClient> restClientProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null argument surfaces
    // later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideApiRetrofitNamed(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module, Provider<ApiRestClient> restClientProvider) {
    return new ApiModule_ProvideApiRetrofitNamedFactory(module, restClientProvider);
  }
}
