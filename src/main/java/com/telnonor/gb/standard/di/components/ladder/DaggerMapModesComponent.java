/*
 * Builds the object graph that fills a MapSelectionActivity's injected MapModesPresenter. Builder
 * gathers a ContextModule, an optional MapModesModule and an ApplicationComponent, and build()
 * validates them before the constructor calls initialize(). The wiring runs from
 * ApplicationComponent services (ApiService, Retrofit) and the ContextModule Context into a
 * MapModesPresenterImpl members injector. That injector feeds the presenter factory, then the
 * MapModesModule provider and last the activity's members injector. inject() uses that injector on
 * one activity.
 */
package com.telnonor.gb.standard.di.components.ladder;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ladder.MapModesModule;
import com.telnonor.gb.standard.di.modules.ladder.MapModesModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.MapModesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.MapModesPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.MapModesPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MapModesPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.ladder.MapSelectionActivity;
import com.telnonor.gb.standard.ui.activities.ladder.MapSelectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements MapModesComponent. build() requires ContextModule, ApplicationComponent.
 * MapModesModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerMapModesComponent implements MapModesComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<MapModesPresenterImpl> mapModesPresenterImplMembersInjector;

  private Provider<MapModesPresenterImpl> mapModesPresenterImplProvider;

  private Provider<MapModesPresenter> providePresenterProvider;

  private MembersInjector<MapSelectionActivity> mapSelectionActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which has already ensured both required parts are present;
   * the assert is checked only with assertions enabled.
   */
  private DaggerMapModesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // restService() is called on the parent component at each get(); if it returns null,
    // checkNotNull throws a NullPointerException carrying this message.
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

    // Retrofit is fetched from the parent component on each get() under the same null rule as the
    // ApiService factory above.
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

    // Providers are passed in the order ApiService, Retrofit, Context, which differs from the
    // other presenters' injectors and must match the parameters of
    // MapModesPresenterImpl_MembersInjector.create. All three fields must be set before this line,
    // as create() takes their current values.
    this.mapModesPresenterImplMembersInjector =
        MapModesPresenterImpl_MembersInjector.create(
            restServiceProvider, retrofitProvider, provideAppContextProvider);

    this.mapModesPresenterImplProvider =
        MapModesPresenterImpl_Factory.create(mapModesPresenterImplMembersInjector);

    // MapModesModule maps the concrete MapModesPresenterImpl to the MapModesPresenter interface
    // used by the activity.
    this.providePresenterProvider =
        MapModesModule_ProvidePresenterFactory.create(
            builder.mapModesModule, mapModesPresenterImplProvider);

    this.mapSelectionActivityMembersInjector =
        MapSelectionActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Runs the members injector on the given activity, which draws a presenter through the provider
   * chain.
   */
  @Override
  public void inject(MapSelectionActivity mapSelectionActivity) {
    mapSelectionActivityMembersInjector.injectMembers(mapSelectionActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private MapModesModule mapModesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing ContextModule first, then for a missing
     * ApplicationComponent; a missing MapModesModule is created here instead.
     */
    public MapModesComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (mapModesModule == null) {
        this.mapModesModule = new MapModesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapModesComponent(this);
    }

    /**
     * Null arguments fail here with a NullPointerException rather than later in build().
     */
    public Builder mapModesModule(MapModesModule mapModesModule) {
      this.mapModesModule = Preconditions.checkNotNull(mapModesModule);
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
