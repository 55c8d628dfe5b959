/*
 * Supplies LadderCompetitionPresenter through LadderCompetitionModule. The constructor keeps the
 * module and a provider of LadderCompetitionPresenterImpl. get() pulls an impl from that provider,
 * passes it to providePresenter and returns the module's result after the null check. No instance
 * is cached, so every call repeats both steps.
 */
package com.telnonor.gb.standard.di.modules.team_ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderCompetitionPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderCompetitionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls LadderCompetitionModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class LadderCompetitionModule_ProvidePresenterFactory
    implements Factory<LadderCompetitionPresenter> {
  private final LadderCompetitionModule module;

  private final Provider<LadderCompetitionPresenterImpl> presenterProvider;

  public LadderCompetitionModule_ProvidePresenterFactory(
      LadderCompetitionModule module,
      Provider<LadderCompetitionPresenterImpl> presenterProvider) {
    // Checked only with JVM assertions enabled; otherwise a null argument is accepted here and
    // fails as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LadderCompetitionPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; nothing is pooled, and the effect is the same as calling
   * the constructor.
   */
  public static Factory<LadderCompetitionPresenter> create(
      LadderCompetitionModule module,
      Provider<LadderCompetitionPresenterImpl> presenterProvider) {
    return new LadderCompetitionModule_ProvidePresenterFactory(
        module, presenterProvider);
  }
}
