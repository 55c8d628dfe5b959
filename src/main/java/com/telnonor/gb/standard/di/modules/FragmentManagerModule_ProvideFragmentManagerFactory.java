/*
 * Makes FragmentManagerModule.provideFragmentManager available as a Factory<FragmentManager>. Only
 * the module is stored, so each get() calls it again, and whether the same FragmentManager comes
 * back depends entirely on the module.
 */
package com.telnonor.gb.standard.di.modules;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls FragmentManagerModule.provideFragmentManager() on every get(); a null result throws
 * NullPointerException.
 */
public final class FragmentManagerModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final FragmentManagerModule module;

  public FragmentManagerModule_ProvideFragmentManagerFactory(FragmentManagerModule module) {
    // This check happens only when assertions are enabled; with them disabled, a null module
    // causes a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        module.provideFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(FragmentManagerModule module) {
    return new FragmentManagerModule_ProvideFragmentManagerFactory(module);
  }
}
