/*
 * Supplies the MatchState stored under SCHEDULED. get() pulls a ScheduledMatchState from
 * stateProvider and returns it through the module's provideScheduledMatchState.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ScheduledMatchState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchStateModule_ProvideScheduledMatchStateFactory implements Factory<MatchState> {
  private final MatchStateModule module;
  private final Provider<ScheduledMatchState> stateProvider;

  public MatchStateModule_ProvideScheduledMatchStateFactory(MatchStateModule module, Provider<ScheduledMatchState> stateProvider) {  
    // With assertions disabled these lines do nothing, and a null module or provider only fails
    // once get() dereferences it.
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchState get() {  
    // Throws NullPointerException with this message when the module method yields null. The
    // factory holds no instance, so sharing depends on the provider.
    return Preconditions.checkNotNull(
        module.provideScheduledMatchState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchState> create(MatchStateModule module, Provider<ScheduledMatchState> stateProvider) {  
    return new MatchStateModule_ProvideScheduledMatchStateFactory(module, stateProvider);
  }
}
