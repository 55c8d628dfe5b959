/*
 * Injects the four dependency fields of a CompletedTournamentMatchState from providers held since
 * construction. The factory in this package calls injectMembers right after building a state, and
 * the state's view-building methods read these fields later. Each call writes the action
 * presenter, match response, fragment manager and context, in that order, onto an already existing
 * instance.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchActionsPresenter;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedTournamentMatchState_MembersInjector
    implements MembersInjector<CompletedTournamentMatchState> {
  private final Provider<MatchActionsPresenter> mActionsPresenterProvider;

  private final Provider<MatchFullResponse> mMatchResponseProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<Context> mContextProvider;

  public CompletedTournamentMatchState_MembersInjector(
      Provider<MatchActionsPresenter> mActionsPresenterProvider,
      Provider<MatchFullResponse> mMatchResponseProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Context> mContextProvider) {
    // These asserts run only with assertions enabled; when they are off, a null provider is
    // accepted here and fails later when injectMembers calls get() on it.
    assert mActionsPresenterProvider != null;
    this.mActionsPresenterProvider = mActionsPresenterProvider;
    assert mMatchResponseProvider != null;
    this.mMatchResponseProvider = mMatchResponseProvider;
    assert mFragmentManagerProvider != null;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<CompletedTournamentMatchState> create(
      Provider<MatchActionsPresenter> mActionsPresenterProvider,
      Provider<MatchFullResponse> mMatchResponseProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Context> mContextProvider) {
    return new CompletedTournamentMatchState_MembersInjector(
        mActionsPresenterProvider,
        mMatchResponseProvider,
        mFragmentManagerProvider,
        mContextProvider);
  }

  @Override
  public void injectMembers(CompletedTournamentMatchState instance) {
    // A null instance is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried afresh on each injection, so whether states share a response or
    // context depends on how those providers are bound.
    instance.mActionsPresenter = mActionsPresenterProvider.get();
    instance.mMatchResponse = mMatchResponseProvider.get();
    instance.mFragmentManager = mFragmentManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }
}
