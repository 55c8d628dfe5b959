/*
 * Gives BracketActivity a BracketPresenter. initialize() assembles providers from the builder's
 * context module and application component. The application component yields the API service and
 * Retrofit, and the context module yields the context. These three fill the presenter
 * implementation, which BracketModule exposes to the activity injector. Construction goes
 * builder(), then build(), then inject() with the activity.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.BracketModule;
import com.telnonor.gb.standard.di.modules.BracketModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.BracketPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.BracketPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.tournament.BracketPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.BracketPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.tournament.BracketActivity;
import com.telnonor.gb.standard.ui.activities.tournament.BracketActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements BracketComponent. build() requires ContextModule, ApplicationComponent. BracketModule
 * defaults to a new instance. Nothing is cached, so each injection gets new instances.
 */
public final class DaggerBracketComponent implements BracketComponent {
  private Provider<ApiService> restServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<BracketPresenterImpl> bracketPresenterImplMembersInjector;

  private Provider<BracketPresenterImpl> bracketPresenterImplProvider;

  private Provider<BracketPresenter> providePresenterProvider;

  private MembersInjector<BracketActivity> bracketActivityMembersInjector;

  /**
   * Private, so instances come only from a validated Builder; the assert matters only with
   * assertions enabled.
   */
  private DaggerBracketComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Consumers are created after the providers they take, because create() captures the current
   * field value; reversing any pair would leave the consumer with null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The final field is filled from the builder when this factory is created. get() asks
    // restService() each time and converts a null reply into a NullPointerException.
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

    // Backed by the required ContextModule.
    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Retrofit wrapper following the same rules as the one above.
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

    // Feeds the API service, context and Retrofit into the presenter's fields, in that order.
    this.bracketPresenterImplMembersInjector =
        BracketPresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    // Each get() yields a presenter already passed through the injector above.
    this.bracketPresenterImplProvider =
        BracketPresenterImpl_Factory.create(bracketPresenterImplMembersInjector);

    // Routes the implementation through BracketModule, so the activity receives the
    // BracketPresenter type.
    this.providePresenterProvider =
        BracketModule_ProvidePresenterFactory.create(
            builder.bracketModule, bracketPresenterImplProvider);

    this.bracketActivityMembersInjector =
        BracketActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Delegates to the activity injector, which receives only the presenter provider.
   */
  @Override
  public void inject(BracketActivity bracketActivity) {
    bracketActivityMembersInjector.injectMembers(bracketActivity);
  }

  /**
   * Stores inputs until build(); setters chain, and the last value wins.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private BracketModule bracketModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example trace: ContextModule set, ApplicationComponent not set. The first check passes, a
     * new BracketModule is stored on the builder, and then IllegalStateException names
     * ApplicationComponent. After the caller sets it and calls build() again, that stored module
     * is reused.
     */
    public BracketComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (bracketModule == null) {
        this.bracketModule = new BracketModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBracketComponent(this);
    }

    /**
     * Required; null is rejected at once with NullPointerException.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional override of the default module.
     */
    public Builder bracketModule(BracketModule bracketModule) {
      this.bracketModule = Preconditions.checkNotNull(bracketModule);
      return this;
    }

    /**
     * Required; source of both the API service and Retrofit.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
