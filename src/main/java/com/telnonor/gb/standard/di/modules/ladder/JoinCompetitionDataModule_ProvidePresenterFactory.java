/*
 * Adapts JoinCompetitionDataModule into a Factory for JoinCompetitionDataPresenter. The
 * constructor stores the module and a provider of JoinCompetitionDataPresenterImpl. get() resolves
 * an impl through that provider, passes it to providePresenter and returns the module's result
 * once it passes the null check. Nothing is cached between calls.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.JoinCompetitionDataPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls JoinCompetitionDataModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class JoinCompetitionDataModule_ProvidePresenterFactory
    implements Factory<JoinCompetitionDataPresenter> {
  private final JoinCompetitionDataModule module;

  private final Provider<JoinCompetitionDataPresenterImpl> presenterProvider;

  public JoinCompetitionDataModule_ProvidePresenterFactory(
      JoinCompetitionDataModule module,
      Provider<JoinCompetitionDataPresenterImpl> presenterProvider) {
    // Enforced only under enabled JVM assertions; otherwise a null reference is kept and triggers
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public JoinCompetitionDataPresenter get() {
    // The provider runs before the module, so an exception from presenterProvider.get() propagates
    // without providePresenter being called.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JoinCompetitionDataPresenter> create(
      JoinCompetitionDataModule module,
      Provider<JoinCompetitionDataPresenterImpl> presenterProvider) {
    return new JoinCompetitionDataModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
