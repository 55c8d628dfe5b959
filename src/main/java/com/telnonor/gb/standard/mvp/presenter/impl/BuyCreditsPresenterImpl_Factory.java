/*
 * Creates BuyCreditsPresenterImpl with its no-argument constructor, then fills its @Inject fields
 * through the members injector passed to create. Each get() call returns a new instance; this
 * factory does no caching.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BuyCreditsPresenterImpl_Factory implements Factory<BuyCreditsPresenterImpl> {
  private final MembersInjector<BuyCreditsPresenterImpl> buyCreditsPresenterImplMembersInjector;

  public BuyCreditsPresenterImpl_Factory(
      MembersInjector<BuyCreditsPresenterImpl> buyCreditsPresenterImplMembersInjector) {
    assert buyCreditsPresenterImplMembersInjector != null;
    this.buyCreditsPresenterImplMembersInjector = buyCreditsPresenterImplMembersInjector;
  }

  @Override
  public BuyCreditsPresenterImpl get() {
    // Fields are filled only after construction, so the constructor cannot rely on mApiService,
    // mContext or mRetrofit.
    return MembersInjectors.injectMembers(
        buyCreditsPresenterImplMembersInjector, new BuyCreditsPresenterImpl());
  }

  public static Factory<BuyCreditsPresenterImpl> create(
      MembersInjector<BuyCreditsPresenterImpl> buyCreditsPresenterImplMembersInjector) {
    return new BuyCreditsPresenterImpl_Factory(buyCreditsPresenterImplMembersInjector);
  }
}
