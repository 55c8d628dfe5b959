/*
 * Turns LadderModule into a Factory for LadderPresenter. get() obtains a LadderPresenterImpl from
 * the stored provider and lets providePresenter return it under the interface type, after a null
 * check. Since no result is kept, repeated calls repeat both steps.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls LadderModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class LadderModule_ProvidePresenterFactory implements Factory<LadderPresenter> {
  private final LadderModule module;

  private final Provider<LadderPresenterImpl> presenterProvider;

  public LadderModule_ProvidePresenterFactory(
      LadderModule module, Provider<LadderPresenterImpl> presenterProvider) {
    // Active only with assertions enabled; a null argument otherwise fails later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LadderPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction route, same effect as the constructor.
   */
  public static Factory<LadderPresenter> create(
      LadderModule module, Provider<LadderPresenterImpl> presenterProvider) {
    return new LadderModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
