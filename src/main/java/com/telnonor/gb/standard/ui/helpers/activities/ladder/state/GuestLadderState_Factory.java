/*
 * Builds GuestLadderState instances for Dagger: get() calls the empty constructor and then hands
 * the new object to the stored members injector, so every instance comes back with its fields
 * already set.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuestLadderState_Factory implements Factory<GuestLadderState> {
  private final MembersInjector<GuestLadderState> guestLadderStateMembersInjector;

  public GuestLadderState_Factory(MembersInjector<GuestLadderState> guestLadderStateMembersInjector) {  
    // The assert only runs when assertions are enabled; otherwise a null injector fails later, in
    // get().
    assert guestLadderStateMembersInjector != null;
    this.guestLadderStateMembersInjector = guestLadderStateMembersInjector;
  }

  @Override
  public GuestLadderState get() {  
    // Returns a fresh instance on each call; no instance is cached.
    return MembersInjectors.injectMembers(
        guestLadderStateMembersInjector, new GuestLadderState());
  }

  public static Factory<GuestLadderState> create(
      MembersInjector<GuestLadderState> guestLadderStateMembersInjector) {  
    return new GuestLadderState_Factory(guestLadderStateMembersInjector);
  }
}
