/*
 * Supplies AlertPresenterImpl instances to Dagger. Each get() creates a presenter with the
 * no-argument constructor and runs the stored members injector on it, so the returned object
 * already has its service, context and Retrofit fields set.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlertPresenterImpl_Factory implements Factory<AlertPresenterImpl> {
  private final MembersInjector<AlertPresenterImpl> alertPresenterImplMembersInjector;

  public AlertPresenterImpl_Factory(
      MembersInjector<AlertPresenterImpl> alertPresenterImplMembersInjector) {  
    // This check runs only when assertions are enabled.
    assert alertPresenterImplMembersInjector != null;
    this.alertPresenterImplMembersInjector = alertPresenterImplMembersInjector;
  }

  @Override
  public AlertPresenterImpl get() {  
    // A new presenter is created and injected on every call.
    return MembersInjectors.injectMembers(
        alertPresenterImplMembersInjector, new AlertPresenterImpl());
  }

  /**
   * A static entry point equivalent to calling the constructor.
   */
  public static Factory<AlertPresenterImpl> create(
      MembersInjector<AlertPresenterImpl> alertPresenterImplMembersInjector) {  
    return new AlertPresenterImpl_Factory(alertPresenterImplMembersInjector);
  }
}
