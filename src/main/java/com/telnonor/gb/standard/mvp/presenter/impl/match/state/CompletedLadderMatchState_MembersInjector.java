/*
 * Fills the four dependency fields of a CompletedLadderMatchState from Dagger providers. The
 * providers are passed in once, through the constructor or the static create method, and kept.
 * Each later injectMembers call asks every provider for a value and writes it straight into the
 * instance's fields, so the instance must already exist; the injector never builds one.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchActionsPresenter;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedLadderMatchState_MembersInjector
    implements MembersInjector<CompletedLadderMatchState> {
  private final Provider<MatchActionsPresenter> mActionsPresenterProvider;

  private final Provider<MatchFullResponse> mMatchResponseProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<Context> mContextProvider;

  public CompletedLadderMatchState_MembersInjector(
      Provider<MatchActionsPresenter> mActionsPresenterProvider,
      Provider<MatchFullResponse> mMatchResponseProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Context> mContextProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails at injectMembers, when get() is called on it.
    assert mActionsPresenterProvider != null;
    this.mActionsPresenterProvider = mActionsPresenterProvider;
    assert mMatchResponseProvider != null;
    this.mMatchResponseProvider = mMatchResponseProvider;
    assert mFragmentManagerProvider != null;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<CompletedLadderMatchState> create(
      Provider<MatchActionsPresenter> mActionsPresenterProvider,
      Provider<MatchFullResponse> mMatchResponseProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Context> mContextProvider) {
    return new CompletedLadderMatchState_MembersInjector(
        mActionsPresenterProvider,
        mMatchResponseProvider,
        mFragmentManagerProvider,
        mContextProvider);
  }

  @Override
  public void injectMembers(CompletedLadderMatchState instance) {
    // A null instance is rejected up front with a clear message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two states share a value depends on how
    // each provider is bound.
    instance.mActionsPresenter = mActionsPresenterProvider.get();
    instance.mMatchResponse = mMatchResponseProvider.get();
    instance.mFragmentManager = mFragmentManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }
}
