/*
 * Supplies AllGamesActivity with an AllGamesPresenter. initialize() builds a provider chain from a
 * context module and an application component. The API service and Retrofit come from the
 * application component, and the context comes from the context module. All three fill the
 * presenter implementation's fields, and AllGamesModule turns that implementation into the
 * interface the activity injector hands over. Build the component through builder(), then call
 * inject() with the activity.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.AllGamesModule;
import com.telnonor.gb.standard.di.modules.AllGamesModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.AllGamesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.AllGamesPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.AllGamesPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AllGamesPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.AllGamesActivity;
import com.telnonor.gb.standard.ui.activities.AllGamesActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AllGamesComponent. build() requires ContextModule, ApplicationComponent.
 * AllGamesModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerAllGamesComponent implements AllGamesComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Context> provideAppContextProvider;

  private MembersInjector<AllGamesPresenterImpl> allGamesPresenterImplMembersInjector;

  private Provider<AllGamesPresenterImpl> allGamesPresenterImplProvider;

  private Provider<AllGamesPresenter> providePresenterProvider;

  private MembersInjector<AllGamesActivity> allGamesActivityMembersInjector;

  /**
   * Private; Builder.build() is the sole caller and has already validated its inputs. The assert
   * runs only when assertions are enabled.
   */
  private DaggerAllGamesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the first consumer that receives it; create() stores the
   * reference it is given, so reordering would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory copies the application component into a final field at this point.
    // get() calls restService() every time and turns a null result into a NullPointerException
    // carrying the message.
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

    // Identical wrapper around retrofit().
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

    // The presenter's fields come from these three providers, passed in the order API service,
    // context, Retrofit.
    this.allGamesPresenterImplMembersInjector =
        AllGamesPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    // Creates the presenter and applies the injector above before returning it.
    this.allGamesPresenterImplProvider =
        AllGamesPresenterImpl_Factory.create(allGamesPresenterImplMembersInjector);

    // The module sits between implementation and interface, so consumers depend on
    // AllGamesPresenter rather than the implementation class.
    this.providePresenterProvider =
        AllGamesModule_ProvidePresenterFactory.create(
            builder.allGamesModule, allGamesPresenterImplProvider);

    this.allGamesActivityMembersInjector =
        AllGamesActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Sets the activity's presenter from the provider chain; each repeated call assigns a presenter
   * from a new provider call.
   */
  @Override
  public void inject(AllGamesActivity allGamesActivity) {
    allGamesActivityMembersInjector.injectMembers(allGamesActivity);
  }

  /**
   * Setters chain, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private AllGamesModule allGamesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: with only ApplicationComponent set, build() throws naming ContextModule. With
     * ContextModule and ApplicationComponent set but no module, it creates an AllGamesModule and
     * succeeds. That created module remains on the builder for later builds.
     */
    public AllGamesComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (allGamesModule == null) {
        this.allGamesModule = new AllGamesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllGamesComponent(this);
    }

    /**
     * Required input; a null argument throws NullPointerException here.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional; replaces the default module that build() would otherwise create.
     */
    public Builder allGamesModule(AllGamesModule allGamesModule) {
      this.allGamesModule = Preconditions.checkNotNull(allGamesModule);
      return this;
    }

    /**
     * Required input; the component reads it only through the two anonymous factories.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
