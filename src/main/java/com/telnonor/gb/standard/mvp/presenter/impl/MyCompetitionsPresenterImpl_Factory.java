/*
 * Supplies MyCompetitionsPresenterImpl instances for Dagger: get() calls the no-argument
 * constructor and then runs the stored MembersInjector to set the presenter's @Inject fields
 * before returning it.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCompetitionsPresenterImpl_Factory implements Factory<MyCompetitionsPresenterImpl> {
  private final MembersInjector<MyCompetitionsPresenterImpl> myCompetitionsPresenterImplMembersInjector;

  public MyCompetitionsPresenterImpl_Factory(MembersInjector<MyCompetitionsPresenterImpl> myCompetitionsPresenterImplMembersInjector) {  
    // Checked only when JVM assertions are enabled.
    assert myCompetitionsPresenterImplMembersInjector != null;
    this.myCompetitionsPresenterImplMembersInjector = myCompetitionsPresenterImplMembersInjector;
  }

  @Override
  public MyCompetitionsPresenterImpl get() {  
    // Construction and injection happen on every call, so each caller gets its own presenter.
    return MembersInjectors.injectMembers(
        myCompetitionsPresenterImplMembersInjector, new MyCompetitionsPresenterImpl());
  }

  public static Factory<MyCompetitionsPresenterImpl> create(MembersInjector<MyCompetitionsPresenterImpl> myCompetitionsPresenterImplMembersInjector) {  
    return new MyCompetitionsPresenterImpl_Factory(myCompetitionsPresenterImplMembersInjector);
  }
}
