/*
 * Creates FacebookPresenterImpl instances on request. get() builds a presenter with its
 * no-argument constructor and passes it to the stored members injector, which fills its injected
 * fields before the instance is returned. create() is a static shortcut for the constructor.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FacebookPresenterImpl_Factory implements Factory<FacebookPresenterImpl> {
  private final MembersInjector<FacebookPresenterImpl> facebookPresenterImplMembersInjector;

  public FacebookPresenterImpl_Factory(MembersInjector<FacebookPresenterImpl> facebookPresenterImplMembersInjector) {  
    assert facebookPresenterImplMembersInjector != null;
    this.facebookPresenterImplMembersInjector = facebookPresenterImplMembersInjector;
  }

  @Override
  public FacebookPresenterImpl get() {  
    // Dagger's injectMembers runs the injector on the new object and returns that same object, so
    // callers never see it with empty fields.
    return MembersInjectors.injectMembers(facebookPresenterImplMembersInjector, new FacebookPresenterImpl());
  }

  public static Factory<FacebookPresenterImpl> create(MembersInjector<FacebookPresenterImpl> facebookPresenterImplMembersInjector) {  
    return new FacebookPresenterImpl_Factory(facebookPresenterImplMembersInjector);
  }
}
