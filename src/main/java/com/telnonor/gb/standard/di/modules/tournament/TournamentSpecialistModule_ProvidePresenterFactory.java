/*
 * Supplies TournamentSpecialistPresenter through TournamentSpecialistModule. A get() call first
 * takes a TournamentSpecialistPresenterImpl from the provider fixed at construction, then passes
 * it to the module's providePresenter and returns that value. There is no caching, so reuse of one
 * presenter across calls can only come from the provider or the module.
 */
package com.telnonor.gb.standard.di.modules.tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentSpecialistPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentSpecialistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls TournamentSpecialistModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class TournamentSpecialistModule_ProvidePresenterFactory
    implements Factory<TournamentSpecialistPresenter> {
  private final TournamentSpecialistModule module;

  private final Provider<TournamentSpecialistPresenterImpl> presenterProvider;

  public TournamentSpecialistModule_ProvidePresenterFactory(
      TournamentSpecialistModule module,
      Provider<TournamentSpecialistPresenterImpl> presenterProvider) {
    // With assertions disabled, as is the JVM default, null arguments pass silently and break
    // get() instead.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TournamentSpecialistPresenter get() {
    // Order matters only in that the implementation is obtained before the module is called.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TournamentSpecialistPresenter> create(
      TournamentSpecialistModule module,
      Provider<TournamentSpecialistPresenterImpl> presenterProvider) {
    return new TournamentSpecialistModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
