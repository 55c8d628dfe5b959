/*
 * Creates InviteUserPresenterImpl instances for the dependency graph. get() calls the presenter's
 * constructor, which also creates its CompositeSubscription, then passes the object to the stored
 * members injector to set its context, API service and Retrofit fields. create() wraps the
 * constructor.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InviteUserPresenterImpl_Factory implements Factory<InviteUserPresenterImpl> {
  private final MembersInjector<InviteUserPresenterImpl> inviteUserPresenterImplMembersInjector;

  public InviteUserPresenterImpl_Factory(MembersInjector<InviteUserPresenterImpl> inviteUserPresenterImplMembersInjector) {  
    assert inviteUserPresenterImplMembersInjector != null;
    this.inviteUserPresenterImplMembersInjector = inviteUserPresenterImplMembersInjector;
  }

  @Override
  public InviteUserPresenterImpl get() {  
    // The presenter's constructor is package-private, and this factory can call it because it is
    // in the same package.
    return MembersInjectors.injectMembers(inviteUserPresenterImplMembersInjector, new InviteUserPresenterImpl());
  }

  public static Factory<InviteUserPresenterImpl> create(MembersInjector<InviteUserPresenterImpl> inviteUserPresenterImplMembersInjector) {  
    return new InviteUserPresenterImpl_Factory(inviteUserPresenterImplMembersInjector);
  }
}
