/*
 * Wires TournamentSpecialistActivity to a TournamentSpecialistPresenter through a chain of
 * providers. Builder holds ContextModule, an optional TournamentSpecialistModule and the parent
 * ApplicationComponent. build() verifies them, then the private constructor calls initialize() to
 * connect the providers once. The parent supplies the rest service and Retrofit, and ContextModule
 * supplies the context. These are injected into the presenter implementation, the module's
 * providePresenter wraps it, and inject() fills the activity through that chain.
 */
package com.telnonor.gb.standard.di.components.tournament;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.tournament.TournamentSpecialistModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentSpecialistModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentSpecialistPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentSpecialistPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentSpecialistPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentSpecialistPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentSpecialistActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentSpecialistActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements TournamentSpecialistComponent. build() requires ContextModule, ApplicationComponent.
 * TournamentSpecialistModule defaults to a new instance. Nothing is cached, so each injection gets
 * new instances.
 */
public final class DaggerTournamentSpecialistComponent implements TournamentSpecialistComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  /**
   * Sourced from ApplicationComponent.retrofit(); this component does not use retrofitNamed().
   */
  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<TournamentSpecialistPresenterImpl>
      tournamentSpecialistPresenterImplMembersInjector;

  private Provider<TournamentSpecialistPresenterImpl> tournamentSpecialistPresenterImplProvider;

  private Provider<TournamentSpecialistPresenter> providePresenterProvider;

  private MembersInjector<TournamentSpecialistActivity> tournamentSpecialistActivityMembersInjector;

  private DaggerTournamentSpecialistComponent(Builder builder) {
    // Runs only with assertions enabled; the only caller is Builder.build(), which passes itself.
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
          // The parent component is copied into this factory when it is created, so the builder
          // can be changed afterwards without effect here.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // restService() is asked again on every get(); if it returns null,
            // NullPointerException is thrown with this message.
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // Arguments go in the order rest service, context, Retrofit, matching the create signature.
    this.tournamentSpecialistPresenterImplMembersInjector =
        TournamentSpecialistPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.tournamentSpecialistPresenterImplProvider =
        TournamentSpecialistPresenterImpl_Factory.create(
            tournamentSpecialistPresenterImplMembersInjector);

    // On each get(), this passes the implementation from tournamentSpecialistPresenterImplProvider
    // to the module's providePresenter.
    this.providePresenterProvider =
        TournamentSpecialistModule_ProvidePresenterFactory.create(
            builder.tournamentSpecialistModule, tournamentSpecialistPresenterImplProvider);

    this.tournamentSpecialistActivityMembersInjector =
        TournamentSpecialistActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(TournamentSpecialistActivity activity) {
    // Every call runs the whole chain again, including the parent's accessors and the module's
    // providePresenter.
    tournamentSpecialistActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private TournamentSpecialistModule tournamentSpecialistModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * When it is unset, the specialist module is created and kept on this builder, so later
     * build() calls reuse it. The ContextModule check comes first, so its message is reported when
     * both required parts are missing.
     */
    public TournamentSpecialistComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (tournamentSpecialistModule == null) {
        this.tournamentSpecialistModule = new TournamentSpecialistModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTournamentSpecialistComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      // Null fails immediately with NullPointerException; a non-null value replaces any earlier
      // one.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder tournamentSpecialistModule(
        TournamentSpecialistModule tournamentSpecialistModule) {
      // Optional; if it is never set, build() falls back to a new TournamentSpecialistModule().
      this.tournamentSpecialistModule = Preconditions.checkNotNull(tournamentSpecialistModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
