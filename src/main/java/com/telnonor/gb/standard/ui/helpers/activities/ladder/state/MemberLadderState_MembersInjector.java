/*
 * Fills the three injected fields of a MemberLadderState (the ladder response, the activity and
 * the ladder-activity callback) from Providers handed in at construction. create only forwards to
 * the constructor. Each injectMembers call then pulls one value from each Provider and writes it
 * straight into the instance, so those fields must be reachable from this package.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberLadderState_MembersInjector implements MembersInjector<MemberLadderState> {
  private final Provider<LadderFullResponse> mLadderResponseProvider;

  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<LadderState.LadderStateActivity> mLadderActivityProvider;

  public MemberLadderState_MembersInjector(
      Provider<LadderFullResponse> mLadderResponseProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<LadderState.LadderStateActivity> mLadderActivityProvider) {
    // These asserts run only when assertions are enabled (java -ea). Otherwise a null provider is
    // stored silently and only fails later, in injectMembers, with a NullPointerException.
    assert mLadderResponseProvider != null;
    this.mLadderResponseProvider = mLadderResponseProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mLadderActivityProvider != null;
    this.mLadderActivityProvider = mLadderActivityProvider;
  }

  public static MembersInjector<MemberLadderState> create(
      Provider<LadderFullResponse> mLadderResponseProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<LadderState.LadderStateActivity> mLadderActivityProvider) {
    return new MemberLadderState_MembersInjector(
        mLadderResponseProvider, mActivityProvider, mLadderActivityProvider);
  }

  @Override
  public void injectMembers(MemberLadderState instance) {
    // A null target is rejected up front with a clear message rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again. Whether two instances share the same objects depends on
    // how the providers are bound, not on this class.
    instance.mLadderResponse = mLadderResponseProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mLadderActivity = mLadderActivityProvider.get();
  }
}
