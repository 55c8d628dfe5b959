/*
 * Presents ContextModule.provideAppContext as a Factory<Context>. Only the module is held, so each
 * get() calls it again, and whether the same Context object is returned is up to the module.
 */
package com.telnonor.gb.standard.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ContextModule.provideAppContext() on every get(); a null result throws
 * NullPointerException.
 */
public final class ContextModule_ProvideAppContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideAppContextFactory(ContextModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails later, inside
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module) {
    return new ContextModule_ProvideAppContextFactory(module);
  }
}
