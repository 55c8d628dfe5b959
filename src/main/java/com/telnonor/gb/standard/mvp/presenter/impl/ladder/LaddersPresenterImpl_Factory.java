/*
 * Creates a new LaddersPresenterImpl on each get() and injects its ApiService, Context and
 * Retrofit fields through the held MembersInjector before returning it.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LaddersPresenterImpl_Factory implements Factory<LaddersPresenterImpl> {
  private final MembersInjector<LaddersPresenterImpl> laddersPresenterImplMembersInjector;

  public LaddersPresenterImpl_Factory(
      MembersInjector<LaddersPresenterImpl> laddersPresenterImplMembersInjector) {
    // Active only with Java assertions enabled; otherwise a null injector fails later, in get().
    assert laddersPresenterImplMembersInjector != null;
    this.laddersPresenterImplMembersInjector = laddersPresenterImplMembersInjector;
  }

  @Override
  public LaddersPresenterImpl get() {
    // Construction comes first because injection writes fields on an existing object, and the same
    // instance is returned.
    return MembersInjectors.injectMembers(
        laddersPresenterImplMembersInjector, new LaddersPresenterImpl());
  }

  public static Factory<LaddersPresenterImpl> create(
      MembersInjector<LaddersPresenterImpl> laddersPresenterImplMembersInjector) {
    return new LaddersPresenterImpl_Factory(laddersPresenterImplMembersInjector);
  }
}
