/*
 * Exposes ApiModule.provideRestClient as a Factory<ApiRestClient>. The factory holds only the
 * module, so each get() makes a fresh call and any sharing of one client is the module's choice.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.api.ApiRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ApiModule.provideRestClient() on every get(); a null result throws NullPointerException.
 */
public final class ApiModule_ProvideRestClientFactory implements Factory<ApiRestClient> {
  private final ApiModule module;

  public ApiModule_ProvideRestClientFactory(ApiModule module) {
    // This is effective only with assertions enabled; otherwise a null module passes and get()
    // throws NullPointerException when dereferencing it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiRestClient get() {
    return Preconditions.checkNotNull(
        module.provideRestClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiRestClient> create(ApiModule module) {
    return new ApiModule_ProvideRestClientFactory(module);
  }
}
