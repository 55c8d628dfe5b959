/*
 * Exposes TournamentsModule's providePresenter to the injection graph as a Factory of
 * TournamentsPresenter. Each get() obtains a TournamentsPresenterImpl from the provider, lets the
 * module return it as the interface type, and rejects a null result. The two collaborators are set
 * once and shared by all calls.
 */
package com.telnonor.gb.standard.di.modules.tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls TournamentsModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class TournamentsModule_ProvidePresenterFactory
    implements Factory<TournamentsPresenter> {
  private final TournamentsModule module;

  private final Provider<TournamentsPresenterImpl> presenterProvider;

  public TournamentsModule_ProvidePresenterFactory(
      TournamentsModule module, Provider<TournamentsPresenterImpl> presenterProvider) {
    // These checks exist only while assertions are on; otherwise nulls are stored and fail at
    // get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TournamentsPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TournamentsPresenter> create(
      TournamentsModule module, Provider<TournamentsPresenterImpl> presenterProvider) {
    return new TournamentsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
