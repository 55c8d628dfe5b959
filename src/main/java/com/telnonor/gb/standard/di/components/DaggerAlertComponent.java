/*
 * Connects AlertActivity to its presenter. The builder supplies a context module and an
 * application component. initialize() wraps the application component in two providers, one for
 * the API service and one for Retrofit. It hands those plus the context provider to the
 * presenter's field injector, builds the presenter on top, and passes it through AlertModule to
 * the activity's injector. The activity injector receives only the presenter provider.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.AlertModule;
import com.telnonor.gb.standard.di.modules.AlertModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.AlertPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.AlertPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.AlertPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AlertPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.AlertActivity;
import com.telnonor.gb.standard.ui.activities.AlertActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AlertComponent. build() requires ContextModule, ApplicationComponent. AlertModule
 * defaults to a new instance. Nothing is cached, so each injection gets new instances.
 */
public final class DaggerAlertComponent implements AlertComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Context> provideAppContextProvider;

  private MembersInjector<AlertPresenterImpl> alertPresenterImplMembersInjector;

  private Provider<AlertPresenterImpl> alertPresenterImplProvider;

  private Provider<AlertPresenter> providePresenterProvider;

  private MembersInjector<AlertActivity> alertActivityMembersInjector;

  /**
   * Reachable only through Builder.build(); the assert has effect only with assertions enabled.
   */
  private DaggerAlertComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order; each create() captures the current field value, so moving
   * a line below its consumer would hand that consumer null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the application component once into a final field, so changing the builder afterwards
    // does not affect this instance. Every get() queries the component again, and a null answer
    // becomes a NullPointerException.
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

    // Same wrapper as above, for Retrofit.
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

    // Arguments go in the order API service, context, Retrofit.
    this.alertPresenterImplMembersInjector =
        AlertPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.alertPresenterImplProvider =
        AlertPresenterImpl_Factory.create(alertPresenterImplMembersInjector);

    // Uses the module held by the builder, which build() has already defaulted if none was given.
    this.providePresenterProvider =
        AlertModule_ProvidePresenterFactory.create(builder.alertModule, alertPresenterImplProvider);

    this.alertActivityMembersInjector =
        AlertActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Delegates to the activity injector; calling it twice replaces the presenter with one from a
   * new provider call.
   */
  @Override
  public void inject(AlertActivity alertActivity) {
    alertActivityMembersInjector.injectMembers(alertActivity);
  }

  /**
   * Holds inputs until build(); if a setter is called twice, the last value is kept.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private AlertModule alertModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Order of checks: ContextModule, then the default AlertModule, then ApplicationComponent. If
     * both required inputs are missing, the exception reports ContextModule. A defaulted
     * AlertModule stays on the builder and is shared by later build() calls.
     */
    public AlertComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (alertModule == null) {
        this.alertModule = new AlertModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlertComponent(this);
    }

    /**
     * Null is refused here with NullPointerException rather than deferred to build().
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional; without it build() creates a new AlertModule.
     */
    public Builder alertModule(AlertModule alertModule) {
      this.alertModule = Preconditions.checkNotNull(alertModule);
      return this;
    }

    /**
     * Required; build() throws IllegalStateException naming ApplicationComponent if it is absent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
