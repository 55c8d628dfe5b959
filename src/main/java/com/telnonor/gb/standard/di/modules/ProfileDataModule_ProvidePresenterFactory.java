/*
 * Adapts ProfileDataModule into a Factory for ProfileDataPresenter. On every get(), the stored
 * provider supplies a ProfileDataPresenterImpl, the module's providePresenter maps it to the
 * interface type, and the result is null-checked before being returned. The module and provider
 * are fixed at construction and never reassigned.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.ProfileDataPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ProfileDataModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class ProfileDataModule_ProvidePresenterFactory
    implements Factory<ProfileDataPresenter> {
  private final ProfileDataModule module;

  private final Provider<ProfileDataPresenterImpl> presenterImplProvider;

  public ProfileDataModule_ProvidePresenterFactory(
      ProfileDataModule module, Provider<ProfileDataPresenterImpl> presenterImplProvider) {
    // A null module or provider passes unnoticed unless assertions are enabled; it then fails with
    // NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public ProfileDataPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and exposes the result only as Factory.
   */
  public static Factory<ProfileDataPresenter> create(
      ProfileDataModule module, Provider<ProfileDataPresenterImpl> presenterImplProvider) {
    return new ProfileDataModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
