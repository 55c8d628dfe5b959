/*
 * Supplies CompletedLadderMatchState instances for dependency injection. Each get call constructs
 * a new instance through the package-private constructor, then runs the stored members injector on
 * it.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompletedLadderMatchState_Factory implements Factory<CompletedLadderMatchState> {
  private final MembersInjector<CompletedLadderMatchState> completedLadderMatchStateMembersInjector;

  public CompletedLadderMatchState_Factory(MembersInjector<CompletedLadderMatchState> completedLadderMatchStateMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert completedLadderMatchStateMembersInjector != null;
    this.completedLadderMatchStateMembersInjector = completedLadderMatchStateMembersInjector;
  }

  @Override
  public CompletedLadderMatchState get() {
    // Returns a fresh instance on every call; nothing is cached.
    return MembersInjectors.injectMembers(
        completedLadderMatchStateMembersInjector, new CompletedLadderMatchState());
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<CompletedLadderMatchState> create(MembersInjector<CompletedLadderMatchState> completedLadderMatchStateMembersInjector) {
    return new CompletedLadderMatchState_Factory(completedLadderMatchStateMembersInjector);
  }
}
