/*
 * Dagger Factory that serves LadderStateActivity by delegating each get call to
 * LadderStateActivityModule.provideLadderStateActivity.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderStateActivityModule_ProvideLadderStateActivityFactory implements Factory<LadderState.LadderStateActivity> {
  private final LadderStateActivityModule module;

  public LadderStateActivityModule_ProvideLadderStateActivityFactory(LadderStateActivityModule module) {  
    // The assert runs only with JVM assertions enabled; with them off, a null module is stored and
    // fails later inside get.
    assert module != null;
    this.module = module;
  }

  @Override 
  public LadderState.LadderStateActivity get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so null never enters the graph.
    return Preconditions.checkNotNull(module.provideLadderStateActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<LadderState.LadderStateActivity> create(LadderStateActivityModule module) {  
    return new LadderStateActivityModule_ProvideLadderStateActivityFactory(module);
  }
}
