/*
 * Provides TeamTournamentActivity with a TournamentCompetitionPresenter. The Builder collects
 * ContextModule, TournamentCompetitionModule and the ApplicationComponent, and build() checks them
 * and constructs the component. initialize() turns the ApplicationComponent's Retrofit and
 * ApiService into null-checking factories and adds the Context from ContextModule. It feeds those
 * three into the presenter implementation's members injector, then links that implementation
 * through the module's presenter factory to the activity's members injector. inject() is the
 * single operation that uses the chain afterwards.
 */
package com.telnonor.gb.standard.di.components.competition;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.team_tournament.TournamentCompetitionModule;
import com.telnonor.gb.standard.di.modules.team_tournament.TournamentCompetitionModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentCompetitionPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentCompetitionPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentCompetitionPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentCompetitionPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.TeamTournamentActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.TeamTournamentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements TournamentCompetitionComponent. build() requires ContextModule, ApplicationComponent.
 * TournamentCompetitionModule defaults to a new instance. Nothing is cached, so each injection gets
 * new instances.
 */
public final class DaggerTournamentCompetitionComponent implements TournamentCompetitionComponent {
  /**
   * Obtains Retrofit from the ApplicationComponent on each get().
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  /**
   * Fills ApiService, Context and Retrofit on each TournamentCompetitionPresenterImpl after the
   * impl factory creates it.
   */
  private MembersInjector<TournamentCompetitionPresenterImpl>
      tournamentCompetitionPresenterImplMembersInjector;

  private Provider<TournamentCompetitionPresenterImpl> tournamentCompetitionPresenterImplProvider;

  /**
   * Maps the implementation to the TournamentCompetitionPresenter interface through
   * TournamentCompetitionModule; the activity injector receives only this provider.
   */
  private Provider<TournamentCompetitionPresenter> providePresenterProvider;

  /**
   * Stays null until the last step of initialize().
   */
  private MembersInjector<TeamTournamentActivity> teamTournamentActivityMembersInjector;

  private DaggerTournamentCompetitionComponent(Builder builder) {
    // Evaluated only with assertions enabled; build() passes its own instance, which cannot be
    // null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Retrofit is assigned before the Context and ApiService here, which is fine because the three
   * leaf providers are independent. The injector and factories below must still come after every
   * field they take, or they would receive nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.retrofitProvider =
        new Factory<Retrofit>() {
          // Keeps the builder's ApplicationComponent as it was at initialize(), unaffected by
          // later setter calls on the builder.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            // A null from retrofit() is turned into a NullPointerException with this message,
            // raised during injection.
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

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

    // The parameter order is ApiService, Context, Retrofit, regardless of the order in which the
    // fields were assigned above.
    this.tournamentCompetitionPresenterImplMembersInjector =
        TournamentCompetitionPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.tournamentCompetitionPresenterImplProvider =
        TournamentCompetitionPresenterImpl_Factory.create(
            tournamentCompetitionPresenterImplMembersInjector);

    // build() fills builder.tournamentCompetitionModule with a default when unset, so the module
    // is non-null here.
    this.providePresenterProvider =
        TournamentCompetitionModule_ProvidePresenterFactory.create(
            builder.tournamentCompetitionModule, tournamentCompetitionPresenterImplProvider);

    // The activity's only injected dependency in this component is the presenter from
    // providePresenterProvider.
    this.teamTournamentActivityMembersInjector =
        TeamTournamentActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(TeamTournamentActivity activity) {
    // Each call resolves a presenter through the module factory from a freshly injected
    // TournamentCompetitionPresenterImpl, and sets it on the activity.
    teamTournamentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order, and later calls replace earlier values.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private TournamentCompetitionModule tournamentCompetitionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * With both required parts missing, the ContextModule error is thrown first. The default
     * module is written to the builder, so a later build() reuses it.
     */
    public TournamentCompetitionComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (tournamentCompetitionModule == null) {
        this.tournamentCompetitionModule = new TournamentCompetitionModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTournamentCompetitionComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException and returns the builder for chaining.
     */
    public Builder tournamentCompetitionModule(
        TournamentCompetitionModule tournamentCompetitionModule) {
      this.tournamentCompetitionModule = Preconditions.checkNotNull(tournamentCompetitionModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Mandatory input; build() throws IllegalStateException if it was never given.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
