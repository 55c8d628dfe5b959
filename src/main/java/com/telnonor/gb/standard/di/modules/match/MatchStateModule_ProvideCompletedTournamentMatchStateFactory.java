/*
 * Supplies the MatchState stored under COMPLETED_TOURNAMENT. get() pulls a
 * CompletedTournamentMatchState from stateProvider and returns it through
 * provideCompletedTournamentMatchState on the module.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.state.CompletedTournamentMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchStateModule_ProvideCompletedTournamentMatchStateFactory implements Factory<MatchState> {
  private final MatchStateModule module;
  private final Provider<CompletedTournamentMatchState> stateProvider;

  public MatchStateModule_ProvideCompletedTournamentMatchStateFactory(MatchStateModule module, Provider<CompletedTournamentMatchState> stateProvider) {  
    // These checks apply only when assertions are enabled; otherwise a null module or provider
    // fails later, on the first get().
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchState get() {  
    // A null result is turned into a NullPointerException with this message. The factory keeps no
    // instance, so repeated calls return whatever the provider hands back each time.
    return Preconditions.checkNotNull(
        module.provideCompletedTournamentMatchState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchState> create(MatchStateModule module, Provider<CompletedTournamentMatchState> stateProvider) {  
    return new MatchStateModule_ProvideCompletedTournamentMatchStateFactory(module, stateProvider);
  }
}
