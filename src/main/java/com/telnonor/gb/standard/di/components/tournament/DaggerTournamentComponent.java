/*
 * Assembles the object graph for TournamentActivity. Builder collects the modules and the parent
 * ApplicationComponent, build() validates them and passes itself to the private constructor, and
 * initialize() wires a chain of providers once. The rest service and both Retrofit instances come
 * from ApplicationComponent and the context from ContextModule. These feed two presenter
 * implementations, each wrapped by its module's providePresenter, and both presenters go into the
 * activity's members injector. After construction, inject() is the only entry point, and it pulls
 * values through that chain on each call.
 */
package com.telnonor.gb.standard.di.components.tournament;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ladder.JoinCompetitionDataModule;
import com.telnonor.gb.standard.di.modules.ladder.JoinCompetitionDataModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.tournament.TournamentModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.JoinCompetitionDataPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.JoinCompetitionDataPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ladder.JoinCompetitionDataPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements TournamentComponent. build() requires ContextModule, ApplicationComponent.
 * TournamentModule, JoinCompetitionDataModule default to a new instance. Nothing is cached, so each
 * injection gets new instances.
 */
public final class DaggerTournamentComponent implements TournamentComponent {
  /**
   * Shared by both presenters' members injectors; it reads the ContextModule given to the builder.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  /**
   * Both Retrofit fields have the same type. This one comes from
   * ApplicationComponent.retrofitNamed() and feeds only the tournament presenter, while
   * retrofitProvider feeds the join-competition presenter, so swapping them would still compile.
   */
  private Provider<Retrofit> retrofitNamedProvider;

  private MembersInjector<TournamentPresenterImpl> tournamentPresenterImplMembersInjector;

  private Provider<TournamentPresenterImpl> tournamentPresenterImplProvider;

  private Provider<TournamentPresenter> providePresenterProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<JoinCompetitionDataPresenterImpl>
      joinCompetitionDataPresenterImplMembersInjector;

  private Provider<JoinCompetitionDataPresenterImpl> joinCompetitionDataPresenterImplProvider;

  /**
   * The suffix 2 keeps it apart from providePresenterProvider. It wraps
   * JoinCompetitionDataModule.providePresenter and becomes the second presenter injected into the
   * activity.
   */
  private Provider<JoinCompetitionDataPresenter> providePresenterProvider2;

  private MembersInjector<TournamentActivity> tournamentActivityMembersInjector;

  private DaggerTournamentComponent(Builder builder) {
    // Evaluated only when assertions are enabled; the constructor is reached only from
    // Builder.build(this).
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.restServiceProvider =
        new Factory<ApiService>() {
          // Copies the component when this factory object is created, so a later call to
          // applicationComponent() on the same builder does not change what this provider uses.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // Calls restService() on the parent every time get() runs. A null return raises
            // NullPointerException with this message instead of reaching the presenter.
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitNamedProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofitNamed(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Arguments follow the create signature: rest service, context, then the named Retrofit.
    this.tournamentPresenterImplMembersInjector =
        TournamentPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitNamedProvider);

    this.tournamentPresenterImplProvider =
        TournamentPresenterImpl_Factory.create(tournamentPresenterImplMembersInjector);

    // Each get() on this provider calls the module's providePresenter with whatever
    // tournamentPresenterImplProvider.get() returns at that moment.
    this.providePresenterProvider =
        TournamentModule_ProvidePresenterFactory.create(
            builder.tournamentModule, tournamentPresenterImplProvider);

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

    // Here the order is rest service, plain Retrofit, then context, which differs from the
    // tournament presenter's injector above.
    this.joinCompetitionDataPresenterImplMembersInjector =
        JoinCompetitionDataPresenterImpl_MembersInjector.create(
            restServiceProvider, retrofitProvider, provideAppContextProvider);

    this.joinCompetitionDataPresenterImplProvider =
        JoinCompetitionDataPresenterImpl_Factory.create(
            joinCompetitionDataPresenterImplMembersInjector);

    this.providePresenterProvider2 =
        JoinCompetitionDataModule_ProvidePresenterFactory.create(
            builder.joinCompetitionDataModule, joinCompetitionDataPresenterImplProvider);

    // Receives both presenter providers, the tournament presenter first and the join-competition
    // presenter second.
    this.tournamentActivityMembersInjector =
        TournamentActivity_MembersInjector.create(
            providePresenterProvider, providePresenterProvider2);
  }

  @Override
  public void inject(TournamentActivity tournamentActivity) {
    // Each call walks the provider chain built in initialize(), so injecting two activities runs
    // the module methods and the ApplicationComponent accessors again for each one.
    tournamentActivityMembersInjector.injectMembers(tournamentActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private TournamentModule tournamentModule;

    private JoinCompetitionDataModule joinCompetitionDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing optional modules are created and stored on this builder, so a second build() reuses
     * those same module instances. ContextModule is checked first, so when both it and
     * ApplicationComponent are absent, the ContextModule message is the one thrown.
     */
    public TournamentComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (tournamentModule == null) {
        this.tournamentModule = new TournamentModule();
      }
      if (joinCompetitionDataModule == null) {
        this.joinCompetitionDataModule = new JoinCompetitionDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTournamentComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      // Rejects null at once with NullPointerException, so null cannot be used to fall back to a
      // default; the last non-null value set wins.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder tournamentModule(TournamentModule tournamentModule) {
      // Optional; if this is never called, build() supplies a new TournamentModule().
      this.tournamentModule = Preconditions.checkNotNull(tournamentModule);
      return this;
    }

    public Builder joinCompetitionDataModule(JoinCompetitionDataModule joinCompetitionDataModule) {
      this.joinCompetitionDataModule = Preconditions.checkNotNull(joinCompetitionDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
