/*
 * Dagger Factory behind the GUEST map entry; get asks stateProvider for a GuestLadderState and
 * returns it via the module's provideGuestLadderState.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.GuestLadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LadderStateModule_ProvideGuestLadderStateFactory implements Factory<LadderState> {
  private final LadderStateModule module;

  /**
   * Queried anew on every get call, so whether instances are shared depends on how
   * GuestLadderState itself is bound.
   */
  private final Provider<GuestLadderState> stateProvider;

  public LadderStateModule_ProvideGuestLadderStateFactory(
      LadderStateModule module, Provider<GuestLadderState> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override 
  public LadderState get() {  
    // Fails fast with NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideGuestLadderState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LadderState> create(
      LadderStateModule module, Provider<GuestLadderState> stateProvider) {  
    return new LadderStateModule_ProvideGuestLadderStateFactory(module, stateProvider);
  }
}
