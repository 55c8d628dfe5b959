/*
 * Supplies the MatchState for the DISPUTED key. get() takes a DisputedMatchState from
 * stateProvider and routes it through MatchStateModule.provideDisputedMatchState.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.state.DisputedMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchStateModule_ProvideDisputedMatchStateFactory implements Factory<MatchState> {
  private final MatchStateModule module;
  private final Provider<DisputedMatchState> stateProvider;

  public MatchStateModule_ProvideDisputedMatchStateFactory(MatchStateModule module, Provider<DisputedMatchState> stateProvider) {  
    // These checks are active only under enabled assertions; otherwise null inputs pass through to
    // get().
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchState get() {  
    // Fails with NullPointerException and this message if the module returns null. The provider
    // alone decides whether instances are shared between calls.
    return Preconditions.checkNotNull(
        module.provideDisputedMatchState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchState> create(MatchStateModule module, Provider<DisputedMatchState> stateProvider) {  
    return new MatchStateModule_ProvideDisputedMatchStateFactory(module, stateProvider);
  }
}
