/*
 * Builds AppConfigPresenterImpl with its no-argument constructor, then fills its @Inject fields
 * using the members injector passed to create. Each get() call returns a new, fully injected
 * instance.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppConfigPresenterImpl_Factory implements Factory<AppConfigPresenterImpl> {
  private final MembersInjector<AppConfigPresenterImpl> appConfigPresenterImplMembersInjector;

  public AppConfigPresenterImpl_Factory(
      MembersInjector<AppConfigPresenterImpl> appConfigPresenterImplMembersInjector) {
    assert appConfigPresenterImplMembersInjector != null;
    this.appConfigPresenterImplMembersInjector = appConfigPresenterImplMembersInjector;
  }

  @Override
  public AppConfigPresenterImpl get() {
    // Fields are set after construction, so the presenter's constructor must not use mContext or
    // mService.
    return MembersInjectors.injectMembers(
        appConfigPresenterImplMembersInjector, new AppConfigPresenterImpl());
  }

  public static Factory<AppConfigPresenterImpl> create(
      MembersInjector<AppConfigPresenterImpl> appConfigPresenterImplMembersInjector) {
    return new AppConfigPresenterImpl_Factory(appConfigPresenterImplMembersInjector);
  }
}
