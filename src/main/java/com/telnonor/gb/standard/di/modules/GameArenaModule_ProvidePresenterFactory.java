/*
 * Returns a GameArenaPresenter for each get() by asking the provider for a GameArenaPresenterImpl
 * and passing it through GameArenaModule.providePresenter. The factory holds only those two
 * references, so any sharing of one presenter instance comes from them, not from this class.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.GameArenaPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.GameArenaPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls GameArenaModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class GameArenaModule_ProvidePresenterFactory implements Factory<GameArenaPresenter> {
  private final GameArenaModule module;

  private final Provider<GameArenaPresenterImpl> gameArenaPresenterProvider;

  public GameArenaModule_ProvidePresenterFactory(
      GameArenaModule module, Provider<GameArenaPresenterImpl> gameArenaPresenterProvider) {
    // These asserts are active only with assertions enabled; otherwise a null argument is stored
    // and fails in get().
    assert module != null;
    this.module = module;
    assert gameArenaPresenterProvider != null;
    this.gameArenaPresenterProvider = gameArenaPresenterProvider;
  }

  @Override
  public GameArenaPresenter get() {
    // The provider runs before the module, so an exception from it means providePresenter is never
    // called.
    return Preconditions.checkNotNull(
        module.providePresenter(gameArenaPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but the result is exposed only as
   * Factory<GameArenaPresenter>.
   */
  public static Factory<GameArenaPresenter> create(
      GameArenaModule module, Provider<GameArenaPresenterImpl> gameArenaPresenterProvider) {
    return new GameArenaModule_ProvidePresenterFactory(module, gameArenaPresenterProvider);
  }
}
