/*
 * Fills the four injected fields that ActiveMatchState inherits from BaseMatchState, writing them
 * directly since both classes share a package. Each call to injectMembers asks every provider
 * again, so whether states share the same presenter, response, fragment manager or context is up
 * to those providers.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchActionsPresenter;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveMatchState_MembersInjector implements MembersInjector<ActiveMatchState> {
  private final Provider<MatchActionsPresenter> mActionsPresenterProvider;
  private final Provider<MatchFullResponse> mMatchResponseProvider;
  private final Provider<FragmentManager> mFragmentManagerProvider;
  private final Provider<Context> mContextProvider;

  public ActiveMatchState_MembersInjector(Provider<MatchActionsPresenter> mActionsPresenterProvider, Provider<MatchFullResponse> mMatchResponseProvider, Provider<FragmentManager> mFragmentManagerProvider, Provider<Context> mContextProvider) {    
    // These null checks run only when assertions are enabled; otherwise a null provider is first
    // caught when injectMembers calls get() on it.
    assert mActionsPresenterProvider != null;
    this.mActionsPresenterProvider = mActionsPresenterProvider;
    assert mMatchResponseProvider != null;
    this.mMatchResponseProvider = mMatchResponseProvider;
    assert mFragmentManagerProvider != null;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ActiveMatchState> create(Provider<MatchActionsPresenter> mActionsPresenterProvider, Provider<MatchFullResponse> mMatchResponseProvider, Provider<FragmentManager> mFragmentManagerProvider, Provider<Context> mContextProvider) {    
    return new ActiveMatchState_MembersInjector(mActionsPresenterProvider, mMatchResponseProvider, mFragmentManagerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(ActiveMatchState instance) {    
    // Rejects a null instance with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every value is in place before ActiveMatchState_Factory.get returns the state, and
    // BaseMatchState.onCreate relies on mActionsPresenter being set.
    instance.mActionsPresenter = mActionsPresenterProvider.get();
    instance.mMatchResponse = mMatchResponseProvider.get();
    instance.mFragmentManager = mFragmentManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }
}
