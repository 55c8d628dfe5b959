/*
 * Supplies ActiveMatchState for Dagger. Each get() creates a new instance with the package-private
 * constructor and passes it through the members injector given to create, so every returned state
 * already has its inherited fields set.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActiveMatchState_Factory implements Factory<ActiveMatchState> {
  private final MembersInjector<ActiveMatchState> activeMatchStateMembersInjector;

  public ActiveMatchState_Factory(MembersInjector<ActiveMatchState> activeMatchStateMembersInjector) {    
    // Checked only when assertions are enabled.
    assert activeMatchStateMembersInjector != null;
    this.activeMatchStateMembersInjector = activeMatchStateMembersInjector;
  }

  @Override
  public ActiveMatchState get() {  
    return MembersInjectors.injectMembers(
        activeMatchStateMembersInjector, new ActiveMatchState());
  }

  public static Factory<ActiveMatchState> create(MembersInjector<ActiveMatchState> activeMatchStateMembersInjector) {    
    return new ActiveMatchState_Factory(activeMatchStateMembersInjector);
  }
}
