/*
 * Exposes MatchStateModule's provideFragmentManager as a Factory for the support-library
 * FragmentManager. get() needs no other dependency and asks the module directly every time,
 * keeping no reference to the manager it returns.
 */
package com.telnonor.gb.standard.di.modules.match;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls MatchStateModule.provideFragmentManager() on every get(); a null result throws
 * NullPointerException.
 */
public final class MatchStateModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final MatchStateModule module;

  public MatchStateModule_ProvideFragmentManagerFactory(MatchStateModule module) {
    // Checked only with JVM assertions enabled; a null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        module.provideFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<FragmentManager> create(MatchStateModule module) {
    return new MatchStateModule_ProvideFragmentManagerFactory(module);
  }
}
