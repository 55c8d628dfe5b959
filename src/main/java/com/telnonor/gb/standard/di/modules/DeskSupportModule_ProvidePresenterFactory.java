/*
 * Produces a DeskSupportPresenter by pulling a DeskSupportPresenterImpl from its provider and
 * passing it through DeskSupportModule.providePresenter each time it is asked. No result is kept,
 * so repeated get() calls repeat both steps.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.DeskSupportPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DeskSupportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DeskSupportModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class DeskSupportModule_ProvidePresenterFactory
    implements Factory<DeskSupportPresenter> {
  private final DeskSupportModule module;

  private final Provider<DeskSupportPresenterImpl> presenterProvider;

  public DeskSupportModule_ProvidePresenterFactory(
      DeskSupportModule module, Provider<DeskSupportPresenterImpl> presenterProvider) {
    // These null checks run only under enabled assertions; otherwise a null argument fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeskSupportPresenter get() {
    // Argument evaluation runs the provider first; if it throws, the module is never reached.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeskSupportPresenter> create(
      DeskSupportModule module, Provider<DeskSupportPresenterImpl> presenterProvider) {
    return new DeskSupportModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
