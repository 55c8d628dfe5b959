/*
 * Supplies UserStatusPresenterImpl instances. Each get call builds a new presenter with the
 * no-argument constructor and passes it through the members injector, which fills its injected
 * fields before it is returned, so no instance is shared between calls.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserStatusPresenterImpl_Factory implements Factory<UserStatusPresenterImpl> {
  private final MembersInjector<UserStatusPresenterImpl> userStatusPresenterImplMembersInjector;

  public UserStatusPresenterImpl_Factory(
      MembersInjector<UserStatusPresenterImpl> userStatusPresenterImplMembersInjector) {  
    // This check only runs when assertions are enabled at runtime.
    assert userStatusPresenterImplMembersInjector != null;
    this.userStatusPresenterImplMembersInjector = userStatusPresenterImplMembersInjector;
  }

  @Override
  public UserStatusPresenterImpl get() {  
    return MembersInjectors.injectMembers(
        userStatusPresenterImplMembersInjector, new UserStatusPresenterImpl());  }

  public static Factory<UserStatusPresenterImpl> create(
      MembersInjector<UserStatusPresenterImpl> userStatusPresenterImplMembersInjector) {  
    return new UserStatusPresenterImpl_Factory(userStatusPresenterImplMembersInjector);
  }
}
