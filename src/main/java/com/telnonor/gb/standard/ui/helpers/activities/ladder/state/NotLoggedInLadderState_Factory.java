/*
 * Produces NotLoggedInLadderState objects by calling its constructor and then running the given
 * members injector on the result. Each get() therefore returns a new, injected instance.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotLoggedInLadderState_Factory implements Factory<NotLoggedInLadderState> {
  private final MembersInjector<NotLoggedInLadderState> notLoggedInLadderStateMembersInjector;

  public NotLoggedInLadderState_Factory(
      MembersInjector<NotLoggedInLadderState> notLoggedInLadderStateMembersInjector) {
    // Checked only when assertions are enabled. A null injector otherwise fails on the first
    // get().
    assert notLoggedInLadderStateMembersInjector != null;
    this.notLoggedInLadderStateMembersInjector = notLoggedInLadderStateMembersInjector;
  }

  @Override
  public NotLoggedInLadderState get() {
    // The state is returned only after its fields have been filled.
    return MembersInjectors.injectMembers(
        notLoggedInLadderStateMembersInjector, new NotLoggedInLadderState());
  }

  public static Factory<NotLoggedInLadderState> create(
      MembersInjector<NotLoggedInLadderState> notLoggedInLadderStateMembersInjector) {
    return new NotLoggedInLadderState_Factory(notLoggedInLadderStateMembersInjector);
  }
}
