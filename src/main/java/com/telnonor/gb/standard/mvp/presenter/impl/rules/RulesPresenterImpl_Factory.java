/*
 * Supplies Dagger with RulesPresenterImpl instances: get() calls the no-argument constructor and
 * then lets the stored members injector fill the ApiService, Context and Retrofit fields, so each
 * call returns a new, fully injected presenter.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.rules;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RulesPresenterImpl_Factory implements Factory<RulesPresenterImpl> {
  private final MembersInjector<RulesPresenterImpl> rulesPresenterImplMembersInjector;

  public RulesPresenterImpl_Factory(MembersInjector<RulesPresenterImpl> rulesPresenterImplMembersInjector) {  
    assert rulesPresenterImplMembersInjector != null;
    this.rulesPresenterImplMembersInjector = rulesPresenterImplMembersInjector;
  }

  @Override
  public RulesPresenterImpl get() {  
    // Injection has to follow construction because the presenter receives its dependencies through
    // fields, not constructor parameters.
    return MembersInjectors.injectMembers(
        rulesPresenterImplMembersInjector, new RulesPresenterImpl());
  }

  public static Factory<RulesPresenterImpl> create(
      MembersInjector<RulesPresenterImpl> rulesPresenterImplMembersInjector) {  
    return new RulesPresenterImpl_Factory(rulesPresenterImplMembersInjector);
  }
}
