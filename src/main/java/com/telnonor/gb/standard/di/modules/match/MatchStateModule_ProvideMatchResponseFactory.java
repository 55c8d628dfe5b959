/*
 * Returns the MatchFullResponse the module was constructed with. Each get() reads the module's
 * field again, with no copy made.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.network.model.match.MatchFullResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchStateModule_ProvideMatchResponseFactory implements Factory<MatchFullResponse> {
  private final MatchStateModule module;

  public MatchStateModule_ProvideMatchResponseFactory(MatchStateModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MatchFullResponse get() {  
    // If the module was built with a null match, this throws NullPointerException with this
    // message every time the response is requested.
    return Preconditions.checkNotNull(
        module.provideMatchResponse(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchFullResponse> create(MatchStateModule module) {  
    return new MatchStateModule_ProvideMatchResponseFactory(module);
  }
}
