/*
 * Supplies NewsPresenterImpl instances: get() builds a new presenter and passes it through the
 * stored MembersInjector, which sets its @Inject fields before the presenter is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsPresenterImpl_Factory implements Factory<NewsPresenterImpl> {
  private final MembersInjector<NewsPresenterImpl> newsPresenterImplMembersInjector;

  public NewsPresenterImpl_Factory(MembersInjector<NewsPresenterImpl> newsPresenterImplMembersInjector) {  
    // Checked only when JVM assertions are enabled.
    assert newsPresenterImplMembersInjector != null;
    this.newsPresenterImplMembersInjector = newsPresenterImplMembersInjector;
  }

  @Override
  public NewsPresenterImpl get() {  
    // Builds and injects a new presenter on each call, so callers never share one through this
    // factory.
    return MembersInjectors.injectMembers(
        newsPresenterImplMembersInjector, new NewsPresenterImpl());
  }

  public static Factory<NewsPresenterImpl> create(MembersInjector<NewsPresenterImpl> newsPresenterImplMembersInjector) {  
    return new NewsPresenterImpl_Factory(newsPresenterImplMembersInjector);
  }
}
