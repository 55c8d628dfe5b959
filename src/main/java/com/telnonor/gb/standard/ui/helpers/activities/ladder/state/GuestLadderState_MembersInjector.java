/*
 * Fills a GuestLadderState's injected fields from four providers: the ladder response, the
 * activity, the ladder-state activity and the join presenter. The factory calls injectMembers
 * right after construction; each call reads every provider again, so the instance gets whatever
 * each provider returns at that moment. create is the static entry point used to build the
 * injector. injectMJoinCompetitionDataPresenter sets the presenter alone and leaves the other
 * three fields as they are.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;
import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestLadderState_MembersInjector implements MembersInjector<GuestLadderState> {
  private final Provider<LadderFullResponse> mLadderResponseProvider;

  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<LadderState.LadderStateActivity> mLadderActivityProvider;

  private final Provider<JoinCompetitionDataPresenter>
      mJoinCompetitionDataPresenterProvider;

  public GuestLadderState_MembersInjector(
      Provider<LadderFullResponse> mLadderResponseProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<LadderState.LadderStateActivity> mLadderActivityProvider,
      Provider<JoinCompetitionDataPresenter> mJoinCompetitionDataPresenterProvider) {  
    // These asserts only check anything when assertions are enabled at runtime.
    assert mLadderResponseProvider != null;
    this.mLadderResponseProvider = mLadderResponseProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mLadderActivityProvider != null;
    this.mLadderActivityProvider = mLadderActivityProvider;
    assert mJoinCompetitionDataPresenterProvider != null;
    this.mJoinCompetitionDataPresenterProvider = mJoinCompetitionDataPresenterProvider;
  }

  public static MembersInjector<GuestLadderState> create(
      Provider<LadderFullResponse> mLadderResponseProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<LadderState.LadderStateActivity> mLadderActivityProvider,
      Provider<JoinCompetitionDataPresenter> mJoinCompetitionDataPresenterProvider) {  
    return new GuestLadderState_MembersInjector(
        mLadderResponseProvider,
        mActivityProvider,
        mLadderActivityProvider,
        mJoinCompetitionDataPresenterProvider);
  }

  @Override
  public void injectMembers(GuestLadderState instance) {  
    // Fails fast with a clear message instead of a plain null dereference on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields inherited from the base state are set before the presenter, though no field
    // write here depends on another.
    instance.mLadderResponse = mLadderResponseProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mLadderActivity = mLadderActivityProvider.get();
    instance.mJoinCompetitionDataPresenter = mJoinCompetitionDataPresenterProvider.get();
  }

  public static void injectMJoinCompetitionDataPresenter(
      GuestLadderState instance,
      Provider<JoinCompetitionDataPresenter> mJoinCompetitionDataPresenterProvider) {
    // Unlike injectMembers, this does no null check on instance.
    instance.mJoinCompetitionDataPresenter = mJoinCompetitionDataPresenterProvider.get();
  }
}
