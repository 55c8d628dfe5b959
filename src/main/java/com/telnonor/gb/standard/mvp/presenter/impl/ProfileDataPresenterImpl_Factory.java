/*
 * Supplies ProfileDataPresenterImpl instances: get builds one with the no-argument constructor and
 * hands it to the stored members injector, which fills its injected fields before it is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileDataPresenterImpl_Factory implements Factory<ProfileDataPresenterImpl> {
  private final MembersInjector<ProfileDataPresenterImpl> profileDataPresenterImplMembersInjector;

  public ProfileDataPresenterImpl_Factory(MembersInjector<ProfileDataPresenterImpl> profileDataPresenterImplMembersInjector) {  
    // This null check only runs when the JVM has assertions enabled.
    assert profileDataPresenterImplMembersInjector != null;
    this.profileDataPresenterImplMembersInjector = profileDataPresenterImplMembersInjector;
  }

  @Override
  public ProfileDataPresenterImpl get() {  
    // Each call returns a new presenter, so instances obtained here share no view or subscription
    // state.
    return MembersInjectors.injectMembers(profileDataPresenterImplMembersInjector, new ProfileDataPresenterImpl());
  }

  public static Factory<ProfileDataPresenterImpl> create(MembersInjector<ProfileDataPresenterImpl> profileDataPresenterImplMembersInjector) {  
    return new ProfileDataPresenterImpl_Factory(profileDataPresenterImplMembersInjector);
  }
}
