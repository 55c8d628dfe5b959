/*
 * Builds presenter instances for Dagger. Each get() creates a new
 * DeleteAndChangeMemberRolePresenterImpl with its no-argument constructor, then lets the members
 * injector fill its injected fields, so no two calls share an instance.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeleteAndChangeMemberRolePresenterImpl_Factory implements Factory<DeleteAndChangeMemberRolePresenterImpl> {
  private final MembersInjector<DeleteAndChangeMemberRolePresenterImpl>
      deleteAndChangeMemberRolePresenterImplMembersInjector;

  public DeleteAndChangeMemberRolePresenterImpl_Factory(
      MembersInjector<DeleteAndChangeMemberRolePresenterImpl>
          deleteAndChangeMemberRolePresenterImplMembersInjector) {
    // Java assertions are enforced only when enabled; otherwise a null injector is stored and
    // fails later, in get().
    assert deleteAndChangeMemberRolePresenterImplMembersInjector != null;
    this.deleteAndChangeMemberRolePresenterImplMembersInjector =
        deleteAndChangeMemberRolePresenterImplMembersInjector;
  }

  @Override
  public DeleteAndChangeMemberRolePresenterImpl get() {
    // Injects into the newly built instance and returns that same object with its fields set.
    return MembersInjectors.injectMembers(
        deleteAndChangeMemberRolePresenterImplMembersInjector, new DeleteAndChangeMemberRolePresenterImpl());
  }

  public static Factory<DeleteAndChangeMemberRolePresenterImpl> create(
      MembersInjector<DeleteAndChangeMemberRolePresenterImpl>
          deleteAndChangeMemberRolePresenterImplMembersInjector) {
    return new DeleteAndChangeMemberRolePresenterImpl_Factory(
        deleteAndChangeMemberRolePresenterImplMembersInjector);
  }
}
