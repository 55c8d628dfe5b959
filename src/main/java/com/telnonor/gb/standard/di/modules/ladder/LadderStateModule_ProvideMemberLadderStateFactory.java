/*
 * Dagger Factory for the MEMBER key: get obtains a MemberLadderState from stateProvider and
 * returns it through LadderStateModule.provideMemberLadderState.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.MemberLadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LadderStateModule_ProvideMemberLadderStateFactory implements Factory<LadderState> {
  private final LadderStateModule module;

  /**
   * A provider lets Dagger defer building MemberLadderState until get is called.
   */
  private final Provider<MemberLadderState> stateProvider;

  public LadderStateModule_ProvideMemberLadderStateFactory(
      LadderStateModule module, Provider<MemberLadderState> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override 
  public LadderState get() {  
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideMemberLadderState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LadderState> create(
      LadderStateModule module, Provider<MemberLadderState> stateProvider) {  
    return new LadderStateModule_ProvideMemberLadderStateFactory(module, stateProvider);
  }
}
