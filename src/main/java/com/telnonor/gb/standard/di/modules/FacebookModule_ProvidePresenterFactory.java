/*
 * Builds a FacebookPresenter on each request by drawing a FacebookPresenterImpl from its provider
 * and running it through FacebookModule.providePresenter. Both collaborators are set once at
 * construction, and no instance is stored between calls.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.FacebookPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.FacebookPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls FacebookModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class FacebookModule_ProvidePresenterFactory implements Factory<FacebookPresenter> {
  private final FacebookModule module;

  private final Provider<FacebookPresenterImpl> facebookPresenterProvider;

  public FacebookModule_ProvidePresenterFactory(
      FacebookModule module, Provider<FacebookPresenterImpl> facebookPresenterProvider) {
    // These checks run only with assertions enabled; otherwise a null is accepted and fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert facebookPresenterProvider != null;
    this.facebookPresenterProvider = facebookPresenterProvider;
  }

  @Override
  public FacebookPresenter get() {
    // Java evaluates the provider call before providePresenter, so if the provider throws, the
    // module is never invoked.
    return Preconditions.checkNotNull(
        module.providePresenter(facebookPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor that returns the Factory<FacebookPresenter> view.
   */
  public static Factory<FacebookPresenter> create(
      FacebookModule module, Provider<FacebookPresenterImpl> facebookPresenterProvider) {
    return new FacebookModule_ProvidePresenterFactory(module, facebookPresenterProvider);
  }
}
