/*
 * Builds the provider chain that injects a TournamentPrizePresenter into TournamentPrizeActivity.
 * Builder gathers ContextModule, an optional TournamentPrizeModule and the parent
 * ApplicationComponent; build() checks them, and the private constructor runs initialize() once.
 * The rest service and Retrofit come from ApplicationComponent and the context from ContextModule.
 * All three go into the presenter implementation's members injector, whose factory is wrapped by
 * the module's providePresenter, and inject() hands the activity to the resulting activity
 * injector.
 */
package com.telnonor.gb.standard.di.components.tournament;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.tournament.TournamentPrizeModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentPrizeModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPrizePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPrizePresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPrizePresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPrizePresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentPrizeActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentPrizeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements TournamentPrizeComponent. build() requires ContextModule, ApplicationComponent.
 * TournamentPrizeModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerTournamentPrizeComponent implements TournamentPrizeComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  /**
   * Backed by ApplicationComponent.retrofit(), not retrofitNamed().
   */
  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<TournamentPrizePresenterImpl> tournamentPrizePresenterImplMembersInjector;

  private Provider<TournamentPrizePresenterImpl> tournamentPrizePresenterImplProvider;

  private Provider<TournamentPrizePresenter> providePresenterProvider;

  private MembersInjector<TournamentPrizeActivity> tournamentPrizeActivityMembersInjector;

  private DaggerTournamentPrizeComponent(Builder builder) {
    // Checked only with assertions enabled; build() is the sole caller and passes itself.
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
          // Read from the builder when this factory object is created, so later changes to the
          // builder do not reach it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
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
            // retrofit() is called on every get(), and a null result throws NullPointerException
            // with this message.
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The parameter order is rest service, context, then Retrofit.
    this.tournamentPrizePresenterImplMembersInjector =
        TournamentPrizePresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.tournamentPrizePresenterImplProvider =
        TournamentPrizePresenterImpl_Factory.create(tournamentPrizePresenterImplMembersInjector);

    this.providePresenterProvider =
        TournamentPrizeModule_ProvidePresenterFactory.create(
            builder.tournamentPrizeModule, tournamentPrizePresenterImplProvider);

    // A single presenter provider feeds this activity injector.
    this.tournamentPrizeActivityMembersInjector =
        TournamentPrizeActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(TournamentPrizeActivity activity) {
    // Each call pulls through the provider chain, so the module's providePresenter and the
    // parent's accessors run again.
    tournamentPrizeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private TournamentPrizeModule tournamentPrizeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The prize module is defaulted and stored on the builder, so repeated build() calls share it.
     * ContextModule is checked before ApplicationComponent, so its message wins when both are
     * missing.
     */
    public TournamentPrizeComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (tournamentPrizeModule == null) {
        this.tournamentPrizeModule = new TournamentPrizeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTournamentPrizeComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      // Null is rejected here with NullPointerException rather than being caught later in build().
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder tournamentPrizeModule(TournamentPrizeModule tournamentPrizeModule) {
      this.tournamentPrizeModule = Preconditions.checkNotNull(tournamentPrizeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
