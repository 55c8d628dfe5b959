/*
 * Turns a provider of the concrete AlertPresenterImpl into an AlertPresenter by passing each
 * implementation it obtains through AlertModule.providePresenter. The factory stores no result, so
 * how many presenter objects exist depends on the injected provider and on the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AlertPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AlertPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AlertModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class AlertModule_ProvidePresenterFactory implements Factory<AlertPresenter> {
  private final AlertModule module;

  private final Provider<AlertPresenterImpl> alertPresenterProvider;

  public AlertModule_ProvidePresenterFactory(
      AlertModule module, Provider<AlertPresenterImpl> alertPresenterProvider) {
    // Both asserts run only with assertions enabled; without them a null argument shows up later
    // as a NullPointerException inside get() instead of here.
    assert module != null;
    this.module = module;
    assert alertPresenterProvider != null;
    this.alertPresenterProvider = alertPresenterProvider;
  }

  @Override
  public AlertPresenter get() {
    // alertPresenterProvider.get() is evaluated first as the argument, so if it throws,
    // providePresenter is never called.
    return Preconditions.checkNotNull(
        module.providePresenter(alertPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertPresenter> create(
      AlertModule module, Provider<AlertPresenterImpl> alertPresenterProvider) {
    return new AlertModule_ProvidePresenterFactory(module, alertPresenterProvider);
  }
}
