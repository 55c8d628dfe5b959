/*
 * Supplies the MatchState stored under REVERTED. get() obtains a RevertedMatchState from
 * stateProvider and passes it through MatchStateModule.provideRevertedMatchState.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.RevertedMatchState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchStateModule_ProvideRevertedMatchStateFactory implements Factory<MatchState> {
  private final MatchStateModule module;
  private final Provider<RevertedMatchState> stateProvider;

  public MatchStateModule_ProvideRevertedMatchStateFactory(MatchStateModule module, Provider<RevertedMatchState> stateProvider) {  
    // These checks have effect only with assertions enabled; otherwise nulls are kept until get()
    // uses them.
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchState get() {  
    // A null return from the module becomes a NullPointerException with this message. Each call
    // asks the provider again, so no caching happens here.
    return Preconditions.checkNotNull(
        module.provideRevertedMatchState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchState> create(MatchStateModule module, Provider<RevertedMatchState> stateProvider) {  
    return new MatchStateModule_ProvideRevertedMatchStateFactory(module, stateProvider);
  }
}
