/*
 * Supplies presenter instances to the injection graph: each get builds a new presenter with the
 * no-argument constructor and then lets the members injector fill its injected fields before
 * returning it.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LadderCompetitionPresenterImpl_Factory
    implements Factory<LadderCompetitionPresenterImpl> {
  private final MembersInjector<LadderCompetitionPresenterImpl>
      ladderCompetitionPresenterImplMembersInjector;

  public LadderCompetitionPresenterImpl_Factory(
      MembersInjector<LadderCompetitionPresenterImpl> ladderCompetitionPresenterImplMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector would fail later inside
    // get.
    assert ladderCompetitionPresenterImplMembersInjector != null;
    this.ladderCompetitionPresenterImplMembersInjector =
        ladderCompetitionPresenterImplMembersInjector;
  }

  @Override
  public LadderCompetitionPresenterImpl get() {
    // A fresh instance on every call, so nothing is shared between callers of this factory.
    return MembersInjectors.injectMembers(
        ladderCompetitionPresenterImplMembersInjector, new LadderCompetitionPresenterImpl());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<LadderCompetitionPresenterImpl> create(
      MembersInjector<LadderCompetitionPresenterImpl> ladderCompetitionPresenterImplMembersInjector) {
    return new LadderCompetitionPresenterImpl_Factory(ladderCompetitionPresenterImplMembersInjector);
  }
}
