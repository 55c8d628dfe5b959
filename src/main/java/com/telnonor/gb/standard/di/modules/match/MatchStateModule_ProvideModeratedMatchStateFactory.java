/*
 * Supplies the MatchState stored under MODERATED. get() asks stateProvider for a
 * ModeratedMatchState and returns it through the module's provideModeratedMatchState.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ModeratedMatchState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchStateModule_ProvideModeratedMatchStateFactory implements Factory<MatchState> {
  private final MatchStateModule module;
  private final Provider<ModeratedMatchState> stateProvider;

  public MatchStateModule_ProvideModeratedMatchStateFactory(MatchStateModule module, Provider<ModeratedMatchState> stateProvider) {  
    // The asserts only fire when JVM assertions are on; otherwise null arguments are stored and
    // fail later, in get().
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchState get() {  
    // Converts a null module result into a NullPointerException with this message. Nothing is
    // cached, so reuse comes only from the provider.
    return Preconditions.checkNotNull(
        module.provideModeratedMatchState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchState> create(MatchStateModule module, Provider<ModeratedMatchState> stateProvider) {  
    return new MatchStateModule_ProvideModeratedMatchStateFactory(module, stateProvider);
  }
}
