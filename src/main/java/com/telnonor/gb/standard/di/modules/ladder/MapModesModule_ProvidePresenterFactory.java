/*
 * Makes MapModesModule usable as a Factory for MapModesPresenter. get() asks the stored provider
 * for a MapModesPresenterImpl, passes it to providePresenter and returns the module's result after
 * rejecting null. Nothing is cached, so both the provider and the module run on every call.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.MapModesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MapModesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MapModesModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class MapModesModule_ProvidePresenterFactory implements Factory<MapModesPresenter> {
  private final MapModesModule module;

  private final Provider<MapModesPresenterImpl> presenterProvider;

  public MapModesModule_ProvidePresenterFactory(
      MapModesModule module, Provider<MapModesPresenterImpl> presenterProvider) {
    // Checked only under enabled assertions; otherwise a null module or provider fails on first
    // use in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapModesPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<MapModesPresenter> create(
      MapModesModule module, Provider<MapModesPresenterImpl> presenterProvider) {
    return new MapModesModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
