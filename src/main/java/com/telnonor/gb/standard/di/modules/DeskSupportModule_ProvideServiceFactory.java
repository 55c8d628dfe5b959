/*
 * Produces DeskSupportModule's DeskSupportService on request: get() pulls a DeskSupportRestClient
 * from its provider, passes it to provideService and turns a null result into a
 * NullPointerException with the message below.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.network.desk_support.DeskSupportRestClient;
import com.telnonor.gb.standard.network.desk_support.DeskSupportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeskSupportModule_ProvideServiceFactory implements Factory<DeskSupportService> {
  private final DeskSupportModule module;

  private final Provider<DeskSupportRestClient> restClientProvider;

  public DeskSupportModule_ProvideServiceFactory(
      DeskSupportModule module, Provider<DeskSupportRestClient> restClientProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null argument fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public DeskSupportService get() {
    return Preconditions.checkNotNull(
        module.provideService(restClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeskSupportService> create(
      DeskSupportModule module, Provider<DeskSupportRestClient> restClientProvider) {
    return new DeskSupportModule_ProvideServiceFactory(module, restClientProvider);
  }
}
