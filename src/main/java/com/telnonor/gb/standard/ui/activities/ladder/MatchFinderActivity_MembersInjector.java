/*
 * Fills a MatchFinderActivity's presenter field from a Provider, calling get() once for each
 * injection.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.match_finder.MatchFinderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFinderActivity_MembersInjector implements MembersInjector<MatchFinderActivity> {
  private final Provider<MatchFinderPresenter> mMatchFinderPresenterProvider;

  public MatchFinderActivity_MembersInjector(Provider<MatchFinderPresenter> mMatchFinderPresenterProvider) {  
    // A null provider fails here only when Java assertions are enabled.
    assert mMatchFinderPresenterProvider != null;
    this.mMatchFinderPresenterProvider = mMatchFinderPresenterProvider;
  }

  public static MembersInjector<MatchFinderActivity> create(Provider<MatchFinderPresenter> mMatchFinderPresenterProvider) {  
      return new MatchFinderActivity_MembersInjector(mMatchFinderPresenterProvider);
  }

  @Override
  public void injectMembers(MatchFinderActivity instance) {  
    // Injecting into a null activity fails fast with a message instead of a bare field access
    // error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMatchFinderPresenter = mMatchFinderPresenterProvider.get();
  }

  /**
   * This static form sets the same field without an injector instance or a null check.
   */
  public static void injectMMatchFinderPresenter(MatchFinderActivity instance, Provider<MatchFinderPresenter> mMatchFinderPresenterProvider) {  
    instance.mMatchFinderPresenter = mMatchFinderPresenterProvider.get();
  }
}
