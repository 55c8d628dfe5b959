/*
 * Yields an ExplorePresenter by obtaining an ExplorePresenterImpl from the injected provider and
 * passing it to ExploreModule.providePresenter on each get(). Since nothing is cached here, the
 * module and the provider decide whether callers see one presenter or many.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.ExplorePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ExplorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ExploreModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class ExploreModule_ProvidePresenterFactory implements Factory<ExplorePresenter> {
  private final ExploreModule module;

  private final Provider<ExplorePresenterImpl> explorePresenterProvider;

  public ExploreModule_ProvidePresenterFactory(
      ExploreModule module, Provider<ExplorePresenterImpl> explorePresenterProvider) {
    // The asserts take effect only when assertions are enabled; otherwise a null argument leads to
    // NullPointerException during get().
    assert module != null;
    this.module = module;
    assert explorePresenterProvider != null;
    this.explorePresenterProvider = explorePresenterProvider;
  }

  @Override
  public ExplorePresenter get() {
    // The implementation is fetched first as the argument, so a throwing provider prevents the
    // module call.
    return Preconditions.checkNotNull(
        module.providePresenter(explorePresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExplorePresenter> create(
      ExploreModule module, Provider<ExplorePresenterImpl> explorePresenterProvider) {
    return new ExploreModule_ProvidePresenterFactory(module, explorePresenterProvider);
  }
}
