/*
 * Adapts AcceptOrDeclineInviteModule.providePresenter into a Factory: get() obtains an
 * AcceptOrDeclineInvitePresenterImpl from the stored provider, passes it to the module, and
 * returns the result typed as the presenter interface.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.AcceptOrDeclineInvitePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AcceptOrDeclineInvitePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AcceptOrDeclineInviteModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class AcceptOrDeclineInviteModule_ProvidePresenterFactory
    implements Factory<AcceptOrDeclineInvitePresenter> {
  private final AcceptOrDeclineInviteModule module;

  /**
   * Queried on each get(); this factory keeps nothing between calls.
   */
  private final Provider<AcceptOrDeclineInvitePresenterImpl> acceptOrDeclineInvitePresenterProvider;

  public AcceptOrDeclineInviteModule_ProvidePresenterFactory(
      AcceptOrDeclineInviteModule module,
      Provider<AcceptOrDeclineInvitePresenterImpl> acceptOrDeclineInvitePresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null module or provider fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert acceptOrDeclineInvitePresenterProvider != null;
    this.acceptOrDeclineInvitePresenterProvider = acceptOrDeclineInvitePresenterProvider;
  }

  @Override
  public AcceptOrDeclineInvitePresenter get() {
    // The implementation is fetched before providePresenter runs, so a failure in that provider
    // surfaces before the module is called.
    return Preconditions.checkNotNull(
        module.providePresenter(acceptOrDeclineInvitePresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor that returns the instance typed as Factory.
   */
  public static Factory<AcceptOrDeclineInvitePresenter> create(
      AcceptOrDeclineInviteModule module,
      Provider<AcceptOrDeclineInvitePresenterImpl> acceptOrDeclineInvitePresenterProvider) {
    return new AcceptOrDeclineInviteModule_ProvidePresenterFactory(
        module, acceptOrDeclineInvitePresenterProvider);
  }
}
