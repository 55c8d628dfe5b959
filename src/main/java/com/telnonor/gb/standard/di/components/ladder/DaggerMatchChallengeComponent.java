/*
 * Builds one object graph that injects a MatchChallengePresenter into three targets:
 * RosterMatchChallengeActivity, LadderAddRosterActivity and MatchChallengeModal. Builder takes a
 * ContextModule, an optional MatchChallengeModule and an ApplicationComponent; build() validates
 * them and the constructor runs initialize(). There, ApplicationComponent services and the
 * ContextModule Context feed a MatchChallengePresenterImpl members injector, then the presenter
 * factory and the module's presenter provider. That single provider is then shared by three
 * members injectors, one per target type. Each inject() overload hands its argument to the
 * matching injector.
 */
package com.telnonor.gb.standard.di.components.ladder;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ladder.MatchChallengeModule;
import com.telnonor.gb.standard.di.modules.ladder.MatchChallengeModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.MatchChallengePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.MatchChallengePresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.MatchChallengePresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MatchChallengePresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.ladder.LadderAddRosterActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderAddRosterActivity_MembersInjector;
import com.telnonor.gb.standard.ui.activities.ladder.RosterMatchChallengeActivity;
import com.telnonor.gb.standard.ui.activities.ladder.RosterMatchChallengeActivity_MembersInjector;
import com.telnonor.gb.standard.ui.modals.ladder.MatchChallengeModal;
import com.telnonor.gb.standard.ui.modals.ladder.MatchChallengeModal_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements MatchChallengeComponent. build() requires ContextModule, ApplicationComponent.
 * MatchChallengeModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerMatchChallengeComponent implements MatchChallengeComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<MatchChallengePresenterImpl> matchChallengePresenterImplMembersInjector;

  private Provider<MatchChallengePresenterImpl> matchChallengePresenterImplProvider;

  private Provider<MatchChallengePresenter> providePresenterProvider;

  private MembersInjector<RosterMatchChallengeActivity> rosterMatchChallengeActivityMembersInjector;

  private MembersInjector<LadderAddRosterActivity> ladderAddRosterActivityMembersInjector;

  private MembersInjector<MatchChallengeModal> matchChallengeModalMembersInjector;

  /**
   * Only Builder.build() reaches this, after the required parts were checked; the assert applies
   * only when assertions are enabled.
   */
  private DaggerMatchChallengeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every get() asks the parent component for its ApiService; a null answer makes checkNotNull
    // throw a NullPointerException with this message.
    this.restServiceProvider =
        new Factory<ApiService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the three provider assignments, since create() captures the field values present
    // at this moment; argument order matches MatchChallengePresenterImpl_MembersInjector.create.
    this.matchChallengePresenterImplMembersInjector =
        MatchChallengePresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.matchChallengePresenterImplProvider =
        MatchChallengePresenterImpl_Factory.create(matchChallengePresenterImplMembersInjector);

    // MatchChallengeModule turns the concrete presenter from matchChallengePresenterImplProvider
    // into the MatchChallengePresenter interface that all three targets declare.
    this.providePresenterProvider =
        MatchChallengeModule_ProvidePresenterFactory.create(
            builder.matchChallengeModule, matchChallengePresenterImplProvider);

    // The three injectors below share providePresenterProvider, so a change to the presenter
    // binding reaches the two activities and the modal alike.
    this.rosterMatchChallengeActivityMembersInjector =
        RosterMatchChallengeActivity_MembersInjector.create(providePresenterProvider);

    this.ladderAddRosterActivityMembersInjector =
        LadderAddRosterActivity_MembersInjector.create(providePresenterProvider);

    this.matchChallengeModalMembersInjector =
        MatchChallengeModal_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Each overload is chosen by the static type of its argument and uses only the injector built
   * for that type.
   */
  @Override
  public void inject(RosterMatchChallengeActivity rosterMatchChallengeActivity) {
    rosterMatchChallengeActivityMembersInjector.injectMembers(rosterMatchChallengeActivity);
  }

  @Override
  public void inject(LadderAddRosterActivity ladderAddRosterActivity) {
    ladderAddRosterActivityMembersInjector.injectMembers(ladderAddRosterActivity);
  }

  /**
   * The modal goes through the same presenter chain as the two activities.
   */
  @Override
  public void inject(MatchChallengeModal modal) {
    matchChallengeModalMembersInjector.injectMembers(modal);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private MatchChallengeModule matchChallengeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing ContextModule is reported before a missing ApplicationComponent; an unset
     * MatchChallengeModule is replaced with a new instance.
     */
    public MatchChallengeComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (matchChallengeModule == null) {
        this.matchChallengeModule = new MatchChallengeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMatchChallengeComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build() sees null only when the setter
     * was never called.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder matchChallengeModule(MatchChallengeModule matchChallengeModule) {
      this.matchChallengeModule = Preconditions.checkNotNull(matchChallengeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
