/*
 * Supplies the MatchState stored under COMPLETED_LADDER. get() pulls a CompletedLadderMatchState
 * from stateProvider and returns it through the module's provideCompletedLadderMatchState.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedLadderMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchStateModule_ProvideCompletedLadderMatchStateFactory implements Factory<MatchState> {
  private final MatchStateModule module;
  private final Provider<CompletedLadderMatchState> stateProvider;

  public MatchStateModule_ProvideCompletedLadderMatchStateFactory(MatchStateModule module, Provider<CompletedLadderMatchState> stateProvider) {  
    // With assertions disabled, as is usual at run time, these checks do nothing and a null is
    // only discovered later, when get() calls it.
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchState get() {  
    // A null from the module method becomes a NullPointerException carrying this message. Each
    // call goes back to the provider, so instance reuse depends on it.
    return Preconditions.checkNotNull(
        module.provideCompletedLadderMatchState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchState> create(MatchStateModule module, Provider<CompletedLadderMatchState> stateProvider) {  
    return new MatchStateModule_ProvideCompletedLadderMatchStateFactory(module, stateProvider);
  }
}
