/*
 * Injects the presenter into MemberOptionsBottomSheet's package-visible field, taking a fresh
 * value from the provider on each injection.
 */
package com.telnonor.gb.standard.ui.sheet;

import com.telnonor.gb.standard.mvp.presenter.interfaces.DeleteAndChangeMemberRolePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberOptionsBottomSheet_MembersInjector implements MembersInjector<MemberOptionsBottomSheet> {
  private final Provider<DeleteAndChangeMemberRolePresenter> mPresenterProvider;

  public MemberOptionsBottomSheet_MembersInjector(
      Provider<DeleteAndChangeMemberRolePresenter> mPresenterProvider) {  
    // The assert runs only when JVM assertions are enabled, so otherwise a null provider first
    // fails at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberOptionsBottomSheet> create(
      Provider<DeleteAndChangeMemberRolePresenter> mPresenterProvider) {
    return new MemberOptionsBottomSheet_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberOptionsBottomSheet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets the field on an existing instance; unlike injectMembers, it has no
   * null-instance check.
   */
  public static void injectMPresenter(
      MemberOptionsBottomSheet instance,
      Provider<DeleteAndChangeMemberRolePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
