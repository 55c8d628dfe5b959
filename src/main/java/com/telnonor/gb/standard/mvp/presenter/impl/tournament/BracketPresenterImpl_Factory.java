/*
 * Supplies Dagger with BracketPresenterImpl instances: get() builds a new presenter with the
 * no-argument constructor and passes it through the stored members injector, which sets the
 * ApiService, Context and Retrofit fields before the presenter is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BracketPresenterImpl_Factory implements Factory<BracketPresenterImpl> {
  private final MembersInjector<BracketPresenterImpl> bracketPresenterImplMembersInjector;

  public BracketPresenterImpl_Factory(MembersInjector<BracketPresenterImpl> bracketPresenterImplMembersInjector) {  
    assert bracketPresenterImplMembersInjector != null;
    this.bracketPresenterImplMembersInjector = bracketPresenterImplMembersInjector;
  }

  @Override
  public BracketPresenterImpl get() {  
    return MembersInjectors.injectMembers(
        bracketPresenterImplMembersInjector, new BracketPresenterImpl());
  }

  /**
   * Static entry point equivalent to calling the constructor with the given injector.
   */
  public static Factory<BracketPresenterImpl> create(
      MembersInjector<BracketPresenterImpl> bracketPresenterImplMembersInjector) {  
    return new BracketPresenterImpl_Factory(bracketPresenterImplMembersInjector);
  }
}
