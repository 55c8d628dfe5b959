/*
 * Returns a LoginPresenter for each get() by taking a LoginPresenterImpl from the injected
 * provider and passing it to LoginModule.providePresenter. Only the two collaborators are stored,
 * so any reuse of a presenter object comes from them.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.LoginPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls LoginModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginPresenterImpl> presenterImplProvider;

  public LoginModule_ProvidePresenterFactory(
      LoginModule module, Provider<LoginPresenterImpl> presenterImplProvider) {
    // These checks take effect only with assertions enabled; otherwise nulls are kept and fail
    // inside get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public LoginPresenter get() {
    // The implementation is fetched before the module runs, so a provider exception prevents
    // providePresenter from being called.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(
      LoginModule module, Provider<LoginPresenterImpl> presenterImplProvider) {
    return new LoginModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
