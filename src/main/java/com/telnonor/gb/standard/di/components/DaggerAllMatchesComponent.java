/*
 * Provides MatchesActivity with an AllMatchesPresenter built from application-wide services. The
 * activity's name differs from the component's. initialize() wraps the application component's API
 * service and Retrofit in providers and takes the context from the context module. It uses all
 * three to fill the presenter implementation, which it exposes through AllMatchesModule to the
 * activity's injector. Callers go through builder(), build() and then inject().
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.AllMatchesModule;
import com.telnonor.gb.standard.di.modules.AllMatchesModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.AllMatchesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.AllMatchesPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.AllMatchesPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AllMatchesPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.competition.MatchesActivity;
import com.telnonor.gb.standard.ui.activities.competition.MatchesActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AllMatchesComponent. build() requires ContextModule, ApplicationComponent.
 * AllMatchesModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerAllMatchesComponent implements AllMatchesComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<AllMatchesPresenterImpl> allMatchesPresenterImplMembersInjector;

  private Provider<AllMatchesPresenterImpl> allMatchesPresenterImplProvider;

  private Provider<AllMatchesPresenter> providePresenterProvider;

  private MembersInjector<MatchesActivity> matchesActivityMembersInjector;

  /**
   * Only Builder.build() constructs this; the assert is skipped unless assertions are enabled.
   */
  private DaggerAllMatchesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Because create() keeps the reference passed to it,
   * a consumer created before its provider would keep null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copies builder.applicationComponent into a final field when the factory is made. Each get()
    // calls restService() again, and a null result throws NullPointerException with the message
    // shown.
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

    // Context comes from the builder's required ContextModule.
    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Same copy-and-check wrapper, for retrofit().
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

    // Injector arguments are the API service, context and Retrofit, in that order.
    this.allMatchesPresenterImplMembersInjector =
        AllMatchesPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    // The factory constructs the presenter and runs the injector on it.
    this.allMatchesPresenterImplProvider =
        AllMatchesPresenterImpl_Factory.create(allMatchesPresenterImplMembersInjector);

    // Wraps the implementation provider so that what reaches the activity is typed as
    // AllMatchesPresenter.
    this.providePresenterProvider =
        AllMatchesModule_ProvidePresenterFactory.create(
            builder.allMatchesModule, allMatchesPresenterImplProvider);

    this.matchesActivityMembersInjector =
        MatchesActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize(); each call sets the presenter field from a new
   * provider call.
   */
  @Override
  public void inject(MatchesActivity matchesActivity) {
    matchesActivityMembersInjector.injectMembers(matchesActivity);
  }

  /**
   * Setters chain, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private AllMatchesModule allMatchesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing context module throws before anything else is examined. Next, a missing module is
     * defaulted and saved on the builder, and only then is ApplicationComponent checked. So a
     * builder lacking only ApplicationComponent ends up holding a default module even though
     * build() throws.
     */
    public AllMatchesComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (allMatchesModule == null) {
        this.allMatchesModule = new AllMatchesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllMatchesComponent(this);
    }

    /**
     * Optional; a null argument throws NullPointerException instead of restoring the default.
     */
    public Builder allMatchesModule(AllMatchesModule allMatchesModule) {
      this.allMatchesModule = Preconditions.checkNotNull(allMatchesModule);
      return this;
    }

    /**
     * Required by build().
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Required by build(); both Retrofit and the API service come from it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
