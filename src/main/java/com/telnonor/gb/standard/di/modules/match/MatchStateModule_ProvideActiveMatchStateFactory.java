/*
 * Supplies the MatchState for the ACTIVE map entry. get() asks stateProvider for an
 * ActiveMatchState, passes it through MatchStateModule.provideActiveMatchState and returns the
 * result.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.state.ActiveMatchState;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchStateModule_ProvideActiveMatchStateFactory implements Factory<MatchState> {
  private final MatchStateModule module;
  private final Provider<ActiveMatchState> stateProvider;

  public MatchStateModule_ProvideActiveMatchStateFactory(MatchStateModule module, Provider<ActiveMatchState> stateProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise null arguments are stored
    // without complaint.
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchState get() {  
    // Throws NullPointerException with this message if the module method returns null. Nothing is
    // cached here, so any reuse of instances comes from the provider.
    return Preconditions.checkNotNull(
        module.provideActiveMatchState(stateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchState> create(MatchStateModule module, Provider<ActiveMatchState> stateProvider) {  
    return new MatchStateModule_ProvideActiveMatchStateFactory(module, stateProvider);
  }
}
