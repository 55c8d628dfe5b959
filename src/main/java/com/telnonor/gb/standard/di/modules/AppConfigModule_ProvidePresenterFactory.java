package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AppConfigPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces AppConfigModule's AppConfigPresenter on request: get() pulls an AppConfigPresenterImpl
 * from its provider, passes it to providePresenter, which returns it as the interface type, and
 * turns a null result into a NullPointerException.
 */
public final class AppConfigModule_ProvidePresenterFactory implements Factory<AppConfigPresenter> {
  private final AppConfigModule module;

  private final Provider<AppConfigPresenterImpl> appConfigPresenterProvider;

  public AppConfigModule_ProvidePresenterFactory(
      AppConfigModule module, Provider<AppConfigPresenterImpl> appConfigPresenterProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null argument fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert appConfigPresenterProvider != null;
    this.appConfigPresenterProvider = appConfigPresenterProvider;
  }

  @Override
  public AppConfigPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(appConfigPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfigPresenter> create(
      AppConfigModule module, Provider<AppConfigPresenterImpl> appConfigPresenterProvider) {
    return new AppConfigModule_ProvidePresenterFactory(module, appConfigPresenterProvider);
  }
}
