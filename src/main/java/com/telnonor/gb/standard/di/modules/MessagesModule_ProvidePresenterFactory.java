/*
 * Turns MessagesModule into a Factory for MessagesPresenter. The constructor keeps the module and
 * a Provider of MessagesPresenterImpl. get() first pulls an impl from that provider, then passes
 * it to the module, which returns it under the interface type. Nothing is cached here.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.MessagesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MessagesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MessagesModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class MessagesModule_ProvidePresenterFactory implements Factory<MessagesPresenter> {
  private final MessagesModule module;

  private final Provider<MessagesPresenterImpl> presenterImplProvider;

  public MessagesModule_ProvidePresenterFactory(
      MessagesModule module, Provider<MessagesPresenterImpl> presenterImplProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored anyway and only fails later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public MessagesPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<MessagesPresenter> create(
      MessagesModule module, Provider<MessagesPresenterImpl> presenterImplProvider) {
    return new MessagesModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
