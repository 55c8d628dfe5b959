/*
 * Dagger Factory for the NOT_LOGGED_IN key: each get pulls a NotLoggedInLadderState from
 * stateProvider and returns it via LadderStateModule.provideNotLoggedInState.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.NotLoggedInLadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LadderStateModule_ProvideNotLoggedInStateFactory
    implements Factory<LadderState> {
  private final LadderStateModule module;

  /**
   * Resolved on each get, so the dependency graph of NotLoggedInLadderState is built only when
   * this entry is requested.
   */
  private final Provider<NotLoggedInLadderState> stateProvider;

  public LadderStateModule_ProvideNotLoggedInStateFactory(
      LadderStateModule module, Provider<NotLoggedInLadderState> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override 
  public LadderState get() {  
    // Guards the non-nullable binding by throwing NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNotLoggedInState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LadderState> create(
      LadderStateModule module, Provider<NotLoggedInLadderState> stateProvider) {  
    return new LadderStateModule_ProvideNotLoggedInStateFactory(module, stateProvider);
  }
}
