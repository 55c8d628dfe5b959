/*
 * Builds the object graph that LinkedAccountsActivity needs and hands it over through inject().
 * initialize() turns the builder's modules and the ApplicationComponent into a chain of providers.
 * The context comes from ContextModule. The SSO service comes from SsoModule, layered on its rest
 * client provider. The API service and named Retrofit are read from ApplicationComponent on each
 * get(). LinkedAccountsPresenterImpl receives these four, LinkedAccountsModule exposes it as
 * LinkedAccountsPresenter, and the activity injector consumes that. Callers go builder(), then the
 * setters, then build(), then inject().
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.LinkedAccountsModule;
import com.telnonor.gb.standard.di.modules.LinkedAccountsModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.SsoModule_ProvideServiceFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.LinkedAccountsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.LinkedAccountsPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.LinkedAccountsPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LinkedAccountsPresenter;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.sso.SsoRestClient;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.ui.activities.link_accounts.LinkedAccountsActivity;
import com.telnonor.gb.standard.ui.activities.link_accounts.LinkedAccountsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements LinkedAccountsComponent. build() requires ContextModule, SsoModule,
 * ApplicationComponent. LinkedAccountsModule defaults to a new instance. Nothing is cached, so each
 * injection gets new instances.
 */
public final class DaggerLinkedAccountsComponent implements LinkedAccountsComponent {
  private Provider<Context> provideAppContextProvider;

  /**
   * Assigned an anonymous factory in initialize() that asks ApplicationComponent.restService() on
   * every get().
   */
  private Provider<ApiService> restServiceProvider;

  private Provider<SsoRestClient> provideRestClientProvider;

  private Provider<SsoService> provideServiceProvider;

  /**
   * Backed by ApplicationComponent.retrofitNamed(), not retrofit().
   */
  private Provider<Retrofit> retrofitNamedProvider;

  private MembersInjector<LinkedAccountsPresenterImpl> linkedAccountsPresenterImplMembersInjector;

  private Provider<LinkedAccountsPresenterImpl> linkedAccountsPresenterImplProvider;

  private Provider<LinkedAccountsPresenter> providePresenterProvider;

  private MembersInjector<LinkedAccountsActivity> linkedAccountsActivityMembersInjector;

  /**
   * The constructor is private and only build() calls it, passing the builder itself, so the
   * assert cannot fail; it is evaluated only when assertions are enabled.
   */
  private DaggerLinkedAccountsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must follow dependency order: each create call receives whatever provider object
   * the field holds at that moment. For example, provideRestClientProvider must be set before
   * provideServiceProvider, and all four inputs before the presenter members injector. Moving a
   * line above its inputs would pass null into the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    this.restServiceProvider =
        new Factory<ApiService>() {
          // The ApplicationComponent reference is copied out of the builder when this factory is
          // created, so later builder changes do not reach an already built component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // The null check runs at get() time rather than in build(), so a null restService()
            // surfaces as a NullPointerException with this message only when injection asks for
            // it.
            return Preconditions.checkNotNull(
                applicationComponent.restService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideRestClientProvider = SsoModule_ProvideRestClientFactory.create(builder.ssoModule);

    this.provideServiceProvider =
        SsoModule_ProvideServiceFactory.create(builder.ssoModule, provideRestClientProvider);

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

    // The arguments go in this order: SSO service, API service, context, named Retrofit. They
    // follow the positional parameters of the injector's create method.
    this.linkedAccountsPresenterImplMembersInjector =
        LinkedAccountsPresenterImpl_MembersInjector.create(
            provideServiceProvider,
            restServiceProvider,
            provideAppContextProvider,
            retrofitNamedProvider);

    // The presenter factory is given the members injector so that presenters it creates can be
    // filled from the four providers above.
    this.linkedAccountsPresenterImplProvider =
        LinkedAccountsPresenterImpl_Factory.create(linkedAccountsPresenterImplMembersInjector);

    // builder.linkedAccountsModule is never null here because build() stores a new
    // LinkedAccountsModule when none was set.
    this.providePresenterProvider =
        LinkedAccountsModule_ProvidePresenterFactory.create(
            builder.linkedAccountsModule, linkedAccountsPresenterImplProvider);

    this.linkedAccountsActivityMembersInjector =
        LinkedAccountsActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize(), whose only input is providePresenterProvider.
   */
  @Override
  public void inject(LinkedAccountsActivity linkedAccountsActivity) {
    linkedAccountsActivityMembersInjector.injectMembers(linkedAccountsActivity);
  }

  /**
   * Collects the modules and the parent component. Each setter rejects null with a
   * NullPointerException and returns the builder for chaining. Calling a setter twice keeps the
   * later value.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private SsoModule ssoModule;

    private LinkedAccountsModule linkedAccountsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in this order: context module, SSO module, the default for LinkedAccountsModule,
     * then the application component. The first missing required piece names itself in the
     * IllegalStateException. If only applicationComponent is missing, the default
     * LinkedAccountsModule has already been stored in the builder before the throw.
     */
    public LinkedAccountsComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (ssoModule == null) {
        throw new IllegalStateException(SsoModule.class.getCanonicalName() + " must be set");
      }
      if (linkedAccountsModule == null) {
        this.linkedAccountsModule = new LinkedAccountsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLinkedAccountsComponent(this);
    }

    public Builder linkedAccountsModule(LinkedAccountsModule linkedAccountsModule) {
      this.linkedAccountsModule = Preconditions.checkNotNull(linkedAccountsModule);
      return this;
    }

    public Builder ssoModule(SsoModule ssoModule) {
      this.ssoModule = Preconditions.checkNotNull(ssoModule);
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
