/*
 * Supplies ManageTeamPresenterImpl to Dagger. get() creates a presenter with the public
 * constructor and lets the members injector set its API service, context and Retrofit before
 * returning it.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManageTeamPresenterImpl_Factory implements Factory<ManageTeamPresenterImpl> {
  private final MembersInjector<ManageTeamPresenterImpl> manageTeamPresenterImplMembersInjector;

  public ManageTeamPresenterImpl_Factory(MembersInjector<ManageTeamPresenterImpl> manageTeamPresenterImplMembersInjector) {  
      assert manageTeamPresenterImplMembersInjector != null;
    this.manageTeamPresenterImplMembersInjector = manageTeamPresenterImplMembersInjector;
  }

  @Override
  public ManageTeamPresenterImpl get() {  
    return MembersInjectors.injectMembers(
      manageTeamPresenterImplMembersInjector, new ManageTeamPresenterImpl());
  }

  /**
   * Static entry point that wraps the constructor. The injector it receives is used on every get()
   * call.
   */
  public static Factory<ManageTeamPresenterImpl> create(MembersInjector<ManageTeamPresenterImpl> manageTeamPresenterImplMembersInjector) {  
      return new ManageTeamPresenterImpl_Factory(manageTeamPresenterImplMembersInjector);
  }
}
