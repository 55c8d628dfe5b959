/*
 * Turns ProfileModule's provideRestClient into a Factory for ProfileRestClient. There is no other
 * dependency: get() forwards straight to the module, with no caching in between.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.profile.ProfileRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ProfileModule.provideRestClient() on every get(); a null result throws
 * NullPointerException.
 */
public final class ProfileModule_ProvideRestClientFactory implements Factory<ProfileRestClient> {
  private final ProfileModule module;

  public ProfileModule_ProvideRestClientFactory(ProfileModule module) {
    // Checked only with assertions enabled; a null module otherwise fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileRestClient get() {
    return Preconditions.checkNotNull(
        module.provideRestClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ProfileRestClient> create(ProfileModule module) {
    return new ProfileModule_ProvideRestClientFactory(module);
  }
}
