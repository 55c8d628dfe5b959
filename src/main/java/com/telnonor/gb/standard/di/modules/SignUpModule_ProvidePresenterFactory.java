/*
 * Adapts SignUpModule into a Factory for SignUpPresenter. The stored provider supplies a
 * SignUpPresenterImpl, the module's providePresenter turns it into the interface type, and the
 * result is returned only if it is non-null. The two references are final and fixed at
 * construction.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.SignUpPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls SignUpModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class SignUpModule_ProvidePresenterFactory implements Factory<SignUpPresenter> {
  private final SignUpModule module;

  private final Provider<SignUpPresenterImpl> presenterImplProvider;

  public SignUpModule_ProvidePresenterFactory(
      SignUpModule module, Provider<SignUpPresenterImpl> presenterImplProvider) {
    // These asserts are skipped unless assertions are enabled; in that case a null argument fails
    // only when get() uses it.
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public SignUpPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<SignUpPresenter> create(
      SignUpModule module, Provider<SignUpPresenterImpl> presenterImplProvider) {
    return new SignUpModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
