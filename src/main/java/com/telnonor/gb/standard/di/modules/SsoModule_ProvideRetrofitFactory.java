/*
 * Dagger Factory for Retrofit: each get() takes an SsoRestClient from the provider and returns the
 * Retrofit that SsoModule.provideRetrofit reads from it.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.sso.SsoRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SsoModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SsoModule module;
  private final Provider<SsoRestClient> restClientProvider;

  public SsoModule_ProvideRetrofitFactory(
      SsoModule module, Provider<SsoRestClient> restClientProvider) {
    // Java assertions are off by default, so in normal runs these checks do not stop null
    // arguments.
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public Retrofit get() {
    // If provideRetrofit yields null, this throws with the given message.
    return Preconditions.checkNotNull(
        module.provideRetrofit(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the given module and provider in a new factory.
   */
  public static Factory<Retrofit> create(
      SsoModule module, Provider<SsoRestClient> restClientProvider) {
    return new SsoModule_ProvideRetrofitFactory(module, restClientProvider);
  }
}
