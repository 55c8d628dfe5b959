/*
 * Creates LadderPresenterImpl instances: get builds a presenter with the no-argument constructor
 * and then runs the members injector on it. Each call therefore returns a separate, fully injected
 * object.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LadderPresenterImpl_Factory implements Factory<LadderPresenterImpl> {
  private final MembersInjector<LadderPresenterImpl> ladderPresenterImplMembersInjector;

  public LadderPresenterImpl_Factory(MembersInjector<LadderPresenterImpl> ladderPresenterImplMembersInjector) {  
    // The assert only runs when the JVM has assertions enabled.
    assert ladderPresenterImplMembersInjector != null;
    this.ladderPresenterImplMembersInjector = ladderPresenterImplMembersInjector;
  }

  @Override
  public LadderPresenterImpl get() {  
    return MembersInjectors.injectMembers(ladderPresenterImplMembersInjector, new LadderPresenterImpl());
  }

  public static Factory<LadderPresenterImpl> create(MembersInjector<LadderPresenterImpl> ladderPresenterImplMembersInjector) {    return new LadderPresenterImpl_Factory(ladderPresenterImplMembersInjector);
  }
}
