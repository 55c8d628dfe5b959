/*
 * Connects TournamentsActivity to a TournamentsPresenter. Builder accepts ContextModule, an
 * optional TournamentsModule and the parent ApplicationComponent, and build() checks them before
 * the private constructor runs initialize(). The rest service and Retrofit are drawn from
 * ApplicationComponent and the context from ContextModule, in that order. They are injected into
 * the presenter implementation, the module's providePresenter wraps it, and inject() delivers the
 * result to the activity.
 */
package com.telnonor.gb.standard.di.components.tournament;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.tournament.TournamentsModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentsModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentsPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentsPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentsPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.game_arena.TournamentsActivity;
import com.telnonor.gb.standard.ui.activities.game_arena.TournamentsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements TournamentsComponent. build() requires ContextModule, ApplicationComponent.
 * TournamentsModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerTournamentsComponent implements TournamentsComponent {
  private Provider<ApiService> restServiceProvider;

  /**
   * Backed by ApplicationComponent.retrofit(), not the named variant.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<Context> provideAppContextProvider;

  private MembersInjector<TournamentsPresenterImpl> tournamentsPresenterImplMembersInjector;

  private Provider<TournamentsPresenterImpl> tournamentsPresenterImplProvider;

  private Provider<TournamentsPresenter> providePresenterProvider;

  private MembersInjector<TournamentsActivity> tournamentsActivityMembersInjector;

  private DaggerTournamentsComponent(Builder builder) {
    // Checked only when assertions are enabled; build() always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.restServiceProvider =
        new Factory<ApiService>() {
          // Captured from the builder when this factory is created, so later builder changes are
          // not seen.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // Each get() asks the parent for the rest service, and a null reply throws
            // NullPointerException with this message.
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

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // The order here is rest service, Retrofit, context, which differs from the sibling tournament
    // components, so the arguments must follow this presenter's own create signature.
    this.tournamentsPresenterImplMembersInjector =
        TournamentsPresenterImpl_MembersInjector.create(
            restServiceProvider, retrofitProvider, provideAppContextProvider);

    this.tournamentsPresenterImplProvider =
        TournamentsPresenterImpl_Factory.create(tournamentsPresenterImplMembersInjector);

    this.providePresenterProvider =
        TournamentsModule_ProvidePresenterFactory.create(
            builder.tournamentsModule, tournamentsPresenterImplProvider);

    // A single presenter provider is all this activity injector needs.
    this.tournamentsActivityMembersInjector =
        TournamentsActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(TournamentsActivity tournamentsActivity) {
    // Every call pulls fresh values through the provider chain, so the parent accessors and
    // providePresenter run again.
    tournamentsActivityMembersInjector.injectMembers(tournamentsActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private TournamentsModule tournamentsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * TournamentsModule is defaulted and stored on the builder, so repeated build() calls share
     * it. A missing ContextModule is reported before a missing ApplicationComponent.
     */
    public TournamentsComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (tournamentsModule == null) {
        this.tournamentsModule = new TournamentsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTournamentsComponent(this);
    }

    public Builder tournamentsModule(TournamentsModule tournamentsModule) {
      // Null is refused with NullPointerException here, so the module cannot be reset to its
      // default.
      this.tournamentsModule = Preconditions.checkNotNull(tournamentsModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
