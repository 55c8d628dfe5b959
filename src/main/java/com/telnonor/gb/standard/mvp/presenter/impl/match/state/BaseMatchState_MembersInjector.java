/*
 * Injects the four fields of BaseMatchState from their providers, either all at once through
 * injectMembers or one at a time through the static helpers. The helpers take a provider per call
 * and write one field each, so a single field can be set without building this injector.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchActionsPresenter;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMatchState_MembersInjector implements MembersInjector<BaseMatchState> {
  private final Provider<MatchActionsPresenter> mActionsPresenterProvider;
  private final Provider<MatchFullResponse> mMatchResponseProvider;
  private final Provider<FragmentManager> mFragmentManagerProvider;
  private final Provider<Context> mContextProvider;

  public BaseMatchState_MembersInjector(Provider<MatchActionsPresenter> mActionsPresenterProvider, Provider<MatchFullResponse> mMatchResponseProvider, Provider<FragmentManager> mFragmentManagerProvider, Provider<Context> mContextProvider) {    
    // The null checks run only with assertions enabled; otherwise a null provider fails when its
    // get() is called.
    assert mActionsPresenterProvider != null;
    this.mActionsPresenterProvider = mActionsPresenterProvider;
    assert mMatchResponseProvider != null;
    this.mMatchResponseProvider = mMatchResponseProvider;
    assert mFragmentManagerProvider != null;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<BaseMatchState> create(Provider<MatchActionsPresenter> mActionsPresenterProvider, Provider<MatchFullResponse> mMatchResponseProvider, Provider<FragmentManager> mFragmentManagerProvider, Provider<Context> mContextProvider) {    
    return new BaseMatchState_MembersInjector(mActionsPresenterProvider, mMatchResponseProvider, mFragmentManagerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(BaseMatchState instance) {    
    // An explicit message replaces the bare NullPointerException that the first field write would
    // raise.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() on every call, so repeated injection may change the objects
    // held, depending on each provider.
    instance.mActionsPresenter = mActionsPresenterProvider.get();
    instance.mMatchResponse = mMatchResponseProvider.get();
    instance.mFragmentManager = mFragmentManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * There is no null check here: a null instance raises a NullPointerException at the assignment.
   * That happens after the provider's get() has been called, per Java's evaluation order for field
   * assignments.
   */
  public static void injectMActionsPresenter(BaseMatchState instance, Provider<MatchActionsPresenter> mActionsPresenterProvider) {    
    instance.mActionsPresenter = mActionsPresenterProvider.get();
  }

  public static void injectMMatchResponse(BaseMatchState instance, Provider<MatchFullResponse> mMatchResponseProvider) {    
    instance.mMatchResponse = mMatchResponseProvider.get();
  }

  public static void injectMFragmentManager(BaseMatchState instance, Provider<FragmentManager> mFragmentManagerProvider) {    
    instance.mFragmentManager = mFragmentManagerProvider.get();
  }

  public static void injectMContext(BaseMatchState instance, Provider<Context> mContextProvider) {    
    instance.mContext = mContextProvider.get();
  }
}
