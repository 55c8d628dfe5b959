/*
 * Builds an AllGamesPresenter in two steps on each request: it pulls an AllGamesPresenterImpl from
 * the injected provider, then lets AllGamesModule decide what to return for it. Nothing is cached
 * between calls.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AllGamesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AllGamesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AllGamesModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class AllGamesModule_ProvidePresenterFactory implements Factory<AllGamesPresenter> {
  private final AllGamesModule module;

  private final Provider<AllGamesPresenterImpl> allGamesPresenterProvider;

  public AllGamesModule_ProvidePresenterFactory(
      AllGamesModule module, Provider<AllGamesPresenterImpl> allGamesPresenterProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null module or provider is
    // kept and get() fails with NullPointerException.
    assert module != null;
    this.module = module;
    assert allGamesPresenterProvider != null;
    this.allGamesPresenterProvider = allGamesPresenterProvider;
  }

  @Override
  public AllGamesPresenter get() {
    // The provider runs before the module method, because Java evaluates the argument first; an
    // exception from it skips the module entirely.
    return Preconditions.checkNotNull(
        module.providePresenter(allGamesPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just calls the constructor and returns the instance typed as Factory<AllGamesPresenter>, so
   * callers depend only on the interface.
   */
  public static Factory<AllGamesPresenter> create(
      AllGamesModule module, Provider<AllGamesPresenterImpl> allGamesPresenterProvider) {
    return new AllGamesModule_ProvidePresenterFactory(module, allGamesPresenterProvider);
  }
}
