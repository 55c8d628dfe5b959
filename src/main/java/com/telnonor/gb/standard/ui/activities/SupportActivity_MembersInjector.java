/*
 * Sets SupportActivity.mPresenter from a DeskSupportPresenter provider. injectMembers does this
 * for a whole instance, and the static injectMPresenter sets only the field.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.DeskSupportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector
    implements MembersInjector<SupportActivity> {
  private final Provider<DeskSupportPresenter> mPresenterProvider;

  public SupportActivity_MembersInjector(
      Provider<DeskSupportPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider can otherwise get
    // through until get() is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<DeskSupportPresenter> mPresenterProvider) {
    return new SupportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether the result is a shared presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SupportActivity instance, Provider<DeskSupportPresenter> mPresenterProvider) {
    // Unlike injectMembers, this does not check instance for null first.
    instance.mPresenter = mPresenterProvider.get();
  }
}
