/*
 * Builds the provider chain that gives TeamLadderActivity its LadderCompetitionPresenter. build()
 * validates the Builder and hands it to the private constructor. initialize() wraps the
 * ApplicationComponent's ApiService and Retrofit in null-checking factories and adds the Context
 * from ContextModule. It feeds all three into the members injector for
 * LadderCompetitionPresenterImpl, then routes that implementation through
 * LadderCompetitionModule's presenter factory into the activity's members injector. After
 * construction the only call is inject(), which pulls through this chain once per activity.
 */
package com.telnonor.gb.standard.di.components.competition;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.team_ladder.LadderCompetitionModule;
import com.telnonor.gb.standard.di.modules.team_ladder.LadderCompetitionModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderCompetitionPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderCompetitionPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.LadderCompetitionPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderCompetitionPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements LadderCompetitionComponent. build() requires ContextModule, ApplicationComponent.
 * LadderCompetitionModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerLadderCompetitionComponent implements LadderCompetitionComponent {
  /**
   * Delegates each get() to the ApplicationComponent's restService().
   */
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Sets the ApiService, Context and Retrofit members on each LadderCompetitionPresenterImpl the
   * impl factory produces.
   */
  private MembersInjector<LadderCompetitionPresenterImpl>
      ladderCompetitionPresenterImplMembersInjector;

  private Provider<LadderCompetitionPresenterImpl> ladderCompetitionPresenterImplProvider;

  /**
   * Provides the presenter interface via LadderCompetitionModule, and it is the only provider the
   * activity injector receives.
   */
  private Provider<LadderCompetitionPresenter> providePresenterProvider;

  /**
   * Null until the end of initialize(), and used only by inject().
   */
  private MembersInjector<TeamLadderActivity> teamLadderActivityMembersInjector;

  private DaggerLadderCompetitionComponent(Builder builder) {
    // Checked only with assertions enabled; build() always passes its own non-null instance.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three leaf providers do not depend on one another, but every later create() takes fields
   * assigned earlier. A later line moved above its inputs would receive null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.restServiceProvider =
        new Factory<ApiService>() {
          // Captures the builder's current ApplicationComponent, so changing the builder after
          // build() leaves this component untouched.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // Throws NullPointerException with this message when restService() returns null, so
            // the failure happens at injection rather than on the presenter's first network call.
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

    // The argument order must match this create()'s parameters: ApiService, Context, Retrofit.
    this.ladderCompetitionPresenterImplMembersInjector =
        LadderCompetitionPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.ladderCompetitionPresenterImplProvider =
        LadderCompetitionPresenterImpl_Factory.create(
            ladderCompetitionPresenterImplMembersInjector);

    // build() guarantees builder.ladderCompetitionModule is non-null here, defaulting it when
    // unset.
    this.providePresenterProvider =
        LadderCompetitionModule_ProvidePresenterFactory.create(
            builder.ladderCompetitionModule, ladderCompetitionPresenterImplProvider);

    // The activity needs only this one presenter provider.
    this.teamLadderActivityMembersInjector =
        TeamLadderActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(TeamLadderActivity activity) {
    // Each call walks the chain: a fresh pull from providePresenterProvider reaches the impl
    // factory, whose members injector fills the three dependencies before the presenter is set on
    // the activity.
    teamLadderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Accumulates inputs; setters can be repeated, with the last value winning.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private LadderCompetitionModule ladderCompetitionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ContextModule is checked before ApplicationComponent, so that message wins when both are
     * missing. The default module is written back to the builder and shared by any later build().
     */
    public LadderCompetitionComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // Supplies a default so callers may skip ladderCompetitionModule().
      if (ladderCompetitionModule == null) {
        this.ladderCompetitionModule = new LadderCompetitionModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLadderCompetitionComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException and returns the builder for chaining.
     */
    public Builder ladderCompetitionModule(LadderCompetitionModule ladderCompetitionModule) {
      this.ladderCompetitionModule = Preconditions.checkNotNull(ladderCompetitionModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Mandatory: without it build() throws IllegalStateException naming ApplicationComponent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
