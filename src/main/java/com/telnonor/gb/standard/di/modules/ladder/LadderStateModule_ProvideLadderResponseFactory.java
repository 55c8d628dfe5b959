/*
 * Dagger Factory that returns the module's stored LadderFullResponse on each get, so all consumers
 * share the object passed to LadderStateModule.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LadderStateModule_ProvideLadderResponseFactory
    implements Factory<LadderFullResponse> {
  private final LadderStateModule module;

  public LadderStateModule_ProvideLadderResponseFactory(LadderStateModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public LadderFullResponse get() {  
    // If LadderStateModule was built with a null response, this throws NullPointerException on
    // first use.
    return Preconditions.checkNotNull(
        module.provideLadderResponse(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LadderFullResponse> create(LadderStateModule module) {  
    return new LadderStateModule_ProvideLadderResponseFactory(module);
  }
}
