/*
 * Builds a LadderStandingsPresenterImpl with its no-argument constructor and then fills its
 * @Inject fields through the given MembersInjector, so each get() returns a new, fully injected
 * instance.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LadderStandingsPresenterImpl_Factory
    implements Factory<LadderStandingsPresenterImpl> {
  private final MembersInjector<LadderStandingsPresenterImpl> ladderStandingsPresenterImplMembersInjector;

  public LadderStandingsPresenterImpl_Factory(
      MembersInjector<LadderStandingsPresenterImpl> ladderStandingsPresenterImplMembersInjector) {
    // The assert only checks when Java assertions are enabled; otherwise a null injector surfaces
    // later, inside get().
    assert ladderStandingsPresenterImplMembersInjector != null;
    this.ladderStandingsPresenterImplMembersInjector = ladderStandingsPresenterImplMembersInjector;
  }

  @Override
  public LadderStandingsPresenterImpl get() {
    // The object must exist before injection because the fields are set on it; injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        ladderStandingsPresenterImplMembersInjector, new LadderStandingsPresenterImpl());
  }

  public static Factory<LadderStandingsPresenterImpl> create(
      MembersInjector<LadderStandingsPresenterImpl> ladderStandingsPresenterImplMembersInjector) {
    return new LadderStandingsPresenterImpl_Factory(ladderStandingsPresenterImplMembersInjector);
  }
}
