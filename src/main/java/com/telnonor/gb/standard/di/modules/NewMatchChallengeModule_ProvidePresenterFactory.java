/*
 * Produces NewMatchChallengePresenter instances through NewMatchChallengeModule. The constructor
 * stores the module and a provider of the concrete NewMatchChallengePresenterImpl. Each get() asks
 * that provider for an impl, passes it to providePresenter and returns the module's answer,
 * rejecting null. Whether the same impl comes back across calls is decided by the provider, not by
 * this class.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.new_match_challenge.NewMatchChallengePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.new_match_challenge.NewMatchChallengePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls NewMatchChallengeModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class NewMatchChallengeModule_ProvidePresenterFactory
    implements Factory<NewMatchChallengePresenter> {
  private final NewMatchChallengeModule module;

  private final Provider<NewMatchChallengePresenterImpl> presenterImplProvider;

  public NewMatchChallengeModule_ProvidePresenterFactory(
      NewMatchChallengeModule module,
      Provider<NewMatchChallengePresenterImpl> presenterImplProvider) {
    // With assertions disabled these checks are skipped, and a null argument is stored and
    // surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public NewMatchChallengePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time it is called; nothing is pooled or shared.
   */
  public static Factory<NewMatchChallengePresenter> create(
      NewMatchChallengeModule module,
      Provider<NewMatchChallengePresenterImpl> presenterImplProvider) {
    return new NewMatchChallengeModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
