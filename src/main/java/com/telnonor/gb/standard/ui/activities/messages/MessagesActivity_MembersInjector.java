/*
 * Fills the presenter field of the messages list screen from a Provider it holds. create wraps the
 * constructor; injectMembers rejects a null activity with a NullPointerException, while the static
 * injectMPresenter does no check, and both store one provider result in mPresenter.
 */
package com.telnonor.gb.standard.ui.activities.messages;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesActivity_MembersInjector
    implements MembersInjector<MessagesActivity> {
  private final Provider<MessagesPresenter> mPresenterProvider;

  public MessagesActivity_MembersInjector(Provider<MessagesPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessagesActivity> create(
      Provider<MessagesPresenter> mPresenterProvider) {
    return new MessagesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MessagesActivity instance, Provider<MessagesPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
