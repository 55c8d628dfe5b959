/*
 * Lets code depend on the MatchActionsPresenter interface. get() obtains a
 * MatchActionsPresenterImpl from presenterProvider and returns it through the module method, typed
 * as the interface.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchActionsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchActionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchStateModule_ProvideMatchActionsPresenterFactory implements Factory<MatchActionsPresenter> {
  private final MatchStateModule module;
  private final Provider<MatchActionsPresenterImpl> presenterProvider;

  public MatchStateModule_ProvideMatchActionsPresenterFactory(MatchStateModule module, Provider<MatchActionsPresenterImpl> presenterProvider) {  
    // These asserts guard the arguments only when assertions are enabled; otherwise a null shows
    // up as a failure inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MatchActionsPresenter get() {  
    // A null from provideMatchActionsPresenter raises NullPointerException with this message. Each
    // call asks presenterProvider again, so whether callers share one presenter depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideMatchActionsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<MatchActionsPresenter> create(MatchStateModule module, Provider<MatchActionsPresenterImpl> presenterProvider) {  
    return new MatchStateModule_ProvideMatchActionsPresenterFactory(module, presenterProvider);
  }
}
