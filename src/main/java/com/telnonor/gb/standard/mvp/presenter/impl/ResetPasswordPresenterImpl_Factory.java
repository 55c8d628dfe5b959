/*
 * Supplies ResetPasswordPresenterImpl instances by constructing one with the public no-argument
 * constructor and passing it to the stored members injector, which sets its SsoService and Context
 * before it is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPasswordPresenterImpl_Factory implements Factory<ResetPasswordPresenterImpl> {
  private final MembersInjector<ResetPasswordPresenterImpl> resetPasswordPresenterImplMembersInjector;

  public ResetPasswordPresenterImpl_Factory(MembersInjector<ResetPasswordPresenterImpl> resetPasswordPresenterImplMembersInjector) {  
    // This null check runs only with assertions enabled.
    assert resetPasswordPresenterImplMembersInjector != null;
    this.resetPasswordPresenterImplMembersInjector = resetPasswordPresenterImplMembersInjector;
  }

  @Override
  public ResetPasswordPresenterImpl get() {  
    // Each call gives a new presenter with its own compositeSubscription.
    return MembersInjectors.injectMembers(resetPasswordPresenterImplMembersInjector, new ResetPasswordPresenterImpl());
  }

  public static Factory<ResetPasswordPresenterImpl> create(MembersInjector<ResetPasswordPresenterImpl> resetPasswordPresenterImplMembersInjector) {  
    return new ResetPasswordPresenterImpl_Factory(resetPasswordPresenterImplMembersInjector);
  }
}
