/*
 * Adapts MyCompetitionsModule into a Factory for MyCompetitionsPresenter. A
 * MyCompetitionsPresenterImpl is pulled from the stored provider and handed to providePresenter,
 * and the module's result is returned after a null check. No instance is kept between calls, so
 * both the provider and the module run on every get().
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.MyCompetitionsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MyCompetitionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MyCompetitionsModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class MyCompetitionsModule_ProvidePresenterFactory
    implements Factory<MyCompetitionsPresenter> {
  private final MyCompetitionsModule module;

  private final Provider<MyCompetitionsPresenterImpl> presenterImplProvider;

  public MyCompetitionsModule_ProvidePresenterFactory(
      MyCompetitionsModule module, Provider<MyCompetitionsPresenterImpl> presenterImplProvider) {
    // Enforced only with assertions enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public MyCompetitionsPresenter get() {
    // The provider is queried before the module, so an exception from presenterImplProvider.get()
    // propagates before providePresenter is reached.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCompetitionsPresenter> create(
      MyCompetitionsModule module, Provider<MyCompetitionsPresenterImpl> presenterImplProvider) {
    return new MyCompetitionsModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
