/*
 * Supplies DeskSupportPresenterImpl instances for the dependency graph. Each get() call builds a
 * fresh presenter with its no-argument constructor, then fills its injected fields through the
 * members injector given at construction, so callers never receive a presenter with unset fields.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeskSupportPresenterImpl_Factory implements Factory<DeskSupportPresenterImpl> {
  private final MembersInjector<DeskSupportPresenterImpl> deskSupportPresenterImplMembersInjector;

  public DeskSupportPresenterImpl_Factory(
      MembersInjector<DeskSupportPresenterImpl> deskSupportPresenterImplMembersInjector) {
    assert deskSupportPresenterImplMembersInjector != null;
    this.deskSupportPresenterImplMembersInjector = deskSupportPresenterImplMembersInjector;
  }

  @Override
  public DeskSupportPresenterImpl get() {
    // Construction must come first because the injector sets fields on an object that already
    // exists.
    return MembersInjectors.injectMembers(
        deskSupportPresenterImplMembersInjector, new DeskSupportPresenterImpl());
  }

  public static Factory<DeskSupportPresenterImpl> create(
      MembersInjector<DeskSupportPresenterImpl> deskSupportPresenterImplMembersInjector) {
    return new DeskSupportPresenterImpl_Factory(deskSupportPresenterImplMembersInjector);
  }
}
