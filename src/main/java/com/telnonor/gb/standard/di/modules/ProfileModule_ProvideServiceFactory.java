/*
 * Dagger Factory for ProfileApiService: each get() pulls a ProfileRestClient from the injected
 * provider and passes it to ProfileModule.provideService, returning the service.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.profile.ProfileApiService;
import com.telnonor.gb.standard.network.profile.ProfileRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideServiceFactory implements Factory<ProfileApiService> {
  private final ProfileModule module;
  private final Provider<ProfileRestClient> restClientProvider;

  public ProfileModule_ProvideServiceFactory(
      ProfileModule module, Provider<ProfileRestClient> restClientProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null arguments
    // surface later in get().
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public ProfileApiService get() {
    // If provideService returns null, this throws with the given message instead of letting the
    // null be injected.
    return Preconditions.checkNotNull(
        module.provideService(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the given module and provider in a new factory.
   */
  public static Factory<ProfileApiService> create(
      ProfileModule module, Provider<ProfileRestClient> restClientProvider) {
    return new ProfileModule_ProvideServiceFactory(module, restClientProvider);
  }
}
