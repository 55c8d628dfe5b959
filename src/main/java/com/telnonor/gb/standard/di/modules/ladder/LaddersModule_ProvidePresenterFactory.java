/*
 * Adapts LaddersModule into a Factory for LaddersPresenter. The stored provider supplies a
 * LaddersPresenterImpl, the module's providePresenter converts it to the interface type, and the
 * result is returned only if non-null. No state changes after construction.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LaddersPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LaddersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls LaddersModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class LaddersModule_ProvidePresenterFactory implements Factory<LaddersPresenter> {
  private final LaddersModule module;

  private final Provider<LaddersPresenterImpl> presenterProvider;

  public LaddersModule_ProvidePresenterFactory(
      LaddersModule module, Provider<LaddersPresenterImpl> presenterProvider) {
    // These asserts do nothing unless assertions are enabled; a null then surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LaddersPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<LaddersPresenter> create(
      LaddersModule module, Provider<LaddersPresenterImpl> presenterProvider) {
    return new LaddersModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
