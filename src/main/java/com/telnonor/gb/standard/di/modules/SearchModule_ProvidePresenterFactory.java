/*
 * Makes SearchModule usable as a Factory for SearchPresenter. get() asks the stored provider for a
 * SearchPresenterImpl and passes it to providePresenter, whose return value becomes the result
 * once it passes the null check. No result is remembered, so every call goes through both steps
 * again.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.SearchPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls SearchModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class SearchModule_ProvidePresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<SearchPresenterImpl> presenterImplProvider;

  public SearchModule_ProvidePresenterFactory(
      SearchModule module, Provider<SearchPresenterImpl> presenterImplProvider) {
    // With assertions disabled, a null here is stored silently and causes a NullPointerException
    // inside get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public SearchPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction route, identical in effect to the constructor.
   */
  public static Factory<SearchPresenter> create(
      SearchModule module, Provider<SearchPresenterImpl> presenterImplProvider) {
    return new SearchModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
