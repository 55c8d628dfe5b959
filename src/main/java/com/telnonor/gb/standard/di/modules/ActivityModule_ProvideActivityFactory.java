/*
 * Adapts one ActivityModule to the Factory<BaseActivity> interface. Only the module reference is
 * kept, so every get() reaches the module again, and whether the same activity comes back each
 * time is up to the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.ui.activities.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ActivityModule.provideActivity() on every get(); a null result throws NullPointerException.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    // This is checked only when assertions are enabled; otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
