/*
 * Dagger Factory for the LEADER key: get fetches a LeaderLadderState from stateProvider and routes
 * it through LadderStateModule.provideLeaderLadderState into the LadderState map.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LeaderLadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LadderStateModule_ProvideLeaderLadderStateFactory implements Factory<LadderState> {
  private final LadderStateModule module;

  /**
   * The provider is consulted lazily, once per get, not at factory construction.
   */
  private final Provider<LeaderLadderState> stateProvider;

  public LadderStateModule_ProvideLeaderLadderStateFactory(
      LadderStateModule module, Provider<LeaderLadderState> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override 
  public LadderState get() {  
    // Null is rejected here with NullPointerException rather than stored in the map.
    return Preconditions.checkNotNull(
        module.provideLeaderLadderState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LadderState> create(
      LadderStateModule module, Provider<LeaderLadderState> stateProvider) {  
    return new LadderStateModule_ProvideLeaderLadderStateFactory(module, stateProvider);
  }
}
