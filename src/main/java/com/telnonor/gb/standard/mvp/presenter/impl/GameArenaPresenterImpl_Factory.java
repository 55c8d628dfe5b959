/*
 * Creates GameArenaPresenterImpl instances for the dependency graph. get() constructs a presenter
 * with its no-argument constructor and passes it to the stored members injector, which sets its
 * context, API service and Retrofit fields before returning it. create() wraps the constructor.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GameArenaPresenterImpl_Factory implements Factory<GameArenaPresenterImpl> {
  private final MembersInjector<GameArenaPresenterImpl> gameArenaPresenterImplMembersInjector;

  public GameArenaPresenterImpl_Factory(MembersInjector<GameArenaPresenterImpl> gameArenaPresenterImplMembersInjector) {  
    assert gameArenaPresenterImplMembersInjector != null;
    this.gameArenaPresenterImplMembersInjector = gameArenaPresenterImplMembersInjector;
  }

  @Override
  public GameArenaPresenterImpl get() {  
    // Dagger's injectMembers runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(gameArenaPresenterImplMembersInjector, new GameArenaPresenterImpl());
  }

  public static Factory<GameArenaPresenterImpl> create(MembersInjector<GameArenaPresenterImpl> gameArenaPresenterImplMembersInjector) {  
    return new GameArenaPresenterImpl_Factory(gameArenaPresenterImplMembersInjector);
  }
}
