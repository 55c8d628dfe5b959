/*
 * Supplies a RulesPresenter on each get() by taking a RulesPresenterImpl from its provider and
 * passing it through RulesModule.provideRulesPresenter. The module and provider are fixed once, by
 * the constructor or by create. A null from the module method is turned into an exception rather
 * than returned.
 */
package com.telnonor.gb.standard.di.modules.rules;

import com.telnonor.gb.standard.mvp.presenter.impl.rules.RulesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.RulesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RulesModule_ProvideRulesPresenterFactory implements Factory<RulesPresenter> {
  private final RulesModule module;
  private final Provider<RulesPresenterImpl> presenterProvider;

  /**
   * These null checks are Java asserts and take effect only when the JVM runs with assertions
   * enabled.
   */
  public RulesModule_ProvideRulesPresenterFactory(RulesModule module, Provider<RulesPresenterImpl> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RulesPresenter get() {  
    // Asks the provider anew on every call, so whether callers share one presenter is decided by
    // that provider; a null result makes Preconditions.checkNotNull throw a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideRulesPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RulesPresenter> create(RulesModule module, Provider<RulesPresenterImpl> presenterProvider) {  
    return new RulesModule_ProvideRulesPresenterFactory(module, presenterProvider);
  }
}
