/*
 * Supplies a DeleteAndChangeMemberRolePresenter by taking a DeleteAndChangeMemberRolePresenterImpl
 * from the injected provider and handing it to the module's providePresenter on every get(). The
 * factory holds just these two references, so how many presenter objects exist, and whether they
 * are shared, is decided by the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.DeleteAndChangeMemberRolePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DeleteAndChangeMemberRolePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DeleteAndChangeMemberRoleModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class DeleteAndChangeMemberRoleModule_ProvidePresenterFactory
    implements Factory<DeleteAndChangeMemberRolePresenter> {
  private final DeleteAndChangeMemberRoleModule module;

  /**
   * Consulted anew each time get() runs, never ahead of time in the constructor.
   */
  private final Provider<DeleteAndChangeMemberRolePresenterImpl>
      deleteAndChangeMemberRolePresenterProvider;

  public DeleteAndChangeMemberRoleModule_ProvidePresenterFactory(
      DeleteAndChangeMemberRoleModule module,
      Provider<DeleteAndChangeMemberRolePresenterImpl> deleteAndChangeMemberRolePresenterProvider) {
    // Effective only with assertions enabled; without them a null module or provider is accepted
    // and surfaces as NullPointerException when get() first uses it.
    assert module != null;
    this.module = module;
    assert deleteAndChangeMemberRolePresenterProvider != null;
    this.deleteAndChangeMemberRolePresenterProvider = deleteAndChangeMemberRolePresenterProvider;
  }

  @Override
  public DeleteAndChangeMemberRolePresenter get() {
    // The implementation is obtained before the module method runs, so a provider failure skips
    // providePresenter entirely.
    return Preconditions.checkNotNull(
        module.providePresenter(deleteAndChangeMemberRolePresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the constructor with the same two arguments and returns the instance through the Factory
   * interface type.
   */
  public static Factory<DeleteAndChangeMemberRolePresenter> create(
      DeleteAndChangeMemberRoleModule module,
      Provider<DeleteAndChangeMemberRolePresenterImpl> deleteAndChangeMemberRolePresenterProvider) {
    return new DeleteAndChangeMemberRoleModule_ProvidePresenterFactory(
        module, deleteAndChangeMemberRolePresenterProvider);
  }
}
