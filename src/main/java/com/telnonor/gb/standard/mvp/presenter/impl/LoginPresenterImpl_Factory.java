/*
 * Gives Dagger LoginPresenterImpl instances. get() constructs a presenter and runs the members
 * injector on it, so the service, context and Retrofit fields are set before the caller sees it.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  public LoginPresenterImpl_Factory(MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector) {  
      assert loginPresenterImplMembersInjector != null;
    this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
  }

  @Override
  public LoginPresenterImpl get() {  
    // Each call builds a new presenter; no instance is kept between calls.
    return MembersInjectors.injectMembers(
      loginPresenterImplMembersInjector, new LoginPresenterImpl());
  }

  public static Factory<LoginPresenterImpl> create(MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector) {  
      return new LoginPresenterImpl_Factory(loginPresenterImplMembersInjector);
  }
}
