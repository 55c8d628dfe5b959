/*
 * Supplies JoinCompetitionDataPresenterImpl instances. Every get call constructs a new presenter
 * through its package-private no-argument constructor, which this factory can reach because it
 * sits in the same package. It then runs the stored members injector on that presenter, so the API
 * service, Retrofit and context fields are set before the caller receives it.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JoinCompetitionDataPresenterImpl_Factory implements Factory<JoinCompetitionDataPresenterImpl> {
  private final MembersInjector<JoinCompetitionDataPresenterImpl> joinCompetitionDataPresenterImplMembersInjector;

  public JoinCompetitionDataPresenterImpl_Factory(
      MembersInjector<JoinCompetitionDataPresenterImpl> joinCompetitionDataPresenterImplMembersInjector) {  
    assert joinCompetitionDataPresenterImplMembersInjector != null;
    this.joinCompetitionDataPresenterImplMembersInjector = joinCompetitionDataPresenterImplMembersInjector;
  }

  @Override
  public JoinCompetitionDataPresenterImpl get() {  
    return MembersInjectors.injectMembers(
        joinCompetitionDataPresenterImplMembersInjector, new JoinCompetitionDataPresenterImpl());  }

  public static Factory<JoinCompetitionDataPresenterImpl> create(
      MembersInjector<JoinCompetitionDataPresenterImpl> joinCompetitionDataPresenterImplMembersInjector) {  
    return new JoinCompetitionDataPresenterImpl_Factory(joinCompetitionDataPresenterImplMembersInjector);
  }
}
