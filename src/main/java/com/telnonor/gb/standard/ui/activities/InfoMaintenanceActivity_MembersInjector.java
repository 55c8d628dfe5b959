/*
 * Dagger members injector that fills InfoMaintenanceActivity's presenter field from a provider.
 * injectMembers() rejects a null activity, while injectMPresenter() sets the field on the given
 * instance without that check.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AppConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoMaintenanceActivity_MembersInjector implements MembersInjector<InfoMaintenanceActivity> {

  private final Provider<AppConfigPresenter> mPresenterProvider;

  public InfoMaintenanceActivity_MembersInjector(Provider<AppConfigPresenter> mPresenterProvider) {  
    // This assert only runs when assertions are enabled, so otherwise a null provider fails later,
    // inside injectMembers().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoMaintenanceActivity> create(Provider<AppConfigPresenter> mPresenterProvider) {  
      return new InfoMaintenanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoMaintenanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, and whether it returns a shared presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
  
  public static void injectMPresenter(InfoMaintenanceActivity instance, Provider<AppConfigPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
