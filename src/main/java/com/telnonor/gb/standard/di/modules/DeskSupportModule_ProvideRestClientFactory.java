/*
 * Hands out the DeskSupportRestClient returned by DeskSupportModule.provideRestClient through the
 * Factory interface. Only the module is held, so every get() calls it again, and whether one
 * client is shared depends on the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.desk_support.DeskSupportRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls DeskSupportModule.provideRestClient() on every get(); a null result throws
 * NullPointerException.
 */
public final class DeskSupportModule_ProvideRestClientFactory
    implements Factory<DeskSupportRestClient> {
  private final DeskSupportModule module;

  public DeskSupportModule_ProvideRestClientFactory(DeskSupportModule module) {
    // This is checked only when assertions are enabled; a null module otherwise fails with
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DeskSupportRestClient get() {
    return Preconditions.checkNotNull(
        module.provideRestClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeskSupportRestClient> create(DeskSupportModule module) {
    return new DeskSupportModule_ProvideRestClientFactory(module);
  }
}
