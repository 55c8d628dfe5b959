/*
 * Dagger Factory for the CAPTAIN entry of the LadderState map: each get obtains a
 * CaptainLadderState from stateProvider and passes it through
 * LadderStateModule.provideCaptainLadderState.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.CaptainLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LadderStateModule_ProvideCaptainLadderStateFactory implements Factory<LadderState> {
  private final LadderStateModule module;

  /**
   * Held as a Provider, not an instance, so the state is fetched on each get rather than when the
   * factory is created.
   */
  private final Provider<CaptainLadderState> stateProvider;

  public LadderStateModule_ProvideCaptainLadderStateFactory(
      LadderStateModule module, Provider<CaptainLadderState> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override 
  public LadderState get() {  
    // A null from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCaptainLadderState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LadderState> create(
      LadderStateModule module, Provider<CaptainLadderState> stateProvider) {  
    return new LadderStateModule_ProvideCaptainLadderStateFactory(module, stateProvider);
  }
}
