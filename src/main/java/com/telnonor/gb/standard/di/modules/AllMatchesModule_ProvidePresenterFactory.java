/*
 * Produces an AllMatchesPresenter by taking an AllMatchesPresenterImpl from its provider and
 * handing it to AllMatchesModule.providePresenter on every get(). The module and provider are
 * fixed at construction, and the factory keeps no instance between calls, so reuse depends on
 * them.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AllMatchesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AllMatchesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AllMatchesModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class AllMatchesModule_ProvidePresenterFactory
    implements Factory<AllMatchesPresenter> {
  private final AllMatchesModule module;

  /**
   * Source of the implementation object; it is asked again on each get(), not once at
   * construction.
   */
  private final Provider<AllMatchesPresenterImpl> matchesPresenterProvider;

  public AllMatchesModule_ProvidePresenterFactory(
      AllMatchesModule module, Provider<AllMatchesPresenterImpl> matchesPresenterProvider) {
    // Null checks here depend on assertions being enabled; when they are off, a null argument
    // surfaces only on the first get().
    assert module != null;
    this.module = module;
    assert matchesPresenterProvider != null;
    this.matchesPresenterProvider = matchesPresenterProvider;
  }

  @Override
  public AllMatchesPresenter get() {
    // The implementation is fetched before the module runs, so a failure in the provider means
    // providePresenter is never reached.
    return Preconditions.checkNotNull(
        module.providePresenter(matchesPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllMatchesPresenter> create(
      AllMatchesModule module, Provider<AllMatchesPresenterImpl> matchesPresenterProvider) {
    return new AllMatchesModule_ProvidePresenterFactory(module, matchesPresenterProvider);
  }
}
