/*
 * Produces message presenters for dependency injection. Each get constructs a new presenter
 * through the no-argument constructor and runs the stored members injector on it before returning
 * it. Callers therefore receive an instance whose context, API service and Retrofit fields are
 * already filled. create only wraps the constructor.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessagesPresenterImpl_Factory implements Factory<MessagesPresenterImpl> {
  private final MembersInjector<MessagesPresenterImpl> messagesPresenterImplMembersInjector;

  public MessagesPresenterImpl_Factory(
      MembersInjector<MessagesPresenterImpl> messagesPresenterImplMembersInjector) {
    assert messagesPresenterImplMembersInjector != null;
    this.messagesPresenterImplMembersInjector = messagesPresenterImplMembersInjector;
  }

  @Override
  public MessagesPresenterImpl get() {
    return MembersInjectors.injectMembers(
        messagesPresenterImplMembersInjector, new MessagesPresenterImpl());
  }

  public static Factory<MessagesPresenterImpl> create(
      MembersInjector<MessagesPresenterImpl> messagesPresenterImplMembersInjector) {
    return new MessagesPresenterImpl_Factory(messagesPresenterImplMembersInjector);
  }
}
