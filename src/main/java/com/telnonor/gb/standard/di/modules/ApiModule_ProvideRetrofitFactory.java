package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.api.ApiRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces ApiModule's unqualified Retrofit on request: get() pulls an ApiRestClient from its
 * provider, passes it to provideRetrofit and rejects a null result with a NullPointerException
 * carrying the message below.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<ApiRestClient> restClientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module, Provider<ApiRestClient> restClientProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null argument fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module, Provider<ApiRestClient> restClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, restClientProvider);
  }
}
