/*
 * Supplies LadderStandingsPresenter through LadderStandingsModule. The constructor records the
 * module and a provider of LadderStandingsPresenterImpl. On every get(), an impl from that
 * provider goes into providePresenter, and the module's non-null result is returned. The provider
 * and the module decide whether instances are shared.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderStandingsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderStandingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls LadderStandingsModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class LadderStandingsModule_ProvidePresenterFactory
    implements Factory<LadderStandingsPresenter> {
  private final LadderStandingsModule module;

  private final Provider<LadderStandingsPresenterImpl> presenterProvider;

  public LadderStandingsModule_ProvidePresenterFactory(
      LadderStandingsModule module, Provider<LadderStandingsPresenterImpl> presenterProvider) {
    // Without enabled assertions, a null here is accepted and fails only when get() runs.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LadderStandingsPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<LadderStandingsPresenter> create(
      LadderStandingsModule module, Provider<LadderStandingsPresenterImpl> presenterProvider) {
    return new LadderStandingsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
