/*
 * Bridges NewsModule to the Factory interface for NewsPresenter. get() obtains a NewsPresenterImpl
 * from the stored provider and lets the module's providePresenter decide what to return under the
 * interface type. Neither step is cached here, so repeated get() calls repeat both.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.NewsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.NewsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls NewsModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class NewsModule_ProvidePresenterFactory implements Factory<NewsPresenter> {
  private final NewsModule module;

  private final Provider<NewsPresenterImpl> presenterImplProvider;

  public NewsModule_ProvidePresenterFactory(
      NewsModule module, Provider<NewsPresenterImpl> presenterImplProvider) {
    // Checked only under enabled JVM assertions; otherwise null is accepted here and fails on use
    // in get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public NewsPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction path, equivalent to calling the constructor directly.
   */
  public static Factory<NewsPresenter> create(
      NewsModule module, Provider<NewsPresenterImpl> presenterImplProvider) {
    return new NewsModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
