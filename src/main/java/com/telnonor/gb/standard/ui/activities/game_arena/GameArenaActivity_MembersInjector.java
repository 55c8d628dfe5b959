/*
 * Injects GameArenaActivity's presenter field by taking a value from a Dagger Provider. It can be
 * used as an instance through injectMembers or through the static per-field method.
 */
package com.telnonor.gb.standard.ui.activities.game_arena;

import com.telnonor.gb.standard.mvp.presenter.interfaces.GameArenaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameArenaActivity_MembersInjector implements MembersInjector<GameArenaActivity> {
  private final Provider<GameArenaPresenter> mGameArenaPresenterProvider;

  public GameArenaActivity_MembersInjector(Provider<GameArenaPresenter> mGameArenaPresenterProvider) {    
    assert mGameArenaPresenterProvider != null;
    this.mGameArenaPresenterProvider = mGameArenaPresenterProvider;
  }

  public static MembersInjector<GameArenaActivity> create(Provider<GameArenaPresenter> mGameArenaPresenterProvider) {    
      return new GameArenaActivity_MembersInjector(mGameArenaPresenterProvider);
  }

  @Override
  public void injectMembers(GameArenaActivity instance) {    
    // A null activity is rejected with an explicit NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGameArenaPresenter = mGameArenaPresenterProvider.get();
  }

  /**
   * Sets the field from the provider on the given activity.
   */
  public static void injectMGameArenaPresenter(GameArenaActivity instance, Provider<GameArenaPresenter> mGameArenaPresenterProvider) {    
    instance.mGameArenaPresenter = mGameArenaPresenterProvider.get();
  }
}
