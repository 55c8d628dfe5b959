/*
 * Builds the object graph that NewMatchChallengeActivity needs. Three base providers are created:
 * the application context from ContextModule, and the API service and Retrofit read from
 * ApplicationComponent on each request. They go into NewMatchChallengePresenterImpl's members
 * injector and then its factory. NewMatchChallengeModule turns that into a
 * NewMatchChallengePresenter provider for the activity injector. Callers must set ContextModule
 * and ApplicationComponent on the builder before build(); NewMatchChallengeModule is optional.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.NewMatchChallengeModule;
import com.telnonor.gb.standard.di.modules.NewMatchChallengeModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.new_match_challenge.NewMatchChallengePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.new_match_challenge.NewMatchChallengePresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.new_match_challenge.NewMatchChallengePresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.new_match_challenge.NewMatchChallengePresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.ui.activities.ladder.NewMatchChallengeActivity;
import com.telnonor.gb.standard.ui.activities.ladder.NewMatchChallengeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements NewMatchChallengeComponent. build() requires ContextModule, ApplicationComponent.
 * NewMatchChallengeModule defaults to a new instance. Nothing is cached, so each injection gets new
 * instances.
 */
public final class DaggerNewMatchChallengeComponent implements NewMatchChallengeComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ApiService> restServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private MembersInjector<NewMatchChallengePresenterImpl>
      newMatchChallengePresenterImplMembersInjector;

  private Provider<NewMatchChallengePresenterImpl> newMatchChallengePresenterImplProvider;

  private Provider<NewMatchChallengePresenter> providePresenterProvider;

  private MembersInjector<NewMatchChallengeActivity> newMatchChallengeActivityMembersInjector;

  /**
   * Private and reached only through build(), which passes itself; the assert is therefore never
   * false and runs only with assertions enabled.
   */
  private DaggerNewMatchChallengeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because every create call stores the provider references it is given. The
   * context, API service and Retrofit providers must exist before the presenter injector, which
   * must exist before the factory, and so on down to the activity injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.restServiceProvider =
        new Factory<ApiService>() {
          // The parent component is read from the builder once, here, and kept for the factory's
          // lifetime.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // Null checking is deferred to get(), so a null restService() throws a
            // NullPointerException during injection rather than at build().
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
            // As with the API service, a null retrofit() fails here with a NullPointerException
            // when the provider is used.
            return Preconditions.checkNotNull(
                applicationComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The arguments are API service, context, then Retrofit, in the order the injector's create
    // declares them.
    this.newMatchChallengePresenterImplMembersInjector =
        NewMatchChallengePresenterImpl_MembersInjector.create(
            restServiceProvider, provideAppContextProvider, retrofitProvider);

    this.newMatchChallengePresenterImplProvider =
        NewMatchChallengePresenterImpl_Factory.create(
            newMatchChallengePresenterImplMembersInjector);

    // builder.newMatchChallengeModule is always set by now, since build() supplies a new module
    // when it is absent.
    this.providePresenterProvider =
        NewMatchChallengeModule_ProvidePresenterFactory.create(
            builder.newMatchChallengeModule, newMatchChallengePresenterImplProvider);

    this.newMatchChallengeActivityMembersInjector =
        NewMatchChallengeActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Delegates to the injector built last in initialize(), which draws on providePresenterProvider.
   */
  @Override
  public void inject(NewMatchChallengeActivity newMatchChallengeActivity) {
    newMatchChallengeActivityMembersInjector.injectMembers(newMatchChallengeActivity);
  }

  /**
   * Every setter rejects null with a NullPointerException and returns the builder. Calling one
   * again replaces the stored value.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private NewMatchChallengeModule newMatchChallengeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The order of checks decides the reported error: ContextModule first, then
     * ApplicationComponent. If only the parent component is missing, the builder is left holding
     * the default NewMatchChallengeModule when the exception is thrown.
     */
    public NewMatchChallengeComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (newMatchChallengeModule == null) {
        this.newMatchChallengeModule = new NewMatchChallengeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewMatchChallengeComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder newMatchChallengeModule(NewMatchChallengeModule newMatchChallengeModule) {
      this.newMatchChallengeModule = Preconditions.checkNotNull(newMatchChallengeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
