/*
 * Fills the presenter field of a single-message screen from a Provider it holds; the field uses
 * the same presenter interface as the messages list. create wraps the constructor, and
 * injectMembers and the static injectMPresenter each store one provider result in mPresenter.
 */
package com.telnonor.gb.standard.ui.activities.messages;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleMessageActivity_MembersInjector
    implements MembersInjector<SingleMessageActivity> {
  private final Provider<MessagesPresenter> mPresenterProvider;

  public SingleMessageActivity_MembersInjector(Provider<MessagesPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SingleMessageActivity> create(
      Provider<MessagesPresenter> mPresenterProvider) {
    return new SingleMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SingleMessageActivity instance) {
    // A null activity fails here, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SingleMessageActivity instance, Provider<MessagesPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
