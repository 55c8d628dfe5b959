/*
 * Supplies MatchChallengePresenter through MatchChallengeModule. The constructor keeps the module
 * and a provider of MatchChallengePresenterImpl. Each get() resolves an impl from that provider,
 * hands it to providePresenter and returns the module's answer if it is non-null. Reuse of
 * instances across calls is left to the provider and the module.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.MatchChallengePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MatchChallengePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MatchChallengeModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class MatchChallengeModule_ProvidePresenterFactory
    implements Factory<MatchChallengePresenter> {
  private final MatchChallengeModule module;

  private final Provider<MatchChallengePresenterImpl> presenterProvider;

  public MatchChallengeModule_ProvidePresenterFactory(
      MatchChallengeModule module, Provider<MatchChallengePresenterImpl> presenterProvider) {
    // Enforced only when JVM assertions are on; otherwise a null argument fails as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MatchChallengePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction path returning the factory under its interface type.
   */
  public static Factory<MatchChallengePresenter> create(
      MatchChallengeModule module, Provider<MatchChallengePresenterImpl> presenterProvider) {
    return new MatchChallengeModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
