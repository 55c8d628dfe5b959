/*
 * Sets the ladder response, activity and ladder-activity fields of a NotLoggedInLadderState from
 * three Providers. This is the injector type that NotLoggedInLadderState_Factory runs right after
 * constructing a state. The fields are written directly, so they must be visible from this
 * package.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotLoggedInLadderState_MembersInjector implements MembersInjector<NotLoggedInLadderState> {
  private final Provider<LadderFullResponse> mLadderResponseProvider;

  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<LadderState.LadderStateActivity> mLadderActivityProvider;

  public NotLoggedInLadderState_MembersInjector(
      Provider<LadderFullResponse> mLadderResponseProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<LadderState.LadderStateActivity> mLadderActivityProvider) {
    // Without -ea these asserts are skipped, and a null provider surfaces later as a
    // NullPointerException during injection.
    assert mLadderResponseProvider != null;
    this.mLadderResponseProvider = mLadderResponseProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mLadderActivityProvider != null;
    this.mLadderActivityProvider = mLadderActivityProvider;
  }

  public static MembersInjector<NotLoggedInLadderState> create(
      Provider<LadderFullResponse> mLadderResponseProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<LadderState.LadderStateActivity> mLadderActivityProvider) {
    return new NotLoggedInLadderState_MembersInjector(
        mLadderResponseProvider, mActivityProvider, mLadderActivityProvider);
  }

  @Override
  public void injectMembers(NotLoggedInLadderState instance) {
    // Null targets fail fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried once per call in this order. The state reads mActivity later, so
    // it needs a usable value here.
    instance.mLadderResponse = mLadderResponseProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mLadderActivity = mLadderActivityProvider.get();
  }
}
